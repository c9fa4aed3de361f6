/*
 * Holds the app's single OkHttp client and Retrofit instance, both built on the first getInstance
 * call. The client has 20-second connect, read and write timeouts, and Retrofit adds Gson
 * conversion, RxJava2 Observable adapters and IUrlConstant.HOSTS as the base URL. create turns a
 * service interface into a proxy backed by that Retrofit.
 */
package com.obbezo.sqwy.data.source.http;

import com.obbezo.sqwy.data.IUrlConstant;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.interceptor.ServerInterceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 应用的 Retrofit / OkHttp 客户端。
 * 系统属性 sqwy.server（见 ServerInterceptor）设置时，所有请求改发到该地址。
 */
public class RetrofitClient {
    //超时时间（秒）
    private static final int DEFAULT_TIMEOUT = 20;

    private final OkHttpClient okHttpClient;
    private final Retrofit retrofit;

    /**
     * The holder class is loaded on the first getInstance call, so construction is lazy, and JVM
     * class initialisation makes it happen only once across threads.
     */
    private static class SingletonHolder {
        private static final RetrofitClient INSTANCE = new RetrofitClient();
    }

    public static RetrofitClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private RetrofitClient() {
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new ServerInterceptor())
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(IUrlConstant.HOSTS)
                .build();
    }

    /**
     * Exposes the same client so other code can reuse its interceptor and timeouts.
     */
    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
