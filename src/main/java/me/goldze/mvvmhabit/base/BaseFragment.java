/*
 * Fragment counterpart of BaseActivity. onCreate only reads parameters, onCreateView inflates the
 * data-binding layout, and onViewCreated creates or accepts the ViewModel, binds it, observes its
 * UI-change events, runs the data and observer hooks and registers RxBus, in that order.
 * Navigation events start activities from the fragment's context, while finish and back events act
 * on the host activity. onDestroy undoes the Messenger, RxBus and binding links and hides the
 * dialog.
 */
package me.goldze.mvvmhabit.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.trello.rxlifecycle2.components.support.RxFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel.ParameterField;
import me.goldze.mvvmhabit.bus.Messenger;

/**
 * 一个拥有DataBinding框架的基Fragment
 * 这里根据项目业务可以换成你自己熟悉的BaseFragment, 但是需要继承RxFragment,方便LifecycleProvider管理生命周期
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment {
    /**
     * Set in onCreateView, so it can be used from onViewCreated on.
     */
    protected V binding;
    protected VM viewModel;
    private ProgressDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view exists, so arguments can be read here but binding and viewModel are
        // not yet set.
        initParam();
    }

    @Override
    public void onDestroy() {
        // Cleanup sits in onDestroy, not onDestroyView, so the binding is unbound only when the
        // fragment itself is destroyed.
        super.onDestroy();
        //解除Messenger注册
        Messenger.getDefault().unregister(viewModel);
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
        dismissDialog();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The ViewModel is set up here, after the view is inflated, because it is bound straight
        // into the binding created in onCreateView; registerRxBus comes last, after all hooks.
        super.onViewCreated(view, savedInstanceState);
        //私有的初始化Databinding和ViewModel方法
        initViewDataBinding();
        //私有的ViewModel与View的契约事件回调逻辑
        registorUIChangeLiveDataCallBack();
        //页面数据初始化方法
        initData();
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable();
        //注册RxBus
        viewModel.registerRxBus();
    }

    /**
     * 注入绑定
     */
    @SuppressWarnings("unchecked")
    private void initViewDataBinding() {
        // A ViewModel returned by initViewModel takes precedence over the reflective lookup.
        viewModel = initViewModel();
        if (viewModel == null) {
            Class modelClass;
            // Reads the VM type argument at index 1 from the subclass's own extends clause,
            // because getGenericSuperclass looks only one level up.
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            // ViewModelProviders.of(this) scopes the ViewModel to this fragment rather than its
            // activity, so two fragments in one activity each get their own instance.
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
                // The bundle's entries are merged into the intent's extras, as in
                // BaseActivity.startActivity.
                Intent intent = new Intent(getContext(), (Class<?>) params.get(ParameterField.CLASS));
                Bundle bundle = (Bundle) params.get(ParameterField.BUNDLE);
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                startActivity(intent);
            }
        });
        //跳入ContainerActivity
        viewModel.getUC().getStartContainerActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // Uses the same extras as BaseActivity.startContainerActivity: fragment name under
                // FRAGMENT, nested bundle under BUNDLE and flag under SHOW_TOP_BAR.
                Intent intent = new Intent(getContext(), (Class<?>) params.get(ParameterField.CLASS));
                intent.putExtra(ContainerActivity.FRAGMENT, (String) params.get(ParameterField.CANONICAL_NAME));
                Bundle bundle = (Bundle) params.get(ParameterField.BUNDLE);
                if (bundle != null) {
                    intent.putExtra(ContainerActivity.BUNDLE, bundle);
                }
                intent.putExtra(ContainerActivity.SHOW_TOP_BAR, (Boolean) params.get(ParameterField.SHOW_TOP_BAR));
                startActivity(intent);
            }
        });
        //关闭界面
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // Closes the whole host activity, not only this fragment.
                getActivity().finish();
            }
        });
        //关闭上一层
        viewModel.getUC().getOnBackPressedEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // Hands back handling to the host activity, which decides whether to pop this
                // fragment or leave.
                getActivity().onBackPressed();
            }
        });
    }

    private void showDialog(String title) {
        if (dialog == null) {
            // Built on the host activity's context.
            dialog = new ProgressDialog(getActivity());
            dialog.setCancelable(true);
        }
        dialog.setMessage(title);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 返回键是否由 Fragment 处理（ContainerActivity 会先询问它）
     *
     * @return true 表示已处理，Activity 不再返回
     */
    public boolean isBackPressed() {
        return false;
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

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
        // Returning null makes initViewDataBinding build the ViewModel from the VM type argument.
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
