/*
 * Generic response envelope carrying a code, a message and a typed data payload, read through
 * getters only.
 */
package me.goldze.mvvmhabit.http;

/**
 * 接口返回的通用数据结构：{"code":1,"msg":"...","data":...}
 */
public class BaseNetResp<T> {
    /**
     * 请求成功的返回码
     */
    public static final int CODE_OK = 1;

    private int code;
    private String msg;
    private T data;

    public boolean isOk() {
        // Only code 1 succeeds; an absent code deserializes as 0 and fails.
        return code == CODE_OK;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
