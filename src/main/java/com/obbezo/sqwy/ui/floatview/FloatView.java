/*
 * Shows a draggable floating logo as a PopupWindow over the host activity's content view, and
 * opens a FloatDialog menu when the logo is tapped. Touches drag the logo through shared
 * WindowManager params, mParams. On release the logo snaps to the nearer screen edge, and its side
 * and y are saved to preferences, which initParams reads back on the next start. While the logo
 * rests at an edge, isFloatViewStatic is true, and a delayed message 1000 on the static handler
 * folds it into a half-hidden edge state. init must run first, since it inflates the views,
 * positions the logo, opens the menu briefly and builds the handler; startFloatView then puts the
 * popup on screen.
 */
package com.obbezo.sqwy.ui.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.obbezo.sqwy.app.InitConfigManager;
import com.obbezo.sqwy.entity.GameConfig;
import com.obbezo.sqwy.entity.GameViewData;
import com.obbezo.sqwy.utils.ApplicationPrefUtils;
import com.obbezo.sqwy.utils.CommonUtils;
import com.obbezo.sqwy.utils.DisplayUtils;
import com.obbezo.sqwy.utils.Logger;
import com.obbezo.sqwy.utils.ResourceMan;
import com.obbezo.sqwy.utils.UserInformation;
import com.obbezo.sqwy.utils.VersionUtils;

import java.util.Properties;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * 悬浮窗 小球
 */
public class FloatView extends PopupWindow implements IFloat {

    /**
     * Set in init and replaced by the activity passed to startFloatView; used for resources,
     * preferences, pixel sizes and the handler's looper.
     */
    private Context context;
    /**
     * Cast from the constructor's context, so constructing with a non-Activity context throws
     * ClassCastException.
     */
    private Activity activity;
    /**
     * x is 0 when docked left or screenWidth - getFloatSize() when docked right; every change is
     * pushed through FloatViewManager.updateWindow.
     */
    private WindowManager.LayoutParams mParams;

    /**
     * Only the point on the side facing the screen centre is used: a left-docked logo shows the
     * right point.
     */
    private ImageView mLeftRedPoint;
    private ImageView mRightRedPoint;

    private long mFloatViewLastMoveTime = System.currentTimeMillis();
    /**
     * Decides the docked x, the direction of the fold animation and which red point is shown.
     */
    private boolean isLeftShow = true;
    /**
     * True while the logo rests at an edge; message 1000 folds the logo only while this is true,
     * and dragging or opening the menu clears it.
     */
    private boolean isFloatViewStatic = true;
    /**
     * Flipped only in the red point animations' end callbacks, so it reflects the finished state,
     * not the requested one.
     */
    private boolean isFloatRedPointShow = false;
    private ImageView smallFloatImg;

    //静态引用内存泄漏
    private static Handler mHandler;

    /**
     * First child of the activity's decor view; the anchor for showAtLocation and for the menu
     * dialog.
     */
    private ViewGroup mParentView;

    private GameViewData gameViewData;

    //full screen + menu float
    private FloatDialog floatDialog;

    private View mFloatLayout;
    private View smallFloatLayout;

    /**
     * Carries only the 3 s auto-close of the menu started by autoHideFloatDialog; clean() cancels
     * it.
     */
    private Handler autoHideFloatHandle = new Handler(Looper.getMainLooper());

    public FloatView(Context context) {
        super(context);
        init(context);
    }

    public FloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Order matters: initView creates the views that later steps animate, and initParams schedules
     * a close 3 s later that posts to the mHandler built by initFloatHandler.
     */
    private void init(Context context) {
        this.context = context;
        this.activity = (Activity) context;
        initView(context);
        initParams();
        initFloatHandler();
        initShowFloatView();
    }

    public void initView(Context context) {
        //设置输入模式和透明背景
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mFloatLayout = LayoutInflater.from(context).inflate(ResourceMan.getLayoutId(context, "gameapp_float_menu2"), null);
        // Takes the decor view's first child, the activity's content root, as the parent for both
        // popups.
        mParentView = (ViewGroup) ((ViewGroup) ((Activity) context).getWindow().getDecorView()).getChildAt(0);
        Logger.i("init float view");

        smallFloatLayout = findView("sdk_float_layout_small");
        smallFloatImg = (ImageView) findView("sdk_float_img_small_logo");
        smallFloatImg.setVisibility(View.VISIBLE);
        smallFloatImg.setOnTouchListener(new TouchListener());

        mLeftRedPoint = (ImageView) findView("sdk_float_img_redpoint_left");
        mRightRedPoint = (ImageView) findView("sdk_float_img_redpoint_right");

        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setContentView(mFloatLayout);
        updateFloatLogo(false);
    }

    /**
     * Any enabled dot counts, but the activity, BBS and welfare dots count only when their menu
     * entries are also enabled; -1 leaves the menu items untouched.
     */
    public void checkFloatRedPoint() {
        FloatConfig floatConfig = InitConfigManager.getInstance().getFloatConfig();
        if (floatConfig.isFloatShowUserRedDot()
                || floatConfig.isFloatShowGiftRedDot()
                || floatConfig.isFloatShowNewsRedDot()
                || (floatConfig.isFloatShowActivity() && floatConfig.isFloatShowActivityRedDot())
                || (floatConfig.isFloatShowBBS() && floatConfig.isFloatShowBBSRedDot())
                || (floatConfig.isFloatShowWelfares() && floatConfig.isFloatShowWelfareRedDot())) {
            //update red point state
            updateFloatRedPointState(true, -1);
        } else {
            updateFloatRedPointState(false, -1);
        }
    }

    @Override
    public FloatDialog getFloatDialog() {
        return floatDialog;
    }

    /**
     * Side comes from KEY_FLOAT_SIDE, falling back to the config value; 1 means left and any other
     * value right, matching the 1/2 written by updateViewPosition.
     */
    private void initParams() {
        if (mParams == null) {
            mParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        //读取本地保存的悬浮球靠边位置，默认取配置值
        int floatSide = InitConfigManager.getInstance().getFloatConfig().getFloatSide();
        floatSide = ApplicationPrefUtils.getInt(context, "KEY_FLOAT_SIDE", floatSide);
        //初始化是否在屏幕左侧
        setFloatShowSide(floatSide == 1);
        if (!isFloatLeftShow()) {
            // Example: a 1080 px screen and a 150 px logo (50dp) give x = 930.
            mParams.x = FloatViewManager.getInstance().getScreenWidth() - getFloatSize();
        } else {
            mParams.x = 0;
        }

        Logger.i("initParams，isFloatLeftShow():" + isFloatLeftShow() + ",mParams.x:" + mParams.x);
        Properties p = CommonUtils.readProperties(context, UserInformation.getInstance().CONFIG_GAME_NAME);
        // Default y is a percentage of screen height from the game properties, "17" if absent:
        // 1920 * 17 / 100 = 326 after integer division. A saved KEY_FLOAT_Y overrides it, and a
        // non-numeric value makes parseInt throw.
        String persent = p.getProperty(GameConfig.CONFIG_KEY_SDK_CONFIG_FLOATVIEW_VERTICAL_PERSENT, "17");
        int where = DisplayUtils.getScreenHeight(context) * Integer.parseInt(persent) / 100;
        mParams.y = ApplicationPrefUtils.getInt(context, "KEY_FLOAT_Y", where);
        // Replaces the MATCH_PARENT size given at construction, so the window wraps the logo.
        mParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        //用于设置悬浮窗自动显示或隐藏
        autoHideFloatDialog();
    }

    /**
     * Message 1001 is a tap from TouchListener and opens the menu; message 1000 is the idle fold,
     * queued 3.5 s after the logo comes to rest.
     */
    private void initFloatHandler() {
        mHandler = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1001:
                        //静态点击显示菜单
                        Logger.i("MSG_STATIC_FLOAT_CLICK");
                        // Snaps the logo using the last touch coordinates and saves it; that also
                        // queues a fold, which the next line cancels so the logo stays put while
                        // the menu is open.
                        updateViewPosition(true);
                        //取消自动隐藏
                        mHandler.removeMessages(1000);
                        if (floatDialog == null) {
                            floatDialog = new FloatDialog(context, FloatView.this);
                        }
                        showFloatDialog();
                        break;
                    case 1000:
                        Logger.i("MSG_STATIC_ALPHA_HIDE");
                        if (smallFloatLayout == null) {
                            break;
                        }
                        // Repeated 1000 messages are harmless: the first finished fold clears
                        // isFloatViewStatic, so later ones skip the animation.
                        if (isFloatViewStatic) {
                            if (smallFloatLayout.getVisibility() != View.VISIBLE) {
                                switchFloatShow(true);
                            }
                            // Twice the half width is the logo's full width: the left side slides
                            // the layout one full width off screen while shrinking to 0.1, and the
                            // right side shrinks to 0.2 and slides one width right. Example: a 120
                            // px logo gives translationX -120 or +120.
                            int halfImgWidth = smallFloatImg.getMeasuredWidth() / 2;
                            if (isLeftShow) {
                                smallFloatLayout.animate().alpha(0.6f).translationX(-halfImgWidth * 2).scaleX(0.1f).scaleY(0.1f).setInterpolator(new AccelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        // The end callback swaps in the hidden logo and animates
                                        // back to scale 1 at half-width offset, so half of the
                                        // logo peeks out from the edge.
                                        isFloatViewStatic = false;
                                        updateFloatLogo(true);
                                    }
                                });
                            } else {
                                // Clears any leftover offset so the right-side fold starts from
                                // the docked position.
                                smallFloatLayout.setTranslationX(0);
                                smallFloatLayout.animate().alpha(0.6f).scaleX(0.2f).scaleY(0.2f).translationX(halfImgWidth * 2).setInterpolator(new AccelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        isFloatViewStatic = false;
                                        updateFloatLogo(true);
                                    }
                                });
                            }
                        }
                        break;
                }
            }
        };
    }

    /**
     * 自动打开，自动隐藏FloatDialog
     */
    private void autoHideFloatDialog() {
        // Opens the menu as soon as the logo is set up, then closes it after 3000 ms, which docks
        // the logo and queues its fold.
        showFloatDialog();
        autoHideFloatHandle.postDelayed(() -> {
            hideFloatDialog();
        }, 3000);
    }

    /**
     * Cancels the pending auto-close and dismisses the menu; messages on mHandler are cleared by
     * hideView instead.
     */
    public void clean() {
        if (autoHideFloatHandle != null) {
            autoHideFloatHandle.removeCallbacksAndMessages(null);
        }
        if (null != floatDialog) {
            floatDialog.dismiss();
        }
    }


    private void showFloatDialog() {
        // Shows only while the activity is running; the dialog is created once and reused.
        if (activity != null && CommonUtils.isActivityRunning(activity)) {
            if (floatDialog == null) {
                floatDialog = new FloatDialog(activity, this);
            }
            if (!floatDialog.isShowing()) {
                // Restores the full logo and clears the static flag so a queued fold skips; the
                // dialog is told which side the logo is on.
                updateFloatLogo(false);
                isFloatViewStatic = false;
                floatDialog.updateTransitionState(isFloatLeftShow());
                floatDialog.show(mParentView);
                floatDialog.setFocusable(true);
                floatDialog.setOutsideTouchable(true);
            }
        }
    }

    /**
     * Dismiss failures are caught and logged. The logo is then re-docked at its edge, its
     * transforms reset and the window updated, and because the static flag is set just before, a
     * fold is always queued here.
     */
    private void hideFloatDialog() {
        if (floatDialog != null && floatDialog.getContentView() != null) {
            try {
                floatDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mParams.x = isFloatLeftShow() ? 0 : (FloatViewManager.getInstance().getScreenWidth() - getFloatSize());
        isFloatViewStatic = true;
        resetFloatViewState();
        FloatViewManager.getInstance().updateWindow(mParams);
        if (isFloatViewStatic) {
            alphaHideSmallFloat();
        }
    }

    /**
     * true swaps in the hidden logo and shifts the layout half its width toward the edge, clearing
     * the fold listener so its callback does not fire again; false restores the normal logo and
     * scale but leaves translation as is.
     */
    private void updateFloatLogo(boolean isHide) {
        if (smallFloatImg == null) {
            return;
        }
        if (smallFloatLayout == null) {
            return;
        }
        int halfImgWidth = smallFloatImg.getMeasuredWidth() / 2;
        if (isHide) {
            smallFloatImg.setImageResource(ResourceMan.getDrawableId(context, "gameapp_floatview_logo_hide"));
            smallFloatLayout.animate().setListener(null).translationX(isLeftShow ? -halfImgWidth : halfImgWidth).scaleX(1).scaleY(1).setInterpolator(new AccelerateDecelerateInterpolator());
        } else {
            smallFloatImg.setImageResource(ResourceMan.getDrawableId(context, "gameapp_floatview_logo2"));
            smallFloatLayout.setScaleX(1);
            smallFloatLayout.setScaleY(1);
        }
    }

    /**
     * Showing fades the point in after a 600 ms delay; hiding fades and scales it to 0, then sets
     * GONE. A redPointIndex of 0 or more also updates that menu entry.
     */
    public void updateFloatRedPointState(boolean isShow, int redPointIndex) {
        View redPointView = isLeftShow ? mRightRedPoint : mLeftRedPoint;
        if (isShow) {
            redPointView.setVisibility(View.VISIBLE);
            redPointView.setAlpha(0);
            redPointView.animate().alpha(1).setStartDelay(600).scaleX(1).scaleY(1).setInterpolator(new AccelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isFloatRedPointShow = true;
                }
            });
        } else {
            redPointView.setAlpha(1);
            redPointView.animate().alpha(0).scaleX(0).scaleY(0).setStartDelay(0).setInterpolator(new AccelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    redPointView.setVisibility(View.GONE);
                    isFloatRedPointShow = false;
                }
            });
        }
        //update menu item red point state
        if (redPointIndex >= 0) {
            updateFloatDialogMenuListItemRedPoint(redPointIndex, isShow);
        }
    }

    /**
     * Empty lists and indexes outside the menu list are ignored without error.
     */
    private void updateFloatDialogMenuListItemRedPoint(int redPointIndex, boolean isRedPointShow) {
        if (redPointIndex != -1 && floatDialog != null) {
            if (floatDialog.getMenuList() != null && floatDialog.getMenuList().size() > 0
                    && redPointIndex < floatDialog.getMenuList().size()) {
                floatDialog.getMenuList().get(redPointIndex).setShowRedPoint(isRedPointShow);
                floatDialog.updateList();
            }
        }
    }

    /**
     * Returns a new array holding the current x and y.
     */
    public int[] getFloatPosition() {
        return new int[]{mParams.x, mParams.y};
    }

    public boolean isFloatLeftShow() {
        return isLeftShow;
    }

    /**
     * Fixed 50dp logo size, used to place the logo against the right edge.
     */
    public int getFloatSize() {
        return DisplayUtils.dip2px(context, 50);
    }

    /**
     * Marks the logo as resting; does nothing if the logo view was not found.
     */
    private void initShowFloatView() {
        if (smallFloatImg == null) {
            return;
        }
        updateLastFloatViewMoveTime();
        isFloatViewStatic = true;
    }

    /**
     * Queues the fold; handleMessage skips it if the logo has moved by then.
     */
    private void alphaHideSmallFloat() {
        Logger.i("alphaHideSmallFloat todo ...");
        mHandler.sendEmptyMessageDelayed(1000, 3500L);
    }

    private void updateLastFloatViewMoveTime() {
        mFloatViewLastMoveTime = System.currentTimeMillis();
    }

    //点击悬浮图标后记录靠左或靠右状态
    private void handleMenuFloatShow(boolean isLeftShow) {
        setFloatShowSide(isLeftShow);
    }

    /**
     * Sets only the flag; callers must set mParams.x and update the window themselves.
     */
    public void setFloatShowSide(boolean isLeftShow) {
        this.isLeftShow = isLeftShow;
    }

    /**
     * 切换小悬浮球的显示或隐藏
     */
    private void switchFloatShow(boolean isSmallFloatShow) {
        Logger.d("switchFloatShow,isSmallFloatShow:" + isSmallFloatShow);
        // GONE hides the layout completely; the fold handler calls this with true to bring it back
        // before animating.
        smallFloatLayout.setVisibility(isSmallFloatShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns null, rather than throwing, when the id lookup fails.
     */
    private View findView(String res) {
        View v = null;
        try {
            v = mFloatLayout.findViewById(ResourceMan.getResourceId(context, res));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    private void writeFloatLog(String s) {
        KLog.d("[floatview] " + s);
    }

    /**
     * xInView and yInView are the finger's offset inside the logo at ACTION_DOWN, the DownInScreen
     * pair is the raw press point, and the InScreen pair is the latest raw point.
     */
    private int xInView;
    private int yInView;
    private int xDownInScreen;
    private int yDownInScreen;
    private int xInScreen;
    private int yInScreen;

    /**
     * The window's top-left is the raw finger position minus the offset inside the logo, so the
     * logo stays under the finger. Example: raw x 500, xInView 40 and no width offset give x =
     * 460.
     */
    public synchronized void updateViewPosition(boolean isUp) {
        int xOffset = DisplayUtils.screenWidthDiffSize(context);
        // When screenWidthDiffSize reports extra width, the status bar height is used as the
        // horizontal correction.
        if (xOffset > 0) {
            xOffset = DisplayUtils.getStatusHeight(context);
        }
        mParams.x = xInScreen - xOffset - xInView;
        mParams.y = yInScreen - yInView;
        isFloatViewStatic = false;
        // Movement cancels any pending fold.
        mHandler.removeMessages(1000);
        if (isUp) {
            // Snaps to the edge on the finger's side of the centre; a finger exactly at the centre
            // matches neither branch, so x keeps its dragged value and the side is unchanged.
            if (xInScreen < FloatViewManager.getInstance().getScreenWidth() / 2) {
                mParams.x = 0;
                isLeftShow = true;
            } else if (xInScreen > FloatViewManager.getInstance().getScreenWidth() / 2) {
                mParams.x = FloatViewManager.getInstance().getScreenWidth() - getFloatSize();
                isLeftShow = false;
                if (VersionUtils.isUpOrEqualVersion(Build.VERSION_CODES.ICE_CREAM_SANDWICH)) {
                    smallFloatLayout.setTranslationX(0);
                }
            }
            // Only the top is clamped; y is not bounded at the bottom.
            if (mParams.y < 0) {
                mParams.y = 0;
            }
            writeFloatLog("updateViewPosition() x:" + mParams.x + ",y:" + mParams.y + ",isUp:" + isUp);
            try {
                // Saves y and the side (1 left, 2 right) for initParams on the next start; storage
                // failures are logged and ignored.
                ApplicationPrefUtils.setInt(context, "KEY_FLOAT_Y", mParams.y);
                ApplicationPrefUtils.setInt(context, "KEY_FLOAT_SIDE",
                        isFloatLeftShow() ? 1 : 2);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Marks the logo as resting, moves the red point to the centre-facing side and queues
            // the fold.
            handleFloatStaticStatus();
        }
        resetFloatViewState();
        // Runs on every move as well as on release, dismissing the menu whenever this popup is
        // showing.
        if (floatDialog != null && isShowing()) {
            try {
                floatDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        updateLastFloatViewMoveTime();
        FloatViewManager.getInstance().updateWindow(mParams);
    }

    /**
     * Applies only on API 14 or later; the listener is cleared before cancel so a fold's end
     * callback cannot switch to the hidden logo afterwards.
     */
    private void resetFloatViewState() {
        //恢复悬浮球的缩放、透明度、旋转与位移
        if (VersionUtils.isUpOrEqualVersion(Build.VERSION_CODES.ICE_CREAM_SANDWICH)) {
            smallFloatLayout.animate().setListener(null).cancel();
            smallFloatLayout.setScaleX(1f);
            smallFloatLayout.setScaleY(1f);
            smallFloatLayout.setAlpha(1f);
            smallFloatLayout.setRotation(0);
            smallFloatLayout.setTranslationX(0);
            updateFloatLogo(false);
        }
    }

    /**
     * Each call queues another 1000 message; handleMessage tolerates duplicates through
     * isFloatViewStatic.
     */
    private void handleFloatStaticStatus() {
        isFloatViewStatic = true;
        if (isFloatRedPointShow) {
            mLeftRedPoint.setVisibility(isLeftShow ? View.GONE : View.VISIBLE);
            mRightRedPoint.setVisibility(isLeftShow ? View.VISIBLE : View.GONE);
        }
        mHandler.sendEmptyMessageDelayed(1000, 3500L);
    }

    /**
     * 获取状态栏高度
     */
    private int getStatusBarHeight() {
        // Reads the top of the visible display frame from InitConfigManager's context, which must
        // be an Activity for the cast.
        Rect frame = new Rect();
        ((Activity) InitConfigManager.getInstance().getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.top;
    }


    private void debugFloatPosition(String flag) {
        Logger.i("[" + flag + "]" + "\n"
                + "xInView:" + xInView + ",yInView:" + yInView + "\n"
                + "xDownInScreen:" + xDownInScreen + ",yDownInScreen:" + yDownInScreen + "\n"
                + "xInScreen:" + xInScreen + ",yInScreen:" + yInScreen + "\n"
                + "mParams.x:" + mParams.x + ", mParams.y:" + mParams.y + "\n");
    }

    /**
     * Returns true for every event so the logo receives the whole gesture, including MOVE and UP.
     */
    private class TouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    xInView = (int) event.getX();
                    yInView = (int) event.getY();
                    xDownInScreen = (int) event.getRawX();
                    yDownInScreen = (int) event.getRawY();
                    xInScreen = (int) event.getRawX();
                    yInScreen = (int) event.getRawY();
                    debugFloatPosition("ACTION_DOWN");
                    break;
                case MotionEvent.ACTION_MOVE:
                    xInScreen = (int) event.getRawX();
                    yInScreen = (int) event.getRawY();
                    updateViewPosition(false);
                    debugFloatPosition("ACTION_MOVE");
                    break;
                case MotionEvent.ACTION_UP:
                    // A tap is a release within 10 px of the press on both axes. Example: press at
                    // (300, 800), release at (306, 795) counts as a tap.
                    if (Math.abs(Math.abs(xDownInScreen) - Math.abs(xInScreen)) < 10
                            && Math.abs(Math.abs(yDownInScreen) - Math.abs(yInScreen)) < 10) {
                        //静态点击事件
                        Logger.i("float click! ");
                        // Docks the logo on the tapped half before message 1001 opens the menu
                        // beside it.
                        if (xInScreen > FloatViewManager.getInstance().getScreenWidth() / 2) {
                            mParams.x = FloatViewManager.getInstance().getScreenWidth() - getFloatSize();
                            handleMenuFloatShow(false);
                        } else {
                            mParams.x = 0;
                            handleMenuFloatShow(true);
                        }
                        FloatViewManager.getInstance().updateWindow(mParams);
                        //发送消息
                        mHandler.sendEmptyMessage(1001);
                    } else {
                        //更新悬浮球位置
                        updateViewPosition(true);
                    }
                    debugFloatPosition("ACTION_UP");
                    break;
            }
            return true;
        }
    }

    /**
     * Only stored and returned in this class.
     */
    public GameViewData getGameViewData() {
        return gameViewData;
    }

    public void setGameViewData(GameViewData gameViewData) {
        this.gameViewData = gameViewData;
    }

    /**
     * Replaces context with the given activity, then shows the popup at mParams if it has a parent
     * and is not already showing; show failures are only logged. Static handling and a fold are
     * queued in every case.
     */
    @Override
    public void startFloatView(Activity mainActivity) {
        this.context = mainActivity;

        if (mParentView != null && !isShowing()) {
            writeFloatLog("FloatViewManager startFloatView() x:" + mParams.x + ",y:" + mParams.y);
            try {
                this.showAtLocation(mParentView, Gravity.START | Gravity.TOP, mParams.x, mParams.y);
            } catch (Exception e) {
                KLog.w("显示悬浮窗异常");
            }
        }

        handleFloatStaticStatus();
    }

    @Override
    public void hideView() {
        // Clears every pending tap and fold message before dismissing.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        // Dismisses only while the popup is showing and the activity is running.
        if (activity != null && this.isShowing() && CommonUtils.isActivityRunning(activity)) {
            this.dismiss();
        }
    }

    @Override
    public void notifyUpdate() {

    }

    @Override
    public void stopWatchDog() {

    }

}
