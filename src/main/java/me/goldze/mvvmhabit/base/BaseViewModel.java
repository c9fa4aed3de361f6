package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * ViewModel 基类：持有 Model，观察所在页面的生命周期，
 * 通过 UIChangeLiveData 通知页面打开/关闭页面、显示/隐藏加载框
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements LifecycleObserver {
    // 页面外的类（如 BBSMainViewModel.SelectedForumCallback）也会读取它
    public M model;
    /**
     * Created lazily by getUC(). Read the events through getUC(), never through this field.
     */
    private UIChangeLiveData uc;
    //管理RxJava，主要针对RxJava异步操作造成的内存泄漏
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    /**
     * model may be null. The one-argument constructor passes null.
     */
    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    /**
     * 保存订阅，ViewModel 清除时取消
     */
    public void addSubscribe(Disposable disposable) {
        // Every subscription added here is disposed together in onCleared().
        mCompositeDisposable.add(disposable);
    }

    /**
     * 页面创建时注入它的 RxLifecycle 生命周期，子类可覆写以使用
     */
    public void injectLifecycleProvider(LifecycleProvider lifecycle) {
    }

    /**
     * The first caller creates the instance. Every later call returns that same instance, so
     * observers and senders share one set of events.
     */
    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    /**
     * 显示加载框
     */
    public void showDialog() {
        send(getUC().showDialogEvent, "请稍后...");
    }

    /**
     * 隐藏加载框
     */
    public void dismissDialog() {
        send(getUC().dismissDialogEvent, null);
    }

    /**
     * 跳转页面
     *
     * @param clz 所跳转的目的Activity类
     */
    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /**
     * 跳转页面
     *
     * @param clz    所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        // Keys come from ParameterField. BUNDLE is put only when non-null, so the observer must
        // treat a missing BUNDLE as no extras.
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CLASS, clz);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        send(getUC().startActivityEvent, params);
    }

    /**
     * 跳转容器页面
     *
     * @param canonicalName 规范名 : Fragment.class.getCanonicalName()
     */
    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    /**
     * 跳转容器页面
     *
     * @param canonicalName 规范名 : Fragment.class.getCanonicalName()
     * @param bundle        跳转所携带的信息
     */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        // Uses the default container with the top bar shown.
        startContainerActivity(ContainerActivity.class, canonicalName, bundle, true);
    }

    /**
     * 跳转容器页面
     *
     * @param canonicalName 规范名 : Fragment.class.getCanonicalName()
     * @param bundle        跳转所携带的信息
     * @param showTopBar    是否显示顶部状态栏，false 时页面内容延伸到状态栏下
     */
    public void startContainerActivity(String canonicalName, Bundle bundle, boolean showTopBar) {
        startContainerActivity(ContainerActivity.class, canonicalName, bundle, showTopBar);
    }

    /**
     * 用指定的容器 Activity 打开页面
     *
     * @param containerClass 容器 Activity，ContainerActivity 或其子类
     * @param canonicalName  规范名 : Fragment.class.getCanonicalName()
     * @param bundle         跳转所携带的信息
     */
    public void startContainerActivity(Class<? extends Activity> containerClass, String canonicalName, Bundle bundle) {
        startContainerActivity(containerClass, canonicalName, bundle, true);
    }

    /**
     * 用指定的容器 Activity 打开页面
     *
     * @param containerClass 容器 Activity，ContainerActivity 或其子类
     * @param canonicalName  规范名 : Fragment.class.getCanonicalName()
     * @param bundle         跳转所携带的信息
     * @param showTopBar     是否显示顶部状态栏，false 时页面内容延伸到状态栏下
     */
    public void startContainerActivity(Class<? extends Activity> containerClass, String canonicalName, Bundle bundle,
                                       boolean showTopBar) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CLASS, containerClass);
        params.put(ParameterField.CANONICAL_NAME, canonicalName);
        // SHOW_TOP_BAR is always present for container launches, stored as a boxed Boolean.
        params.put(ParameterField.SHOW_TOP_BAR, showTopBar);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        send(getUC().startContainerActivityEvent, params);
    }

    /**
     * 关闭界面
     */
    public void finish() {
        send(getUC().finishEvent, null);
    }

    /**
     * 返回上一层
     */
    public void onBackPressed() {
        send(getUC().onBackPressedEvent, null);
    }

    /**
     * 主线程上直接分发，其它线程上投递到主线程，事件保持先后顺序
     */
    private <T> void send(SingleLiveEvent<T> event, T value) {
        // setValue may only run on the main thread. postValue hands the value over to it from any
        // other thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            event.postValue(value);
        }
    }

    /**
     * Called through LifecycleObserver when the observed page reaches ON_CREATE. Subclasses
     * override it to react.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    /**
     * Called when the observed page reaches ON_DESTROY.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    /**
     * 注册RxBus，页面创建完成时调用
     */
    public void registerRxBus() {
    }

    /**
     * 移除RxBus，页面销毁时调用
     */
    public void removeRxBus() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes every added subscription but leaves the container usable. dispose()
        // would reject later adds.
        mCompositeDisposable.clear();
    }

    /**
     * 页面要响应的 UI 变化事件
     */
    public final class UIChangeLiveData {
        private final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Map<String, Object>> startContainerActivityEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<String> getShowDialogEvent() {
            return showDialogEvent;
        }

        public SingleLiveEvent<Void> getDismissDialogEvent() {
            return dismissDialogEvent;
        }

        public SingleLiveEvent<Map<String, Object>> getStartActivityEvent() {
            return startActivityEvent;
        }

        public SingleLiveEvent<Map<String, Object>> getStartContainerActivityEvent() {
            return startContainerActivityEvent;
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent;
        }

        public SingleLiveEvent<Void> getOnBackPressedEvent() {
            return onBackPressedEvent;
        }
    }

    /**
     * 页面跳转参数的键
     */
    public static final class ParameterField {
        /**
         * These are map keys for the events. They differ from ContainerActivity's intent extra
         * names (fragment, bundle, showTopBar).
         */
        public static final String CLASS = "CLASS";
        public static final String CANONICAL_NAME = "CANONICAL_NAME";
        public static final String BUNDLE = "BUNDLE";
        public static final String SHOW_TOP_BAR = "SHOW_TOP_BAR";
    }
}
