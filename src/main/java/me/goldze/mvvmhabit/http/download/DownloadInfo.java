package me.goldze.mvvmhabit.http.download;

/**
 * 下载信息（DownLoadManager 持有，暂无读写）
 */
public class DownloadInfo {
}
