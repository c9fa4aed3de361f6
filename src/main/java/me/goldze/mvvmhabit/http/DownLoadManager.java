/*
 * Downloads a file from a URL into the app's download directory, resuming from whatever bytes are
 * already on disk. Each call to download builds a fresh OkHttp client and Retrofit instance. It
 * then runs an RxJava chain on the io scheduler that reads the remote size and the local file
 * length, requests the remaining byte range with a Range header, and appends the streamed body at
 * the end of the local file. In-flight downloads are kept in a map keyed by URL, so a repeat call
 * for the same URL is ignored until that download finishes, fails or is stopped. The client,
 * Retrofit instance, file name fields and state bean live on the single shared instance, and each
 * new download overwrites them.
 */
package me.goldze.mvvmhabit.http;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.download.DownLoadStateBean;
import me.goldze.mvvmhabit.http.download.DownLoadSubscriber;
import me.goldze.mvvmhabit.http.download.DownloadInfo;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import me.goldze.mvvmhabit.http.interceptor.DownloadInterceptor;
import me.goldze.mvvmhabit.http.interceptor.ServerInterceptor;
import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 下载管理类
 */

public class DownLoadManager {
    /**
     * Progress snapshot that is created once and then reused. createDownInfo, saveFile2 and onNext
     * overwrite its loaded and total values on later downloads.
     */
    private DownLoadStateBean downLoadStateBean;
    /**
     * 单例模式
     */
    private static DownLoadManager instance;
    /**
     * 存放各个下载
     */
    private static HashMap<String, DownLoadSubscriber> submap;

    /**
     * Replaced by buildNetWork on every download call, so it always carries the callback and URL
     * of the most recent download.
     */
    private Retrofit retrofit;

    private OkHttpClient okHttpClient;

    /**
     * The map is static but is created here, so constructing the instance also resets it.
     */
    private DownLoadManager() {
        submap = new HashMap<>();
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static DownLoadManager getInstance() {
        if (instance == null) {
            instance = new DownLoadManager();
        }
        return instance;
    }

    /**
     * 推荐将外部的缓存文件夹作为首选, 以减轻内部存储
     */
    public String getCachePath(Context context) {
        String cachePath;
        // Uses the external "download" files directory when storage is mounted, or whenever
        // external storage is not removable. Otherwise it falls back to the internal files
        // directory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalFilesDir("download").getPath();
        } else {
            cachePath = context.getFilesDir().getPath();
        }
        return cachePath;
    }

    /**
     * 下载的存储路径
     */
    private String destFileDir;
    /**
     * 下载的文件名
     */
    private String destFileName;

    private DownloadInfo downloadInfo;

    /**
     * 获取目标文件大小
     */
    private long getContentLength(OkHttpClient mClient, String downloadUrl) {
        Request request = new Request.Builder().url(downloadUrl).build();
        try {
            Response response = mClient.newCall(request).execute();
            if (response != null && response.isSuccessful()) {
                long contentLength = response.body().contentLength();
                // Closes the response without reading the body, which releases the connection.
                response.close();
                return contentLength == 0 ? -1 : contentLength;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    private DownLoadStateBean createDownInfo(String url, ProgressCallBack callBack) {
        long contentLength = getContentLength(okHttpClient, url);// 获得文件大小
        String[] ss = url.split("/");
        destFileDir = getCachePath(Utils.getContext());
        destFileName = ss[ss.length - 1];// 分割url，设置保存文件名
        File file = new File(destFileDir, destFileName);
        long downloadLength = file.length();
        Log.d("DownloadRange", "createDownInfo=downloadLength:" + downloadLength);
        // When the local file is already at least the remote size, the callback gets
        // onSuccess(null). The method does not return here; it still fills in and returns the
        // state bean.
        if (downloadLength >= contentLength) {
            callBack.onSuccess(null);
        }
        // Reuses the shared bean when one exists, so all callers see the same object updated in
        // place.
        if (downLoadStateBean == null) {
            downLoadStateBean = new DownLoadStateBean(contentLength, downloadLength);
        } else {
            downLoadStateBean.setBytesLoaded(downloadLength);
            downLoadStateBean.setTotal(contentLength);
        }
        Log.d("DownloadRange", "createDownInfo=" + downLoadStateBean.getBytesLoaded() + "-" + downLoadStateBean.getTotal());
        return downLoadStateBean;
    }

    /**
     * Does the same size comparison but only reports the result. For example, 500 local bytes
     * against 1000 remote bytes gives false. When the remote size is -1, any local length counts
     * as finished.
     */
    private boolean ifDownloadFinish(String url) {
        long contentLength = getContentLength(okHttpClient, url);// 获得文件大小
        String[] ss = url.split("/");
        destFileDir = getCachePath(Utils.getContext());
        destFileName = ss[ss.length - 1];// 分割url，设置保存文件名
        File file = new File(destFileDir, destFileName);
        long downloadLength = file.length();
        Log.d("DownloadRange", "createDownInfo=downloadLength:" + downloadLength);
        if (downloadLength >= contentLength) {
            return true;
        } else {
            return false;
        }
    }


    public void download(final String downUrl, final ProgressCallBack callBack) {
        if (TextUtils.isEmpty(downUrl)) {
            return;
        }

        // A URL that is already in the map is still downloading, so the call returns without
        // starting a second chain.
        if (submap.get(downUrl) != null) {
            return;
        }


        // This must run before retrofit.create, because the service has to come from the newly
        // built client with this call's interceptor.
        buildNetWork(callBack, downUrl);
        final DownLoadManager.ApiService apiService = retrofit.create(DownLoadManager.ApiService.class);
        DownLoadSubscriber subscriber = Observable.just(downUrl)
                .flatMap(new Function<String, ObservableSource<DownLoadStateBean>>() {
                    @Override
                    public ObservableSource<DownLoadStateBean> apply(String s) throws Exception {
                        return Observable.just(createDownInfo(s, callBack));
                    }
                })
                .flatMap(new Function<DownLoadStateBean, Observable<ResponseBody>>() {
                    @Override
                    public Observable<ResponseBody> apply(DownLoadStateBean downInfo) throws Exception {
                        // With 500 bytes on disk and a total of 1000, the request header is
                        // "bytes=500-1000".
                        return apiService.download("bytes=" + downInfo.getBytesLoaded() + "-" + downInfo.getTotal(), downUrl);//断点续传时请求的文件区间
                    }
                })
                .map(new Function<ResponseBody, DownLoadStateBean>() {
                    @Override
                    public DownLoadStateBean apply(ResponseBody responsebody) {
                        Log.d("DownloadRange", "bytes=responsebody");
                        return saveFile2(responsebody, downUrl);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DownLoadSubscriber<DownLoadStateBean>(callBack) {
                    @Override
                    public void onNext(DownLoadStateBean downInfo) {
                        // Removing the entry on completion lets the same URL be downloaded again.
                        downLoadStateBean = downInfo;
                        Log.d("DownloadRange", "bytes subscribeWith=" + downLoadStateBean.getBytesLoaded() + "-" + downLoadStateBean.getTotal());
                        submap.remove(downUrl);
                    }

                    @Override
                    public void onError(Throwable t) {
                        Log.d("DownloadRange", "onError=" + t.getMessage());
                        // The entry is removed before the error is forwarded, so the callback may
                        // retry the same URL right away.
                        submap.remove(downUrl);
                        callBack.onError(t);
                    }

                });
        // The chain is already subscribed at this point; the map entry only makes it findable by
        // stopDownload and the duplicate check.
        submap.put(downUrl, subscriber);
    }

    private void buildNetWork(final ProgressCallBack callBack, String url) {
        //手动创建一个OkHttpClient并设置超时时间
        DownloadInterceptor interceptor = new DownloadInterceptor(callBack, url);

        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(new ServerInterceptor())
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();

        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(NetworkUtil.url)
                .build();
    }

    /**
     * Disposing the subscriber cancels the chain and the HTTP call. The subscriber is then taken
     * out of the map and told to pause. An unknown URL does nothing.
     */
    public void stopDownload(String downUrl) {
        Log.d("DownloadRange", "stopDownload");
        if (downUrl == null) {
            return;
        }
        if (submap.containsKey(downUrl)) {
            submap.get(downUrl).dispose();
            submap.remove(downUrl).onPause();
        }
    }

    /**
     * Copies the body into the file in 4096-byte chunks, starting at the file's current length.
     * For example, a 500-byte file receiving a 500-byte body ends up with bytes 0 to 999. The
     * returned bytesLoaded is the length measured before writing.
     */
    public DownLoadStateBean saveFile2(ResponseBody responseBody, String downUrl) {
        long value = responseBody.contentLength();
        Log.d("saveFile2", value + "");
        RandomAccessFile saveFile = null;
        long downLoadfilePosition = 0;
        byte[] buffer = new byte[4096];
        InputStream is = null;
        try {
            responseBody.contentLength();
            is = responseBody.byteStream();
            String[] ss = downUrl.split("/");
            File file = new File(getCachePath(Utils.getContext()));
            File downloadFile = new File(file, ss[ss.length - 1]);
            downLoadfilePosition = downloadFile.length();
            Log.d("DownloadRange", "saveFile2: " + downloadFile.length());
            // 文件夹
            if (!file.exists()) {
                file.mkdirs();
            }
            // 随机访问文件，可以指定断点续传的起始位置
            saveFile = new RandomAccessFile(downloadFile, "rw");
            // Seeking to the existing length makes the new bytes continue the earlier partial
            // download instead of overwriting it.
            saveFile.seek(downLoadfilePosition);
            int len;
            while ((len = is.read(buffer)) != -1) {
                saveFile.write(buffer, 0, len);
            }

        } catch (Exception e) {
            Log.d("saveFile", e.getMessage());
            e.printStackTrace();
            // The exception is wrapped so it can leave the map function and reach the subscriber's
            // onError.
            throw new RuntimeException(e);
        } finally {
            // Both streams are closed even after a failure. Errors raised while closing are only
            // printed.
            try {
                if (saveFile != null) {
                    saveFile.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (downLoadStateBean == null) {
            downLoadStateBean = new DownLoadStateBean(responseBody.contentLength(), downLoadfilePosition,"tw");
        } else {
            downLoadStateBean.setBytesLoaded(downLoadfilePosition);
        }
        return downLoadStateBean;
    }


    /**
     * retrofit api
     */
    private interface ApiService {
        @Streaming
        @GET
        Observable<ResponseBody> download(@Header("Range") String range, @Url String url);
    }

    public class Constant {

        /**
         * 下载路径
         */
        public static final String DOWNLOAD_DIR = "/downlaod/";


        /**
         * 项目存储根路径
         */
        public static final String APP_ROOT_PATH = "";

        public Constant() {

        }
    }
}
