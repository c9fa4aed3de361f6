/*
 * Formats dates with fixed US-locale patterns, and byte counts as decimal K, M or G strings. Every
 * date helper funnels through datetime, which returns null for a null date.
 */
package com.galrotor.base.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FormatUtils {
    public static String dateYMD(Date data) {
        return datetime("yyyy-MM-dd", data);
    }

    public static String datetime(String format, Date data) {
        if (data == null) {
            return null;
        }

        String result;
        try {
            // A new SimpleDateFormat is built per call, so no formatter instance is shared between
            // threads. Locale.US keeps digits and separators fixed whatever the device locale.
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
            result = sdf.format(data);
        } catch (Exception e) {
            // An invalid pattern falls back to the current time's default toString, not to the
            // given date.
            result = new Date().toString();
        }
        return result;
    }

    public static String datetimeYMDHM(Date data) {
        return datetime("yyyy-MM-dd HH:mm", data);
    }

    public static String datetimeYMDHMS(Date data) {
        return datetime("yyyy-MM-dd HH:mm:ss", data);
    }

    /**
     * 返回 G单位的大小
     *
     * @param size           大小
     * @param decimalPlaces  小数点位数
     * @return G大小
     */
    public static String sizeG(long size, int decimalPlaces) {
        String format = "%." + decimalPlaces + "fG";
        // Decimal units are used, not 1024. For example, 2,500,000,000 bytes with 2 places gives
        // 2.50G.
        float sizeg = (float) size / 1000 / 1000 / 1000;
        return String.format(Locale.US, format, sizeg);
    }

    /**
     * 返回 K单位的大小
     *
     * @param size 大小
     * @param decimalPlaces 小数点位数
     * @return K大小
     */
    public static String sizeK(long size, int decimalPlaces) {
        String format = "%." + decimalPlaces + "fK";
        // For example, 1536 bytes with 1 place gives 1.536, printed as 1.5K.
        float sizek = (float) size / 1000;
        return String.format(Locale.US, format, sizek);
    }

    /**
     * 返回 M单位的大小
     *
     * @param size 大小
     * @param decimalPlaces  小数点位数
     * @return M大小
     */
    public static String sizeM(long size, int decimalPlaces) {
        String format = "%." + decimalPlaces + "fM";
        float sizem = (float) size / 1000 / 1000;
        // For example, 3,000,000 bytes with 0 places gives 3M.
        return String.format(Locale.US, format, sizem);
    }

    public static String timeHM(Date data) {
        return datetime("HH:mm", data);
    }

    public static String timeHMS(Date data) {
        return datetime("HH:mm:ss", data);
    }
}
