/*
 * Item video player built on the GSY standard player that inflates its own layout with two control
 * bars. The full-screen bar has a seek bar, play/pause, times, play count and mute; the compact
 * bar has the remaining time and mute. It swaps between them in the fullscreen enter/quit
 * callbacks and the changeUiTo* state hooks. Data enters through ViewAdapter.setVideoInfo, which
 * sets id, size, subject, URL and cover, and refreshVideoUrl applies the kept option builder to
 * this player. When the source is prepared, the play count is loaded from a per-id SPUtils cache
 * and the mute choice stored for the current mode is applied to the global GSYVideoManager flag.
 */
package com.obbezo.sqwy.ui.base.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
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

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;

public class BbsItemVideo extends StandardGSYVideoPlayer {

    private static final String TAG = BbsItemVideo.class.getSimpleName();

    // 视频宽高比例
    private static final float WIDTH_RATE = 0.6f;
    /**
     * Both rates multiply the screen width, not the video size: HEIGHT_RATE is used for portrait
     * videos and WIDTH_RATE for landscape or square ones (see refreshViewSize).
     */
    private static final float HEIGHT_RATE = 1.2f;
    // 剩余时长的默认值
    private static final String REMAIN_VIDEO_TIME_DEFAULT = "00:00";
    // 视频播放时最大的进度
    private static final int MAX_VIDEO_PROGRESS = 100;

    /**
     * Full-screen control bar; it is made visible when full screen is entered or playing in full
     * screen, and hidden in compact mode and while preparing.
     */
    private LinearLayout llFullBottomRoot;
    private LinearLayout llPlayTimesRoot;
    private TextView tvPlayTimes;
    private SeekBar sbFullProgress;
    private ImageView ivFullStart;
    private TextView tvFullCurrentTime;
    private TextView tvFullTotalTime;
    private ImageView ivFullMute;

    /**
     * Compact control bar, shown instead of the full-screen bar whenever the player is not full
     * screen.
     */
    private RelativeLayout rlSmallBottomRoot;
    private ImageView ivSmallMute;
    private TextView tvSmallRemainTime;

    /**
     * Created on the first showWifiDialog call and reused for every later prompt.
     */
    private CommonDialog wifiDialog;
    private ImageView ivThumbImage;
    private TextView tvPlayStatusMessage;
    private FrameLayout flVideoContainer;

    /**
     * ViewAdapter never sets an id of zero or below; refreshPlayTimes builds its cache key from
     * this value.
     */
    public int videoId;
    public String videoUrl;
    public String subject;
    /**
     * Static, so one formatted play-count string is shared by every BbsItemVideo; whichever
     * instance last ran refreshPlayTimes or its callback decides what full screen shows.
     */
    private static String playTimes;
    /**
     * Built once in initVideo and kept so refreshVideoUrl can apply the same options together with
     * each new URL.
     */
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;

    public BbsItemVideo(Context context) {
        this(context, null);
    }

    public BbsItemVideo(Context context, AttributeSet attrs) {
        // initView must run before initVideo because the builder captures ivThumbImage, which
        // would still be null otherwise.
        super(context, attrs);
        initView();
        initVideo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_bbs_item;
    }

    private void initView() {
        ivThumbImage = (ImageView) findViewById(R.id.thumb_image);
        tvPlayStatusMessage = (TextView) findViewById(R.id.play_status);

        flVideoContainer = (FrameLayout) findViewById(R.id.surface_container);
        // 非全屏时点击播放区域进入全屏
        if (flVideoContainer != null) {
            // A tap on the video surface opens full screen; taps while already full screen do
            // nothing here.
            flVideoContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    KLog.i(TAG, "==> 点击播放器，mIfCurrentIsFullscreen=" + mIfCurrentIsFullscreen);
                    if (!mIfCurrentIsFullscreen) {
                        startWindowFullscreen(getContext(), false, true);
                    }
                }
            });
        }

        llFullBottomRoot = (LinearLayout) findViewById(R.id.full_bottom_root);
        llPlayTimesRoot = (LinearLayout) findViewById(R.id.full_play_times_root);
        tvPlayTimes = (TextView) findViewById(R.id.full_play_times);
        sbFullProgress = (SeekBar) findViewById(R.id.full_progress);
        tvFullCurrentTime = (TextView) findViewById(R.id.full_current);
        tvFullTotalTime = (TextView) findViewById(R.id.full_total);
        ivFullStart = (ImageView) findViewById(R.id.full_start);
        ivFullStart.setOnClickListener(view -> {
            clickStartIcon();
        });
        ivFullMute = (ImageView) findViewById(R.id.full_mute);
        ivFullMute.setOnClickListener(view -> {
            // The new state inverts the global manager flag rather than this icon, and is saved
            // only under the full-screen key, so compact mode keeps its own preference.
            boolean isMute = !GSYVideoManager.instance().isNeedMute();
            KLog.i(TAG, "==> 全屏时点击音量开关按钮，isMute=" + isMute);
            SPUtils.getInstance().put("KEY_BBS_ITEM_VIDEO_MUTE_FULL", isMute);
            this.changeMute(isMute);
            // The icon is read back from the manager after changeMute, so it reflects the state
            // actually applied.
            ivFullMute.setImageResource(GSYVideoManager.instance().isNeedMute()
                    ? R.mipmap.ic_video_mute : R.mipmap.ic_video_sound);
        });

        rlSmallBottomRoot = (RelativeLayout) findViewById(R.id.small_bottom_root);
        tvSmallRemainTime = (TextView) findViewById(R.id.small_remain_time);
        ivSmallMute = (ImageView) findViewById(R.id.small_mute);
        ivSmallMute.setOnClickListener(view -> {
            // Same toggle as the full-screen button, but saved under the compact-mode key.
            boolean isMute = !GSYVideoManager.instance().isNeedMute();
            KLog.i(TAG, "==> 非全屏时点击音量开关按钮，isMute=" + isMute);
            SPUtils.getInstance().put("KEY_BBS_ITEM_VIDEO_MUTE_SMALL", isMute);
            this.changeMute(isMute);
            ivSmallMute.setImageResource(GSYVideoManager.instance().isNeedMute()
                    ? R.mipmap.ic_video_mute : R.mipmap.ic_video_sound);
        });
    }

    /*********************************** 设置音量 *****************************************/

    /**
     * 改变音量
     */
    public void changeMute(boolean isMute) {
        // Mute lives on the GSYVideoManager singleton, so it applies to whatever the manager is
        // playing, not just this view.
        GSYVideoManager.instance().setNeedMute(isMute);
    }

    /**
     * 操作静音
     */
    private void prepareMute() {
        // Each mode has its own stored preference with different defaults: full screen starts with
        // sound, compact mode starts muted until the user toggles it.
        boolean isMute;
        if (mIfCurrentIsFullscreen) {
            isMute = SPUtils.getInstance().getBoolean("KEY_BBS_ITEM_VIDEO_MUTE_FULL", false);
        } else {
            isMute = SPUtils.getInstance().getBoolean("KEY_BBS_ITEM_VIDEO_MUTE_SMALL", true);
        }
        changeMute(isMute);
    }

    /*********************************** 播放器 *****************************************/

    private void initVideo() {
        KLog.i(TAG, "==> initVideo()，初始化播放器");
        // Options are only collected here; nothing reaches the player until refreshVideoUrl calls
        // build(this) with a non-empty URL.
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder()
                .setCacheWithPlay(true)                 // 边缓冲边播放
                .setFullHideStatusBar(false)
                .setStartAfterPrepared(true)
                .setThumbPlay(true)
                .setDismissControlTime(100000)
                .setLooping(false)
                .setLockLand(false)
                .setThumbImageView(ivThumbImage)
                .setShowFullAnimation(false)            // 取消全屏动画
                .setIsTouchWigetFull(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {

                    @Override       // 准备完毕后播放的回调
                    public void onPrepared(String url, Object... objects) {
                        // Once the source is ready, the play-count lookup starts and the stored
                        // mute choice for the current mode is reapplied.
                        super.onPrepared(url, objects);
                        KLog.i(TAG, "GSYSampleCallBack() ==> onPrepared()，准备完毕");
                        refreshPlayTimes();
                        prepareMute();
                    }

                    @Override       // 进入全屏模式
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        KLog.i(TAG, "GSYSampleCallBack() ==> onEnterFullscreen()，进入全屏");
                        // Full screen uses the default show type; onQuitFullscreen and
                        // refreshVideoUrl set show type 4 for the in-list view.
                        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                        //显示返回按钮
                        if (getBackButton() != null) {
                            getBackButton().setVisibility(VISIBLE);
                        }
                        // Bars are swapped here as well as in changeUiToPlayingShow, so the right
                        // bar shows even before the next state change.
                        llFullBottomRoot.setVisibility(VISIBLE);
                        rlSmallBottomRoot.setVisibility(GONE);
                    }

                    @Override       //退出全屏模式
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        KLog.i(TAG, "GSYSampleCallBack() ==> onQuitFullscreen()，退出全屏");
                        // Restores the same show type value that refreshVideoUrl sets for the
                        // compact view.
                        GSYVideoType.setShowType(4);
                        //隐藏返回按钮
                        if (getBackButton() != null) {
                            getBackButton().setVisibility(GONE);
                        }
                        llFullBottomRoot.setVisibility(GONE);
                        rlSmallBottomRoot.setVisibility(VISIBLE);
                    }
                });
    }

    /**
     * @param progress            要设置的进度
     * @param secProgress         二级进度
     * @param currentTimeInt      当前时间毫秒
     * @param totalTimeInt        总时间毫秒
     * @param forceChangeProgress 强制进度改变，比如SeekBar的拖动
     */
    @Override
    public void setProgressAndTime(int progress, int secProgress, int currentTimeInt, int totalTimeInt, boolean forceChangeProgress) {
        // 全屏控制进度展示
        sbFullProgress.setProgress(progress);
        tvFullCurrentTime.setText(CommonUtil.stringForTime(currentTimeInt));
        tvFullTotalTime.setText(CommonUtil.stringForTime(totalTimeInt));
        // 非全屏控制进度展示
        mProgressBar.setProgress(progress);
        // Remaining time is only written once playback has passed zero, so at the start the label
        // keeps its previous text. Example: total 65000 ms and current 20000 ms leave 45000 ms,
        // formatted by stringForTime.
        if (tvSmallRemainTime != null && currentTimeInt > 0) {
            int time = totalTimeInt - currentTimeInt;
            String leftTime = CommonUtil.stringForTime(time);
            tvSmallRemainTime.setText(leftTime);
        }
    }

    /**
     * 当前开始状态改变
     */
    @Override
    protected void updateStartImage() {
        // Only logs and skips the superclass body, so the start button icon is set solely by the
        // changeUiTo* methods.
        KLog.i(TAG, "updateStartImage(),mCurrentState=" + mCurrentState);
    }

    /**
     * 缓冲状态的UI：显示封面和加载中
     */
    @Override
    protected void changeUiToPreparingShow() {
        // Each state hook calls super first so the visibility and icon choices made after it
        // override the library's own.
        super.changeUiToPreparingShow();
        KLog.i(TAG, "==> changeUiToPreparingShow()");
        setViewShowState(mBottomContainer, VISIBLE);
        // The full-screen bar is hidden while loading even when the player is full screen;
        // changeUiToPlayingShow shows it again.
        llFullBottomRoot.setVisibility(GONE);
        setViewShowState(mBottomProgressBar, VISIBLE);

        setViewShowState(mThumbImageView, VISIBLE);
        getThumbImageViewLayout().setVisibility(VISIBLE);
        mStartButton.setVisibility(VISIBLE);
        // 加载中
        ((ImageView) mStartButton).setImageDrawable(getResources().getDrawable(R.mipmap.ic_video_loading));
        tvPlayStatusMessage.setText(getResources().getString(R.string.video_loading));
        tvPlayStatusMessage.setVisibility(VISIBLE);
    }

    /**
     * 播放中状态的UI，全屏与非全屏分别处理
     */
    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        KLog.i(TAG, "==> changeUiToPlayingShow()，mIfCurrentIsFullscreen=" + mIfCurrentIsFullscreen);
        // Cover and status text are cleared, then the current mode's mute preference is reapplied
        // because the shared global flag may have been changed in the other mode.
        tvPlayStatusMessage.setVisibility(GONE);
        mStartButton.setVisibility(GONE);
        getThumbImageViewLayout().setVisibility(GONE);

        if (mIfCurrentIsFullscreen) {
            changeMute(SPUtils.getInstance().getBoolean("KEY_BBS_ITEM_VIDEO_MUTE_FULL", false));
            tvPlayTimes.setText(playTimes);
            // Until the play-count request has answered, playTimes is empty and the count row
            // stays hidden.
            llPlayTimesRoot.setVisibility(TextUtils.isEmpty(playTimes) ? GONE : VISIBLE);
            llFullBottomRoot.setVisibility(VISIBLE);
            ivFullStart.setImageDrawable(getResources().getDrawable(R.mipmap.ic_video_pause));
            ivFullMute.setImageResource(GSYVideoManager.instance().isNeedMute()
                    ? R.mipmap.ic_video_mute : R.mipmap.ic_video_sound);
            rlSmallBottomRoot.setVisibility(GONE);
        } else {
            changeMute(SPUtils.getInstance().getBoolean("KEY_BBS_ITEM_VIDEO_MUTE_SMALL", true));
            llFullBottomRoot.setVisibility(GONE);
            rlSmallBottomRoot.setVisibility(VISIBLE);
            ivSmallMute.setImageResource(GSYVideoManager.instance().isNeedMute()
                    ? R.mipmap.ic_video_mute : R.mipmap.ic_video_sound);
        }
    }

    private void refreshPlayTimes() {
        // A cached string is looked up under a key built from videoId; only on a miss is
        // VideoHelper asked, and its answer is formatted with video_play_times and cached so later
        // prepares of the same video skip the request. The callback only updates playTimes; the
        // label changes on the next full-screen changeUiToPlayingShow.
        playTimes = SPUtils.getInstance().getString("VIDEO_PLAY_TIMES_ID_" + videoId, "");
        if (TextUtils.isEmpty(playTimes)) {
            VideoHelper.getInstance().requestVideoPlayTimes(videoId, times -> {
                playTimes = String.format(getResources().getString(R.string.video_play_times), times);
                SPUtils.getInstance().put("VIDEO_PLAY_TIMES_ID_" + videoId, playTimes);
            });
        }
    }

    /**
     * 手动操作暂停的状态
     */
    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        KLog.i(TAG, "==> changeUiToPauseShow()");
        // The centre button shows the play icon and the full-screen bar's button shows start; the
        // compact bar has no play button to update.
        mStartButton.setVisibility(VISIBLE);
        ((ImageView) mStartButton).setImageDrawable(getResources().getDrawable(R.mipmap.ic_video_play));
        ivFullStart.setImageDrawable(getResources().getDrawable(R.mipmap.ic_video_start));
    }

    /**
     * 初始状态的UI
     */
    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        KLog.i(TAG, "==> changeUiToNormal()");
        // The status message is hidden so text from a previous loading, completion or error state
        // does not remain on a reset player.
        tvPlayStatusMessage.setVisibility(GONE);
        mStartButton.setVisibility(VISIBLE);
        ((ImageView) mStartButton).setImageDrawable(getResources().getDrawable(R.mipmap.ic_video_play));
    }

    /**
     * 播放完成状态的UI
     */
    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        KLog.i(TAG, "==> changeUiToCompleteShow()");
        // Progress bars are forced to MAX_VIDEO_PROGRESS, the current time copies the total label
        // and the remaining time reads REMAIN_VIDEO_TIME_DEFAULT, so the controls show a finished
        // video whatever setProgressAndTime wrote last.
        mStartButton.setVisibility(VISIBLE);
        ((ImageView) mStartButton).setImageDrawable(getResources().getDrawable(R.mipmap.ic_video_replay));
        tvPlayStatusMessage.setText(getResources().getString(R.string.video_replay));
        tvPlayStatusMessage.setVisibility(VISIBLE);
        getThumbImageViewLayout().setVisibility(VISIBLE);
        // 进度条、工具的UI
        sbFullProgress.setProgress(MAX_VIDEO_PROGRESS);
        tvFullCurrentTime.setText(tvFullTotalTime.getText());
        ivFullStart.setImageDrawable(getResources().getDrawable(R.mipmap.ic_video_start));
        mProgressBar.setProgress(MAX_VIDEO_PROGRESS);
        tvSmallRemainTime.setText(REMAIN_VIDEO_TIME_DEFAULT);
    }

    /**
     * 播放异常状态的UI
     */
    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        KLog.i(TAG, "==> changeUiToError()");
        // The start button is hidden in the error state, leaving only the message over the visible
        // cover.
        mStartButton.setVisibility(GONE);
        tvPlayStatusMessage.setText(getResources().getString(R.string.video_load_error));
        tvPlayStatusMessage.setVisibility(VISIBLE);
        getThumbImageViewLayout().setVisibility(VISIBLE);
    }

    /*********************************** 播放和暂停 *****************************************/

    @Override
    protected void showWifiDialog() {
        KLog.i(TAG, "==> showWifiDialog()");
        // With no network at all the prompt is skipped and playback starts directly; with a
        // network the user must confirm before startPlayLogic runs, and choosing No only closes
        // the dialog.
        if (!NetworkUtils.isAvailable(mContext)) {
            startPlayLogic();
            return;
        }
        if (wifiDialog == null) {
            wifiDialog = new CommonDialog(getContext());
        }
        wifiDialog.setMessage(getResources().getString(R.string.tips_not_wifi))
                .setYesContent(getResources().getString(R.string.tips_not_wifi_confirm))
                .setNoContent(getResources().getString(R.string.tips_not_wifi_cancel))
                .setClickListener(new DialogParams.ClickListener() {
                    @Override
                    public void onClickYesListener() {
                        wifiDialog.dismiss();
                        startPlayLogic();
                    }

                    @Override
                    public void onClickNoListener() {
                        wifiDialog.dismiss();
                    }
                }).show();
    }

    // 当前视频播放/暂停（Item 点击事件）
    public void controlVideoPlay() {
        // Item taps toggle playback only on Wi-Fi; on any other connection this method does
        // nothing.
        if (CommonUtil.isWifiConnected(getContext())) {
            clickStartIcon();
        }
    }

    /*********************************** 以下为数据相关 *****************************************/

    /**
     * 视频链接
     */
    public void refreshVideoUrl(String url) {
        KLog.i(TAG, " ==> setVideoUrl()，设置视频播放链接，videoUrl=" + url);
        // The URL is stored even when empty, but the builder is only applied for a non-empty
        // value, so an empty URL leaves the player's previous source in place.
        this.videoUrl = url;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // build(this) applies all options from initVideo plus the URL to this player; the show
        // type and texture updates that follow redraw the new source in the compact layout.
        gsyVideoOptionBuilder.setUrl(url).build(this);
        GSYVideoType.setShowType(4);
        changeTextureViewShowType();
        if (mTextureView != null) {
            mTextureView.requestLayout();
        }
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * 视频封面
     */
    public void refreshVideoImage(String url) {
        KLog.i(TAG, " ==> setVideoImage()，开始设置视频封面url：" + url);
        setThumbImageView(ivThumbImage);
        getThumbImageViewLayout().setVisibility(VISIBLE);
        // The request uses the application context, so it is not tied to the hosting screen's
        // lifecycle; the frame option lets a video URL serve as the cover by taking the frame at
        // one second.
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(
                        new RequestOptions()
                                // .frame()方法截取视频时间，单位微秒（1s=1000000us）
                                .frame(1000000).centerCrop())
                .load(url)
                .into(ivThumbImage);
    }

    /**
     * 视频容器的大小设置
     *
     * @param width  视频宽
     * @param height 视频高
     */
    public void refreshViewSize(int width, int height) {
        KLog.i(TAG, "ViewAdapter ==> refreshViewSize()，视频尺寸：width=" + width + ",height=" + height);
        // A width or height below 1 leaves the current layout untouched.
        if (width < 1 || height < 1) {
            return;
        }
        // The parent must be a LinearLayout, otherwise this cast fails.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
        // 竖向视频
        if (height > width) {
            layoutParams.width = LayoutParams.MATCH_PARENT;
            layoutParams.height = (int) (CommonUtil.getScreenWidth(getContext()) * HEIGHT_RATE);
        } else {
            layoutParams.width = LayoutParams.MATCH_PARENT;
            layoutParams.height = (int) (CommonUtil.getScreenWidth(getContext()) * WIDTH_RATE);
        }
        setLayoutParams(layoutParams);
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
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

    /*********************************** Binding Adapter *****************************************/

    public static class ViewAdapter {

        /**
         * 设置 BbsItemVideo 中视频网络链接、封面的信息
         */
        public static void setVideoInfo(final BbsItemVideo bbsItemVideo, int videoId,
                                        int videoWidth, int videoHeight, String videoSubject, String videoImage, String videoUrl) {
            KLog.i(TAG, "ViewAdapter ==> setVideoInfo()，videoId=" + videoId
                    + "，width=" + videoWidth + "，height=" + videoHeight + "，videoSubject=" + videoSubject
                    + "，imageUrl=" + videoImage + "，videoUrl=" + videoUrl);
            // An id of zero or below rejects the whole call and leaves the view as it was.
            // Otherwise the id is set first so a later prepare loads the play count for this
            // video, and an empty URL or cover skips only that step.
            if (videoId <= 0) {
                return;
            }
            bbsItemVideo.setVideoId(videoId);
            bbsItemVideo.refreshViewSize(videoWidth, videoHeight);
            bbsItemVideo.setSubject(videoSubject);
            if (!TextUtils.isEmpty(videoUrl)) {
                bbsItemVideo.refreshVideoUrl(videoUrl);
            }
            if (!TextUtils.isEmpty(videoImage)) {
                bbsItemVideo.refreshVideoImage(videoImage);
            }
        }
    }
}
