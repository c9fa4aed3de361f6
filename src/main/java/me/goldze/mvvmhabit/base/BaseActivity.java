/*
 * Base activity that inflates a data-binding layout, creates or accepts a ViewModel and binds it
 * to the layout, then lets the ViewModel drive the screen through its UI-change LiveData events:
 * dialog, navigation, finish and back. onCreate fixes the order: parameters, binding and
 * ViewModel, event observers, data, subclass observers, then RxBus registration. onDestroy undoes
 * the Messenger, RxBus and binding links and closes the dialog. Subclasses supply the layout id
 * and the BR variable id, and may override the hooks.
 */
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel.ParameterField;
import me.goldze.mvvmhabit.bus.Messenger;

/**
 * 一个拥有DataBinding框架的基Activity
 * 这里根据项目业务可以换成你自己熟悉的BaseActivity, 但是需要继承RxAppCompatActivity,方便LifecycleProvider管理生命周期
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity {
    /**
     * Set in initViewDataBinding from the layout id, so it is null until onCreate reaches that
     * step; this is why onDestroy checks it for null.
     */
    protected V binding;
    protected VM viewModel;
    /**
     * Progress dialog created on the first show event and reused for later ones.
     */
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initParam runs first, before binding and viewModel exist, so it must not touch them;
        // registerRxBus runs last, after every observer and subclass hook has been set up.
        super.onCreate(savedInstanceState);
        //页面接受的参数方法
        initParam();
        //私有的初始化Databinding和ViewModel方法
        initViewDataBinding(savedInstanceState);
        //私有的ViewModel与View的契约事件回调逻辑
        registorUIChangeLiveDataCallBack();
        //页面数据初始化方法
        initData();
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable();
        //注册RxBus
        viewModel.registerRxBus();
    }

    @Override
    protected void onDestroy() {
        // The Messenger registration is keyed on the ViewModel instance; unbind drops the layout's
        // links to its variables, and the dialog is dismissed so it is not left showing on a
        // destroyed activity.
        super.onDestroy();
        //解除Messenger注册
        Messenger.getDefault().unregister(viewModel);
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 注入绑定
     */
    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        //DataBindingUtil类需要在project的build中配置 dataBinding {enabled true }, 同步后会自动关联android.databinding包
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        // A ViewModel returned by initViewModel takes precedence; the reflective lookup below runs
        // only when it returns null.
        viewModel = initViewModel();
        if (viewModel == null) {
            Class modelClass;
            // getGenericSuperclass sees only the immediate superclass, so the type arguments read
            // here are the ones the subclass wrote in its extends clause, e.g. extends
            // BaseActivity<ActivityLoginBinding, LoginViewModel> yields LoginViewModel at index 1.
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            // Obtained through this activity's ViewModelStore, so an activity recreated after a
            // configuration change gets back the same ViewModel instance.
            viewModel = (VM) ViewModelProviders.of(this).get(modelClass);
        }
        //关联ViewModel
        binding.setVariable(initVariableId(), viewModel);
        //支持LiveData绑定xml，数据改变，UI自动会更新
        binding.setLifecycleOwner(this);
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
        //注入RxLifecycle生命周期
        viewModel.injectLifecycleProvider(this);
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    private void registorUIChangeLiveDataCallBack() {
        //加载对话框显示
        viewModel.getUC().getShowDialogEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                showDialog(title);
            }
        });
        //加载对话框消失
        viewModel.getUC().getDismissDialogEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                dismissDialog();
            }
        });
        //跳入新页面
        viewModel.getUC().getStartActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // The event map carries the target class under CLASS and an optional Bundle under
                // BUNDLE; a missing bundle gives an intent without extras.
                Class<?> clz = (Class<?>) params.get(ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(ParameterField.BUNDLE);
                startActivity(clz, bundle);
            }
        });
        //跳入ContainerActivity
        viewModel.getUC().getStartContainerActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @SuppressWarnings("unchecked")
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // Unpacks the four values the ViewModel put in the map; the SHOW_TOP_BAR value is
                // unboxed to boolean for the call.
                startContainerActivity((Class<? extends Activity>) params.get(ParameterField.CLASS),
                        (String) params.get(ParameterField.CANONICAL_NAME),
                        (Bundle) params.get(ParameterField.BUNDLE),
                        (Boolean) params.get(ParameterField.SHOW_TOP_BAR));
            }
        });
        //关闭界面
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                finish();
            }
        });
        //关闭上一层
        viewModel.getUC().getOnBackPressedEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // Goes through onBackPressed rather than finish, so the activity's own back
                // handling still runs.
                onBackPressed();
            }
        });
    }

    /**
     * One dialog is reused, so a second show event while it is visible only replaces the message;
     * for example, "Loading" followed by "Saving" leaves one dialog reading "Saving".
     */
    private void showDialog(String title) {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setCancelable(true);
        }
        dialog.setMessage(title);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Does nothing when no dialog was ever created or it is already hidden.
     */
    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 跳转页面
     *
     * @param clz    所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        // The bundle's entries are merged into the intent's own extras, so the target reads them
        // directly by key.
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 用容器 Activity 打开 Fragment 页面
     *
     * @param containerClass 容器 Activity，ContainerActivity 或其子类
     * @param canonicalName  规范名 : Fragment.class.getCanonicalName()
     * @param bundle         跳转所携带的信息
     * @param showTopBar     是否显示顶部状态栏，false 时页面内容延伸到状态栏下
     */
    public void startContainerActivity(Class<? extends Activity> containerClass, String canonicalName, Bundle bundle,
                                       boolean showTopBar) {
        // The container reads the fragment to show from the canonical name under FRAGMENT; unlike
        // startActivity, the bundle is stored as one nested Bundle extra under BUNDLE instead of
        // being merged.
        Intent intent = new Intent(this, containerClass);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        intent.putExtra(ContainerActivity.SHOW_TOP_BAR, showTopBar);
        startActivity(intent);
    }

    /**
     * 状态栏全透明，页面内容延伸到状态栏下
     *
     * @param fullTransparent true 时状态栏文字为白色；false 时（Android 6.0 起）为深色，用于浅色的页面顶部
     */
    public void setStatusBarFullTransparent(boolean fullTransparent) {
        // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lays the content out under the status bar.
        // The light-status-bar flag, which gives dark icons, exists only from API 23, so on older
        // devices the icons stay white whatever the argument.
        Window window = getWindow();
        int visibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (!fullTransparent && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(visibility);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel，返回 null 时按泛型参数创建
     */
    public VM initViewModel() {
        // Returning null makes initViewDataBinding derive the class from the VM type argument.
        return null;
    }

    /**
     * 页面接受的参数
     */
    public void initParam() {
    }

    /**
     * 页面数据初始化
     */
    public void initData() {
    }

    /**
     * 页面事件监听，一般用于 ViewModel 层转到 View 层的事件注册
     */
    public void initViewObservable() {
    }
}
