package com.obbezo.sqwy.ui.main.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentMessageTypeBinding;
import com.obbezo.sqwy.ui.main.redpoint.RedPointManager;
import com.obbezo.sqwy.ui.main.viewmodel.MessageTypeItemViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.MessageTypeTopItemViewModel;
import com.obbezo.sqwy.ui.main.viewmodel.MessageTypeViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * 消息类型页
 */
public class MessageTypeFragment extends BaseFragment
        <FragmentMessageTypeBinding, MessageTypeViewModel>
{
    private static final String TAG = MessageTypeFragment.class.getSimpleName();

    // 自动刷新执行的时间
    private static final int AUTO_REFRESH_TIME = 100;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message_type;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initData() {
        super.initData();

        // 使用 Adapter 时，绑定对应的适配器
        binding.rvMessageTypeTop.setAdapter(new BindingRecyclerViewAdapter<MessageTypeTopItemViewModel>());
        binding.rvMessageTypeList.setAdapter(new BindingRecyclerViewAdapter<MessageTypeItemViewModel>());

        // 下拉刷新控件自动刷新
        if (binding != null && binding.srlMessageTypeRoot != null)
        {
            binding.srlMessageTypeRoot.autoRefresh(AUTO_REFRESH_TIME);
        }
    }

    private static class MyHandler extends Handler {

    }
    private MyHandler myHandler;

    /**
     * 供通知栏打开定位到对应分组的通知页调用
     */
    public void handlePush(int pushType) {
        if (myHandler == null) {
            myHandler = new MyHandler();
        }

        myHandler.postDelayed(() -> {
            KLog.d(TAG, "handlePush() ==> 处理通知，pushType=" + pushType + "，viewModel=" + viewModel);
            if (viewModel == null) {
                return;
            }

            viewModel.openMessagePage(MessageTypeFragment.this, pushType);
        }, 300);
    }

    @Override
    public MessageTypeViewModel initViewModel() {
        return ViewModelProviders.of(this,
                AppViewModelFactory
                        .getInstance(getActivity().getApplication()))
                .get(MessageTypeViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        observerRedPoint();
    }

    /**
     * 监听消息数据
     */
    private void observerRedPoint()
    {
        try
        {
            //“回复我的”消息通知
            RedPointManager.getInstance()
                    .getRedPoint("key_message_sub_message_reply")
                    .setViewObserver((o, count) -> {
                        try
                        {
                            ((MessageTypeTopItemViewModel) viewModel.topItemList.get(0)).messageData.get().setMessageCount((int) count);
                            if (binding != null &&
                                    binding.rvMessageTypeTop.getAdapter() != null)
                            {
                                binding.rvMessageTypeTop.getAdapter().notifyDataSetChanged();
                            }
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    });

            //“提到我的”消息通知
            RedPointManager.getInstance()
                    .getRedPoint("key_message_sub_message_mention")
                    .setViewObserver((observable, count) -> {
                        try
                        {
                            ((MessageTypeTopItemViewModel) viewModel.topItemList.get(1)).messageData.get().setMessageCount((int) count);
                            if (binding != null &&
                                    binding.rvMessageTypeTop.getAdapter() != null)
                            {
                                binding.rvMessageTypeTop.getAdapter().notifyDataSetChanged();
                            }
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    });
            //“收到的赞”消息通知
            RedPointManager.getInstance()
                    .getRedPoint("key_message_sub_message_praise")
                    .setViewObserver((observable, count) -> {
                        try
                        {
                            ((MessageTypeTopItemViewModel) viewModel.topItemList.get(2)).messageData.get().setMessageCount((int) count);
                            if (binding != null &&
                                    binding.rvMessageTypeTop.getAdapter() != null)
                            {
                                binding.rvMessageTypeTop.getAdapter().notifyDataSetChanged();
                            }
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    });

            //消息列表的未回复数量通知
            RedPointManager.getInstance()
                    .getRedPoint("key_message_sub_message_type_list")
                    .setViewObserver((o, count) -> {
                        try
                        {
                            int sumNum = ((int) count);

                            int sysNumber = RedPointManager.getInstance()
                                    .getRedPoint("key_message_sub_message_type_list_system").getCount();
                            int tribeManagerNum = RedPointManager.getInstance()
                                    .getRedPoint("key_message_sub_message_type_list_tribal_manager").getCount();
                            //所有分类未读数之和与总未读数不等时请求消息列表
                            if(sumNum != sysNumber + tribeManagerNum)
                            {
                                viewModel.requestMessageTypeData(false);
                            }
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    });

            //消息列表的系统消息通知
            RedPointManager.getInstance()
                    .getRedPoint("key_message_sub_message_type_list_system")
                    .setViewObserver((o, count) -> refreshTypeList(1, (int) count));

            //消息列表的部落管理员通知
            RedPointManager.getInstance()
                    .getRedPoint("key_message_sub_message_type_list_tribal_manager")
                    .setViewObserver((o, count) -> refreshTypeList(2, (int) count));
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * 刷新消息列表指定类型的消息数量
     * @param type 系统消息类型
     * @param newCount 数量
     */
    private void refreshTypeList(int type, int newCount){
        try
        {
            for (int index = 0; index < viewModel.messageItemList.size(); index ++){
                MessageTypeItemViewModel messageTypeItemViewModel = (MessageTypeItemViewModel) viewModel.messageItemList.get(index);
                if(type == messageTypeItemViewModel.messageType.get().getType())
                {
                    messageTypeItemViewModel.messageType.get().setUnreadCount(newCount);
                    binding.rvMessageTypeList.getAdapter().notifyItemChanged(index);
                    return;
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
    }
}
