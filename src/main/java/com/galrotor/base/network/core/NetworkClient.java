package com.galrotor.base.network.core;

import com.galrotor.base.network.NetworkRequest;

/**
 * 执行网络请求的客户端，由manifest的meta-data "INetworkRequestClient"指定实现类
 */
public abstract class NetworkClient {

    /**
     * 发送请求
     *
     * @param request NetworkRequest
     */
    public abstract void send(NetworkRequest request);

    /**
     * 取消请求
     *
     * @param request NetworkRequest
     */
    public abstract void cancel(NetworkRequest request);

    /**
     * @return 读取超时时间（毫秒）
     */
    public int getReadTimeoutMillis() {
        return 15 * 1000;
    }

    /**
     * @return 连接超时时间（毫秒）
     */
    public int getConnectTimeoutMillis() {
        return 15 * 1000;
    }
}
