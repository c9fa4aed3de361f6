/*
 * Encodes a string in several steps. It URL-encodes the text as UTF-8, picks a random digit from 1
 * to 9, writes each encoded char's code minus that digit followed by a dot, appends the digit's
 * char code plus 50, and Base64-encodes the whole result without line wraps. Empty or null input
 * gives "", and a failure is logged and also returns "".
 */
package me.goldze.mvvmhabit.utils;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.net.URLEncoder;
import java.util.Random;

public class EncUtil {
    private static final boolean isDebug = false;

    public static String enc(String info) {
        if (TextUtils.isEmpty(info)) {
            return "";
        }
        String result = "";
        try {
            // 1. 随机值
            int random = new Random().nextInt(9) % (9) + 1; // 1~9
            encLog("random_1", random + "");

            // 2. 原始字符串
            encLog("info_2", info + "");

            // 3. URLEncode
            String infoEnc1 = URLEncoder.encode(info, "UTF-8");
            encLog("info_enc_3", infoEnc1 + "");

            // 5. char - random
            StringBuilder stringBuilder = new StringBuilder();
            char[] chars = infoEnc1.toCharArray();
            for (char c : chars) {
                // char minus int is an int, so 'a' (97) with random 3 is written as "94.".
                stringBuilder.append(c - random);
                stringBuilder.append(".");
            }
            encLog("str_5", stringBuilder.toString());

            // 6. 随机值首字符的编码 + 50
            String rc = String.valueOf(random);
            // For random 3 the char '3' has code 51, so 101 is appended.
            int numRandom = rc.charAt(0) + 50;
            encLog("char_7", numRandom + "");

            // 7. 追加到末尾
            String str = stringBuilder.append(numRandom).toString();
            encLog("str_8", str + "");

            // 8. -> Base64
            result = Base64.encodeToString(str.getBytes(), Base64.NO_WRAP);

        } catch (Exception e) {
            e.printStackTrace();
        }
        encLog("info_enc_result", result);
        return result;
    }

    private static void encLog(String tag, String s) {
        if (isDebug) {
            Log.d(tag, s);
        }
    }
}
