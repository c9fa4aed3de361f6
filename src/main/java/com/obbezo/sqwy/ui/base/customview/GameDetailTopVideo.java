/*
 * Plays a muted preview video at the top of a game detail screen on top of the GSY standard
 * player. The attribute constructor wires the mute button and countdown, sizes the top bar and
 * prepares an option builder whose callbacks control mute and bottom-bar visibility; setVideoUrl
 * later applies that builder to this player and starts playback only on Wi-Fi. A cover stays up
 * until a video surface is ready, since setViewShowState refuses to hide it and only the surface
 * callbacks do.
 */
package com.obbezo.sqwy.ui.base.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obbezo.sqwy.R;
import com.obbezo.sqwy.utils.DisplayUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * 游戏详情顶部视频
 */
public class GameDetailTopVideo extends StandardGSYVideoPlayer {

    //是否静音
    boolean mIsMute = true;

    private String videoUrl = "";
    private String videoImage = "";
    private ImageView imageView;

    //剩余时间
    TextView tvCountdown;
    //静音按钮
    ImageView mMuteImage;
    /**
     * 视频view配置
     */
    private final GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();


    public GameDetailTopVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GameDetailTopVideo(Context context) {
        super(context);
    }

    /**
     * Only this constructor sets up the mute button, countdown, top bar and option builder; the
     * other two leave tvCountdown null and the builder unconfigured. The lookups rely on the super
     * constructor having inflated the layout from getLayoutId.
     */
    public GameDetailTopVideo(Context context, AttributeSet attrs) {
        super(context, attrs);

        tvCountdown = findViewById(R.id.current);
        mMuteImage = findViewById(R.id.mute);
        mMuteImage.setOnClickListener(v -> {
            setNeedMute(!mIsMute);
            mMuteImage.setImageResource(mIsMute ? R.mipmap.ic_video_mute : R.mipmap.ic_video_sound);
        });

        if(imageView == null) {
            imageView = new ImageView(getContext());
            imageView.setAlpha(1F);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
        }

        ViewGroup.LayoutParams layoutParams = mTopContainer.getLayoutParams();
        // Top bar height is the status bar plus 30 dp; with a 72 px status bar at density 3 that
        // is 72 + 90 = 162 px.
        layoutParams.height = (DisplayUtils.getStatusHeight(getContext()) + DisplayUtils.dip2px(getContext(), 30));
        mTopContainer.setLayoutParams(layoutParams);

        gsyVideoOptionBuilder
                .setCacheWithPlay(true)
                .setFullHideStatusBar(false)
                .setDismissControlTime(100000)
                .setLooping(false)
                .setLockLand(false)
                //占位图
                .setThumbImageView(imageView)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        // Every prepare forces mute back on and shows the bottom bar, so each
                        // newly prepared video starts silent.
                        super.onPrepared(url, objects);
                        setNeedMute(true);
                        setViewShowState(mBottomContainer, VISIBLE);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        // When playback ends the cover is reattached and the bottom bar hidden.
                        super.onAutoComplete(url, objects);
                        setThumbImageView(imageView);
                        setViewShowState(mBottomContainer, INVISIBLE);
                    }

                });
    }

    /**
     * 是否静音播放
     * @param needMute true 静音
     */
    public void setNeedMute(boolean needMute) {
        mIsMute = needMute;
        // The mute is applied to the shared GSYVideoManager instance; mIsMute only mirrors it for
        // the icon toggle.
        GSYVideoManager.instance().setNeedMute(needMute);
    }

    //封面URL
    String mCoverOriginUrl;
    //默认图
    int mDefaultRes;
    //显示图片用的
    ImageView mCoverImage;


    /**
     * 加载视频cover
     */
    public void loadCoverImage(String url, int res) {
        mCoverOriginUrl = url;
        mDefaultRes = res;
        // The cover view is created and attached as thumbnail once; later calls only reload the
        // image into it.
        if (mCoverImage == null) {
            mCoverImage = new ImageView(getContext());
            setThumbImageView(mCoverImage);
        }
        // The application context keeps the request off the host activity's lifecycle;
        // frame(1000000) asks Glide for the frame at that time in microseconds when the URL is a
        // video, and res serves as both placeholder and error image.
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(new RequestOptions()
                        .frame(1000000)
                        .centerCrop()
                        .error(res)
                        .placeholder(res))
                .load(url)
                .into(mCoverImage);
    }

    @Override
    public void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        // The countdown shows time left, not elapsed: total 90000 and current 30000 pass 60000 to
        // stringForTime. It is skipped while currentTime is 0 and when the countdown view was
        // never looked up.
        if (tvCountdown != null && currentTime > 0) {
            int integer = totalTime / 1000;
            int left = currentTime / 1000;
            String time = CommonUtil.stringForTime(totalTime-currentTime);
            tvCountdown.setText(time);
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        //第一帧出来后隐藏封面
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            // Uses setVisibility directly because the setViewShowState override ignores requests
            // to hide the cover.
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    protected void onClickUiToggle() {
        //播放中点击时保持顶部和底部栏显示
        if (mCurrentState == CURRENT_STATE_PLAYING && mBottomContainer != null) {
            setViewShowState(mTopContainer, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
            return;
        }
        super.onClickUiToggle();
    }

    /**
     * 封面层只接受设为可见
     */
    protected void setViewShowState(View view, int visibility) {
        // Any base-class attempt to make the cover invisible or gone is ignored, so the cover
        // disappears only through the surface callbacks.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // For render types other than TEXTURE the cover is hidden as soon as the surface exists,
        // without waiting for onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        // After the base pause UI runs, the bottom bar is hidden while paused.
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mBottomContainer != null) {
                setViewShowState(mBottomContainer, INVISIBLE);
            }
        }
    }

    protected boolean byStartedClick;

    //双击全屏_关闭
    @Override
    protected void touchDoubleUp() {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        byStartedClick = true;
        super.onStartTrackingTouch(seekBar);
    }

    //防止滑动出现声音
    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        // Clearing these flags after the base logic means a swipe on the surface never seeks or
        // changes volume or brightness.
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
    }

    //返回视频URl
    public String getVideoUrl() {
        return videoUrl;
    }

    //设置视频播放
    public void setVideoUrl(String videoUrl) {
        // The URL is stored even when empty, but an empty one returns before the builder is
        // applied.
        this.videoUrl = videoUrl;

        if(TextUtils.isEmpty(videoUrl)) {
            return;
        }
        gsyVideoOptionBuilder.setUrl(videoUrl);
        KLog.i("开始设置视频url：" + videoUrl);
        gsyVideoOptionBuilder.build(this);
        // Off Wi-Fi the options are applied but playback is not started here.
        if(CommonUtil.isWifiConnected(getContext())) {
            startPlayLogic();
            //全屏拉伸显示
            GSYVideoType.setShowType(-4);
            // Reapplies the show type chosen just above to the texture view, and requestLayout
            // makes it remeasure with it.
            changeTextureViewShowType();
            if (mTextureView != null) {
                mTextureView.requestLayout();
            }
        }
    }

    public String getVideoImage() {
        return videoImage;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
        KLog.i("开始设置视频封面url：" + videoImage);

        if(imageView == null) {
            imageView = new ImageView(getContext());
            imageView.setAlpha(1F);
            imageView.setScaleType(ImageView.ScaleType.CENTER);
        }
        // The cover layout is forced visible before the new cover is attached, so a cover hidden
        // by an earlier video shows again.
        getThumbImageViewLayout().setVisibility(VISIBLE);
        setThumbImageView(imageView);

        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(new RequestOptions()
                        .frame(1000000)
                        .centerCrop())
                .load(videoImage)
                .into(imageView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_gamedetail_top;
    }

    /**
     * Static data-binding helpers; empty strings are skipped, so the player keeps its earlier URL
     * or cover.
     */
    public static class ViewAdapter {

        public static void setVideoUrl(GameDetailTopVideo topView, String videoUrl) {
            if (!TextUtils.isEmpty(videoUrl)) {
                topView.setVideoUrl(videoUrl);
            }
        }

        /**
         * bindingCommand must be non-null, since the click calls it without a check.
         */
        public static void setClickCommand(GameDetailTopVideo topView, final BindingAction bindingCommand) {
            //给控件设置点击监听
            topView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bindingCommand.call();
                }
            });
        }

        public static void setVideoImage(GameDetailTopVideo topView, String videoUrl) {
            if(!TextUtils.isEmpty(videoUrl)) {
                topView.setVideoImage(videoUrl);
            }
        }

    }
}
