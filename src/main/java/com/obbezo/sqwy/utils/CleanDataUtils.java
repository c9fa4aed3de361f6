/*
 * Measures and deletes the app's internal and external cache directories, and removes downloaded
 * update packages. Measuring and deleting both walk the directory tree recursively. The external
 * cache is touched only while external storage is mounted, and the byte total is formatted in
 * 1024-based units.
 */
package com.obbezo.sqwy.utils;

import android.content.Context;
import android.os.Environment;

import com.obbezo.sqwy.app.AppUpdateManager;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小统计与清理
 */
public class CleanDataUtils {

    /**
     * 应用缓存大小（内部缓存目录 + 外部缓存目录），格式化后的字符串
     */
    public static String getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        // The external cache directory is counted only while storage is mounted; getFolderSize
        // also treats a null directory as 0.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /**
     * 清除应用缓存（内部缓存目录 + 外部缓存目录）
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * 清除已下载的本应用更新安装包（AppUpdateManager下载目录中的 名称-v版本.apk）
     */
    public static void clearWanXinApks(Context context) {
        String path = AppUpdateManager.getInstance().getCachePath(context);
        File[] files = new File(path).listFiles();
        // listFiles returns null when the path is missing or is not a directory, and then nothing
        // is deleted.
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            // Only regular files ending in .apk whose names contain -v are removed; other files in
            // the download folder stay.
            if (file.isFile() && name.endsWith(".apk") && name.contains("-v")) {
                file.delete();
            }
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        if (dir.isDirectory()) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteDir(child);
                }
            }
        }
        // Children are removed first because File.delete fails on a non-empty directory. The cache
        // root itself is deleted too, and failed deletes are ignored.
        dir.delete();
    }

    /**
     * 格式化文件大小，如 0K、12.50KB、3.20MB、1.05GB
     */
    private static String getFormatSize(double size) {
        // Divides by 1024 at each step: 512 bytes gives 0K, 12800 bytes gives 12.50KB, and 3355443
        // bytes gives 3.20MB.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Keeps two decimals with half-up rounding, applied to the exact value of the double.
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
