/*
 * OkHttp response body decorator that counts bytes as its source is read and posts each running
 * total to the callback on the main thread. Content type and length come straight from the wrapped
 * body; only reading is intercepted.
 */
package me.goldze.mvvmhabit.http.download;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 读取下载内容的同时，把进度通过 ProgressCallBack 传到主线程
 */
public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody responseBody;
    private final ProgressCallBack progressCallBack;
    /**
     * Bound to the main looper at construction, so the body may be built on any thread while
     * progress still lands on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressCallBack progressCallBack, String downUrl, String tag) {
        this.responseBody = responseBody;
        this.progressCallBack = progressCallBack;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Cached so that every source() call shares one counting reader; a second wrapper would
        // restart the count at zero.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            long bytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                // End of stream returns -1 and adds nothing, so the last post repeats the final
                // total. For example, reads of 8192, 8192, 3616 and then -1 report 8192, 16384,
                // 20000 and 20000.
                bytesRead += read == -1 ? 0 : read;
                if (progressCallBack != null) {
                    final long loaded = bytesRead;
                    // contentLength is -1 when the wrapped body does not know its length, and that
                    // -1 is passed through as the total.
                    final long total = contentLength();
                    mainHandler.post(() -> progressCallBack.progress(loaded, total));
                }
                return read;
            }
        };
    }
}
