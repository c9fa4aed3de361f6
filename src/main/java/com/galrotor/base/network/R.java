package com.galrotor.base.network;

public final class R {

    private R() {
    }
}
