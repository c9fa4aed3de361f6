/*
 * Serializable progress record holding the total size and bytes loaded. It has an optional tag
 * that only the three-argument constructor sets.
 */
package me.goldze.mvvmhabit.http.download;

import java.io.Serializable;

/**
 * 下载状态：文件总大小与已下载的大小
 */
public class DownLoadStateBean implements Serializable {
    private long total;
    private long bytesLoaded;
    /**
     * 用于区分同时进行的多个下载
     */
    private String tag;

    /**
     * Leaves tag null.
     */
    public DownLoadStateBean(long total, long bytesLoaded) {
        this.total = total;
        this.bytesLoaded = bytesLoaded;
    }

    public DownLoadStateBean(long total, long bytesLoaded, String tag) {
        this.total = total;
        this.bytesLoaded = bytesLoaded;
        this.tag = tag;
    }

    public long getTotal() {
        return total;
    }

    /**
     * The setters let one instance be updated in place as a download advances.
     */
    public void setTotal(long total) {
        this.total = total;
    }

    public long getBytesLoaded() {
        return bytesLoaded;
    }

    public void setBytesLoaded(long bytesLoaded) {
        this.bytesLoaded = bytesLoaded;
    }
}
