/*
 * Video player view for forum feed items, built on StandardGSYVideoPlayer, that switches between
 * an inline mode and a full-screen mode, each with its own bottom bar, progress display and saved
 * mute preference. Callers feed it data through ViewAdapter.setVideoInfo, which sizes the view,
 * applies the playback options with the URL and loads a cover image. Playback then starts through
 * playWithSmallScreen or playWithFullScreen. The option builder's callback reacts to prepare and
 * to entering and leaving full screen, toggling the bars, subscribing to back-click messages and
 * reporting the exit position to an IPlayerCallback. The overridden changeUiTo* methods and
 * setProgressAndTime keep the custom controls in step with the player state, while play counts are
 * cached in SPUtils and in a static field shared by every instance.
 */
package com.obbezo.sqwy.ui.base.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obbezo.sqwy.R;
import com.obbezo.sqwy.entity.DialogParams;
import com.obbezo.sqwy.ui.main.viewmodel.VideoHelper;
import com.obbezo.sqwy.ui.main.widget.CommonDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 论坛模块视频播放器自定义控件，用于多种动态条目使用。
 */
public class BbsVideoPlayer extends StandardGSYVideoPlayer {
    private static final String TAG = "BbsVideoPlayer";

    /**
     * Text put in the inline remaining-time label when playback completes.
     */
    private static final String REMAIN_VIDEO_TIME_DEFAULT = "00:00";

    /**
     * Ratio of view height to screen width for videos whose height is not greater than their
     * width; on a 1080 px wide screen refreshViewSize gives 648 px.
     */
    private static final float WIDTH_RATE = 0.6f;
    /**
     * 竖屏视频的高度与屏幕宽度之比
     */
    private static final float HEIGHT_RATE = 1.2f;

    /**
     * Value written to both progress bars on completion so they show as full.
     */
    private static final int MAX_VIDEO_PROGRESS = 100;

    /**
     * Milliseconds after a full-screen drag during which setProgressAndTime stops writing player
     * progress into the seek bar.
     */
    private static final int DRAG_SEEK_BAR_DELAY = 500;

    /**
     * Static, so one count string is shared by all instances, and full screen shows whichever
     * count was loaded last.
     */
    private static String playTimes;

    private ImageView ivFullStart;

    private ImageView ivFullMute;

    private ImageView ivSmallMute;

    private ImageView ivThumbImage;

    private TextView tvPlayStatusMessage;

    private TextView tvFullCurrentTime;

    private TextView tvFullTotalTime;

    private TextView tvPlayTimes;

    private TextView tvSmallRemainTime;

    private SeekBar sbFullProgress;

    private FrameLayout flVideoContainer;

    private LinearLayout llFullBottomRoot;

    private LinearLayout llPlayTimesRoot;

    private RelativeLayout rlSmallBottomRoot;

    /**
     * 全屏进度条是否刚被拖动的标志
     */
    private boolean isDragSeekBar = false;

    /**
     * Created on the first non-Wi-Fi prompt and reused for later prompts.
     */
    private CommonDialog wifiDialog;

    /**
     * Built once in initVideo; refreshVideoUrl applies it again to this view with each new URL.
     */
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;

    /**
     * Remembers whether the pending play request wanted full screen, so the Wi-Fi dialog's confirm
     * button can enter full screen after starting.
     */
    private boolean startWithFullScreen = false;

    /**
     * Keys the play-count cache entry and the VideoHelper listener and request.
     */
    public int videoId;

    public String videoUrl;

    public String subject;

    /**
     * 自定义播放回调接口
     */
    public interface IPlayerCallback {
        /**
         * 退出全屏播放回调
         */
        void onQuitFullscreen(long currentPosition);
    }

    /**
     * May be null; it is only called when full screen is left.
     */
    private IPlayerCallback playerCallback;

    public BbsVideoPlayer(Context context) {
        this(context, null);
    }

    /**
     * The parent constructor sets up the layout that initView searches. initVideo must follow
     * initView because it passes ivThumbImage to the builder, and that field is only set there.
     */
    public BbsVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initVideo();
    }

    /**
     * Finds the custom controls and wires their clicks. Most lookups are used without a null
     * check, so the layout from getLayoutId must contain these ids.
     */
    private void initView() {
        ivThumbImage = findViewById(R.id.thumb_image);
        tvPlayStatusMessage = findViewById(R.id.play_status);

        flVideoContainer = findViewById(R.id.surface_container);
        if (flVideoContainer != null) {
            // A tap on the video surface enters full screen only from inline mode; in full screen
            // the tap does nothing here.
            flVideoContainer.setOnClickListener(view -> {
                KLog.i(TAG, "==> 点击播放器，mIfCurrentIsFullscreen=" + mIfCurrentIsFullscreen);
                //非全屏时点击进入全屏
                if (!mIfCurrentIsFullscreen) {
                    startWindowFullscreen(getContext(), false, true);
                }
            });
        }

        llFullBottomRoot = findViewById(R.id.full_bottom_root);
        llPlayTimesRoot = findViewById(R.id.full_play_times_root);
        tvPlayTimes = findViewById(R.id.full_play_times);

        sbFullProgress = findViewById(R.id.full_progress);
        // Only the release of the thumb seeks, so dragging does not issue a seek for every
        // progress change.
        sbFullProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Raised so setProgressAndTime will not pull the thumb back to the old position
                // before the seek takes effect.
                isDragSeekBar = true;
                // Converts bar position to milliseconds in double arithmetic, since int division
                // would give 0. For example, progress 30 of max 100 on a 200000 ms video seeks to
                // 60000 ms.
                long seekTime = (long) (seekBar.getProgress() * 1.0 / sbFullProgress.getMax() * getDuration());//时间是进度除以最大进度乘以视频总时间
                tvFullCurrentTime.setText(CommonUtil.stringForTime((int) seekTime));
                if (getGSYVideoManager() != null) {
                    getGSYVideoManager().seekTo(seekTime);
                }
            }
        });
        tvFullCurrentTime = findViewById(R.id.full_current);
        tvFullTotalTime = findViewById(R.id.full_total);

        ivFullStart = findViewById(R.id.full_start);
        ivFullStart.setOnClickListener(view -> clickStartIcon());
        ivFullMute = findViewById(R.id.full_mute);
        ivFullMute.setOnClickListener(view -> {
            // The new state is the inverse of the shared manager's flag. It is saved under the
            // full-screen key and applied, and the icon is then read back from the manager.
            boolean isMute = !GSYVideoManager.instance().isNeedMute();
            KLog.i(TAG, "==> 全屏时点击音量开关按钮，isMute=" + isMute);
            SPUtils.getInstance().put("KEY_BBS_ITEM_VIDEO_MUTE_FULL", isMute);
            changeMute(isMute);
            ivFullMute.setImageResource(GSYVideoManager.instance().isNeedMute() ? R.mipmap.ic_video_mute
                    : R.mipmap.ic_video_sound);
        });

        rlSmallBottomRoot = findViewById(R.id.small_bottom_root);
        tvSmallRemainTime = findViewById(R.id.small_remain_time);
        ivSmallMute = findViewById(R.id.small_mute);
        // Same toggle for inline mode, saved under a separate key so the two modes keep their own
        // preferences.
        ivSmallMute.setOnClickListener(view -> {
            boolean isMute = !GSYVideoManager.instance().isNeedMute();
            KLog.i(TAG, "==> 非全屏时点击音量开关按钮，isMute=" + isMute);
            SPUtils.getInstance().put("KEY_BBS_ITEM_VIDEO_MUTE_SMALL", isMute);
            changeMute(isMute);
            ivSmallMute.setImageResource(GSYVideoManager.instance().isNeedMute() ? R.mipmap.ic_video_mute
                    : R.mipmap.ic_video_sound);
        });
    }

    /**
     * 修改音频的打开或关闭
     */
    public void changeMute(boolean isMute) {
        // The mute flag lives on the GSYVideoManager singleton, so it applies to whatever that
        // manager is playing, not only to this view.
        GSYVideoManager.instance().setNeedMute(isMute);
    }

    private void initVideo() {
        // Options include caching while playing, starting as soon as prepared, no looping,
        // tap-to-full-screen and ivThumbImage as the cover. Leaving full screen is handled in
        // onQuitFullscreen below.
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder()
                .setCacheWithPlay(true)
                .setFullHideStatusBar(false)
                .setStartAfterPrepared(true)
                .setThumbPlay(true)
                .setDismissControlTime(100000)
                .setLooping(false)
                .setLockLand(false)
                .setThumbImageView(ivThumbImage)
                .setShowFullAnimation(false)
                .setIsTouchWigetFull(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        KLog.i(TAG, "GSYSampleCallBack() ==> onPrepared()，准备完毕，" + getSeekOnStart());
                        // Seeks to getSeekOnStart once prepared, so a start position set before
                        // playback is honoured.
                        getGSYVideoManager().seekTo(getSeekOnStart());

                        // On every prepare the play count is refreshed and the saved mute for the
                        // current mode is restored.
                        refreshPlayTimes();
                        prepareMute();
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        KLog.i(TAG, "GSYSampleCallBack() ==> onEnterFullscreen()，进入全屏");
                        // Saves that full screen is active; the flag is reset to false in
                        // onQuitFullscreen.
                        SPUtils.getInstance().put("KEY_VIDEO_PLAY_FULL_SCREEN", true);
                        // Back-click messages are only subscribed while in full screen and are
                        // unregistered in onQuitFullscreen.
                        registerMessenger();

                        // Full screen uses the default show type. Leaving it restores
                        // SCREEN_TYPE_FULL, the same type refreshVideoUrl sets for inline mode.
                        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);

                        if (getBackButton() != null) {
                            getBackButton().setVisibility(VISIBLE);
                        }
                        llFullBottomRoot.setVisibility(VISIBLE);
                        rlSmallBottomRoot.setVisibility(GONE);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        KLog.i(TAG, "GSYSampleCallBack() ==> onQuitFullscreen()，退出全屏");
                        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);

                        if (getBackButton() != null) {
                            getBackButton().setVisibility(GONE);
                        }
                        llFullBottomRoot.setVisibility(GONE);
                        rlSmallBottomRoot.setVisibility(VISIBLE);

                        SPUtils.getInstance().put("KEY_VIDEO_PLAY_FULL_SCREEN", false);
                        // Drops the back-click subscription made on entering full screen.
                        Messenger.getDefault().unregister(BbsVideoPlayer.this);

                        if (playerCallback != null) {
                            // Passes the position reached in full screen to the host, for example
                            // to resume an inline copy at the same point.
                            playerCallback.onQuitFullscreen(getGSYVideoManager().getCurrentPosition());
                        }
                    }
                });
    }

    /**
     * Subscribes under the "MSG_TOKEN_CLICK_BACK" token so a back click anywhere posted to the
     * Messenger leaves full screen.
     */
    private void registerMessenger() {
        //订阅返回点击事件，用于全屏状态时，按返回点击按钮返回竖屏
        Messenger.getDefault().register(this, "MSG_TOKEN_CLICK_BACK", () -> {
            KLog.e("播放器收到返回按钮点击事件，当前是否全屏？" + isIfCurrentIsFullscreen());
            // The check keeps a message that arrives after full screen has ended from doing
            // anything.
            if (isIfCurrentIsFullscreen()) {
                onBackFullscreen();
            }
        });
    }

    /**
     * 按全屏/非全屏状态恢复保存的静音设置
     */
    private void prepareMute() {
        // The defaults differ when nothing is saved: full screen plays with sound, while inline
        // plays muted.
        changeMute(mIfCurrentIsFullscreen
                ? SPUtils.getInstance().getBoolean("KEY_BBS_ITEM_VIDEO_MUTE_FULL", false)
                : SPUtils.getInstance().getBoolean("KEY_BBS_ITEM_VIDEO_MUTE_SMALL", true));
    }

    @Override
    public void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        if (isIfCurrentIsFullscreen()) {
            // While the flag is set, each tick posts a reset and skips writing progress and
            // current time. The flag therefore clears about 500 ms after the first tick that
            // follows a drag, and the total time keeps updating throughout.
            if (isDragSeekBar) {
                sbFullProgress.postDelayed(() -> isDragSeekBar = false, DRAG_SEEK_BAR_DELAY);
            } else {
                sbFullProgress.setProgress(progress);
                tvFullCurrentTime.setText(CommonUtil.stringForTime(currentTime));
            }
            tvFullTotalTime.setText(CommonUtil.stringForTime(totalTime));
        } else {
            mProgressBar.setProgress(progress);
            // Inline mode shows remaining time instead: with a total of 90000 ms and a current
            // time of 30000 ms it shows 01:00. A current time of 0 leaves the label untouched.
            if (tvSmallRemainTime != null && currentTime > 0) {
                long remainTime = totalTime - currentTime;
                tvSmallRemainTime.setText(CommonUtil.stringForTime((int) remainTime));
            }
        }
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        KLog.i(TAG, "==> changeUiToPreparingShow()");
        //切换时，可见性重置。
        setViewShowState(mBottomContainer, VISIBLE);
        llFullBottomRoot.setVisibility(GONE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        //切换时，可见性重置。
        setViewShowState(mThumbImageView, VISIBLE);
        getThumbImageViewLayout().setVisibility(VISIBLE);
        mStartButton.setVisibility(VISIBLE);
        ((ImageView) mStartButton).setImageDrawable(getResources().getDrawable(R.mipmap.ic_video_loading));

        tvPlayStatusMessage.setText(getResources().getString(R.string.video_loading));
        tvPlayStatusMessage.setVisibility(VISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        KLog.i(TAG, "==> changeUiToPlayingShow()，mIfCurrentIsFullscreen=" + mIfCurrentIsFullscreen);

        tvPlayStatusMessage.setVisibility(GONE);
        mStartButton.setVisibility(GONE);
        getThumbImageViewLayout().setVisibility(GONE);
        if (mIfCurrentIsFullscreen) {
            // The saved mute for the mode is applied again on each play because the manager's flag
            // is global and may have been changed by another item.
            changeMute(SPUtils.getInstance().getBoolean("KEY_BBS_ITEM_VIDEO_MUTE_FULL", false));

            tvPlayTimes.setText(playTimes);
            // The count row is hidden until a count string has been loaded.
            llPlayTimesRoot.setVisibility(TextUtils.isEmpty(playTimes) ? GONE : VISIBLE);
            llFullBottomRoot.setVisibility(VISIBLE);
            ivFullStart.setImageDrawable(getResources().getDrawable(R.mipmap.ic_video_pause));
            ivFullMute.setImageResource(GSYVideoManager.instance().isNeedMute() ? R.mipmap.ic_video_mute : R.mipmap.ic_video_sound);

            rlSmallBottomRoot.setVisibility(GONE);
        } else {
            changeMute(SPUtils.getInstance().getBoolean("KEY_BBS_ITEM_VIDEO_MUTE_SMALL", true));

            llFullBottomRoot.setVisibility(GONE);
            rlSmallBottomRoot.setVisibility(VISIBLE);
            ivSmallMute.setImageResource(GSYVideoManager.instance().isNeedMute() ? R.mipmap.ic_video_mute : R.mipmap.ic_video_sound);
        }
    }

    /**
     * 刷新播放次数
     */
    private void refreshPlayTimes() {
        // Notifies any listener registered for this video id each time the video is prepared.
        if (VideoHelper.getInstance().getPlayListener(videoId) != null) {
            VideoHelper.getInstance().getPlayListener(videoId).onPlayListener();
        }

        // The count is read from a per-id cache entry; only when it is empty is a listener set and
        // a request made.
        playTimes = SPUtils.getInstance().getString("VIDEO_PLAY_TIMES_ID_" + videoId, "");
        if (TextUtils.isEmpty(playTimes)) {
            // The lambda's parameter shadows the static field. The raw count is formatted with the
            // video_play_times string, then stored in the static field and the cache, and it is
            // shown on the next changeUiToPlayingShow in full screen.
            VideoHelper.getInstance().setPlayCountListener(playTimes -> {
                BbsVideoPlayer.playTimes = String.format(getResources().getString(R.string.video_play_times), playTimes);
                SPUtils.getInstance().put("VIDEO_PLAY_TIMES_ID_" + videoId, BbsVideoPlayer.playTimes);
            });
            VideoHelper.getInstance().requestVideoPlayTimes(videoId);
        }
    }

    /**
     * Left without calling the parent, so the parent's icon update cannot overwrite the icons
     * chosen by the changeUiTo* methods.
     */
    @Override
    protected void updateStartImage() {
        //开始按钮图标由各changeUiTo*方法设置
        KLog.i(TAG, "updateStartImage(),mCurrentState=" + mCurrentState);
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        KLog.i(TAG, "==> changeUiToPauseShow()");
        mStartButton.setVisibility(VISIBLE);
        ((ImageView) mStartButton).setImageDrawable(getResources().getDrawable(R.mipmap.ic_video_play));
        // In full screen the start button shows the start icon while paused; changeUiToPlayingShow
        // switches it back to pause.
        ivFullStart.setImageDrawable(getResources().getDrawable(R.mipmap.ic_video_start));
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        KLog.i(TAG, "==> changeUiToNormal()");
        tvPlayStatusMessage.setVisibility(GONE);
        mStartButton.setVisibility(VISIBLE);
        ((ImageView) mStartButton).setImageDrawable(getResources().getDrawable(R.mipmap.ic_video_play));
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        KLog.i(TAG, "==> changeUiToCompleteShow()");

        mStartButton.setVisibility(VISIBLE);
        ((ImageView) mStartButton).setImageDrawable(getResources().getDrawable(R.mipmap.ic_video_replay));
        tvPlayStatusMessage.setText(getResources().getString(R.string.video_replay));
        tvPlayStatusMessage.setVisibility(VISIBLE);

        getThumbImageViewLayout().setVisibility(VISIBLE);

        // Fills both bars and sets the full-screen current time equal to the total time, so the
        // finished state looks complete in either mode.
        sbFullProgress.setProgress(MAX_VIDEO_PROGRESS);
        tvFullCurrentTime.setText(tvFullTotalTime.getText());
        ivFullStart.setImageDrawable(getResources().getDrawable(R.mipmap.ic_video_start));

        mProgressBar.setProgress(MAX_VIDEO_PROGRESS);
        // Remaining time is reset to "00:00" because setProgressAndTime may not report a final
        // tick at the very end.
        tvSmallRemainTime.setText(REMAIN_VIDEO_TIME_DEFAULT);
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        KLog.i(TAG, "==> changeUiToError()");

        mStartButton.setVisibility(GONE);
        tvPlayStatusMessage.setText(getResources().getString(R.string.video_load_error));
        tvPlayStatusMessage.setVisibility(VISIBLE);

        getThumbImageViewLayout().setVisibility(VISIBLE);
    }

    @Override
    protected void showWifiDialog() {
        KLog.i(TAG, "==> showWifiDialog()");

        //没有网络
        if (!NetworkUtils.isAvailable(mContext)) {
            startPlayLogic();
            return;
        }

        // The dialog's texts and listener are set again on each call, so the confirm button reads
        // the current startWithFullScreen value.
        if (wifiDialog == null) {
            wifiDialog = new CommonDialog(getContext());
        }
        wifiDialog
                .setMessage(getResources().getString(R.string.tips_not_wifi))
                .setYesContent(getResources().getString(R.string.tips_not_wifi_confirm))
                .setNoContent(getResources().getString(R.string.tips_not_wifi_cancel))
                .setClickListener(new DialogParams.ClickListener() {
                    @Override
                    public void onClickYesListener() {
                        wifiDialog.dismiss();
                        startPlayLogic();
                        KLog.i(TAG, " ==> showWifiDialog()，播放视频，startWithFullScreen=" + startWithFullScreen);
                        // Entering full screen here only happens if the request came from
                        // playWithFullScreen.
                        if (startWithFullScreen) {
                            startWindowFullscreen(getContext(), false, true);
                        }
                    }

                    @Override
                    public void onClickNoListener() {
                        wifiDialog.dismiss();
                    }
                }).show();
    }

    /**
     * Starts playback in full screen; off Wi-Fi, showWifiDialog decides whether to play, and with
     * no network at all it starts without full screen.
     */
    public void playWithFullScreen() {
        KLog.i(TAG, " ==> playWithFullScreen()，播放视频，startWithFullScreen=" + startWithFullScreen);
        startWithFullScreen = true;
        // On Wi-Fi, playback starts at once and the view goes straight to full screen.
        if (CommonUtil.isWifiConnected(getContext())) {
            startPlayLogic();
            startWindowFullscreen(getContext(), false, true);
        } else {
            showWifiDialog();
        }
    }

    public void playWithSmallScreen() {
        KLog.i(TAG, " ==> playWithSmallScreen()，播放视频");
        startWithFullScreen = false;
        // Off Wi-Fi this does nothing, unlike playWithFullScreen, which shows the dialog.
        if (CommonUtil.isWifiConnected(getContext())) {
            clickStartIcon();
        }
    }

    /**
     * 停止播放
     */
    public void stopPlay() {
        // Stops the shared manager, whichever video it is playing.
        getGSYVideoManager().stop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_bbs_item;
    }

    /**
     * 重置视频播放Url，刷新播放器
     */
    public void refreshVideoUrl(String videoUrl) {
        KLog.i(TAG, " ==> setVideoUrl()，设置视频播放链接，videoUrl=" + videoUrl);
        this.videoUrl = videoUrl;
        // An empty URL is still stored in videoUrl but leaves the earlier options in place.
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        // Applies the shared options with the new URL to this player before the texture view is
        // laid out again.
        gsyVideoOptionBuilder.setUrl(videoUrl).build(this);

        // Inline display uses SCREEN_TYPE_FULL. The texture view is re-laid out so the change
        // takes effect without waiting for another layout pass.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
        changeTextureViewShowType();
        if (mTextureView != null) {
            mTextureView.requestLayout();
        }
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Shows the cover image view and loads the given image into it.
     */
    public void refreshVideoImage(String videoImage) {
        KLog.i(TAG, " ==> setVideoImage()，开始设置视频封面url：" + videoImage);
        setThumbImageView(ivThumbImage);
        getThumbImageViewLayout().setVisibility(VISIBLE);

        // Uses the application context, so the load is tied to the app rather than to an activity.
        // The frame option lets a video URL be used as the cover source.
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(1000000)
                                .centerCrop()
                )
                .load(videoImage)
                .into(ivThumbImage);
    }

    /**
     * Static helper that binds one feed item's data to a player view.
     */
    public static class ViewAdapter {
        public static void setVideoInfo(BbsVideoPlayer bbsItemVideoPlayer,
                                        int videoId,
                                        int width,
                                        int height,
                                        String subject,
                                        String image,
                                        String bbsVideo) {
            KLog.i(TAG, "ViewAdapter ==> setVideoInfo()，videoId=" + videoId + "，width=" + width + "，height=" + height
                    + "，videoSubject=" + subject + "，imageUrl=" + image + "，videoUrl=" + bbsVideo);
            // An id of 0 or less skips the whole update, leaving the view as it was.
            if (videoId <= 0) {
                return;
            }

            // Size is set before the URL and image so the texture view's re-layout in
            // refreshVideoUrl uses the new height.
            bbsItemVideoPlayer.setVideoId(videoId);
            bbsItemVideoPlayer.refreshViewSize(width, height);
            bbsItemVideoPlayer.setSubject(subject);

            if (!TextUtils.isEmpty(bbsVideo)) {
                bbsItemVideoPlayer.refreshVideoUrl(bbsVideo);
            }

            if (!TextUtils.isEmpty(image)) {
                bbsItemVideoPlayer.refreshVideoImage(image);
            }
        }
    }

    /**
     * Sets height from screen width and orientation, with width always filling the parent. On a
     * 1080 px screen, 720x1280 gives 1296 px and 1280x720 gives 648 px. The cast means the parent
     * must be a LinearLayout, and any size below 1 leaves the layout unchanged.
     */
    public void refreshViewSize(int width, int height) {
        KLog.i(TAG, "ViewAdapter ==> refreshViewSize()，视频尺寸：width=" + width + ",height=" + height);
        if (width < 1 || height < 1) {
            return;
        }

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) getLayoutParams();
        if (height > width) {
            lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            lp.height = (int) (CommonUtil.getScreenWidth(getContext()) * HEIGHT_RATE);
        } else {
            lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            lp.height = (int) (CommonUtil.getScreenWidth(getContext()) * WIDTH_RATE);
        }
        setLayoutParams(lp);
    }

    public void setVideoId(int id) {
        this.videoId = id;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * Pass null to stop the quit-fullscreen reports.
     */
    public void setPlayerCallback(IPlayerCallback playerCallback) {
        this.playerCallback = playerCallback;
    }
}
