/*
 * Static holder that collects subscriptions in one CompositeDisposable so they can later be
 * removed and disposed.
 */
package me.goldze.mvvmhabit.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 管理 RxBus 的订阅，移除时取消订阅
 */
public class RxSubscriptions {
    private static CompositeDisposable mSubscriptions = new CompositeDisposable();

    /**
     * 保存订阅后的 Disposable
     */
    public static void add(Disposable s) {
        if (s != null) {
            mSubscriptions.add(s);
        }
    }

    /**
     * 取消订阅
     */
    public static void remove(Disposable s) {
        if (s != null) {
            // CompositeDisposable.remove also disposes the Disposable when it was in the
            // container; a null argument is ignored.
            mSubscriptions.remove(s);
        }
    }
}
