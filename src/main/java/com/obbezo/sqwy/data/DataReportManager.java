/*
 * Sends usage reports without waiting for them. Each public method builds an ordered map of
 * fields, most starting from commonParams with user, app, device and time fields, then adds its
 * event fields. It passes the map to get or post, which turn it into a query string or a form body
 * and hand the request to send. send queues the request on the shared OkHttp client, logs failures
 * and discards responses. The login report builds its own map with an MD5 sign instead of the
 * common fields.
 */
package com.obbezo.sqwy.data;

import com.obbezo.sqwy.data.source.http.RetrofitClient;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.login.LoginUserInfo;
import com.obbezo.sqwy.utils.CommonUtils;
import com.obbezo.sqwy.utils.UserDeviceInfo;
import com.obbezo.sqwy.utils.UserInformation;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.KLog;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 数据上报：功能点击、资源点击、论坛事件、登录日志。
 * 通过应用的 OkHttp 客户端异步发出，不关心结果。
 */
public class DataReportManager {
    private static final String TAG = "DataReportManager";

    private static final String FORUM_EVENT_LINK = "link";
    private static final String FORUM_EVENT_PICTURE = "picture";
    private static final String FORUM_EVENT_TOOL = "tool";

    /**
     * volatile, so the double-checked locking in getInstance never hands out a half-built object.
     */
    private static volatile DataReportManager instance;

    private DataReportManager() {
    }

    public static DataReportManager getInstance() {
        if (instance == null) {
            synchronized (DataReportManager.class) {
                if (instance == null) {
                    instance = new DataReportManager();
                }
            }
        }
        return instance;
    }

    /**
     * 功能点击上报
     *
     * @param functionName 功能名，如 mobilebox-mine-logout
     */
    public void reportFunctionClickEvent(String functionName) {
        // Delegates with an empty game id, so the game_id field is still sent, only empty.
        reportFunctionClickEvent(functionName, "");
    }

    /**
     * 功能点击上报
     *
     * @param functionName 功能名
     * @param gameId       相关的游戏id，没有时为空
     */
    public void reportFunctionClickEvent(String functionName, String gameId) {
        Map<String, String> params = commonParams();
        params.put("function_name", functionName);
        params.put("game_id", gameId);
        post(IUrlConstant.URL_CLICK_EVENT_REPORT, params);
    }

    /**
     * 资源点击上报（游戏图标、下载按钮、启动广告等）
     *
     * @param resourceName 资源名，如 mobilebox-hots-icon
     * @param gameId       游戏id，没有时为空
     */
    public void reportResourceClickEvent(String resourceName, String gameId) {
        Map<String, String> params = commonParams();
        params.put("resource_name", resourceName);
        params.put("game_id", gameId);
        get(IUrlConstant.URL_RESOURCE_CLICK_EVENT_REPORT, params);
    }

    /**
     * 论坛信息流的链接点击上报
     */
    public void reportForumLinkEvent(String fid, String moduleId, String moduleName, String flowId,
                                     String flowTitle, String itemId, String itemName) {
        // Link and picture reports differ only in the event value passed to reportForumFlowEvent.
        reportForumFlowEvent(FORUM_EVENT_LINK, fid, moduleId, moduleName, flowId, flowTitle, itemId, itemName);
    }

    /**
     * 论坛信息流的图片点击上报
     */
    public void reportForumPictureEvent(String fid, String moduleId, String moduleName, String flowId,
                                        String flowTitle, String itemId, String itemName) {
        reportForumFlowEvent(FORUM_EVENT_PICTURE, fid, moduleId, moduleName, flowId, flowTitle, itemId, itemName);
    }

    /**
     * 论坛工具点击上报
     */
    public void reportForumToolEvent(String fid, String toolId, String toolName) {
        // Tool reports reuse item_id and item_name for the tool and send no module or flow fields.
        Map<String, String> params = commonParams();
        params.put("event", FORUM_EVENT_TOOL);
        params.put("fid", fid);
        params.put("item_id", toolId);
        params.put("item_name", toolName);
        post(IUrlConstant.URL_FORUM_EVENT_REPORT, params);
    }

    /**
     * 登录日志上报（登录、注册成功并取得社区信息之后）
     */
    public void reportLoginLogsData() {
        // getLoginUser().getUserInfo() is dereferenced directly, so this must run only while a
        // user is logged in; the same holds for every method that calls commonParams.
        LoginUserInfo userInfo = LoginManager.getInstance().getLoginUser().getUserInfo();
        String gameId = UserInformation.getInstance().getData_game_id();
        String uid = userInfo.getUid();
        String account = userInfo.getLoginAccount();
        // One timestamp in seconds feeds both the time field and the sign, so the two always
        // match.
        String time = String.valueOf(System.currentTimeMillis() / 1000L);
        Map<String, String> params = new LinkedHashMap<>();
        params.put("game_id", gameId);
        params.put("uid", uid);
        params.put("account", account);
        params.put("tj_way", LoginManager.getInstance().getUserActionTjWay());
        params.put("tjdata", new UserDeviceInfo().getDeviceInfo());
        params.put("time", time);
        // The sign is the MD5 of gameId, uid, account, time and the report key, joined in that
        // order with no separator and then lower-cased. For example, game 1, uid 2, account a and
        // time 3 hash "123a" followed by the key. A null part joins as the text "null".
        params.put("sign", CommonUtils.getMd5EncryptionStr(gameId + uid + account + time + IUrlConstant.DATE_REPORT_KEY).toLowerCase());
        post(IUrlConstant.DATA_REPORT_PRE_ENTER_GAME_SERVER, params);
    }

    private void reportForumFlowEvent(String event, String fid, String moduleId, String moduleName, String flowId,
                                      String flowTitle, String itemId, String itemName) {
        Map<String, String> params = commonParams();
        params.put("event", event);
        params.put("fid", fid);
        params.put("module_id", moduleId);
        params.put("module_name", moduleName);
        params.put("flow_id", flowId);
        params.put("flow_title", flowTitle);
        params.put("item_id", itemId);
        params.put("item_name", itemName);
        post(IUrlConstant.URL_FORUM_EVENT_REPORT, params);
    }

    /**
     * 每条上报都带的用户、应用和设备信息
     */
    private Map<String, String> commonParams() {
        // LinkedHashMap keeps insertion order, so the query string and the form body list the
        // fields in the order they were put.
        Map<String, String> params = new LinkedHashMap<>();
        UserInformation information = UserInformation.getInstance();
        LoginUserInfo userInfo = LoginManager.getInstance().getLoginUser().getUserInfo();
        params.put("uid", userInfo.getUid());
        params.put("login_account", userInfo.getLoginAccount());
        params.put("appid", LoginManager.APP_ID);
        params.put("referer", LoginManager.REFERER);
        params.put("version", information.getData_package_version());
        params.put("os", "android");
        params.put("model", information.getData_phone_model());
        params.put("tjdata", new UserDeviceInfo().getDeviceInfo());
        params.put("time", String.valueOf(System.currentTimeMillis() / 1000L));
        return params;
    }

    private void get(String url, Map<String, String> params) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Null values are sent as empty strings, so every key appears with a value.
            builder.addQueryParameter(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        // HttpUrl.get throws IllegalArgumentException on a malformed URL before any request is
        // made.
        send(new Request.Builder().url(builder.build()).get().build());
    }

    private void post(String url, Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        send(new Request.Builder().url(url).post(builder.build()).build());
    }

    private void send(Request request) {
        // enqueue returns at once; the call and both callbacks run on OkHttp's dispatcher threads,
        // not on the caller's thread.
        RetrofitClient.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                KLog.e(TAG, "上报失败：" + call.request().url() + "，" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is never read, but closing the response releases its connection for
                // reuse.
                response.close();
            }
        });
    }
}
