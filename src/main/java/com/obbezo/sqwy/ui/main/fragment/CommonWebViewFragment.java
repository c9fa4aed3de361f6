/*
 * Shows a web page in a fragment and passes messages both ways between the page and native code.
 * initParam reads the URL, page type and nav-hiding flag; initData sets the nav bar and margins,
 * installs the ProgressWebView callbacks, then loads the URL. The callbacks report load results,
 * titles, H5 page types, scroll changes and requests for image preview, video, comment completion
 * and closing, and the fragment reacts by changing the top bar or calling the page's JavaScript
 * through viewModel.execJs. Native-to-page messages go to nativeCallJS as a numeric code,
 * optionally followed by an escaped JSON string. Page types feed a stack of forum reply layers,
 * which the back handler unwinds before it falls back to WebView history.
 */
package com.obbezo.sqwy.ui.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.ActivityResultManager;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.app.AppViewModelFactory;
import com.obbezo.sqwy.databinding.FragmentWebviewCommonBinding;
import com.obbezo.sqwy.entity.BbsVideoInfo;
import com.obbezo.sqwy.entity.DialogParams;
import com.obbezo.sqwy.ui.base.customview.BbsVideoPlayer;
import com.obbezo.sqwy.ui.floatview.UrlManager;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.main.viewmodel.MainCommonWebViewViewModel;
import com.obbezo.sqwy.ui.main.widget.CommonDialog;
import com.obbezo.sqwy.ui.main.widget.ImagePreviewWindow;
import com.obbezo.sqwy.ui.main.widget.PermissionWindow;
import com.obbezo.sqwy.ui.main.widget.ProgressWebView;
import com.obbezo.sqwy.ui.main.widget.WebUrlConstants;
import com.obbezo.sqwy.utils.DisplayUtils;
import com.obbezo.sqwy.utils.PermissionManager;
import com.obbezo.sqwy.utils.WebViewUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 程序Webview主页面
 *
 */
public class CommonWebViewFragment extends BaseFragment<FragmentWebviewCommonBinding, MainCommonWebViewViewModel> {

    private static final String TAG = CommonWebViewFragment.class.getSimpleName();

    /**
     * Multiplier applied to the status bar height in dp before nativeCallJsSetBar sends it to the
     * page; a 24 dp bar is reported as 48.0.
     */
    private static final int STATUS_BAR_SIZE_RATE = 2;

    /**
     * Starts as the argument URL. When a forum page type arrives, refreshPageByWebType replaces it
     * with the WebView's current URL, so a retry after an error reloads the redirected address.
     */
    private String mUrl = "";
    /**
     * Taken from mUrl by UrlManager on each initBbsData call. It is passed to
     * viewModel.initBbsInfo only when the URL is a post-detail or reply-detail URL.
     */
    private String mTid = "";

    /**
     * 页面类型
     */
    private String pageType = "";

    /**
     * 隐藏顶部导航：0不隐藏，1隐藏
     */
    private int hideNavigation;

    /**
     * H5页面类型
     */
    private String currentWebType = "";
    /**
     * 贴吧页面类型栈
     */
    private Stack<String> bbsWebTypeStack = new Stack<>();
    /**
     * 图片预览窗口
     */
    private ImagePreviewWindow imagePreviewWindow;
    /**
     * 视频播放页
     */
    private BbsVideoPlayer videoPlayer;
    /**
     * Built on the first image long-press and then reused. Its click listener is replaced on every
     * press, so the confirm button saves the image from the latest press.
     */
    private CommonDialog commonDialog;
    /**
     * Rationale window shown next to the system storage prompt. It is dismissed as soon as the
     * permission result arrives, whether or not the permission was granted.
     */
    private PermissionWindow permissionWindow;
    /**
     * Builder is created on the first denial and kept, so every later denial shows a dialog with
     * the same title, buttons and colors.
     */
    private MaterialDialog.Builder materialDialog;

    /**
     * Last scroll-range state reported by the page. onScrollRange does nothing until this flips,
     * so the top bar is not rebuilt on every scroll event.
     */
    private boolean previousIsOverRange = false;

    /**
     * Set to true by both onFinish and onError. Back on a new-thread page asks the page to close
     * only once this is true.
     */
    private boolean isLoadFinish = false;

    /**
     * Missing arguments fall back to an empty URL, an empty page type and hideNavigation 0. An
     * empty URL later makes loadUrl show the error state instead of loading.
     */
    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            mUrl = getArguments().getString("KEY_URL", "");
            pageType = getArguments().getString("KEY_PAGE_TYPE", "");
            hideNavigation = getArguments().getInt("KEY_HIDE_NAVIGATION", 0);
        }
        KLog.i(TAG, "initParam()，pageType=" + pageType + "，hideNavigation=" + hideNavigation + "，mUrl=" + mUrl);
    }

    /**
     * Each observer turns a view model event into a JavaScript call on the WebView or a payload
     * sent to the page.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //是否刷新页面
        viewModel.isReload.observe(this, value -> {
            //evaluateJavascript只有在4.4以上版本才能调用
            if (Build.VERSION.SDK_INT >= 19) {
                // This only invokes the page's intercept function and logs what it returns;
                // nothing native depends on the result.
                binding.wvMainCommon.evaluateJavascript("javascript:intercept()", s -> KLog.e("返回结果2：" + s));
            }
        });
        //导航返回
        viewModel.back.observe(this, value -> {
            KLog.d("收到webview导航返回事件");
            // Boolean.parseBoolean ignores case, so "TRUE" also triggers native back. "false" or
            // any other text leaves the back step to the page.
            viewModel.execJs(binding.wvMainCommon, "intercept", "", s -> {
                //当收到的结果为null字符串，或者空字符串，或者true时执行native返回
                if ("null".equals(s) || TextUtils.isEmpty(s) || Boolean.parseBoolean(s)) {
                    viewModel.onBackPressed();
                }
            });
        });
        //右上角工具按钮
        viewModel.toolsClick.observe(this, value -> {
            KLog.d("收到webview右上角工具点击");
            // Sends code 102 with an empty string literal as its payload. The page's reply is
            // ignored.
            viewModel.execJs(binding.wvMainCommon, "nativeCallJS", "102,\"\"", s -> {
            });
        });
        //native登录信息回传H5
        viewModel.nativeLoginRefresh.observe(this, value -> nativeCallJsLogin());
        //native关注信息回传H5
        viewModel.nativeFollowRefresh.observe(this, s -> nativeCallJsRefresh(s, 0));
    }

    /**
     * Receives the WebView's current URL, which may differ from the starting URL after a redirect.
     * The tid is stored for any URL. Forum info is fetched only for URLs containing viewthread or
     * reply_detail that yield a non-empty tid. An empty or null URL stops before the contains
     * checks.
     */
    private void initBbsData(String url) {
        mUrl = url;
        mTid = UrlManager.getInstance().getTidFromUrl(mUrl);
        KLog.i(TAG, "initBbsData() ==> mTid=" + mTid + "，mUrl=" + mUrl);
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        if (mUrl.contains("viewthread") || mUrl.contains("reply_detail")) {
            if (!TextUtils.isEmpty(mTid)) {
                viewModel.initBbsInfo(mTid);
            }
        }
    }

    /**
     * Reads the uid and token directly through the LoginManager chain, so a logged-in user is
     * expected. Together they form the payload for code 101.
     */
    private void nativeCallJsLogin() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", LoginManager.getInstance().getLoginUser().getUserInfo().getUid());
            jsonObject.put("pst", LoginManager.getInstance().getLoginUser().getToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Escaping the quotes lets the JSON travel inside one JavaScript string literal. For
        // example, {"uid":5} becomes {\"uid\":5}, which is then wrapped to form 101,"{\"uid\":5}".
        String string = jsonObject.toString().replace("\"", "\\\"");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("101");
        stringBuilder.append(",\"");
        stringBuilder.append(string);
        stringBuilder.append("\"");
        KLog.i(TAG, "nativeCallJsLogin()，stringBuilder：" + stringBuilder);
        viewModel.execJs(binding.wvMainCommon, "nativeCallJS", stringBuilder.toString(), s -> KLog.i(TAG, "nativeCallJsLogin()，H5响应结果：" + s));
    }

    /**
     * Sends code 104. The progress key is added only when progress is positive. With type "4" and
     * progress 3000 the argument becomes 104,"{\"refreshType\":\"4\",\"progress\":\"3000\"}".
     * Follow refreshes pass 0, so their payload has only refreshType.
     */
    private void nativeCallJsRefresh(String refreshType, long progress) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("refreshType", refreshType);
            if (progress > 0) {
                jsonObject.put("progress", "" + progress);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String string = jsonObject.toString().replace("\"", "\\\"");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("104");
        stringBuilder.append(",\"");
        stringBuilder.append(string);
        stringBuilder.append("\"");
        KLog.i(TAG, "nativeCallJsRefresh() stringBuilder：" + stringBuilder);
        viewModel.execJs(binding.wvMainCommon, "nativeCallJS", stringBuilder.toString(), s -> KLog.i(TAG, "nativeCallJsRefresh() H5响应结果：" + s));
    }

    /**
     * 当前页面状态栏高度--针对状态栏透明/沉浸式
     */
    private void nativeCallJsSetBar() {
        // Stays 0 below API 21 or when there is no context, so the page is sent the string "0.0".
        float statusBarHeightDp = 0;
        if (Build.VERSION.SDK_INT >= 21) {
            if (getContext() != null) {
                int statusBarHeightPx = DisplayUtils.getStatusHeight(getContext());
                statusBarHeightDp = DisplayUtils.px2dip(getContext(), statusBarHeightPx)*STATUS_BAR_SIZE_RATE;
            }
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("height", statusBarHeightDp + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String string = jsonObject.toString().replace("\"", "\\\"");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("107");
        stringBuilder.append(",\"");
        stringBuilder.append(string);
        stringBuilder.append("\"");
        KLog.i(TAG, "nativeCallJsSetBar() stringBuilder：" + stringBuilder);
        viewModel.execJs(binding.wvMainCommon, "nativeCallJS", stringBuilder.toString(), s -> KLog.i(TAG, "nativeCallJsSetBar() H5响应结果：" + s));
    }

    /**
     * 关闭当前页面
     */
    private void nativeCallJsClosePage(String closeType) {
        KLog.i(TAG, "nativeCallJsClosePage()，closeType=" + closeType);
        if (TextUtils.isEmpty(closeType)) {
            return;
        }
        viewModel.execJs(binding.wvMainCommon, "nativeCallJS", closeType, s -> KLog.i(TAG, "nativeCallJsClosePage() H5响应结果：" + s));
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setHideNavigation(hideNavigation);
        initNavBar();
        initWebView();
        loadUrl();
    }

    /**
     * 初始化导航栏：刷新顶部标题View状态；当前页面是否隐藏；
     */
    private void initNavBar() {
        // With the nav hidden on API 21 and above, the web container is pushed below the status
        // bar. onFinish later removes that margin and sends the page the bar height instead.
        if (1 == hideNavigation) {
            refreshTopNavVisible(false);
            if (Build.VERSION.SDK_INT >= 21) {
                int statusBarHeight = DisplayUtils.getStatusHeight(getContext());
                initWebViewMarginTop(statusBarHeight);
            } else {
                initWebViewMarginTop(0);
            }
        } else {
            refreshTopNavVisible(true);
            initWebViewMarginTop(0);
        }
    }

    /**
     * 显示或隐藏顶部导航，并调整导航栏顶部边距
     */
    private void refreshTopNavVisible(boolean showNav) {
        KLog.i("refreshTopNavVisible()，showNav=" + showNav);
        // When the nav is shown, the nav bar takes the status-bar margin and the web content sits
        // below it.
        if (showNav) {
            binding.layoutNavRoot.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= 21) {
                int statusBarHeight = DisplayUtils.getStatusHeight(getContext());
                initNavRootMarginTop(statusBarHeight);
            } else {
                initNavRootMarginTop(0);
            }
        } else {
            binding.layoutNavRoot.setVisibility(View.GONE);
            initNavRootMarginTop(0);
        }
    }

    /**
     * 设置Webview顶部边距
     */
    private void initWebViewMarginTop(int marginTop) {
        KLog.i(TAG, "initWebViewMarginTop() ==> marginTop=" + marginTop);
        // The margin goes on the refresh layout that wraps the WebView. The cast requires that
        // layout's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.srlUpdateCommonWebview.getLayoutParams();
        params.topMargin = marginTop;
        binding.srlUpdateCommonWebview.setLayoutParams(params);
    }

    private void initNavRootMarginTop(int marginTop) {
        KLog.i(TAG, "initNavRootMarginTop() ==> marginTop=" + marginTop);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.layoutNavRoot.getLayoutParams();
        params.topMargin = marginTop;
        binding.layoutNavRoot.setLayoutParams(params);
    }

    /**
     * 初始化Webview
     */
    private void initWebView() {
        // Pull-to-refresh stays disabled. The layout only shows a refreshing state when an error
        // retry calls autoRefresh, and onFinish clears that state.
        binding.srlUpdateCommonWebview.setEnabled(false);
        binding.wvMainCommon.setWebCallback(new ProgressWebView.IWebCallback() {
            @Override
            public void onFinish() {
                KLog.i("页面加载完毕");
                isLoadFinish = true;
                binding.srlUpdateCommonWebview.setRefreshing(false);
                binding.srlUpdateCommonWebview.setEnabled(false);
                // On the new-thread page or with the nav hidden, the page draws under the status
                // bar: the native margin is cleared and nativeCallJsSetBar sends the page the bar
                // height.
                if ("newthread".equals(currentWebType) || 1 == hideNavigation) {
                    initWebViewMarginTop(0);
                    nativeCallJsSetBar();
                }
            }

            @Override
            public void onError(int errorCode, String description, String failingUrl) {
                KLog.i("页面加载错误");
                isLoadFinish = true;
                // A description "Timeout" with code -8 is shown as "Timeout [-8]".
                String errorTips = description + " [" + errorCode + "]";
                binding.tvCommonLoadErrorTips.setText(errorTips);
                // Every error sets a new listener, replacing the old one. A tap retries the
                // current mUrl.
                binding.layoutLoadError.setOnClickListener(view -> {
                    binding.srlUpdateCommonWebview.autoRefresh();
                    loadUrl();
                });
            }

            @Override
            public void onNewPage(String targetUrl) {
                KLog.i("打开新页面:" + targetUrl);
                // Links that open a new page go to UrlManager and do not load in this WebView.
                UrlManager.getInstance().goWebPage(getContext(), targetUrl);
            }

            @Override
            public void onReceivedTitle(String title) {
                KLog.i("收到页面标题:" + title);
                //帖子详情、回复详情页面不使用网页标题
                if ("viewthread".equals(currentWebType) || "reply_detail".equals(currentWebType)) {
                    return;
                }
                if (title == null) {
                    title = "";
                }
                viewModel.title.set(title);
            }

            /**
             * 收到页面类型
             * @param webType H5页面类型
             */
            @Override
            public void onReceivedWebType(String webType) {
                KLog.i("收到页面类型，webType=" + webType);
                // The UI refresh is posted so it runs on the UI thread. The stack update below
                // runs immediately, before that refresh.
                currentWebType = webType;
                binding.wvMainCommon.post(() -> refreshPageByWebType());
                //入栈
                if ("reply_detail".equals(currentWebType) || "reply".equals(currentWebType)) {
                    // Each reply or reply_detail arrival pushes one entry, and each viewthread
                    // arrival pops one if any exist. After viewthread, reply, viewthread the stack
                    // is empty again. Other types leave it unchanged.
                    bbsWebTypeStack.push(currentWebType);
                } else if ("viewthread".equals(currentWebType)) {
                    //回到帖子详情，出栈
                    if (bbsWebTypeStack.size() > 0) {
                        bbsWebTypeStack.pop();
                    }
                }
            }

            @Override
            public void onScrollRange(boolean isOverRange) {
                if (previousIsOverRange == isOverRange) {
                    return;
                }
                // Only the three forum page types swap between title and user view, but the
                // remembered state below is updated for every type.
                if ("viewthread".equals(currentWebType) || "reply_detail".equals(currentWebType) || "reply".equals(currentWebType)) {
                    refreshTopUserView(isOverRange);
                }
                previousIsOverRange = isOverRange;
            }

            /**
             * 刷新页面
             * @param refreshType 刷新类型，无法解析时按2处理
             */
            @Override
            public void onRefreshPage(String refreshType) {
                KLog.i(TAG, "刷新页面，refreshType=" + refreshType);
                int type;
                try {
                    type = Integer.parseInt(refreshType);
                } catch (Exception e) {
                    e.printStackTrace();
                    type = 2;
                }
                // postValue is safe to call off the main thread. A value of 2 later hides the
                // follow button in refreshTopUserView.
                viewModel.isFollow.postValue(type);
            }

            /**
             * 打开图片预览页
             *
             * @param imageShowList     图片 正常展示 集合
             * @param imageDownloadList 图片 高清展示 集合
             * @param index             当前点击item位置
             */
            @Override
            public void onOpenImagePreview(List<String> imageShowList, List<String> imageDownloadList, int index) {
                KLog.i("打开图片预览页，index=" + index + "，imageShowList=" + imageShowList + "，imageDownloadList=" + imageDownloadList);
                // A null or empty show list opens nothing. The download list is passed through
                // without any check.
                if (imageShowList == null || imageShowList.size() < 1) {
                    return;
                }
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                getActivity().runOnUiThread(() -> {
                    // A new preview window is built for each request and replaces the previous
                    // reference.
                    imagePreviewWindow = new ImagePreviewWindow(getActivity(), imageShowList, imageDownloadList);
                    imagePreviewWindow
                            .refreshImageCount(imageShowList.size())
                            .refreshPreviewIndex(index)
                            .setWindowListener(() -> {
                                imagePreviewWindow.changeStatusBarTextColor(true);
                            })
                            .showAsDropDown(getActivity());
                });
            }

            /**
             * 打开视频播放页
             * @param videoInfo 视频ID、视频URL、封面URL、播放进度
             */
            @Override
            public void onOpenVideoPlayer(BbsVideoInfo videoInfo) {
                KLog.i("打开视频播放页");
                // Null info or an id below 1 opens nothing.
                if (videoInfo == null || videoInfo.getId() < 1) {
                    return;
                }
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                getActivity().runOnUiThread(() -> {
                    // One player instance is kept and reused. The lines below only reset its id,
                    // and its URL and cover when those are present.
                    if (videoPlayer == null) {
                        videoPlayer = new BbsVideoPlayer(getActivity());
                    }
                    videoPlayer.setVideoId(videoInfo.getId());
                    if (!TextUtils.isEmpty(videoInfo.getUrl())) {
                        videoPlayer.refreshVideoUrl(videoInfo.getUrl());
                    }
                    if (!TextUtils.isEmpty(videoInfo.getCoverUrl())) {
                        videoPlayer.refreshVideoImage(videoInfo.getCoverUrl());
                    }
                    videoPlayer.setSeekOnStart(videoInfo.getProgress());
                    videoPlayer.playWithFullScreen();
                    // When the player calls back, the position is sent to the page as refresh type
                    // "4" and playback is torn down. The instance stays in videoPlayer for the
                    // next open.
                    videoPlayer.setPlayerCallback(progress -> {
                        nativeCallJsRefresh("4", progress);
                        videoPlayer.stopPlay();
                        videoPlayer.clearThumbImageView();
                        videoPlayer.clearCurrentCache();
                        videoPlayer.release();
                    });
                });
            }

            @Override
            public void onCommentCompleted() {
                KLog.i("评论完成，pageType="+pageType);
                // A fragment opened as a reply page closes the whole activity. Any other page pops
                // one reply layer and asks the page to close it.
                if ("reply".equals(pageType)) {
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    getActivity().finish();
                } else {
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    getActivity().runOnUiThread(() -> {
                        bbsWebTypeStackBack();
                    });
                }
            }

            @Override
            public void onClosePage() {
                KLog.i(TAG, "关闭页面");
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                getActivity().finish();
            }
        });
        //长按图片，保存到本地
        binding.wvMainCommon.setOnLongClickListener(v -> {
            // Captured per press. The confirm button reads getExtra from this press's result, not
            // from a later one.
            WebView.HitTestResult hitTestResult = binding.wvMainCommon.getHitTestResult();
            KLog.i("长按网页，hitTestResult.getType()=" + hitTestResult.getType());
            //只处理图片类型，其他类型不消费长按事件
            if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                if (commonDialog == null) {
                    commonDialog = new CommonDialog(getContext())
                            .setMessage(getString(R.string.save_image_to_local))
                            .setYesContent(getString(R.string.confirm_text))
                            .setNoContent(getString(R.string.cancel_text));
                }
                commonDialog.setClickListener(new DialogParams.ClickListener() {
                    @Override
                    public void onClickYesListener() {
                        commonDialog.dismiss();
                        String imageData = hitTestResult.getExtra();
                        KLog.i("长按网页，确认保存图片，imageData=" + imageData);
                        //动态权限申请
                        storagePermissionJudge(imageData);
                    }

                    @Override
                    public void onClickNoListener() {
                        commonDialog.dismiss();
                    }
                }).show();
                // Returning true consumes the long-press only for image hits; any other hit type
                // returns false and is not consumed.
                return true;
            }
            return false;
        });
    }

    /**
     * 判断是否需要申请权限
     *
     * @param imageData
     */
    private void storagePermissionJudge(String imageData) {
        // Runtime permissions start at API 23, so older versions save immediately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionManager.getInstance().lacksPermission(PermissionManager.PERMISSIONS_STORAGE[0])) {
                long nowTime = System.currentTimeMillis();
                SPUtils.getInstance().put("KEY_SP_PERMISSION_TIME_STORAGE", nowTime);
                // 之前拒绝过权限时，显示权限说明
                if (shouldShowRequestPermissionRationale(PermissionManager.PERMISSIONS_STORAGE[0])) {
                    // The rationale window is shown in addition to the system request, which is
                    // still made below either way.
                    showPermissionWindow();
                }

                storagePermissionRequest(imageData);
            } else {
                handleSaveImage(imageData);
            }
        } else {
            handleSaveImage(imageData);
        }
    }

    /**
     * 申请存储权限
     */
    private void storagePermissionRequest(String imageData) {
        // The request result is handled on the main thread. A grant saves the image, and a denial
        // shows the settings dialog. Errors are only logged.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE").observeOn(AndroidSchedulers.mainThread()).subscribe(granted -> {
            if (permissionWindow != null) {
                permissionWindow.dismiss();
            }
            if (granted) {
                KLog.i("已开启存储权限");
                handleSaveImage(imageData);
            } else {
                KLog.w("未开启存储权限");
                showPermissionDialog();
            }
        }, throwable -> {
            if (throwable != null) {
                KLog.e(throwable.getMessage());
            }
        });
    }

    /**
     * 显示权限申请说明
     */
    private void showPermissionWindow() {
        if (permissionWindow == null) {
            permissionWindow = new PermissionWindow(getActivity());
        }
        permissionWindow.setTitle(getString(R.string.permission_window_title_storage))
                .setMessage(getString(R.string.permission_window_message_storage))
                .showHorizontalCenter();
    }

    /**
     * 没有授权，显示弹窗提示
     */
    private void showPermissionDialog() {
        // The positive button opens this app's settings page. The negative button only shows a
        // save-failed toast. The dialog cannot be cancelled by tapping outside it.
        if (materialDialog == null) {
            materialDialog = new MaterialDialog.Builder(getActivity())
                    .title(R.string.dialog_message_apply_permission_title)
                    .content(R.string.dialog_message_apply_permission_storage)
                    .positiveText(R.string.dialog_message_to_set)
                    .positiveColor(Color.parseColor("#3BB8FE"))
                    .negativeText(R.string.dialog_message_give_up)
                    .negativeColor(Color.parseColor("#999999"))
                    .onPositive((dialog, which) -> goSetting(getActivity()))
                    .cancelable(false)
                    .onNegative((dialog, which) -> ToastUtils.showShort(getResources().getString(R.string.image_save_failed)));
        }
        materialDialog.show();
    }

    private void goSetting(Activity activity) {
        //跳转到应用详情设置页，由用户开启权限
        Intent intent = new Intent();
        // Opens this package's details screen in system settings, so the storage permission can be
        // switched on there.
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, 10000);
    }

    private void handleSaveImage(String imageData) {
        boolean isGif = imageData.indexOf(".gif") > 0;
        KLog.d("handleSaveImage()，isGif=" + isGif + "，imageData=" + imageData);
        if (isGif) {
            viewModel.handleSaveGif(imageData);
        } else {
            viewModel.handleSaveImage(imageData);
        }
    }

    /**
     * Called through WebView.post each time the page reports a type. It sets the nav bar, tools
     * button and title background for the new type.
     */
    private void refreshPageByWebType() {
        KLog.i("refreshPageByWebType ==> 刷新页面，currentWebType=" + currentWebType);
        //帖子详情、回复详情、回复页面
        boolean isBBSWebType = "viewthread".equals(currentWebType)
                || "reply_detail".equals(currentWebType)
                || "reply".equals(currentWebType);
        //发帖页面隐藏顶部导航
        refreshTopNavVisible(!"newthread".equals(currentWebType));
        //更多-分享&举报
        binding.ivNavTools.setVisibility("viewthread".equals(currentWebType) ? View.VISIBLE : View.INVISIBLE);
        // Only the post-detail page gets a rounded title background; every other type clears it.
        binding.ivNavTitle.setBackground("viewthread".equals(currentWebType) ? AppApplication.getInstance().getResources().getDrawable(R.drawable.bg_btn_round_rectangle_white_light) : null);

        boolean showUserView = false;
        if (isBBSWebType) {
            // For forum pages, scroll position sets the starting view. A scrollY of 200 shows user
            // info; 180 or less shows the title.
            showUserView = binding.wvMainCommon.getScrollY() > 180;
        }
        refreshTopUserView(showUserView);
        //重新获取URL、tid，页面可能已重定向
        if (isBBSWebType) {
            initBbsData(binding.wvMainCommon.getUrl());
        }
    }

    /**
     * 刷新顶部导航View显示类型：用户信息/游戏标题
     *
     * @param isShowUserView
     */
    private void refreshTopUserView(boolean isShowUserView) {
        KLog.i(TAG, "refreshTopView()，isShowUserView=" + isShowUserView + "，previousIsOverRange=" + previousIsOverRange);
        // An empty title keeps the title view hidden, even when the user view is off.
        if (TextUtils.isEmpty(viewModel.title.get())) {
            binding.ivNavTitle.setVisibility(View.GONE);
        } else {
            binding.ivNavTitle.setVisibility(isShowUserView ? View.GONE : View.VISIBLE);
        }
        binding.rlNavUserIcon.setVisibility(isShowUserView ? View.VISIBLE : View.GONE);
        binding.tvNavUserName.setVisibility(isShowUserView ? View.VISIBLE : View.GONE);
        // The follow button appears only with the user view, and only while isFollow is not 2.
        binding.tvNavFollow.setVisibility(isShowUserView && 2 != viewModel.isFollow.getValue() ? View.VISIBLE : View.GONE);
    }

    //切换界面状态
    private void switchUIState(boolean isLoadError) {
        viewModel.hasError.setValue(isLoadError);
    }

    private void loadUrl() {
        KLog.d("loadUrl：" + mUrl);
        // An empty URL loads nothing and sets the view model's error flag. A non-empty URL clears
        // the flag first.
        if (TextUtils.isEmpty(mUrl)) {
            switchUIState(true);
        } else {
            switchUIState(false);
            if ("pay".equals(pageType)) {
                Map<String, String> extraHeaders = new HashMap<>();
                // Pay pages load with a Referer header taken from WebUrlConstants.
                // WebViewUtils.isKitkat() selects which of the two header names is used.
                if (WebViewUtils.isKitkat()) {
                    extraHeaders.put("Referer ", WebUrlConstants.refererValue);
                } else {
                    extraHeaders.put("Referer", WebUrlConstants.refererValue);
                }
                binding.wvMainCommon.loadUrl(mUrl, extraHeaders);
            } else {
                binding.wvMainCommon.loadUrl(mUrl);
            }
        }
    }

    @Override
    public MainCommonWebViewViewModel initViewModel() {
        // The fragment uses the app-wide factory, so the view model is created with the
        // dependencies it supplies.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(MainCommonWebViewViewModel.class);
    }

    @Override
    public boolean isBackPressed() {
        KLog.d(TAG, "isBackPressed()，pageType="+pageType + "，currentWebType=" + currentWebType);

        boolean handled = false;
        //发帖页面加载完成后，通知H5关闭页面
        if ("newthread".equals(currentWebType) && isLoadFinish) {
            handled = true;
            nativeCallJsClosePage("108");
        } else if ("service".equals(pageType) || "reply".equals(pageType) || "pay".equals(pageType) || ("post".equals(pageType) && "viewthread".equals(currentWebType))) {
            //这些页面不在此处处理返回
            return false;
        }
        if (!handled && videoPlayer != null && videoPlayer.isIfCurrentIsFullscreen()) {
            videoPlayer.onBackFullscreen();
            handled = true;
        }
        if (!handled && bbsWebTypeStackBack()) {
            handled = true;
        }
        if (!handled) {
            handled = goBack();
        }
        return handled;
    }

    /**
     * Pops one layer and shows the tools button only when the stack is now empty. Only reply and
     * reply_detail are ever pushed, so any pop sends close code 106 or 105 and returns true. An
     * empty stack returns false.
     */
    private boolean bbsWebTypeStackBack() {
        boolean handled = false;
        //贴吧H5，回复页面按返回时通知H5关闭当前层
        if (bbsWebTypeStack != null && bbsWebTypeStack.size() > 0) {
            String webType = bbsWebTypeStack.pop();
            KLog.d(TAG, "bbsWebTypeStackBack()，webType=" + webType + "，webTypeStack.size()=" + bbsWebTypeStack.size());
            binding.ivNavTools.setVisibility(bbsWebTypeStack.size() > 0 ? View.INVISIBLE : View.VISIBLE);
            //评论回复页面、回复详情页面
            if ("reply".equals(webType)) {
                nativeCallJsClosePage("106");
                handled = true;
                binding.ivNavTitle.setBackground(AppApplication.getInstance().getResources().getDrawable(R.drawable.bg_btn_round_rectangle_white_light));
            }
            if ("reply_detail".equals(webType)) {
                nativeCallJsClosePage("105");
                handled = true;
                binding.ivNavTitle.setBackground(AppApplication.getInstance().getResources().getDrawable(R.drawable.bg_btn_round_rectangle_white_light));
            }
        }
        return handled;
    }

    /**
     * Returns false when the WebView has no history, so the caller's default back handling runs.
     */
    public boolean goBack() {
        boolean handle = false;
        if (binding.wvMainCommon.canGoBack()) {
            handle = true;
            binding.wvMainCommon.goBack();
        }
        return handle;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The WebView is torn down before super.onDestroy. The stack is cleared so no reply layers
        // carry over.
        binding.wvMainCommon.clearHistory();
        binding.wvMainCommon.stopLoading();
        binding.wvMainCommon.destroy();
        bbsWebTypeStack.clear();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        KLog.i(TAG, "onActivityResult(), requestCode:" + requestCode);
        // Results are passed on to ActivityResultManager together with the hosting activity.
        ActivityResultManager.getInstance().process(getActivity(), requestCode, resultCode, data);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_webview_common;
    }

    @Override
    public int initVariableId() {
        // Variable id under which the base fragment binds the view model to the layout.
        return 7;
    }

}
