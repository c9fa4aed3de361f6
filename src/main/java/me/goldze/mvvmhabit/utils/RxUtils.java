/*
 * Two factories for the same compose step, which moves subscription to the io scheduler and
 * delivery to the Android main thread. One factory is raw-typed; the other keeps the element type.
 */
package me.goldze.mvvmhabit.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava 线程切换
 */
public class RxUtils {

    /**
     * 线程调度器：在 io 线程订阅，在主线程接收
     */
    public static ObservableTransformer schedulersTransformer() {
        // Raw type: applying it through compose loses the element type, so callers get an
        // unchecked conversion.
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                // subscribeOn sets where upstream subscription work runs. observeOn hands every
                // downstream signal, including errors and completion, to the main thread.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 带泛型的线程调度器：在 io 线程订阅，在主线程接收
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        // Builds a fresh transformer per call. T is inferred at compose, so an Observable<String>
        // stays an Observable<String>.
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
