/*
 * An RxJava download observer that passes subscription start, an explicit pause and completion to
 * an optional ProgressCallBack, leaving onNext and onError to subclasses; onPause is not an
 * Observer event and runs only when called directly.
 */
package me.goldze.mvvmhabit.http.download;

import io.reactivex.observers.DisposableObserver;

/**
 * 下载的订阅者，把开始、暂停和完成转给 ProgressCallBack
 */
public abstract class DownLoadSubscriber<T> extends DisposableObserver<T> {
    private final ProgressCallBack fileCallBack;

    public DownLoadSubscriber(ProgressCallBack fileCallBack) {
        this.fileCallBack = fileCallBack;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (fileCallBack != null) {
            fileCallBack.onStart();
        }
    }

    public void onPause() {
        if (fileCallBack != null) {
            fileCallBack.onPause();
        }
    }

    @Override
    public void onComplete() {
        if (fileCallBack != null) {
            fileCallBack.onCompleted();
        }
    }
}
