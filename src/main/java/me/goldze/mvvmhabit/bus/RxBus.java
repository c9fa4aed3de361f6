/*
 * Process-wide event bus over an RxJava subject. post pushes any object in, and toObservable hands
 * out a stream filtered to one class.
 */
package me.goldze.mvvmhabit.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 基于 RxJava 的事件总线：post 发送事件，toObservable 按类型订阅
 */
public class RxBus {
    private static volatile RxBus mDefaultInstance;
    private final Subject<Object> mBus;

    public RxBus() {
        // Serialized so that onNext calls from several threads reach subscribers one at a time. A
        // PublishSubject gives subscribers only the events posted after they subscribe.
        mBus = PublishSubject.create().toSerialized();
    }

    public static RxBus getDefault() {
        if (mDefaultInstance == null) {
            synchronized (RxBus.class) {
                if (mDefaultInstance == null) {
                    mDefaultInstance = new RxBus();
                }
            }
        }
        return mDefaultInstance;
    }

    /**
     * 发送事件
     */
    public void post(Object event) {
        mBus.onNext(event);
    }

    /**
     * 根据传递的 eventType 类型返回特定类型(eventType)的 被观察者
     */
    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType keeps events that are instances of eventType, subclasses included, and casts them
        // to that type.
        return mBus.ofType(eventType);
    }
}
