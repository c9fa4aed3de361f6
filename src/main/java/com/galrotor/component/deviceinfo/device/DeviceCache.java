/*
 * Static fields hold device and app values that are read once and then reused. The helpers check
 * the phone-state permission, return the real screen size from a cached Rect, and parse
 * /proc/meminfo. They also compute data-partition storage from StatFs. The memory and storage
 * helpers read fresh values on every call, and both return {total bytes, available bytes}.
 */
package com.galrotor.component.deviceinfo.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Values read from the device, kept after the first read
 */
public final class DeviceCache {

    /**
     * Null until set. None of these fields is filled in this class except screenSize.
     */
    public static String deviceBrand;
    public static String deviceManufacturer;
    public static String deviceModel;
    public static String deviceName;
    public static String serialNumber;
    public static String deviceId;
    public static String androidId;
    public static String macAddress;
    public static String systemVersion;
    public static String subscriberId;
    public static String cpuModel;
    public static String[] cpuAbis;
    /**
     * A Boolean object, so null can mean not yet checked, unlike a primitive that would read as
     * false.
     */
    public static Boolean harmonyOS;
    public static String appVersionName;
    /**
     * -1 until read
     */
    public static long appVersionCode = -1L;
    public static Rect screenSize;

    private DeviceCache() {
    }

    /**
     * Whether READ_PHONE_STATE is granted
     */
    public static boolean hasPhonePermission(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            // Before API 23, permissions are granted at install time, so the check is skipped.
            return true;
        }
        return context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Real size of the default display, in pixels (right = width, bottom = height)
     */
    public static Rect getScreenSize(Context context) {
        if (screenSize == null) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            windowManager.getDefaultDisplay().getRealSize(point);
            // getRealSize includes the system bars and uses the orientation at the first call. The
            // cached width and height keep that orientation.
            screenSize = new Rect(0, 0, point.x, point.y);
        }
        // Returns a copy so a caller changing the Rect cannot alter the cache.
        return new Rect(screenSize);
    }

    /**
     * Memory from /proc/meminfo
     *
     * @return {total bytes, available bytes}
     */
    public static long[] getMemoryInfo() {
        long total = 0L;
        long free = 0L;
        // -1 means the MemAvailable line was not found, as on older kernels, and MemFree is used
        // instead.
        long available = -1L;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/meminfo"));
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (line.startsWith("MemTotal:")) {
                    total = parseKb(line);
                } else if (line.startsWith("MemFree:")) {
                    free = parseKb(line);
                } else if (line.startsWith("MemAvailable:")) {
                    available = parseKb(line);
                }
            }
        } catch (IOException e) {
            // On a read error the values parsed so far are kept. Total and free stay 0 if nothing
            // was read.
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        // For MemTotal 2000 kB, MemFree 300 kB and no MemAvailable line, the result is {2048000,
        // 307200}.
        return new long[]{total, available >= 0L ? available : free};
    }

    // "MemTotal:        3844388 kB" -> bytes
    private static long parseKb(String line) {
        // "MemTotal:        3844388 kB" splits into "MemTotal:", "3844388" and "kB". That gives
        // 3844388 × 1024 = 3936653312 bytes.
        String[] parts = line.split("\\s+");
        try {
            return Long.parseLong(parts[1]) * 1024L;
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    /**
     * Internal storage (data partition)
     *
     * @return {total bytes, available bytes}
     */
    public static long[] getStorageInfo() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = statFs.getBlockSizeLong();
        // Available blocks are those open to an ordinary app, not to root. With 4096-byte blocks
        // and 1000000 blocks, the total is 4096000000 bytes.
        return new long[]{statFs.getBlockCountLong() * blockSize, statFs.getAvailableBlocksLong() * blockSize};
    }
}
