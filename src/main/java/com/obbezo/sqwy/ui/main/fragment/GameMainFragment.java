/*
 * Drives the game home screen: it lists recent and hot games, auto-plays one video at a time as
 * the page scrolls, and relays each child game from the view model as a package-added message.
 * initData sets up the play band, the scroll listeners and the observer, and only then asks the
 * view model for data. The scroll-change callback keeps currentPlayer pointing at the video inside
 * the band, and the scroll-idle callback starts that video. The lifecycle overrides resume, pause
 * and release playback around the shared currentPlayer.
 */
package com.obbezo.sqwy.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.obbezo.sqwy.databinding.FragmentMainGameBinding;
import com.obbezo.sqwy.entity.AppActionInfo;
import com.obbezo.sqwy.entity.ChildGame;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.viewmodel.GameMainViewModel;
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

public class GameMainFragment extends BaseFragment<FragmentMainGameBinding, GameMainViewModel> {
    private String TAG = "GameMainFragment";

    /**
     * Decides playback for the video whose view id is passed in, using the same play band as the
     * scroll callback.
     */
    public ScrollCalculatorHelper scrollCalculatorHelper;
    private int playTop;//顶部播放线
    private int playBottom;//底部播放线
    private long lastScrollTimePoint = 0L;
    /**
     * Video to play when scrolling stops; it starts as the top player and only the scroll-change
     * callback reassigns it.
     */
    private GameBaseVideoView currentPlayer = null;

    public GameMainFragment() {
        super();
    }

    @Override
    public void initData() {
        // Each list keeps up to 20 off-screen item views in its cache, so scrolling back to them
        // reuses the views without rebinding.
        binding.rvGameRecentlyList.setItemViewCacheSize(20);
        binding.rvGameHotList.setItemViewCacheSize(20);

        // The play band reaches 110dp either side of the screen's vertical centre; on a 1920px
        // screen at density 3, 110dp is 330px, so playTop is 630 and playBottom is 1290.
        playTop = (CommonUtil.getScreenHeight(getActivity()) / 2) - CommonUtil.dip2px(getActivity(), 110);
        playBottom = (CommonUtil.getScreenHeight(getActivity()) / 2) + CommonUtil.dip2px(getActivity(), 110);
        //入参为播放控件的ID、顶部播放线、底部播放线
        scrollCalculatorHelper = new ScrollCalculatorHelper(R.id.video_player_item, playTop, playBottom);
        currentPlayer = binding.videoPlayer;

        initTopView();
        binding.setAdapter(new BindingRecyclerViewAdapter<>());

        //用户未登录时隐藏最近游戏
        if (!LoginManager.getInstance().isLogin()) {
            binding.linearLayoutRecentlyTitle.setVisibility(View.GONE);
            binding.linearLayoutRecentlyList.setVisibility(View.GONE);
        }

        viewModel.getListChildGame().observe(this, new Observer<List<ChildGame>>() {
            @Override
            public void onChanged(@Nullable List<ChildGame> list) {
                // A null or empty list is only logged; otherwise each game produces its own
                // message.
                if (list == null || list.size() == 0) {
                    Log.d(TAG, "getListChildGame observe: 0");
                } else {
                    for (ChildGame item : list) {
                        Log.d(TAG, "getListChildGame observe: " + item.toString());
                        //发送消息使应用管理监听到APP安装事件
                        AppActionInfo info = new AppActionInfo();
                        info.setPackageAction(Intent.ACTION_PACKAGE_ADDED);
                        info.setPackageName(item.getPackageName());
                        info.setGameId(item.getGameId());
                        // Each message carries the added-package action with that game's package
                        // name and game id.
                        Messenger.getDefault().send(info, "MSG_TOKEN_APP_ACTION");
                    }
                }
            }
        });

        // Requested last, once the observer and the adapter are in place.
        viewModel.requestGameInfo();
    }

    public void initTopView() {
        binding.scrollGameMain.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // While no more than half of the top player has scrolled away and it has a video
                // URL, it stays the current player and the list is not searched.
                if (scrollY <= binding.videoPlayer.getHeight() / 2 && !TextUtils.isEmpty(binding.videoPlayer.getVideoUrl())) {
                    currentPlayer = binding.videoPlayer;
                    return;
                }

                int[] location = new int[2];
                binding.rvGameRecommendList.getLocationOnScreen(location);
                // Continues only when playTop lies strictly inside the recommend list's on-screen
                // span; otherwise currentPlayer keeps its last value.
                if ((playTop <= location[1] || playTop >= location[1] + binding.rvGameRecommendList.getHeight())) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = binding.rvGameRecommendList.getLayoutManager();
                // Takes the first attached row whose video view exists; rows without
                // R.id.video_player_item are skipped.
                for (int i = 0; i < binding.rvGameRecommendList.getChildCount(); i++) {
                    if (layoutManager.getChildAt(i) == null) {
                        continue;
                    }
                    if (layoutManager.getChildAt(i).findViewById(R.id.video_player_item) == null) {
                        continue;
                    }
                    GameBaseVideoView videoView = (GameBaseVideoView) layoutManager.getChildAt(i).findViewById(R.id.video_player_item);
                    int[] videoLocation = new int[2];
                    videoView.getLocationOnScreen(videoLocation);
                    // 控件中心落在播放线之间时作为当前播放控件
                    if (videoLocation[1] + videoView.getHeight() / 2 >= playTop && videoLocation[1] + videoView.getHeight() / 2 <= playBottom) {

                        // A video whose top is at 600 with height 200 centres at 700, which falls
                        // inside a 630 to 1290 band, so it becomes current and the search stops.
                        currentPlayer = videoView;
                        KLog.d("currentPlayer onScrollChange:"+currentPlayer.getClass().getCanonicalName());
                        break;
                    }

                }
            }
        });
        binding.scrollGameMain.setScrollListener(scrollState -> {
            // 0：滚动停止
            if (scrollState == 0) {
                KLog.d("currentPlayer stopNestedScroll:"+ (currentPlayer.getClass().getCanonicalName()));
                // A player that is already playing is left alone; otherwise the helper starts it,
                // and a top-view player is also switched to show type 0.
                if(null!=currentPlayer && !currentPlayer.isInPlayingState()) {
                    this.scrollCalculatorHelper.startPlayLogic(currentPlayer, currentPlayer.getContext());
                    if (currentPlayer instanceof GameMainTopView) {
                        currentPlayer.changeShowType(0);
                    }
                }



            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The top player is always resumed, but currentPlayer restarts only when Wi-Fi is
        // connected.
        binding.videoPlayer.onVideoResume();
        if (currentPlayer != null && CommonUtil.isWifiConnected(getContext())) {
            currentPlayer.startPlayLogic();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the top player is paused here, and only if it is playing.
        if (binding.videoPlayer.isInPlayingState())
            binding.videoPlayer.onVideoPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all players held by the shared GSYVideoManager once the fragment is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    //------------------------------------MVVM接口------------------------------------------------

    @Override
    public GameMainViewModel initViewModel() {
        // Built through the application-wide factory and scoped to this fragment.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(GameMainViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_main_game;
    }

    @Override
    public int initVariableId() {
        return 5;
    }
}
