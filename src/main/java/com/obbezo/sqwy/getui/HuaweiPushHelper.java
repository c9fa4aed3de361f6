/*
 * Loads the push configuration file from the app assets, parses it as JSON and logs the app_id
 * found in its client object. An asset that cannot be opened or read raises IOException, and text
 * that is not a JSON object raises JSONException; both propagate to the caller, which decides what
 * a missing configuration means.
 */
package com.obbezo.sqwy.getui;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 华为推送（个推厂商通道）配置：读取assets下的华为推送配置文件agconnect-services.json。
 * 未集成华为推送（无配置文件）时抛出异常，由调用方处理。
 */
public class HuaweiPushHelper {

    private static final String TAG = "HuaweiPushHelper";
    private static final String CONFIG_FILE = "agconnect-services.json";

    public static void loadConfigFile(Context context) throws IOException, JSONException {
        InputStream in = context.getAssets().open(CONFIG_FILE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream; a
            // 2500-byte file takes reads of 1024, 1024 and 452 bytes.
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            // Closed in finally, so the asset stream is released even when a read throws, while
            // the exception still reaches the caller.
            in.close();
        }
        // Decodes the collected bytes as UTF-8 before parsing; an empty file makes the JSONObject
        // constructor throw JSONException.
        JSONObject config = new JSONObject(out.toString("UTF-8"));
        JSONObject client = config.optJSONObject("client");
        // optJSONObject gives null when client is missing or not an object, which is logged as an
        // empty app_id instead of throwing.
        Log.d(TAG, "huawei push config loaded, app_id:" + (client == null ? "" : client.optString("app_id")));
    }
}
