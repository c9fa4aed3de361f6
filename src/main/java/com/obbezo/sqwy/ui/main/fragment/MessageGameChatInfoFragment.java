package com.obbezo.sqwy.ui.main.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentMessageGameChatInfoBinding;
import com.obbezo.sqwy.entity.IdNameInfo;
import com.obbezo.sqwy.ui.main.viewmodel.MessageGameChatInfoViewModel;
import com.obbezo.sqwy.ui.main.widget.ListMenuDialog;
import com.obbezo.sqwy.utils.DisplayUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Shows the game chat message list. While the user is at the bottom, new messages scroll into
 * view; otherwise the view model's newMessageCount is kept.
 */
public class MessageGameChatInfoFragment extends BaseFragment<FragmentMessageGameChatInfoBinding, MessageGameChatInfoViewModel> {
    private static final String TAG = "MessageMainFragment";
    public static final String IS_VISIBLE_KEY = "IS_VISIBLE_KEY";
    private ListMenuDialog messageChannelsDialog;
    private List<IdNameInfo> menuInfoList;
    // 当前消息列表是否已经显示为新消息
    private boolean isNewMessageShow = true;
    private LinearLayoutManager layoutManager;

    @Override
    public void initData() {
        super.initData();
        Log.d(TAG,"initData() ");
        binding.rvMessageMainList.setAdapter(new BindingRecyclerViewAdapter<>());
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // The list fills from the top, so reaching the newest message always needs an explicit
        // scroll through scrollListEvent.
        layoutManager.setStackFromEnd(false);
        binding.rvMessageMainList.setLayoutManager(layoutManager);
        /** 监听当前滑动事件*/
        binding.rvMessageMainList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 仅在滚动停止时回调
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Without the child-count check an empty list counts as at the bottom, because
                    // -1 == 0 - 1. With 20 items the bottom means last visible position 19.
                    if (layoutManager.getChildCount() > 0 // 有可显示元素
                            && layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) { // 当前为最底部
                        // 当前已经到达最底部
                        viewModel.newMessageCount.setValue(0);
                        // Reaching the bottom clears the unread count and lets later messages
                        // auto-scroll again.
                        isNewMessageShow = true;
                    } else {
                        // 当前没到达最底部
                        isNewMessageShow = false;
                    }
                }
            }
        });

        // A double tap on the nav bar scrolls the list back to position 0.
        GestureDetector mGestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                KLog.i("触发双击事件");
                binding.rvMessageMainList.smoothScrollToPosition(0);
                return super.onDoubleTap(e);
            }
        });

        // A clickable view takes ACTION_DOWN even when the detector returns false, so the rest of
        // the gesture still reaches the detector.
        binding.layoutMessageMainListNav.setClickable(true);
        binding.layoutMessageMainListNav.setOnTouchListener((View arg0, MotionEvent event) -> mGestureDetector.onTouchEvent(event));
        viewModel.initData();

        // 刷新当前是否可见
        final Bundle arguments = getArguments();
        // With no arguments the page counts as visible. With arguments but no key, getBoolean
        // gives false.
        boolean isVisible = true;
        if (arguments != null) {
            isVisible = arguments.getBoolean(IS_VISIBLE_KEY);
        }
        refreshPageVisible(isVisible);
    }

    /**
     * 刷新界面可见性
     * @param isVisible
     */
    public void refreshPageVisible(boolean isVisible) {
        // Ignored until the view model and its isPageVisible exist. A parent call made earlier is
        // lost, so the initial value must come from the arguments.
        if (viewModel == null || viewModel.isPageVisible == null) {
            return;
        }

        viewModel.isPageVisible.setValue(isVisible);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // An empty list is skipped because size() - 1 would be -1.
        viewModel.scrollListEvent.observe(this, aBoolean -> {
            try {
                if (viewModel.observableMsgList.size() > 0) {
                    binding.rvMessageMainList.smoothScrollToPosition(viewModel.observableMsgList.size() - 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // true opens the channel dropdown and false closes it.
        viewModel.moreChannelsClickStateEvent.observe(this, aBoolean -> {
            if (messageChannelsDialog == null) {
                int width = DisplayUtils.dip2px(getActivity(), 110);
                int height = DisplayUtils.dip2px(getActivity(), 190);
                messageChannelsDialog = new ListMenuDialog(getActivity(), width, height, true);
                // Any dismissal, including the item click below, writes false back so the event
                // matches the dialog state.
                messageChannelsDialog.setOnDismissListener(() -> viewModel.moreChannelsClickStateEvent.setValue(false));
            }
            // With no channels the dialog is built but never shown.
            if (viewModel.getChannelListSize() <= 0) {
                return;
            }
            if (aBoolean) {
                // Before the first channelsUpdateEvent this is null, and the dialog opens with
                // whatever data it already holds.
                if (menuInfoList != null) {
                    messageChannelsDialog.refreshData(menuInfoList, info -> {
                        messageChannelsDialog.dismiss();
                        viewModel.refreshChannel(info);
                    });
                }

                messageChannelsDialog.showAsDropDown(binding.ivMessageMainHeadMoreChannels, 0, 10);

                int resHPixels;
                // Height is 30 dp plus 35 dp per channel, so 3 channels give 135 dp. From 5
                // channels on it is held at 190 dp, the size the dialog was created with.
                if (viewModel.getChannelListSize() >= 5) {
                    // 频道数量达到5个时，高度固定为190
                    resHPixels = 190;
                } else {
                    resHPixels = 30 + 35 * viewModel.getChannelListSize();
                }
                messageChannelsDialog.update(messageChannelsDialog.getWidth(), DisplayUtils.dip2px(getActivity(), resHPixels)); // 重新设置高度
                SPUtils.getInstance().put("KEY_HAS_SHOW_MSG_CHANNEL", true);
            } else {
                if (messageChannelsDialog.isShowing()) {
                    messageChannelsDialog.dismiss();
                }
            }
        });

        viewModel.channelsUpdateEvent.observe(this, resList -> {
            KLog.d("收到消息频道列表数据：" + resList.size());
            // The new list applies on the next opening, not to a dropdown already showing.
            menuInfoList = resList;
        });

        viewModel.hasNewMessage.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // At the bottom the count is cleared and the list scrolls. Elsewhere the visible
                // position decides.
                if (aBoolean) {
                    if (isNewMessageShow) {
                        viewModel.newMessageCount.postValue(0);
                        viewModel.scrollListEvent.postValue(true);
                    } else {
                        refreshNewMessageCount();
                    }
                }
            }
        });
    }

    /**
     * 刷新可见区域的新信息条数，如果包含底部就清零
     */
    private void refreshNewMessageCount() {
        try {
            if (viewModel == null || viewModel.newMessageCount == null) {
                return;
            }

            int lastIdx = layoutManager.findLastVisibleItemPosition();
            int visibleCount = layoutManager.getChildCount();
            int totalCount = layoutManager.getItemCount();

            if (visibleCount < 0) { // 无可显示的内容
                return;
            }

            // -1 means no item is laid out, as right after the data changes, and is handled like
            // the bottom.
            if (lastIdx == -1) { // 数据已刷新
            } else if (lastIdx == totalCount - 1) { // 到达底部

            } else {
                // 未到底部，对比倒数第二条
                if (lastIdx == totalCount - 2) {
                } else {
                    return;
                }
            }

            viewModel.newMessageCount.postValue(0); // 底部则清零未读数量
            viewModel.scrollListEvent.postValue(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message_game_chat_info;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public MessageGameChatInfoViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(MessageGameChatInfoViewModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This clears the list received from channelsUpdateEvent in place.
        if (menuInfoList != null) {
            menuInfoList.clear();
        }
    }
}
