/*
 * Wraps an OnSimpleNetworkRequestListener the same way ListenerAdapter does. Each callback becomes
 * a message to Network.handler carrying an Object array of listener, request and payload.
 */
package com.galrotor.base.network.core;

import android.os.Message;

import com.galrotor.base.network.Network;
import com.galrotor.base.network.NetworkRequest;
import com.galrotor.base.network.OnSimpleNetworkRequestListener;

import java.io.IOException;

/**
 * 把OnSimpleNetworkRequestListener的回调转到主线程（{@link Network#handler}）
 */
public final class SimpleListenerAdapter extends OnSimpleNetworkRequestListener {

    public final OnSimpleNetworkRequestListener listener;

    public SimpleListenerAdapter(OnSimpleNetworkRequestListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(NetworkRequest networkRequest, String result) {
        // What 2 marks a string result, so it can be told apart from the stream results with what
        // 1 sent by ListenerAdapter.
        Message.obtain(Network.handler, 2, new Object[]{listener, networkRequest, result}).sendToTarget();
    }

    @Override
    public void onFailure(NetworkRequest networkRequest, IOException e) {
        // Failures share what 3 with ListenerAdapter, because both carry an IOException in the
        // same array slot.
        Message.obtain(Network.handler, 3, new Object[]{listener, networkRequest, e}).sendToTarget();
    }
}
