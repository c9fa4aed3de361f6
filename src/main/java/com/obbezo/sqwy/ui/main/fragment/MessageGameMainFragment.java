package com.obbezo.sqwy.ui.main.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentMessageGameMainBinding;
import com.obbezo.sqwy.ui.main.viewmodel.MessageGameMainViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * Holds one child page in ll_message_game_root, switched by replaceEvent, and passes visibility on
 * to the chat info page.
 */
public class MessageGameMainFragment extends BaseFragment<FragmentMessageGameMainBinding, MessageGameMainViewModel> {
    private static final String TAG = "MessageGameMainFragment";
    private FragmentTransaction transaction;
    private MessageGameChatInfoFragment gameChatInfoFragment;
    /**
     * Kept so a chat info page created later starts with the visibility last set by the parent.
     */
    private boolean currentModuleVisible = false;

    @Override
    public void initData() {
        super.initData();
        Log.d(TAG,"initData() ");
        viewModel.initData();
    }

    /**
     * 注册请求监听
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.replaceEvent.observe(this, integer -> {
            KLog.d("【游戏】切换Fragment， type：" + integer);
            changeFragment(integer);
        });
    }

    /**
     * 设置当前模块是否为显示状态
     * @param isShow
     */
    public void refreshGameChatVisible(boolean isShow) {
        // Stored even when no chat info page exists yet, for use in changeFragment.
        currentModuleVisible = isShow;
        if (gameChatInfoFragment != null) {
            gameChatInfoFragment.refreshPageVisible(isShow);
        }
    }

    /**
     * 1 opens the chat info page, 3 opens role search, and any other value opens the role list.
     */
    private void changeFragment(int item) {
        transaction = getFragmentManager().beginTransaction();
        if(item == 1){
            // A new instance is created on every switch, replacing the previous reference.
            gameChatInfoFragment = new MessageGameChatInfoFragment();
            Bundle arguments = new Bundle();
            // Visibility goes in through the arguments because refreshPageVisible does nothing
            // before the new page has its view model.
            arguments.putBoolean(MessageGameChatInfoFragment.IS_VISIBLE_KEY, currentModuleVisible);
            gameChatInfoFragment.setArguments(arguments);
            transaction.replace(R.id.ll_message_game_root, gameChatInfoFragment);
        }else if (item == 3) {
            transaction.replace(R.id.ll_message_game_root, new MessageGameChatRoleSearchFragment());
        } else {
            transaction.replace(R.id.ll_message_game_root, new MessageGameChatRoleListFragment());
        }
        // Does not throw after state is saved, but the change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message_game_main;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public MessageGameMainViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(MessageGameMainViewModel.class);
    }
}
