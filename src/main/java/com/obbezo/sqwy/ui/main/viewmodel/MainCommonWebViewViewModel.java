/*
 * Fetches a forum post's header data (author name, avatar, avatar frame, forum name, follow state
 * and role badge) through the repository and publishes it to fields that the view binds to. The
 * view passes the post id to initBbsInfo, which stores it so a later login event can refetch. The
 * author uid from that response feeds the follow and unfollow request that followClick triggers.
 * The class also runs JavaScript in a WebView and returns its result, and saves page images to the
 * public DCIM folder on a background thread before asking the media scanner to index them. A
 * LoginFlag bus subscription is set up in registerRxBus and disposed in removeRxBus; it refreshes
 * the header data and signals observers.
 */
package com.obbezo.sqwy.ui.main.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebView;

import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.AppRepository;
import com.obbezo.sqwy.data.IBackgroundCallback;
import com.obbezo.sqwy.data.INetCallback;
import com.obbezo.sqwy.entity.BBSPostBaseInfo;
import com.obbezo.sqwy.ui.login.LoginActivity;
import com.obbezo.sqwy.ui.login.LoginFlag;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.utils.HttpsUtils;
import com.obbezo.sqwy.utils.info.PackagesInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainCommonWebViewViewModel extends BaseViewModel<AppRepository> {

    private static final String TAG = MainCommonWebViewViewModel.class.getSimpleName();

    /**
     * Subscription to LoginFlag events, created in registerRxBus and disposed in removeRxBus.
     */
    private Disposable mSubscription;
    /**
     * Author uid from the last header response. It starts empty, so a follow request sent before
     * any response carries an empty followuid.
     */
    private String uid = "";
    /**
     * Post id stored by initBbsInfo and reused when a login event triggers a refetch. It is null
     * until initBbsInfo runs.
     */
    private String tid;
    public SingleLiveEvent<String> userName = new SingleLiveEvent<>();
    public SingleLiveEvent<String> avatarUrl = new SingleLiveEvent<>();
    public SingleLiveEvent<String> avatarFrameUrl = new SingleLiveEvent<>();
    /**
     * Follow state: 1 after a successful follow and 0 after an unfollow. initData seeds it with 2,
     * and handleBbsPostBaseInfo replaces it with the server value.
     */
    public SingleLiveEvent<Integer> isFollow = new SingleLiveEvent<>();
    public ObservableField<Drawable> authorTag = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>("");

    public SingleLiveEvent<Boolean> isReload = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> hasError = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> back = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> toolsClick = new SingleLiveEvent<>();
    //刷新 native 层数据
    public SingleLiveEvent<Boolean> nativeLoginRefresh = new SingleLiveEvent<>();
    //关注刷新数据
    public SingleLiveEvent<String> nativeFollowRefresh = new SingleLiveEvent<>();
    /**
     * Set by setHideNavigation. A login event refetches the post header only while this is 0.
     */
    private int hideNavigation = 0;

    /**
     * call() fires the event with a null value, because observers only need the signal.
     */
    public BindingCommand backOnClickCommand = new BindingCommand(() -> back.call());

    public BindingCommand reloadOnClickCommand = new BindingCommand(() -> isReload.setValue(true));

    public BindingCommand toolsOnClickCommand = new BindingCommand(() -> toolsClick.setValue(true));

    /**
     * A state of 0 sends follow_type "1" (follow), and any other state, including the seeded 2,
     * sends "2" (unfollow). Logged-out users are sent to login with LOGIN_MAIN_BBS_LOGIN, the same
     * flag that registerRxBus handles.
     */
    public BindingCommand followClick = new BindingCommand(() -> {
        if (LoginManager.getInstance().isLogin()) {
            if (isFollow.getValue() == 0) {
                requestFollow("1");
            } else {
                requestFollow("2");
            }
        } else {
            LoginActivity.launch(this, LoginFlag.LOGIN_MAIN_BBS_LOGIN);
        }
    });

    public MainCommonWebViewViewModel(Application application, AppRepository repository) {
        super(application, repository);
        // Seeds every field before the view observes it, so getValue() calls such as the one in
        // followClick see a non-null value.
        initData();
    }

    private void initData() {
        title.set("");
        userName.setValue("");
        avatarUrl.setValue("");
        avatarFrameUrl.setValue("");
        // 2 is neither of the values handleFollowResult writes (1 and 0). Until the server state
        // arrives, followClick treats it like 1.
        isFollow.setValue(2);
        hasError.setValue(false);
    }

    /** js回调接口 */
    public interface ExecCallback {
        void onExec(String result);
    }

    /** 调用js方法并返回结果 */
    public boolean execJs(WebView webView, String method, String params, ExecCallback callback) {
        // evaluateJavascript exists from API 19. On older devices nothing runs and the callback is
        // never invoked, yet true is still returned. Example: method "getInfo" with params "'a',1"
        // evaluates "javascript:getInfo('a',1)", and the callback receives the result as a
        // JSON-encoded string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript("javascript:" + method + "(" + params + ")", value -> {
                KLog.d("返回结果：" + value);
                callback.onExec(value);
             });
        }
        return true;
    }

    /**
     * 设置是否显示导航栏
     */
    public void setHideNavigation(int hide) {
        this.hideNavigation = hide;
    }

    /**
     * 根据页面加载获取的tid，获取帖子的详情信息
     */
    public void initBbsInfo(String tid) {
        // Stored before the request so that registerRxBus can refetch with the same id after
        // login.
        this.tid = tid;
        requestBbsInfo(tid);
    }

    /**
     * 请求帖子基础信息
     */
    private void requestBbsInfo(String tid) {
        // Builds the signed query: fixed module and version fields, a Unix timestamp in seconds,
        // the login token or an empty string, and a guest flag ("0" when logged in, "1" for a
        // guest).
        Map<String, Object> params = new HashMap<>();
        params.put("tid", TextUtils.isEmpty(tid) ? "" : tid);
        params.put("func", "get_post_base_info");
        params.put("module", "gamebox");
        params.put("version", "4");
        params.put("mapifrom", "wx");
        params.put("charset", "utf-8");
        params.put("play_platform", "Android");
        params.put("app_version", PackagesInfo.getVersionName());
        params.put("pf", "1");
        // Seconds, not milliseconds: 1234567 ms becomes "1234".
        params.put("time", String.valueOf((System.currentTimeMillis() / 1000)));
        params.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
        params.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");
        // The signature covers every parameter put so far. It must be computed after the last put
        // and then added under "sign" itself.
        String sign = HttpsUtils.sign(params, "YOUR_SIGN_KEY");
        params.put("sign", sign);

        // Success goes to handleBbsPostBaseInfo. Failures and errors only log and toast, leaving
        // the previous header values in place.
        model.networkRequest(this,
                model.requestBBSPostBaseInfo(params),
                false,
                new INetCallback<BBSPostBaseInfo>() {
                    @Override
                    public void onStart() {
                        KLog.v("开始请求帖子详情页头部数据，tid=" + tid);
                    }

                    @Override
                    public void onSuccess(BBSPostBaseInfo info) {
                        KLog.v("帖子详情页头部数据请求成功，info=" + info);
                        handleBbsPostBaseInfo(info);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        KLog.v("帖子详情页头部数据请求失败，code=" + code + "，message=" + message);
                        // With no server message, the toast falls back to the generic network
                        // error text. Otherwise it shows the message and code, e.g. " Not
                        // found（404）".
                        if (TextUtils.isEmpty(message)) {
                            ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
                        } else {
                            ToastUtils.showShort(String.format(" %s（%s）", message, code));
                        }
                    }

                    @Override
                    public void onError(String e) {
                        KLog.v("帖子详情页头部数据请求异常，error=" + e);
                        ToastUtils.showShort(e);
                    }

                });
    }

    /** 处理帖子头部数据 */
    private void handleBbsPostBaseInfo(BBSPostBaseInfo info) {
        // A null body leaves every field unchanged.
        if (info == null) {
            return;
        }
        // Kept for requestFollow, which sends it as followuid.
        this.uid = info.getUid();
        // Avatar and frame are posted only when empty or changed, so the view does not reload an
        // identical image. postValue delivers later on the main thread, unlike the setValue used
        // for isFollow.
        if (TextUtils.isEmpty(avatarUrl.getValue()) || !avatarUrl.getValue().equals(info.getAvatar())) {
            avatarUrl.postValue(info.getAvatar());
        }
        if (TextUtils.isEmpty(avatarFrameUrl.getValue()) || !avatarFrameUrl.getValue().equals(info.getAvatarFrame())) {
            avatarFrameUrl.postValue(info.getAvatarFrame());
        }
        userName.postValue(info.getUserName());
        title.set(info.getForumName());
        // Replaces the local follow state with the server's value, so the next followClick picks
        // follow or unfollow from it.
        isFollow.setValue(info.isFollow());
        initAuthorTag(info);
    }

    /** 显示用户角色标签 */
    private void initAuthorTag(BBSPostBaseInfo info) {
        // Only the four listed role strings set a badge. Any other status leaves authorTag as it
        // was, so a badge from an earlier response stays shown.
        String customStatus = info.getCustomStatus();
        switch (customStatus) {
            case "优秀写手":
                authorTag.set(getApplication().getResources().getDrawable(R.mipmap.ic_author_tag_excellent_writer));
                break;
            case "版主":
                authorTag.set(getApplication().getResources().getDrawable(R.mipmap.ic_author_tag_admin));
                break;
            case "官方":
                authorTag.set(getApplication().getResources().getDrawable(R.mipmap.ic_author_tag_government));
                break;
            case "策划":
                authorTag.set(getApplication().getResources().getDrawable(R.mipmap.ic_author_tag_designer));
                break;
            default:
                break;
        }
    }

    /** 请求关注或取消关注用户 */
    private void requestFollow(String flag) {
        // Uses the same signed parameter scheme as requestBbsInfo but without a timestamp. Flag
        // "1" follows and "2" unfollows the author uid from the last header response.
        Map<String, Object> params = new HashMap<>();
        params.put("followuid", uid);
        params.put("follow_type", flag);
        params.put("func", "follow_member");
        params.put("version", "4");
        params.put("charset", "utf-8");
        params.put("module", "gamebox");
        params.put("mapifrom", "wx");
        params.put("play_platform", "Android");
        params.put("app_version", PackagesInfo.getVersionName());
        params.put("pf", "1");
        params.put("app_pst", LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginUser().getToken() : "");
        params.put("guest_pst", LoginManager.getInstance().isLogin() ? "0" : "1");
        String sign = HttpsUtils.sign(params, "YOUR_SIGN_KEY");
        params.put("sign", sign);

        model.networkRequest(this,
                model.requestFollowMember(params),
                true,
                new INetCallback<Object>() {
                    @Override
                    public void onStart() {
                        KLog.v("发送关注/取消关注请求，uid=" + uid);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        KLog.v("关注/取消关注成功，uid=" + uid);
                        // The local state flips only after the server accepts, so a failed request
                        // leaves the button as it was.
                        handleFollowResult(flag);
                    }

                    @Override
                    public void onFail(int code, String message) {
                        KLog.v("关注/取消关注失败，code=" + code + "，message=" + message);
                        ToastUtils.showShort(String.format(" %s（%s）", message, code));
                    }

                    @Override
                    public void onError(String e) {
                        KLog.v("关注/取消关注异常，error=" + e);
                        ToastUtils.showShort(e);
                    }

                });
    }

    /** 处理关注或取消关注成功后的结果 */
    private void handleFollowResult(String flag) {
        // Any flag other than "1" is treated as an unfollow. nativeFollowRefresh carries the new
        // state to observers as a string.
        if ("1".equals(flag)) {
            isFollow.setValue(1);
            nativeFollowRefresh.setValue("1");
        } else {
            isFollow.setValue(0);
            nativeFollowRefresh.setValue("0");
        }
    }

    /**
     * 保存网页上的图片,gif图
     */
    public void handleSaveGif(String imageData) {
        // Empty input is ignored without a toast.
        if (TextUtils.isEmpty(imageData)) {
            return;
        }
        // Download and copy run on a background thread. onResult receives the saved gallery path,
        // or null on any failure, and shows the matching toast.
        model.doBackground(this, new IBackgroundCallback<String>() {
            @Override
            public String onDoBackground() {
                String result = null;
                try {
                    // Glide downloads the image into its cache as a file. get() blocks until the
                    // file is ready, which this background callback allows.
                    File file = Glide.with(getApplication().getApplicationContext())
                            .asFile()
                            .load(imageData)
                            .submit()
                            .get();

                    String absolutePath = file.getAbsolutePath();
                    result = absolutePath;

                    File imgFileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsoluteFile();
                    if (!imgFileDir.exists()) {
                        imgFileDir.mkdir();
                    }
                    // Named by the current milliseconds with a .gif extension whatever the source
                    // format, e.g. 1234567.gif in DCIM.
                    String fileName = System.currentTimeMillis() + ".gif";
                    File galleryFile = new File(imgFileDir, fileName);
                    FileInputStream fis = null;
                    FileOutputStream fos = null;
                    fis = new FileInputStream(absolutePath);
                    fos = new FileOutputStream(galleryFile.getPath());
                    // Copies in 10 KB chunks until read returns -1 at end of file.
                    byte[] buffer = new byte[10 * 1024];
                    int count = 0;
                    while ((count = fis.read(buffer)) != -1) {
                        fos.write(buffer, 0, count);
                    }
                    fis.close();
                    fos.flush();
                    fos.close();
                    result = galleryFile.getPath();
                } catch (Exception e) {
                    e.printStackTrace();
                    result = null;
                }
                return result;
            }
            @Override
            public void onResult(String imagePath) {
                KLog.d("imagePath：" + imagePath);
                // null means the download or the copy threw.
                if (imagePath == null) {
                    ToastUtils.showShort(getApplication().getString(R.string.image_save_failed));
                } else {
                    // Asks the media scanner to index the new file so it appears in the gallery.
                    AppApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + imagePath)));
                    ToastUtils.showShort(R.string.image_save_success);
                }
            }
        });
    }

    /**
     * 保存网页上的图片,png、jpg图
     */
    public void handleSaveImage(String imageData) {
        if (TextUtils.isEmpty(imageData)) {
            return;
        }
        // The bitmap is decoded in the background, and onResult hands it to saveImage for writing.
        model.doBackground(this, new IBackgroundCallback<Bitmap>() {
            @Override
            public Bitmap onDoBackground() {
                KLog.d("handleSaveImage()，准备生成bitmap");
                Bitmap bitmap = null;
                try {
                    // Two input forms are accepted. An http(s) URL is downloaded and decoded.
                    // Anything else is treated as a data URI whose Base64 payload follows the
                    // comma, e.g. "data:image/png;base64,<payload>" decodes only <payload>.
                    if (imageData.startsWith("http://") || imageData.startsWith("https://")) {
                        URL url = new URL(imageData);
                        bitmap = BitmapFactory.decodeStream(url.openStream());
                    } else {
                        byte[] bitmapArray = Base64.decode(imageData.split(",")[1], Base64.DEFAULT);
                        bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
                    }
                } catch (Exception e) {
                    KLog.e("handleSaveImage()，bitmap生成异常，e=" + e.getMessage());
                    e.printStackTrace();
                    bitmap = null;
                }
                return bitmap;
            }
            @Override
            public void onResult(Bitmap bitmap) {
                KLog.d("handleSaveImage()，生成的bitmap=" + bitmap);
                if (bitmap == null) {
                    ToastUtils.showShort(getApplication().getString(R.string.image_save_failed));
                } else {
                    saveImage(bitmap);
                }
            }
        });
    }

    /**
     * Writes the bitmap as a quality-100 JPEG, named by the current milliseconds, into the public
     * DCIM folder. It then triggers a media scan and recycles the bitmap, so callers must not use
     * the bitmap afterwards. It requires mounted external storage; otherwise it toasts and writes
     * nothing.
     */
    private void saveImage(Bitmap bmp) {
        String sdState = Environment.getExternalStorageState();
        if (!sdState.equals(Environment.MEDIA_MOUNTED)) {
            ToastUtils.showShort(R.string.image_save_failed_sd_error);
            return;
        }
        //获取相册目录
        File appDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsoluteFile();
        //判断文件目录是否存在
        if (!appDir.exists()) {
            appDir.mkdir();
        }

        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        FileOutputStream out;
        try {
            out = new FileOutputStream(file);
            if (bmp != null) {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            out.flush();
            out.close();
        } catch (Exception e) {
            ToastUtils.showShort(getApplication().getString(R.string.image_save_failed));
            e.printStackTrace();
            return;
        }
        //保存图片后发送广播通知媒体库扫描
        AppApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
        ToastUtils.showShort(R.string.image_save_success);
        // Recycled only after a successful write. The failure path returns earlier and leaves the
        // bitmap alive.
        if (bmp != null) {
            bmp.recycle();
        }
    }

    @Override
    public void registerRxBus() {
        // Superclass registration runs first. Events are observed on the main thread because the
        // handlers update LiveData with setValue.
        super.registerRxBus();
        mSubscription = RxBus.getDefault()
                .toObservable(LoginFlag.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((flag) -> {
                    KLog.i(TAG, "收到通知：" + flag.name() + ", 是否显示导航栏:" + hideNavigation);
                    // After login, the header is refetched (only while hideNavigation is 0) so the
                    // follow state reflects the signed-in user, and nativeLoginRefresh tells
                    // observers to refresh. BACK_MAIN_BBS_DETAIL closes the page, and other flags
                    // are ignored.
                    if (flag == LoginFlag.LOGIN_MAIN_BBS_LOGIN) {
                        if (hideNavigation == 0) {
                            requestBbsInfo(tid);
                        }
                        nativeLoginRefresh.setValue(true);
                    } else if (flag == LoginFlag.BACK_MAIN_BBS_DETAIL) {
                        onBackPressed();
                    }
                });
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Disposed so that no further events reach this view model after teardown.
        if (mSubscription != null) {
            mSubscription.dispose();
        }
        RxSubscriptions.remove(mSubscription);
    }

}
