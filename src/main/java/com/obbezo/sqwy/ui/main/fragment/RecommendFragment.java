/*
 * Home recommendation page with hot, recommended and recently played game lists, plus auto-play of
 * the video item near the vertical centre of the screen. initData sets up the lists, a playback
 * band 110dp above and below the screen centre, and the scroll listeners from initTopView. While
 * scrolling, the player whose centre lies in that band is remembered, and it is started once the
 * scroll state returns to 0. Login and logout messages show or empty the recently played list, and
 * child game data from the ViewModel is rebroadcast as package-added messages.
 */
package com.obbezo.sqwy.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentRecommendBinding;
import com.obbezo.sqwy.entity.AppActionInfo;
import com.obbezo.sqwy.entity.ChildGame;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.viewmodel.RecommendViewModel;
import com.obbezo.sqwy.ui.main.widget.GameBaseVideoView;
import com.obbezo.sqwy.ui.main.widget.GameMainTopView;
import com.obbezo.sqwy.utils.ScrollCalculatorHelper;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class RecommendFragment extends BaseFragment<FragmentRecommendBinding, RecommendViewModel> {

    private String TAG = RecommendFragment.class.getSimpleName();

    public ScrollCalculatorHelper scrollCalculatorHelper;

    /**
     * Screen y coordinates in pixels that bound the playback band; see the worked example where
     * they are computed.
     */
    private int playTop;

    private int playBottom;

    /**
     * Last player found inside the band during scrolling; it is not cleared when a later scroll
     * finds none, so the previous player stays the candidate.
     */
    private GameBaseVideoView currentPlayer = null;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                               @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_recommend;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public void initData() {
        binding.rvGameHotList.setAdapter(new BindingRecyclerViewAdapter<>());
        binding.rvGameRecommendList
                .setAdapter(new BindingRecyclerViewAdapter<>());
        binding.rvGameRecentlyList
                .setAdapter(new BindingRecyclerViewAdapter<>());

        // Lets each of these lists keep up to 20 off-screen item views that can be shown again
        // without rebinding.
        binding.rvGameRecentlyList.setItemViewCacheSize(20);
        binding.rvGameHotList.setItemViewCacheSize(20);

        // Example: on a screen 1920 px high at density 3, 110dp is 330 px, so the band runs from
        // 960 - 330 = 630 to 960 + 330 = 1290.
        playTop = CommonUtil.getScreenHeight(getActivity()) / 2 - CommonUtil.dip2px(getActivity(),
                110);
        playBottom = CommonUtil.getScreenHeight(getActivity()) / 2 + CommonUtil.dip2px(getActivity
                (), 110);
        scrollCalculatorHelper = new ScrollCalculatorHelper(R.id.video_player_item, playTop,
                playBottom);

        initTopView();

        //若未登陆，不显示最近玩过栏目
        if (!LoginManager.getInstance().isLogin()) {
            binding.llGameRecentlyTitle.setVisibility(View.GONE);
            binding.rvGameRecentlyList.setVisibility(View.GONE);
        }

        // Token strings must match the senders' exactly. After login, the recently played section
        // is shown again and game info is requested anew to fill it.
        Messenger.getDefault().register(this, "MSG_TOKEN_MESSENGER_LOGIN_SUCCESS", () -> {
            KLog.d("ChildGame: LOGIN_SUCCESS");
            binding.llGameRecentlyTitle.setVisibility(View.VISIBLE);
            binding.rvGameRecentlyList.setVisibility(View.VISIBLE);
            viewModel.requestGameInfo();
        });

        // Only empties the recently played list; this handler does not hide the section.
        Messenger.getDefault().register(this, "MSG_TOKEN_MESSENGER_LOGOUT", () -> {
            KLog.d("ChildGame: LOGOUT");
            viewModel.observableRecentlyGameList.clear();
        });

        // Each reported child game becomes an AppActionInfo marked ACTION_PACKAGE_ADDED with its
        // package name and game id, sent under MSG_TOKEN_APP_ACTION, one message per game; a null
        // or empty list is only logged.
        viewModel.getListChildGame().observe(this, new Observer<List<ChildGame>>() {
            @Override
            public void onChanged(List<ChildGame> listChildGame) {
                if (listChildGame != null && listChildGame.size() != 0) {
                    for (ChildGame childGame : listChildGame) {
                        Log.d(TAG, "getListChildGame observe: " + childGame.toString());
                        AppActionInfo actionBean = new AppActionInfo();
                        actionBean.setPackageAction(Intent.ACTION_PACKAGE_ADDED);
                        actionBean.setPackageName(childGame.getPackageName());
                        actionBean.setGameId(childGame.getGameId());

                        Messenger.getDefault().send(actionBean, "MSG_TOKEN_APP_ACTION");
                    }
                } else {
                    Log.d(TAG, "getListChildGame observe: 0");
                }
            }
        });

        viewModel.requestGameInfo();
    }

    public void initTopView() {
        // The search runs only while playTop lies strictly inside the recommend list's on-screen
        // span, so no player is picked while that list is wholly above or below the band's top
        // edge.
        binding.scrollRecommendMain.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int[] location = new int[2];
            binding.rvGameRecommendList.getLocationOnScreen(location);
            if (playTop > location[1] && playTop < location[1] +
                    binding.rvGameRecommendList.getHeight()) {
                RecyclerView.LayoutManager layoutManager = binding.rvGameRecommendList
                        .getLayoutManager();
                // Takes the first visible child whose player's vertical centre lies in [playTop,
                // playBottom] inclusive. With the band 630 to 1290, a player at y 500 that is 300
                // px tall has its centre at 650 and is chosen; one centred at 1350 is skipped.
                for (int i = 0; i < binding.rvGameRecommendList.getChildCount(); i++) {
                    if (layoutManager.getChildAt(i) != null && layoutManager.getChildAt(i)
                            .findViewById(R.id.video_player_item) != null) {
                        GameBaseVideoView player = layoutManager.getChildAt(i).findViewById(R.id
                                .video_player_item);

                        int[] locationVideo = new int[2];
                        player.getLocationOnScreen(locationVideo);
                        int finalTop = locationVideo[1] + (player.getHeight() / 2);
                        if (finalTop >= playTop && finalTop <= playBottom) {
                            currentPlayer = player;
                            KLog.d("currentPlayer onScrollChange:" + currentPlayer.getClass().getCanonicalName());
                            break;
                        }
                    }
                }
            }
        });

        // On state 0, the remembered player is started unless it is already playing, and a
        // GameMainTopView also has its show type set to 0; exceptions are caught and printed.
        binding.scrollRecommendMain.setScrollListener(scrollState -> {
            if (scrollState == 0) {
                try {
                    if (currentPlayer != null) {
                        if (!currentPlayer.isInPlayingState()) {
                            //停止滚动后播放当前位于播放区域的视频
                            scrollCalculatorHelper.startPlayLogic(currentPlayer,
                                    currentPlayer.getContext());
                            if (currentPlayer instanceof GameMainTopView) {
                                ((GameMainTopView) currentPlayer).changeShowType(0);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the players held by GSYVideoManager when this fragment is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public RecommendViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity()
                .getApplication());
        return ViewModelProviders.of(this, factory).get(RecommendViewModel.class);
    }
}
