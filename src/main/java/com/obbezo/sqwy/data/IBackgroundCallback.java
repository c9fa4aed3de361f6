package com.obbezo.sqwy.data;

/**
 * 后台任务回调：onDoBackground 在 IO 线程执行，结果交给主线程的 onResult
 */
public interface IBackgroundCallback<T> {
    T onDoBackground();

    void onResult(T result);
}
