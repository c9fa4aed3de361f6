/*
 * Generic holder that pairs an int type with a payload of type T; both are plain mutable fields
 * with no checks.
 */
package com.obbezo.sqwy.utils.info;

/**
 * 页面跳转/切换消息（Messenger）携带的信息：type为跳转类型，info为该类型附带的数据
 */
public class JumpInfo<T> {

    private int type;

    private T info;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public T getInfo() {
        return info;
    }

    public void setInfo(T info) {
        this.info = info;
    }
}
