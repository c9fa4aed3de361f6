/*
 * Mutable description of one HTTP request bound to a NetworkClient: URL, method (POST by default),
 * content type, headers, plain and pre-encoded parameters, a tag and a listener. Builder-style
 * setters return this so calls chain, and send() hands the whole object to the client, which reads
 * it back through the getters. cancel() sets the flag and also asks the client to cancel. The
 * String-listener send wraps the listener before sending when main-thread callbacks are on.
 */
package com.galrotor.base.network;

import android.os.Handler;

import com.galrotor.base.common.util.Preconditions;
import com.galrotor.base.network.core.ListenerAdapter;
import com.galrotor.base.network.core.NetworkClient;
import com.galrotor.base.network.core.NetworkRequestListener;
import com.galrotor.base.network.core.SimpleListenerAdapter;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 描述：网络请求接口<br>
 * 使用层可以在manifest.xml中给出<br>
 * <!-- 指定使用的NetworkRequest的类 -->
 * <meta-data
 * android:name="INetworkRequestClient"
 * android:value="com.galrotor.base.network.client.DefaultNetworkRequestClient"
 * />
 * <br>默认的实现是com.sqw.base.network.client.DefaultNetworkRequestClient
 */
public class NetworkRequest {

    /**
     * Final, so a request always goes to the client it was created with.
     */
    public final NetworkClient requestClient;
    public String url;
    public String method = "POST";
    public String contentType = "application/x-www-form-urlencoded";
    /**
     * Headers and both parameter maps start null and are created on the first add, so the getters
     * return null when nothing was added.
     */
    public Map<String, String> headers;
    /**
     * 键值对参数
     */
    public Map<String, String> parameters;
    /**
     * 可以直接传入一个URLEncoder.encode后的参数集，给list中添加参数对象时，请使用
     * {@link NetworkRequest#addEncodedParameter(String, String)}来进行添加，参数内容建议手动使用URLEncoder.encode()来进行对链接中的非法字符进行转换，
     * 如果中文则需要给定转换后的编码。
     */
    public Map<String, String> encodedParameters;

    /**
     * Read by send(OnSimpleNetworkRequestListener) to decide whether to wrap the listener. It is
     * true by default.
     */
    public boolean callbackOnMainThread = true;
    public NetworkRequestListener onNetworkRequestListener;
    public Object tag;
    /**
     * 标志该请求是否需要取消
     */
    public boolean cancelled;

    public NetworkRequest(NetworkClient requestClient) {
        this.requestClient = requestClient;
    }

    /**
     * 添加encodedParam参数
     *
     * @param name  参数名
     * @param value 参数值
     * @return NetworkRequest
     */
    public NetworkRequest addEncodedParameter(String name, String value) {
        Preconditions.checkNotNull(name);
        Preconditions.checkNotNull(value);
        // The map is created lazily. A repeated name replaces the earlier value, because HashMap
        // keeps one value per key.
        if (encodedParameters == null) {
            encodedParameters = new HashMap<>();
        }
        encodedParameters.put(name, value);
        return this;
    }

    /**
     * 添加encodedParam参数
     *
     * @param params 参数列表
     * @return NetworkRequest
     */
    public NetworkRequest addEncodedParameter(Map<String, String> params) {
        Preconditions.checkNotNull(params);
        // Each entry goes through the single-pair overload, so every key and value gets the same
        // null check and is copied one by one into encodedParameters.
        if (!params.isEmpty()) {
            Set<Map.Entry<String, String>> entrySet = params.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                addEncodedParameter(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }

    /**
     * 添加头
     *
     * @param name  参数名
     * @param value 参数值
     * @return NetworkRequest
     */
    public NetworkRequest addHeader(String name, String value) {
        Preconditions.checkNotNull(name);
        Preconditions.checkNotNull(value);
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put(name, value);
        return this;
    }

    /**
     * 添加头
     *
     * @param map 参数列表
     * @return NetworkRequest
     */
    public NetworkRequest addHeaders(Map<String, String> map) {
        Preconditions.checkNotNull(map);
        // Unlike addParameter(Map), entries are copied with putAll and without per-entry null
        // checks. An empty map still creates the headers map.
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.putAll(map);
        return this;
    }

    /**
     * 添加键值对参数
     *
     * @param name  参数名
     * @param value 参数值
     * @return NetworkRequest
     */
    public NetworkRequest addParameter(String name, String value) {
        Preconditions.checkNotNull(name);
        Preconditions.checkNotNull(value);
        if (parameters == null) {
            parameters = new HashMap<>();
        }
        parameters.put(name, value);
        return this;
    }

    /**
     * 添加键值对参数
     *
     * @param params 参数列表
     * @return NetworkRequest
     */
    public NetworkRequest addParameter(Map<String, String> params) {
        Preconditions.checkNotNull(params);
        // Follows the same per-entry path as addEncodedParameter(Map). For example, {a=1, b=2}
        // becomes two addParameter calls.
        if (!params.isEmpty()) {
            Set<Map.Entry<String, String>> entrySet = params.entrySet();
            for (Map.Entry<String, String> entry : entrySet) {
                addParameter(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }

    /**
     * 取消网络请求
     */
    public void cancel() {
        // The flag is set before the client is told, so code checking isCancelled already sees
        // true while the client cancels.
        cancelled = true;
        requestClient.cancel(this);
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * 获取encodedParam参数列表
     *
     * @return encodedParam参数列表
     */
    public Map<String, String> getEncodedParameters() {
        // Returns the live map, unlike getHeaders, so changes made by the caller affect this
        // request.
        return encodedParameters;
    }

    /**
     * 获取头列表的副本
     *
     * @return 头列表
     */
    public Map<String, String> getHeaders() {
        if (headers == null) {
            return null;
        } else {
            // Returns a copy, so callers can edit the result without changing the request's
            // headers. Use removeHeader or addHeader to change them.
            return new HashMap<>(headers);
        }
    }

    /**
     * 获取请求方式
     *
     * @return 请求方式
     */
    public String getMethod() {
        return method;
    }

    /**
     * 获取OnNetworkRequestListener
     *
     * @return OnNetworkRequestListener
     */
    public NetworkRequestListener getOnNetworkRequestListener() {
        return onNetworkRequestListener;
    }

    /**
     * 获取参数列表
     *
     * @return 参数列表
     */
    public Map<String, String> getParameters() {
        // Returns the live map, which may be null.
        return parameters;
    }

    /**
     * 获取Tag值
     *
     * @return Tag值
     */
    public Object getTag() {
        return tag;
    }

    /**
     * 获取URL
     *
     * @return URL
     */
    public String getUrl() {
        return url;
    }

    public boolean isCallbackOnMainThread() {
        return callbackOnMainThread;
    }

    /**
     * 网络是否被取消
     *
     * @return true 网络被取消
     */
    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * 删除一个HeaderName的Value
     *
     * @param headerName headerName
     */
    public void removeHeader(String headerName) {
        if (headers != null) {
            headers.remove(headerName);
        }
    }

    /**
     * 发送请求
     */
    public void send() {
        // Sends with whatever listener is already stored in onNetworkRequestListener.
        requestClient.send(this);
    }

    /**
     * 发送请求
     *
     * @param onNetworkRequestListener OnNetworkRequestListener
     */
    public void send(OnSimpleNetworkRequestListener onNetworkRequestListener) {
        // The branches decide which listener the client sees. With main-thread callbacks on, a
        // non-null listener is wrapped in SimpleListenerAdapter; with them off, it is stored
        // unwrapped.
        NetworkRequestListener requestListener = null;
        if (callbackOnMainThread) {
            Handler handler = Network.handler;
            // A null listener fails this instanceof test and the next null check, leaving the
            // stored listener null.
            if (onNetworkRequestListener instanceof OnSimpleNetworkRequestListener) {
                requestListener = new SimpleListenerAdapter(onNetworkRequestListener);
            } else if (onNetworkRequestListener != null) {
                requestListener = new ListenerAdapter(onNetworkRequestListener);
            }
        } else {
            requestListener = onNetworkRequestListener;
        }
        // Overwrites any listener set earlier, even with null.
        this.onNetworkRequestListener = requestListener;
        send();
    }

    /**
     * 设置是否在主线程进行回调
     *
     * @param callbackOnMainThread true 表示回调在主线程进行
     * @return NetworkRequest
     */
    public NetworkRequest setCallbackOnMainThread(boolean callbackOnMainThread) {
        this.callbackOnMainThread = callbackOnMainThread;
        return this;
    }

    /**
     * 设置contentType值，默认值为"application/x-www-form-urlencoded"
     *
     * @param contentType contentType值
     * @return NetworkRequest
     */
    public NetworkRequest setContentType(String contentType) {
        this.contentType = Preconditions.checkNotNull(contentType);
        return this;
    }

    /**
     * 设置请求方式
     *
     * @param method 请求方式
     * @return NetworkRequest
     */
    public NetworkRequest setMethod(String method) {
        Preconditions.checkNotNull(method, "method can't be null.");
        this.method = method;
        return this;
    }

    /**
     * 设置Tag值
     *
     * @param tag 标识
     * @return NetworkRequest
     */
    public NetworkRequest setTag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * 设置请求接口
     *
     * @param url 请求接口
     * @return NetworkRequest
     */
    public NetworkRequest setUrl(String url) {
        Preconditions.checkNotNull(url, "url can't be null.");
        this.url = url;
        return this;
    }
}
