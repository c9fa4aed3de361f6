// Stand-in for com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer (with the base classes it has in
// GSYVideoPlayer, ijkplayer inside), which no registry serves. A plain FrameLayout that inflates
// getLayoutId() into itself and finds its controls by the ids of the player layouts (start,
// surface_container, thumb, layout_top, layout_bottom, progress, bottom_progressbar, back, current,
// total); without a layout it builds a surface, a cover layer and a start button. It keeps the play
// state the code sets (url, normal/preparing/playing/paused, seek position; mute in GSYVideoManager),
// shows it through the changeUiTo* methods and calls the registered GSYSampleCallBack when it is
// prepared and when it enters or leaves fullscreen. Nothing is decoded: the render view (a TextureView)
// gets no frames, the length of a video is unknown and playback never reaches its end by itself. The
// stand-in takes no gestures on the surface (a tap toggles the controls); touchDoubleUp and
// touchSurfaceMoveFullLogic are there for subclasses.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public class StandardGSYVideoPlayer extends FrameLayout implements SeekBar.OnSeekBarChangeListener {

    private static final int CURRENT_STATE_NORMAL = 0;

    private static final int CURRENT_STATE_PREPAREING = 1;

    public static final int CURRENT_STATE_PLAYING = 2;

    public static final int CURRENT_STATE_PAUSE = 5;

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    protected Context mContext;

    protected int mCurrentState = CURRENT_STATE_NORMAL;

    protected boolean mIfCurrentIsFullscreen = false;

    protected View mStartButton;

    protected SeekBar mProgressBar;

    protected ViewGroup mTopContainer;

    protected ViewGroup mBottomContainer;

    protected ProgressBar mBottomProgressBar;

    protected ViewGroup mThumbImageViewLayout;

    protected View mThumbImageView;

    /**
     * 渲染画面的控件（替身不解码，没有画面）
     */
    protected View mTextureView;

    /**
     * 全屏滑动时调节的是进度、音量还是亮度
     */
    protected boolean mChangePosition;

    protected boolean mChangeVolume;

    protected boolean mBrightness;

    private ViewGroup mTextureViewContainer;

    private ImageView mBackButton;

    private TextView mCurrentTimeTextView;

    private TextView mTotalTimeTextView;

    private Surface mSurface;

    private String mUrl;

    private long mSeekOnStart = -1;

    private boolean mThumbPlay = false;

    private boolean mStartAfterPrepared = true;

    private GSYSampleCallBack mVideoAllCallBack;

    /**
     * 进入全屏前所在的位置，退出全屏时放回
     */
    private ViewGroup mSmallParent;

    private int mSmallIndex;

    private ViewGroup.LayoutParams mSmallLayoutParams;

    private boolean mHideStatusBar;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        if (getLayoutId() != 0) {
            View.inflate(context, getLayoutId(), this);
            mStartButton = findViewById(id("start"));
            mTextureViewContainer = findViewById(id("surface_container"));
            mThumbImageViewLayout = findViewById(id("thumb"));
            mTopContainer = findViewById(id("layout_top"));
            mBottomContainer = findViewById(id("layout_bottom"));
            mProgressBar = findViewById(id("progress"));
            mBottomProgressBar = findViewById(id("bottom_progressbar"));
            mBackButton = findViewById(id("back"));
            mCurrentTimeTextView = findViewById(id("current"));
            mTotalTimeTextView = findViewById(id("total"));
        } else {
            addStandardViews(context);
        }

        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnClickListener(v -> onClickUiToggle());
        }
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(v -> {
                if (mThumbPlay && mCurrentState == CURRENT_STATE_NORMAL) {
                    clickStartIcon();
                }
            });
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(this);
        }
        if (mBackButton != null) {
            mBackButton.setOnClickListener(v -> onBackFullscreen());
        }
    }

    /**
     * 没有自己布局的播放器：画面、封面层和居中的开始按钮
     */
    private void addStandardViews(Context context) {
        mTextureViewContainer = new FrameLayout(context);
        addView(mTextureViewContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        mStartButton = new ImageView(context);
        addView(mStartButton, new LayoutParams(size, size, Gravity.CENTER));
    }

    /**
     * 播放器布局的控件 id，按名字从应用的资源里取
     */
    private int id(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    /**
     * 填入播放器的布局；为 0 时用 addStandardViews 的简单界面
     */
    public int getLayoutId() {
        // Returns 0 in this stub, so a player without an override gets only the plain views of
        // addStandardViews, unlike the library, whose standard player returns its own bundled
        // layout with a seek bar, time labels and a title bar.
        return 0;
    }

    /*********************************** 播放状态 *****************************************/

    public void setUp(String url) {
        if (!TextUtils.equals(url, mUrl) && isInPlayingState()) {
            release();
        }
        mUrl = url;
        if (mCurrentState == CURRENT_STATE_NORMAL) {
            setStateAndUi(CURRENT_STATE_NORMAL);
        }
    }

    public void setVideoAllCallBack(GSYSampleCallBack videoAllCallBack) {
        this.mVideoAllCallBack = videoAllCallBack;
    }

    public void setThumbPlay(boolean thumbPlay) {
        this.mThumbPlay = thumbPlay;
    }

    public void setStartAfterPrepared(boolean startAfterPrepared) {
        this.mStartAfterPrepared = startAfterPrepared;
    }

    public long getSeekOnStart() {
        return mSeekOnStart;
    }

    /**
     * 准备完毕后从这个位置开始播放（毫秒）
     */
    public void setSeekOnStart(long seekOnStart) {
        this.mSeekOnStart = seekOnStart;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /**
     * 准备中、播放中或暂停中
     */
    public boolean isInPlayingState() {
        return mCurrentState == CURRENT_STATE_PREPAREING
                || mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PAUSE;
    }

    /**
     * 视频时长；替身不解码，时长未知
     */
    public int getDuration() {
        // Always 0 in this stub, unlike the library, which returns the length of the opened video.
        // With 0, onSeekComplete shows progress 0 and onStopTrackingTouch never seeks.
        return 0;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    /**
     * 开始播放：占用播放器，准备完毕后回调 onPrepared
     */
    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        getGSYVideoManager().prepare(this);
        addTextureView();
        setStateAndUi(CURRENT_STATE_PREPAREING);
        // In this stub preparation is only simulated: onPrepared runs on the next main-loop turn
        // with no media opened, while the library's player calls it once the decoder has actually
        // prepared the url.
        MAIN_HANDLER.post(this::onPrepared);
    }

    private void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING || getGSYVideoManager().listener() != this) {
            return;
        }
        if (mSeekOnStart > 0) {
            getGSYVideoManager().seekTo(mSeekOnStart);
        }
        setStateAndUi(mStartAfterPrepared ? CURRENT_STATE_PLAYING : CURRENT_STATE_PAUSE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mUrl);
        }
    }

    /**
     * 开始按钮：初始状态开始播放（非 WiFi 先询问），播放中暂停，暂停中继续
     */
    protected void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        if (mCurrentState == CURRENT_STATE_NORMAL) {
            if (!mUrl.startsWith("file") && !CommonUtil.isWifiConnected(mContext)) {
                showWifiDialog();
                return;
            }
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /**
     * 非 WiFi 网络时询问是否播放
     */
    protected void showWifiDialog() {
        new AlertDialog.Builder(mContext)
                .setMessage("当前非WiFi网络，是否继续播放？")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    startPlayLogic();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            // In this stub only the state and the controls change and the manager is not called,
            // unlike the library, which also pauses the shared player.
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE && getGSYVideoManager().listener() == this) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /**
     * 释放本控件占用的播放器，回到初始状态
     */
    public void release() {
        if (getGSYVideoManager().listener() == this) {
            getGSYVideoManager().releaseMediaPlayer();
        }
        onCompletion();
    }

    /**
     * 播放器被释放或换给了别的控件
     */
    public void onCompletion() {
        removeTextureView();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /**
     * 播放器跳转完成，刷新进度
     */
    public void onSeekComplete() {
        int duration = getDuration();
        int position = (int) getGSYVideoManager().getCurrentPosition();
        int progress = duration > 0 ? (int) (position * 100L / duration) : 0;
        setProgressAndTime(progress, 0, position, duration, true);
    }

    /**
     * 边播边缓存的缓存；替身不缓存，没有可清的
     */
    public void clearCurrentCache() {
    }

    /*********************************** 画面 *****************************************/

    private void addTextureView() {
        if (mTextureViewContainer == null || mTextureView != null) {
            return;
        }
        TextureView textureView = new TextureView(mContext);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                mSurface = new Surface(surfaceTexture);
                onSurfaceAvailable(mSurface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
                onSurfaceUpdated(mSurface);
            }
        });
        mTextureView = textureView;
        mTextureViewContainer.addView(mTextureView, 0,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void removeTextureView() {
        if (mTextureView != null && mTextureViewContainer != null) {
            mTextureViewContainer.removeView(mTextureView);
        }
        mTextureView = null;
    }

    /**
     * 渲染的 Surface 可用（替身不往里解码）
     */
    public void onSurfaceAvailable(Surface surface) {
    }

    /**
     * 渲染的 Surface 有新画面
     */
    public void onSurfaceUpdated(Surface surface) {
    }

    /**
     * 按 GSYVideoType 的显示类型摆放画面；替身不知道视频尺寸，画面铺满容器
     */
    public void changeTextureViewShowType() {
        if (mTextureView != null) {
            mTextureView.requestLayout();
        }
    }

    /*********************************** 封面 *****************************************/

    public ViewGroup getThumbImageViewLayout() {
        return mThumbImageViewLayout;
    }

    /**
     * 把封面放进封面层
     */
    public void setThumbImageView(View view) {
        mThumbImageView = view;
        if (mThumbImageViewLayout == null || view == null || view.getParent() == mThumbImageViewLayout) {
            return;
        }
        mThumbImageViewLayout.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mThumbImageViewLayout.addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void clearThumbImageView() {
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.removeAllViews();
        }
        mThumbImageView = null;
    }

    /*********************************** 全屏 *****************************************/

    public ImageView getBackButton() {
        return mBackButton;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /**
     * 全屏：把本控件移到页面内容之上铺满，退出时放回原处
     *
     * @param actionBar 页面是否有 actionBar（应用的页面没有框架的 actionBar，不处理）
     * @param statusBar 是否隐藏状态栏
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = findActivity(context);
        if (activity == null || mIfCurrentIsFullscreen) {
            return this;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            mSmallParent = (ViewGroup) parent;
            mSmallIndex = mSmallParent.indexOfChild(this);
            mSmallLayoutParams = getLayoutParams();
            mSmallParent.removeView(this);
        }
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mHideStatusBar = true;
        }
        // This stub moves this same view into the activity's content and returns it, unlike the
        // library, which creates a new player of the same class with the fullscreen constructor,
        // adds that one to the window and returns the new player.
        content.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIfCurrentIsFullscreen = true;
        setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl);
        }
        return this;
    }

    public void onBackFullscreen() {
        if (!mIfCurrentIsFullscreen) {
            return;
        }
        Activity activity = findActivity(getContext());
        if (mHideStatusBar && activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mHideStatusBar = false;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (mSmallParent != null) {
            mSmallParent.addView(this, Math.min(mSmallIndex, mSmallParent.getChildCount()), mSmallLayoutParams);
        }
        mSmallParent = null;
        mSmallLayoutParams = null;
        mIfCurrentIsFullscreen = false;
        setStateAndUi(mCurrentState);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /*********************************** 界面 *****************************************/

    private void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            default:
                changeUiToNormal();
                break;
        }
        updateStartImage();
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    protected void updateStartImage() {
        // Uses the platform's play and pause icons in this stub instead of the library's own
        // start-button drawables.
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    protected void changeUiToNormal() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToPreparingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToPlayingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToPauseShow() {
        changeUiToPlayingShow();
    }

    /**
     * 播放完成的界面（替身播不到结尾，留给子类）
     */
    protected void changeUiToCompleteShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    /**
     * 播放出错的界面（替身不打开视频，不会出错，留给子类）
     */
    protected void changeUiToError() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    /**
     * 点击画面：显示或隐藏上下控制栏
     */
    protected void onClickUiToggle() {
        if (mBottomContainer == null) {
            return;
        }
        int visibility = mBottomContainer.getVisibility() == VISIBLE ? INVISIBLE : VISIBLE;
        setViewShowState(mTopContainer, visibility);
        setViewShowState(mBottomContainer, visibility);
    }

    /**
     * 双击画面（替身不接手势）
     */
    protected void touchDoubleUp() {
    }

    /**
     * 全屏滑动时决定调节什么（替身不接手势）
     */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
    }

    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
            if (secProgress > 0) {
                mProgressBar.setSecondaryProgress(secProgress);
            }
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(progress);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(currentTime));
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(CommonUtil.stringForTime(totalTime));
        }
    }

    /*********************************** 进度条 *****************************************/

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * 拖动进度条结束：跳到对应的位置
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int duration = getDuration();
        if (duration > 0 && isInPlayingState()) {
            getGSYVideoManager().seekTo((long) seekBar.getProgress() * duration / seekBar.getMax());
        }
    }
}
