/*
 * MutableLiveData that forwards each set value only once. setValue raises a pending flag, and
 * every observer is wrapped so that only the first wrapper to see the flag clears it and passes
 * the value on.
 */
package me.goldze.mvvmhabit.bus.event;

import android.util.Log;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 只分发一次的 LiveData：每次设置的值只通知一次，适用于导航、提示这类一次性事件。
 * 只有一个观察者会收到通知。
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private static final String TAG = "SingleLiveEvent";

    /**
     * True from setValue until one wrapped observer consumes the value.
     */
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }
        // 包一层观察者，只在有新值时回调
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // With two observers, the first to run takes the value and the second finds the
                // flag already cleared. A redelivery after re-subscription also finds it cleared
                // and is dropped.
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // Raised before super.setValue because LiveData notifies active observers synchronously
        // inside that call.
        mPending.set(true);
        super.setValue(t);
    }

    /**
     * 不带数据的事件
     */
    @MainThread
    public void call() {
        // Sends a null value, which still counts as one pending event.
        setValue(null);
    }
}
