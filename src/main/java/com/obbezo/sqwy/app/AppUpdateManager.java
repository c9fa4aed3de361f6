/*
 * Runs the app's self-update from one shared instance that holds the update flag, the latest
 * version info, the update dialog and the download state. showUpdateDialog or setAppVersionInfo
 * records the server's version info and marks an update as pending. updateApp then builds a
 * versioned APK path in the app's own storage and routes OkDownload through the app's OkHttp
 * client. It enqueues the download, mirrors its progress in a NotificationItem and starts the
 * package installer when the file is complete. updateApp must run before any install or
 * notification code, because it sets the application context and target path they read.
 */
package com.obbezo.sqwy.app;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwner;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.entity.AppVersionInfo;
import com.obbezo.sqwy.ui.main.widget.AppUpdateDialog;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.notification.BaseNotificationItem;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.connection.DownloadOkHttp3Connection;
import com.obbezo.sqwy.data.source.http.RetrofitClient;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

import java.io.File;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Use:app更新管理
 */
public class AppUpdateManager {

    /**
     * Created lazily by getInstance and kept for the life of the process, so the flag, dialog and
     * download state below are shared by all callers.
     */
    private static AppUpdateManager instance;
    /**
     * Set to true by setAppVersionInfo and realShowDialog; in this class it goes back to false
     * only through setHasUpdate(false).
     */
    private boolean hasUpdate = false;
    private AppUpdateDialog updateDialog;
    /**
     * Application context captured by updateApp; getContext, the install intent and the
     * notification all read it, so updateApp has to run before any of them.
     */
    private Context mContext;
    /**
     * Full path of the target APK, written by updateApp before the NotificationItem is built,
     * because that constructor reads it to build the install PendingIntent.
     */
    private String mDownloadFileName;
    /**
     * Latest info from setAppVersionInfo or showUpdateDialog; getNewVersion reads it without a
     * null check, so one of those must be called first.
     */
    private AppVersionInfo mAppVersionInfo;

    public static final String OptionUpdate = "0";//可选更新
    public static final String ForceUpdate = "1";//强制更新
    public static final String InitiativeUpdate = "2";//主动更新

    private static final String TAG = "AppUpdateManager";
    /**
     * Pieces used by updateApp to turn the last URL segment into a versioned file name and join it
     * to the storage directory.
     */
    private final String APK_SUFFIX = ".apk";
    private final String APK_JOINT = "-v";
    private final String APK_SLOPE = "/";

    private AppUpdateManager() {
    }

    /**
     * Double-checked creation under the class lock, so callers racing on the first call still
     * share one instance.
     */
    public static AppUpdateManager getInstance() {
        if (instance == null) {
            synchronized (AppUpdateManager.class) {
                if (instance == null)
                    instance = new AppUpdateManager();
            }
        }
        return instance;
    }

    public void setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public String getNewVersion() {
        return mAppVersionInfo.getUpdateVer();
    }

    public void setAppVersionInfo(AppVersionInfo appVersionInfo) {
        hasUpdate = true;
        mAppVersionInfo = appVersionInfo;
    }

    /**
     * A null argument changes nothing; otherwise the info is stored even when its update URL is
     * empty, but the dialog is only shown when a URL exists. A new dialog object is made on every
     * call.
     */
    public void showUpdateDialog(Activity activity, AppVersionInfo appVersionInfo) {
        KLog.i("showUpdateDialog");
        if (appVersionInfo == null) return;
        mAppVersionInfo = appVersionInfo;
        if (TextUtils.isEmpty(appVersionInfo.getUpdateUrl())) return;

        updateDialog = new AppUpdateDialog(activity);
        realShowDialog(activity, appVersionInfo);
    }

    private void realShowDialog(Activity activity, AppVersionInfo appVersionInfo) {
        // The activity must also implement LifecycleOwner, or this cast throws ClassCastException.
        updateDialog.setLifeOwner((LifecycleOwner) activity);
        // The dialog is shown first if not already visible and then given the version info; the
        // update is marked pending through the singleton.
        if (!updateDialog.isShowing()) updateDialog.show();
        updateDialog.setAppVersionInfo(appVersionInfo);
        getInstance().setHasUpdate(true);
    }


    public void updateApp(final Context context, AppVersionInfo appVersionInfo) {
        if (context == null) return;
        // The application context is kept instead of the caller's, so the download callbacks and
        // the installer launch do not depend on the calling screen.
        mContext = context.getApplicationContext();
        if (appVersionInfo == null) {
            ToastUtils.showShort("更新异常，找不到更新信息");
            return;
        }
        String updateUrl = appVersionInfo.getUpdateUrl();
        // Example: for a URL ending in "/files/app.apk" and version "1.2.3", the last segment
        // "app.apk" becomes "app-v1.2.3.apk". The full path is the storage directory plus
        // "/app-v1.2.3.apk". replace changes every ".apk" in that segment, and a URL with no "/"
        // keeps the whole string as the segment.
        String[] sp = updateUrl.split(APK_SLOPE);
        String path = "" + getCachePath(mContext);
        String downloadFileName = sp[sp.length - 1].replace(APK_SUFFIX, APK_JOINT + appVersionInfo.getUpdateVer() + APK_SUFFIX);
        String downloadFilePath = path + APK_SLOPE + downloadFileName;
        mDownloadFileName = downloadFilePath;
        KLog.i("更新包下载path:" + downloadFilePath);
        try { // 下载走应用的 OkHttp 客户端
            // OkDownload keeps one global instance. The first call installs one whose connections
            // use a copy of the app's OkHttp client builder. Later calls throw
            // IllegalArgumentException, which is swallowed so the first setup stays in force.
            OkDownload.setSingletonInstance(new OkDownload.Builder(mContext).connectionFactory(new DownloadOkHttp3Connection.Factory().setBuilder(RetrofitClient.getInstance().getOkHttpClient().newBuilder())).build());
        } catch (IllegalArgumentException alreadySet) {
        }
        // The task saves into the storage directory under the versioned name, with progress
        // callbacks at most every 30 ms. With pass-if-completed off, OkDownload would fetch a
        // finished file again, which is why the completed case is checked just below.
        final DownloadTask task = new DownloadTask.Builder(updateUrl, new File(path))
                .setFilename(downloadFileName)
                .setMinIntervalMillisCallbackProcess(30)
                .setPassIfAlreadyCompleted(false)
                .build();
        final String apkDownloadFilePath = downloadFilePath;
        // A file already fully downloaded for this URL and path is installed at once, with no new
        // request.
        if (StatusUtil.isCompleted(task)) {
            installApk(apkDownloadFilePath);
            return;
        }

        // Stops a repeated call from enqueueing the same URL and file again while the first
        // download is still queued or running.
        if (StatusUtil.isSameTaskPendingOrRunning(task)) {
            ToastUtils.showShort("正在更新中，请稍后~ ");
            return;
        }
        // Initialises FileDownloader so that FileDownloadHelper.getAppContext and the base
        // notification item used below have the application context.
        FileDownloader.setup(getContext().getApplicationContext());
        // The notification id is the task id, so every show call for this download replaces the
        // same notification rather than adding a new one.
        final NotificationItem notificationItem = new NotificationItem(task.getId(), "应用更新", "更新中");
        task.enqueue(new DownloadListener1() {
            @Override
            public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model 
                    model) {
                KLog.i("任务taskStart:" + task.getUrl());
                notificationItem.show(false, FileDownloadStatus.started, true);
            }

            @Override
            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
                KLog.i("任务retry:" + task.getUrl() + ",cause:" + cause.toString());
                notificationItem.show(false, FileDownloadStatus.retry, true);
            }

            @Override
            public void connected(@NonNull DownloadTask task, int blockCount, long 
                    currentOffset, long totalLength) {
                KLog.i("任务connected:" + task.getUrl());
            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                KLog.i("任务progress: currentOffset：" + currentOffset + ",totalLength:" + totalLength);
                // update stores bytes so far and the total; show then turns them into a percentage
                // for the text and the progress bar.
                notificationItem.update((int) currentOffset, (int) totalLength);
                notificationItem.show(false, FileDownloadStatus.progress, true);
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause,
                                @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model model) {
                KLog.i("任务taskEnd:" + task.getUrl());
                // Any end other than COMPLETED, such as an error or a cancel, leaves an error
                // notification and skips the install.
                if (cause != EndCause.COMPLETED) {
                    KLog.e("任务taskEnd cause:" + cause + ",realCause:" + realCause);
                    notificationItem.show(true, FileDownloadStatus.error, true);
                    return;
                }
                notificationItem.show(true, FileDownloadStatus.completed, true);
                File file = task.getFile();
                if (file != null) {
                    KLog.i("任务task filePath:" + file.getAbsolutePath() + "，fileSize：" + file.length());
                } else {
                    KLog.e("下载完成，但file为空");
                }
                // Installs from the path computed before enqueueing; the task's own file is only
                // logged above.
                installApk(downloadFilePath);
            }
        });
        ToastUtils.showShort("开始后台更新");
    }

    /**
     * With an empty path this returns a bare ACTION_VIEW intent with no data.
     */
    private Intent getInstallIntent(String filePath) {
        if (TextUtils.isEmpty(filePath)) return new Intent(Intent.ACTION_VIEW);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 24) {//android7.0及以上通过FileProvider提供安装包Uri
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // From API 24 the file must be shared as a content Uri, so the authority here has to
            // match a FileProvider declared as the package name plus ".fileprovider", and the
            // installer is granted read access to it.
            intent.setDataAndType(FileProvider.getUriForFile(getContext(),
                    getContext().getPackageName() + ".fileprovider", new File(filePath)),
                    "application/vnd.android.package-archive");
        } else {
            // Below API 24 a plain file Uri is used; setFlags replaces any earlier flags rather
            // than adding to them.
            intent.setDataAndType(Uri.fromFile(new File(filePath)),
                    "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    private void installApk(String filePath) {
        Intent intent = getInstallIntent(filePath);
        // Added because getContext returns the application context, and starting an activity from
        // a non-activity context needs FLAG_ACTIVITY_NEW_TASK. On API 24 and later it is combined
        // with the read grant set above.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    /**
     * Download notification built on FileDownloader's item, which keeps the id, title and byte
     * counts that show reads through getId, getTitle, getSofar and getTotal.
     */
    public class NotificationItem extends BaseNotificationItem {
        PendingIntent pendingIntent;
        NotificationCompat.Builder builder;


        private NotificationItem(int id, String title, String desc) {
            super(id, title, desc);
            // Request code 0 with FLAG_UPDATE_CURRENT makes later items reuse and refresh one
            // PendingIntent; tapping the notification opens the installer for mDownloadFileName.
            this.pendingIntent = PendingIntent.getActivity(getContext(), 0, getInstallIntent(mDownloadFileName), PendingIntent.FLAG_UPDATE_CURRENT);
            // The channel id is the package name. On Android O and later a quiet channel with no
            // sound, lights, vibration or badge is registered; registering an id that already
            // exists keeps that channel's user-set behaviour.
            String CHANNEL_ID = getContext().getPackageName();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String CHANNEL_NAME = getTitle();
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                channel.setSound(null, null);
                channel.setDescription("");
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setShowBadge(false);
                this.getManager().createNotificationChannel(channel);
            }
            // Ongoing, so it cannot be swiped away; silent, with maximum priority for older
            // versions that have no channels.
            builder = new NotificationCompat.Builder(FileDownloadHelper.getAppContext(), CHANNEL_ID);
            builder.setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                    .setOngoing(true)
                    .setVibrate(new long[]{0L})
                    .setSound(null)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setContentTitle(getTitle())
                    .setContentText(desc)
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.mipmap.app_icon);
        }

        @Override
        public void show(boolean statusChanged, int status, boolean isShowProgress) {
            // Statuses not listed, such as started, leave the text empty.
            String desc = "";
            switch (status) {
                case FileDownloadStatus.progress:
                    // Example: 5,242,880 of 20,971,520 bytes gives 0.25 × 100 = 25%. Float
                    // division keeps the fraction until the result is truncated to int.
                    int progress = (int) ((float) getSofar() / getTotal() * 100);
                    desc = "新版本下载中 " + progress + "%";
                    break;
                case FileDownloadStatus.completed:
                    desc = "新版本下载完成";
                    break;
                case FileDownloadStatus.paused:
                    desc = "下载暂停";
                    break;
                case FileDownloadStatus.error:
                    desc = "下载出错";
                    break;
                case FileDownloadStatus.retry:
                    desc = "重新下载";
                    break;
            }
            this.builder.setContentTitle(getTitle()).setContentText(desc);
            if (statusChanged) {
                // The ticker is set only on calls that report a status change, which taskEnd
                // makes.
                builder.setTicker(desc);
            }
            // The third argument of setProgress means indeterminate, so passing true for
            // isShowProgress gives a determinate bar scaled from 0 to the total.
            builder.setProgress(getTotal(), getSofar(), !isShowProgress);
            // Posting under the same id replaces the previous notification.
            getManager().notify(getId(), builder.build());
            if (status == -3) {
                try {
                    builder.setAutoCancel(true);
                } catch (Exception e) {
                }
            }
        }
    }


    /**
     * 获取存储路径
     */
    public String getCachePath(Context context) {
        // Uses the app-specific "download" folder on external storage when it is mounted or built
        // in, and otherwise the internal files directory. Any exception, including a null external
        // directory, leaves the initial value to be returned.
        String cachePath = "";
        try {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                    !Environment.isExternalStorageRemovable()) {
                cachePath = context.getExternalFilesDir("download").getPath();
            } else {
                cachePath = context.getFilesDir().getPath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachePath;
    }

    /**
     * Returns null until updateApp has set mContext.
     */
    private Context getContext() {
        return mContext;
    }
}
