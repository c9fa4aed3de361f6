package com.galrotor.component.deviceinfo;

public final class R {

    private R() {
        super();
    }
}
