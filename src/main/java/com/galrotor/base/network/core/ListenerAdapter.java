/*
 * Wraps a NetworkRequestListener so that none of its methods run where the response arrives. Each
 * callback packs the wrapped listener, the request and the payload into an Object array. It sends
 * that array as a message to Network.handler, with what 1 for a stream and 3 for a failure.
 */
package com.galrotor.base.network.core;

import android.os.Message;

import com.galrotor.base.network.Network;
import com.galrotor.base.network.NetworkRequest;

import java.io.IOException;
import java.io.InputStream;

/**
 * 把NetworkRequestListener的回调转到主线程（{@link Network#handler}）
 */
public final class ListenerAdapter implements NetworkRequestListener {

    public final NetworkRequestListener listener;

    public ListenerAdapter(NetworkRequestListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(NetworkRequest networkRequest, InputStream inputStream) {
        // The stream is passed on unread. The listener that finally receives the message is the
        // one that must read and close it.
        Message.obtain(Network.handler, 1, new Object[]{listener, networkRequest, inputStream}).sendToTarget();
    }

    @Override
    public void onFailure(NetworkRequest networkRequest, IOException e) {
        Message.obtain(Network.handler, 3, new Object[]{listener, networkRequest, e}).sendToTarget();
    }
}
