/*
 * Lazily builds one shared NetworkClient and hands out NetworkRequest objects bound to it. The
 * first createRequest() call uses double-checked locking on the volatile client. It finds the
 * current Application by reflection and reads the meta-data key INetworkRequestClient, which names
 * a class whose static create() supplies the client. Any failure falls back to
 * DefaultNetworkRequestClient. The main-looper handler unpacks Object[] messages so listener
 * callbacks can be delivered on the UI thread.
 */
package com.galrotor.base.network;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.galrotor.base.common.util.Preconditions;
import com.galrotor.base.network.core.NetworkClient;
import com.galrotor.base.network.core.NetworkRequestListener;
import com.galrotor.base.network.client.DefaultNetworkRequestClient;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

/**
 * 网络请求入口
 */
public final class Network {

    /**
     * Volatile, so the unsynchronized null test in createRequest sees a fully published client. It
     * is public, so it can also be assigned directly before the first call.
     */
    public static volatile NetworkClient client;

    /**
     * Each message carries Object[]{listener, request, payload}, and what selects the call: 1 is
     * stream success, 2 is string success and 3 is failure with an IOException. Other codes are
     * ignored.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            if (1 == what) {
                Object[] objects = (Object[]) msg.obj;
                NetworkRequestListener onNetworkRequestListener = (NetworkRequestListener) objects[0];
                onNetworkRequestListener.onSuccess((NetworkRequest) objects[1], (InputStream) objects[2]);
            } else if (2 == what) {
                Object[] objects = (Object[]) msg.obj;
                OnSimpleNetworkRequestListener onSimpleNetworkRequestListener = (OnSimpleNetworkRequestListener) objects[0];
                onSimpleNetworkRequestListener.onSuccess((NetworkRequest) objects[1], (String) objects[2]);
            } else if (3 == what) {
                Object[] objects = (Object[]) msg.obj;
                NetworkRequestListener onNetworkRequestListener = (NetworkRequestListener) objects[0];
                onNetworkRequestListener.onFailure((NetworkRequest) objects[1], (IOException) objects[2]);
            }
        }
    };

    /**
     * 创建Request对象。<br>
     * 此方法内判断{@link Network#client}是否为null，如果为null，
     * 则从manifest的meta-data "INetworkRequestClient"中加载指定的类，对{@link Network#client}进行初始化，
     * 加载失败时使用DefaultNetworkRequestClient
     *
     * @return 返回NetworkRequest对象
     */
    public static NetworkRequest createRequest() {
        if (null == client) {
            synchronized (Network.class) {
                if (null == client) {
                    try {
                        // ActivityThread.currentApplication is a hidden framework method, reached
                        // by reflection. This is how the method gets an Application without any
                        // Context argument.
                        Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                        Method currentApplicationMethod = activityThreadClass.getDeclaredMethod("currentApplication");
                        currentApplicationMethod.setAccessible(true);
                        Application application = (Application) currentApplicationMethod.invoke(null);
                        PackageManager pm = application.getPackageManager();
                        ApplicationInfo info = pm.getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
                        Bundle bundle = info.metaData;
                        // A missing meta-data bundle or key ends in a null pointer or class lookup
                        // failure, which the Throwable catch turns into the default client.
                        String networkClientClz = bundle.getString("INetworkRequestClient");
                        Class<?> clz = Class.forName(networkClientClz);
                        Method createMethod = clz.getMethod("create");
                        // The named class must offer a public static no-argument create()
                        // returning a NetworkClient, since invoke(null) works only for static
                        // methods.
                        client = (NetworkClient) createMethod.invoke(null);
                    } catch (Throwable throwable) {
                        Log.e("Network", String.valueOf(throwable.getMessage()), throwable);
                        client = DefaultNetworkRequestClient.create();
                    }
                    Log.i("Network", "use " + client.getClass().getName() + ".");
                }
            }
        }
        return createRequest(client);
    }

    /**
     * 创建Request对象。
     *
     * @param requestClient 网络请求的客户端对象
     * @return 返回NetworkRequest对象
     */
    public static NetworkRequest createRequest(NetworkClient requestClient) {
        return new NetworkRequest(Preconditions.checkNotNull(requestClient));
    }
}
