/*
 * Listener base for callers that want the response as a String. The stream-based onSuccess is
 * final and does nothing, so subclasses implement only the failure and String-success methods.
 */
package com.galrotor.base.network;

import com.galrotor.base.network.core.NetworkRequestListener;

import java.io.IOException;
import java.io.InputStream;

/**
 * 包装OnSimpleNetworkRequestListener，屏蔽onSuccess(NetworkRequest, InputStream)方法
 */
public abstract class OnSimpleNetworkRequestListener implements NetworkRequestListener {

    /**
     * Final, so subclasses cannot receive the raw stream.
     */
    @Override
    public final void onSuccess(NetworkRequest networkRequest, InputStream inputStream) {
        // DO NOTHING
    }

    @Override
    public abstract void onFailure(NetworkRequest networkRequest, IOException e);

    /**
     * 请求成功时调用此函数
     *
     * @param networkRequest 请求成功的NetworkRequest
     * @param result         网络请求返回的结果
     */
    public abstract void onSuccess(NetworkRequest networkRequest, String result);

}
