package com.obbezo.sqwy.data;

/**
 * 网络请求回调
 */
public interface INetCallback<T> {
    /**
     * 请求开始
     */
    void onStart();

    /**
     * 请求成功（返回码正确），data 为接口返回的数据
     */
    void onSuccess(T data);

    /**
     * 请求完成但返回码错误
     */
    void onFail(int code, String message);

    /**
     * 无网络或请求异常
     */
    void onError(String message);
}
