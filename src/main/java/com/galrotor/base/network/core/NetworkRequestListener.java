package com.galrotor.base.network.core;

import com.galrotor.base.network.NetworkRequest;

import java.io.IOException;
import java.io.InputStream;

/**
 * 网络请求的回调
 */
public interface NetworkRequestListener {

    /**
     * 请求成功时调用此函数
     *
     * @param networkRequest 请求成功的NetworkRequest
     * @param inputStream    网络请求返回的数据流
     */
    void onSuccess(NetworkRequest networkRequest, InputStream inputStream);

    /**
     * 请求失败时调用此函数
     *
     * @param networkRequest 请求失败的NetworkRequest
     * @param e              失败原因
     */
    void onFailure(NetworkRequest networkRequest, IOException e);
}
