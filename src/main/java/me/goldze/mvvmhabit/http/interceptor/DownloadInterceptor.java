/*
 * Wraps each response body in a ProgressResponseBody that gets the callback, the download URL and
 * the request tag. Progress is then reported while the body is being read, not when the response
 * arrives.
 */
package me.goldze.mvvmhabit.http.interceptor;

import java.io.IOException;

import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import me.goldze.mvvmhabit.http.download.ProgressResponseBody;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 拦截器 创建responseBody,将下载进度通过ProgressCallBack传出去
 */


public class DownloadInterceptor implements Interceptor {

    private ProgressCallBack downFileCallback;
    private String downUrl;

    public DownloadInterceptor(ProgressCallBack callBack, String downUrl) {
        this.downFileCallback = callBack;
        this.downUrl = downUrl;

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // String.valueOf turns a null tag into "null" instead of throwing.
        String tag = String.valueOf(chain.request().tag());
        return response.newBuilder()
                .body(new ProgressResponseBody(response.body(), downFileCallback, downUrl, tag))
                .build();
    }
}
