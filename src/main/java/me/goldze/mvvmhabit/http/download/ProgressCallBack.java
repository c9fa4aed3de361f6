/*
 * Callback base for downloads. Subclasses must handle success, progress and errors, and may
 * override the start, pause and completion hooks, which do nothing by default.
 */
package me.goldze.mvvmhabit.http.download;

/**
 * 下载回调：开始、进度、暂停、完成、成功、失败
 */
public abstract class ProgressCallBack<T> {
    /**
     * 本地文件存放路径
     */
    protected String destFileDir;
    /**
     * 文件名
     */
    protected String destFileName;

    /**
     * The target directory and file name are stored for subclasses to use.
     */
    public ProgressCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onSuccess(T t);

    public abstract void progress(long progress, long total);

    public abstract void onError(Throwable e);

    public void onStart() {
    }

    public void onPause() {
    }

    public void onCompleted() {
    }
}
