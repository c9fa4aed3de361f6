/*
 * Shows either the list of followed forums or a logged-out state, chosen by the current login
 * state. `refreshView` posts type 1 when logged in and starts the refresh layout's automatic
 * refresh. It posts type 2 when logged out. Messenger login and logout events run `refreshView`
 * again, and a login first clears the old items and the empty flag.
 */
package com.obbezo.sqwy.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentFollowBbsListBinding;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.viewmodel.FollowBbsListViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 发现-游戏版块-关注
 */
public class FollowBbsListFragment extends BaseFragment<FragmentFollowBbsListBinding, FollowBbsListViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_follow_bbs_list;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter is set before `refreshView` can start loading, so loaded items have a list
        // to appear in.
        binding.rvFindBbsList.setAdapter(new BindingRecyclerViewAdapter());
        // The view model gets the activity before the first `refreshView` call.
        viewModel.setActivity(getActivity());
        refreshView();
    }

    private void refreshView() {

        //已经登录
        if (LoginManager.getInstance().isLogin()) {
            // `postValue` delivers the type on the main thread later, so `refreshView` can be
            // called from messenger callbacks as well.
            viewModel.viewShowType.postValue(1);

            /**
             * 再查下后台
             */
            if (binding != null && binding.srlFindBbsListRoot != null) {
                // The refresh layout is checked because it may be gone when a login or logout
                // event arrives late.
                binding.srlFindBbsListRoot.autoRefresh(100);
            }
            return;
        }

        //未登录
        viewModel.viewShowType.postValue(2);
    }

    @Override
    public FollowBbsListViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(FollowBbsListViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        /**
         * 登录成功回调
         */
        Messenger.getDefault().register(this, "MSG_TOKEN_MESSENGER_LOGIN_SUCCESS", new BindingAction() {
            @Override
            public void call() {
                KLog.e("【关注】子模块收到登录成功事件");
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The previous items and the empty flag are reset first, so the refresh
                        // does not show stale content or a stale empty state.
                        viewModel.bbsItemList.clear();
                        viewModel.isDataEmpty.set(false);
                        refreshView();
                    }
                });
            }
        });

        /**
         * 退出登录回调
         */
        Messenger.getDefault().register(this, "MSG_TOKEN_MESSENGER_LOGOUT", new BindingAction() {
            @Override
            public void call() {
                KLog.e("【关注】子模块收到退出登录事件");
                // A logout goes through the same `refreshView`, which posts type 2 because the
                // user is no longer logged in.
                refreshView();
            }
        });
    }
}
