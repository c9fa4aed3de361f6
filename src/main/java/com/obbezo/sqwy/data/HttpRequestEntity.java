/*
 * Collects app, channel, OS and device fields into a JSONObject whose text form is what toString
 * returns. The Bundle constructor first fills the same fields with client device info, then copies
 * every bundle entry over them.
 */
package com.obbezo.sqwy.data;

import android.os.Bundle;

import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.utils.UserDeviceInfo;
import com.obbezo.sqwy.utils.UserDeviceInfoH5;
import com.obbezo.sqwy.utils.UserInformation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 交给 H5 页面的应用信息（JSON）：应用、渠道、设备信息，及调用方附加的参数
 */
public class HttpRequestEntity {
    private final JSONObject params = new JSONObject();

    /**
     * @param isH5 true：设备信息按 H5 来源（UserDeviceInfoH5），false：按客户端来源（UserDeviceInfo）
     */
    public HttpRequestEntity(boolean isH5) {
        UserInformation information = UserInformation.getInstance();
        put("appid", LoginManager.APP_ID);
        put("game_id", information.getData_game_id());
        put("c_game_id", information.getData_c_game_id());
        put("referer", LoginManager.REFERER);
        put("referer_param", information.getData_referer_param());
        put("package_name", information.getData_package_name());
        put("version", information.getData_package_version());
        put("version_code", information.getData_package_version_code());
        put("os", "android");
        put("os_version", information.getData_os_version());
        put("model", information.getData_phone_model());
        put("brand", information.getData_phone_brand());
        // Only this field depends on isH5; all other fields are the same for both sources.
        put("device_info", isH5 ? new UserDeviceInfoH5().getDeviceInfo() : new UserDeviceInfo().getDeviceInfo());
    }

    /**
     * @param bundle 附加的参数，与应用信息一起交出
     */
    public HttpRequestEntity(Bundle bundle) {
        this(false);
        for (String key : bundle.keySet()) {
            // Bundle entries are put after the defaults, so a key such as version replaces the
            // default value.
            put(key, bundle.get(key));
        }
    }

    private void put(String key, Object value) {
        try {
            // Null becomes an empty string so the key still appears in the JSON; JSONObject.put
            // with a null value would remove the key instead.
            params.put(key, value == null ? "" : value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
