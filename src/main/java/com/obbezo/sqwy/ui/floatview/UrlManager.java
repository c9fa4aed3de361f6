/*
 * Builds web-page URLs that carry account, device and game query parameters, and opens them
 * in-app, mostly by handing a Bundle to ContainerActivity, which hosts CommonWebViewFragment. A
 * lazily created single instance serves all callers. The appendParams2WebUrl overloads and
 * appendH5GameUrl each fill a HashMap and pass it to processParams, which inserts the parameters
 * even when the URL carries a "#" or "#/" fragment route. goWebPage, goHelperUrl, goBBSWebPage and
 * goGameWeb check the network first, and the web-page openers also put a KEY_HIDE_NAVIGATION value
 * in the bundle. Login state and tokens are read from LoginManager on each call, so a URL reflects
 * the login state at the moment it is built.
 */
package com.obbezo.sqwy.ui.floatview;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.obbezo.sqwy.R;
import com.obbezo.sqwy.app.AppApplication;
import com.obbezo.sqwy.data.HttpRequestEntity;
import com.obbezo.sqwy.data.source.local.LocalDataSourceImpl;
import com.obbezo.sqwy.entity.GameInfo;
import com.obbezo.sqwy.entity.GameViewData;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.ui.login.LoginUser;
import com.obbezo.sqwy.ui.main.activity.GameViewActivity;
import com.obbezo.sqwy.ui.main.fragment.CommonWebViewFragment;
import com.obbezo.sqwy.ui.main.fragment.HelperChildAccountManagerFragment;
import com.obbezo.sqwy.utils.CommonUtils;
import com.obbezo.sqwy.utils.UserInformation;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class UrlManager {

    private static final String       TAG            = "UrlManager";
    private static final String       QUESTION_STR   = "?";
    private static final String       SLANT_STR      = "/";
    private static final String       WELL_STR       = "#";
    /**
     * Holds the single instance; getInstance sets it once and nothing clears it.
     */
    private static       UrlManager   instance;
    private static final String       NAME_IS_SQ     = "is_sq";
    private static final String       NAME_PAGE_STYLE     = "pagestyle";
    private static final String       NAME_PAGE_TYPE     = "pagetype";

    private static final String       PLATFORM        = "37";

    private static final String VIEW_THREAD_STR = "viewthread";
    /**
     * Class loaded by the first successful getUrlByName lookup; because it is static, every later
     * lookup reuses it whatever package name is passed.
     */
    private static       Class<?>     mClazz;
    private              String       mClazzPackageName;

    /**
     * get instance of UrlManager
     *
     **/
    public static UrlManager getInstance() {
        // The outer null check avoids taking the lock once the instance exists; the inner one,
        // under the class lock, stops two threads that both saw null from each creating an
        // instance.
        if (instance == null) {
            synchronized (UrlManager.class) {
                if (instance == null) {
                    instance = new UrlManager();
                }
            }
        }
        return instance;
    }

    private UrlManager() {
    }

    /**
     *
     * @param url  url
     * @param paramsMap key value
     */
    public String processParams(String url, Map<String, String> paramsMap) {

        KLog.i("Url添加参数，原始链接：" + url);

        // An empty URL or a null or empty map returns the URL unchanged, so no "?" is added.
        if (TextUtils.isEmpty(url) || paramsMap == null || paramsMap.size() < 1) {
            return url;
        }

        // Finds where a fragment route starts, preferring "#/" over a bare "#". The separator is
        // cut out before parsing so Uri.Builder appends the query to the whole string rather than
        // treating the route as a fragment, and it is put back at the same offset afterwards.
        int index = -1;
        String splitType = WELL_STR + SLANT_STR;
        if (url.contains(splitType)) {
            index = url.indexOf(splitType);
        } else if (url.contains(WELL_STR)) {
            splitType = WELL_STR;
            index = url.indexOf(splitType);
        }

        if (index > -1) {
            url = url.replace(splitType, "");
        }

        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> param : paramsMap.entrySet()) {
            String key = param.getKey();
            String value = param.getValue();
            builder.appendQueryParameter(key, value);
        }

        StringBuilder buffer = new StringBuilder();
        if (index > -1) {
            buffer.append(builder.toString().substring(0, index));
            buffer.append(splitType);
            buffer.append(builder.toString().substring(index));
        } else {
            buffer.append(builder);
        }
        KLog.i("Url添加参数，最终链接：" + buffer);
        return buffer.toString();
    }

    /**
     * @param url thread url
     * @return tid, or empty string if not found
     */
    public String getTidFromUrl(String url) {
        // Takes the text after the last "viewthread", drops any query, splits on "/" and returns
        // the third piece; e.g. ".../viewthread/7/42?page=1" gives "viewthread/7/42", then
        // [viewthread, 7, 42], so "42". With fewer than three pieces the result stays empty.
        String tid = "";
        if (TextUtils.isEmpty(url) || !url.contains(VIEW_THREAD_STR) || !url.contains(SLANT_STR)) {
            return tid;
        }

        try {
            url = url.substring(url.lastIndexOf(VIEW_THREAD_STR));
            String key = "";
            if (url.contains(QUESTION_STR)) {
                key = url.substring(0, url.indexOf(QUESTION_STR));
            } else {
                key = url;
            }

            String[] keys = key.split(SLANT_STR);

            if (keys != null && keys.length > 2) {
                tid = keys[2];
            }
        } catch (Exception e) {
            // Any exception while slicing is printed and the empty result is returned.
            e.printStackTrace();
        }
        return tid;
    }


    public String appendParams2WebUrl(Context context,String url){
        // Passing an empty override makes login_account fall back to the logged-in account.
        return appendParams2WebUrl(context,url,"");
    }

    public String appendParams2WebUrl(Context context,String url,String loginAccount) {
        if (!url.startsWith("http")) {
            url = "http://" + url;
        }


        String account = LoginManager.getInstance().getLoginUser().getUserInfo().getLoginAccount();
        String pst = LoginManager.getInstance().getLoginUser().getToken();
        String gameId = UserInformation.getInstance().getAppid();
        // pagestyle is "2" in landscape and "1" otherwise, read from the context's current
        // configuration.
        boolean isLandscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        Map<String,String> map = new HashMap<>();
        map.put("platform", PLATFORM);
        map.put("clientid", UserInformation.getInstance().getData_device_code());
        map.put("pagestyle", isLandscape ? "2" : "1");
        // app_pst carries the login token only when logged in, otherwise an empty string.
        map.put("app_pst", LoginManager.getInstance().isLogin() ? pst : "");
        map.put("game_id", gameId);
        map.put("c_game_id", UserInformation.getInstance().getData_c_game_id());
        map.put("appstyle", "4");
        map.put("version_name", "0");
        map.put("is_sq", "1");
        map.put("fromType","1");
        // A non-empty loginAccount argument replaces the logged-in account in login_account.
        if (!TextUtils.isEmpty(loginAccount)){
            map.put("login_account", loginAccount);
        }else {
            map.put("login_account", account);
        }

        // The HashMap has no fixed order, so the order of the appended parameters can vary.
        return processParams(url, map);
    }

    /**
     * get static url value
     * @param name url value name
     * @return String url value
     */
    public String getUrlByName(String name) {
        // Reads from mClazzPackageName; while that field is null or empty the private overload
        // returns an empty string.
        return getUrlByName(mClazzPackageName, name);
    }


    /**
     * get static url value
     * @param packageName url package name
     * @param name url value name
     * @return String url value
     */
    private String getUrlByName(String packageName, String name) {
        if (TextUtils.isEmpty(packageName) || TextUtils.isEmpty(name)) {
            return "";
        }

        // Reads a static field by name via reflection and returns its value as text through
        // String.valueOf. A missing class or field, a field not accessible from this class, or an
        // instance field all throw here and end in the empty result.
        try {
            if (mClazz == null) {
                mClazz = Class.forName(packageName);
            }
            Field field = mClazz.getDeclaredField(name.trim());
            return String.valueOf(field.get(null));
        } catch (Exception e) {
            Log.e(TAG, "getUrlValue fail, fieldName:" + name);
        }
        return "";
    }


    public String getUrlOfPay() {
        // Looks up the static field SDK_PAY_URL in the class named by mClazzPackageName.
        return getUrlByName("SDK_PAY_URL");
    }

    public void goWebPage(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Offline, a toast is shown and nothing opens; the check uses the application context
        // rather than the caller's.
        if (!NetworkUtil.isNetworkAvailable(AppApplication.getInstance())) {
            ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
            return;
        }
        Bundle bundle = new Bundle();
        // The navigation value is parsed from the URL as given, before parameters are appended.
        bundle.putInt("KEY_HIDE_NAVIGATION",getHideNavigation(url));
        bundle.putString("KEY_URL", appendParams2WebUrl(context, url));
        String clazz = CommonWebViewFragment.class.getCanonicalName();
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra("fragment", clazz);
        intent.putExtra("bundle", bundle);
        intent.putExtra("showTopBar",false);
        // FLAG_ACTIVITY_NEW_TASK lets the start work from a non-Activity context such as the
        // application.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    public void goNewPageWithoutParams(Context context, String url, String pageType){
        // Opens the URL exactly as given, with no appended parameters and no network check; a null
        // context or empty URL does nothing.
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_HIDE_NAVIGATION",getHideNavigation(url));
        bundle.putString("KEY_URL", url);
        bundle.putString("KEY_PAGE_TYPE", pageType);
        String clazz = CommonWebViewFragment.class.getCanonicalName();
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra("fragment", clazz);
        intent.putExtra("bundle", bundle);
        intent.putExtra("showTopBar",false);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 跳转到小号界面
     */
    public void goChildAccountView(Context context,GameInfo gameInfo) {
        // A null GameInfo only shows a toast; there is no network check here.
        if (gameInfo == null){
            ToastUtils.showShort("游戏消息为空！");
            return;
        }
        KLog.i("跳转到小号界面，gameid:"+gameInfo.getGameId());
        Bundle childBundle = new Bundle();
        // The GameInfo goes as a Serializable under KEY_GAME_INFO to
        // HelperChildAccountManagerFragment, and unlike the web openers no showTopBar extra is
        // set.
        childBundle.putSerializable("KEY_GAME_INFO", gameInfo);
        String childClass = HelperChildAccountManagerFragment.class.getCanonicalName();
        Intent childIntent = new Intent(context, ContainerActivity.class);
        childIntent.putExtra("fragment",childClass);
        childIntent.putExtra("bundle",childBundle);
        childIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(childIntent);
    }

    public void goHelperUrl(Context context,String url,String gameId,boolean appendGameParams,String loginAccount){
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(AppApplication.getInstance())) {
            ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
            return;
        }

        KLog.i("打开H5页，url："+url);
        Bundle bundle = new Bundle();
        // Built with fromApp false, so when appendGameParams is true and gameId is empty, game_id
        // comes from the selected helper game.
        bundle.putString("KEY_URL", appendParams2WebUrl(url, gameId, appendGameParams, loginAccount,false));
        // The navigation value is chosen from the raw URL: the exact service URL gets 0 and page
        // type "service", any URL containing "/lineup_home/" gets 1, and others take
        // hide_navigation from the URL.
        if (isKeFuUrl(url)) {
            bundle.putInt("KEY_HIDE_NAVIGATION",0);
            bundle.putString("KEY_PAGE_TYPE", "service");
        }else if (isLineupUrl(url)){
            bundle.putInt("KEY_HIDE_NAVIGATION",1);
        }else {
            bundle.putInt("KEY_HIDE_NAVIGATION",getHideNavigation(url));
        }

        String clazz = CommonWebViewFragment.class.getCanonicalName();
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra("fragment", clazz);
        intent.putExtra("bundle", bundle);
        intent.putExtra("showTopBar",false);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * h5页面navigation信息
     */
    public int getHideNavigation(String url) {
        int hideNavigation = 0;
        if (!TextUtils.isEmpty(url)&&url.contains("hide_navigation")){
            // The key must follow &, ?, /, # or a backslash and be followed by digits, and only
            // the first match counts; e.g. "...?a=1&hide_navigation=1" gives 1, while
            // "xhide_navigation=1" does not match and leaves 0.
            Pattern pattern = Pattern.compile("[&?/#\\\\]hide_navigation=(\\d+)");
            Matcher matcher = pattern.matcher(url);
            if (matcher.find()) {
                try {
                    // A digit run too long for an int makes parseInt throw; the exception is
                    // printed and 0 is kept.
                    hideNavigation = Integer.parseInt(matcher.group(1));
                }catch (Exception exception){
                    exception.printStackTrace();
                }
            }
            KLog.i("H5页是否显示顶部导航栏："+hideNavigation);
        }
        return hideNavigation;
    }


    public void goGameWeb(Context context, GameViewData gameData){
        // The network is checked before the data, so an offline call shows the toast even when
        // gameData is null.
        if (!NetworkUtil.isNetworkAvailable(AppApplication.getInstance())) {
            ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
            return;
        }

        if (gameData ==null){
            return;
        }

        // Both a game id and an account are required, or nothing opens.
        if (TextUtils.isEmpty(gameData.getGameId())||TextUtils.isEmpty(gameData.getAccount())){
            return;
        }

        Bundle bundle = new Bundle();
        // This changes the caller's GameViewData object before it is put into the bundle.
        gameData.setFromWindow(false);
        bundle.putSerializable("KEY_GAME_DATA", gameData);
        Intent intent = new Intent(context, GameViewActivity.class);
        intent.putExtra("KEY_BUNDLE", bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public String appendH5GameUrl(GameViewData gameData){
        // Returns an empty string for null data or an empty game id.
        if (gameData ==null||TextUtils.isEmpty(gameData.getGameId())){
            return "";
        }

        Map<String, String> urlMap = new HashMap<>();
        urlMap.put("game_id",gameData.getGameId());
        // c_game_id is fixed to "1" here, whereas appendParams2WebUrl(Context, ...) reads it from
        // UserInformation.
        urlMap.put("c_game_id", "1");
        urlMap.put("platform", PLATFORM);
        urlMap.put("login_account", gameData.getAccount());
        urlMap.put("app_version", CommonUtils.getVersionName(AppApplication.getInstance()));
        urlMap.put("app_pst", gameData.getToken());
        urlMap.put("referer",UserInformation.getInstance().getData_H5GameReferer());
        urlMap.put("uid", UserInformation.getInstance().getData_referer_param());
        urlMap.put("fromType","1");
        urlMap.put("istg","3");
        // data carries the text form of a new HttpRequestEntity(true).
        urlMap.put("data",new HttpRequestEntity(true).toString());
        String urlEnterGame = processParams("https://play.portal.example/m_gamebox/game_play.html",urlMap);
        KLog.d("urlEnterGame:"+urlEnterGame);
        return urlEnterGame;
    }


    public String appendParams2WebUrl(String url ,String gameId,boolean fromApp){
        // Always appends game parameters and uses the logged-in account for login_account.
        return appendParams2WebUrl(url,gameId,true,"",fromApp);
    }


    public String appendParams2WebUrl(String url,String gameId,boolean appendGameParams,String loginAccount,boolean fromApp){
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        Map<String, String> map = new HashMap<>();
        if (appendGameParams) {
            if (TextUtils.isEmpty(gameId)){
                // With no gameId, fromApp picks the fixed value "710", otherwise the id of the
                // game selected in LocalDataSourceImpl; when appendGameParams is false no game_id
                // is added at all.
                gameId = fromApp ? "710" : LocalDataSourceImpl.getInstance().getSelectedHelperGameInfo().getGameId();
                map.put("game_id", gameId);
            }else {
                map.put("game_id", gameId);
            }
        }

        LoginUser loginUser = LoginManager.getInstance().getLoginUser();
        String account = loginUser.getUserInfo().getLoginAccount();
        String pst = loginUser.getToken();
        map.put("platform",PLATFORM);
        map.put("login_account",!TextUtils.isEmpty(loginAccount)?loginAccount:account);
        map.put("app_version", CommonUtils.getVersionName(AppApplication.getInstance()));
        // app_pst and user_token both carry the token when logged in and are empty otherwise,
        // while guest_pst is "0" for a logged-in user and "1" for a guest.
        map.put("app_pst", LoginManager.getInstance().isLogin()?pst:"");
        map.put("user_token",LoginManager.getInstance().isLogin()?pst:"");
        map.put("guest_pst",LoginManager.getInstance().isLogin()?"0":"1");
        map.put("fromType","1");
        map.put("source","3");
        map.put("type","1");
        // Only an exact match of the service URL adds pagetype "3"; the same URL with any extra
        // text does not match, the same test isKeFuUrl applies.
        if ("https://chat.portal.example/controller/jump/index.php?action=yssdk_jump".equals(url)){
            map.put("pagetype","3");
        }
        return processParams(url,map);
    }

    private boolean isKeFuUrl(String url) {
        return "https://chat.portal.example/controller/jump/index.php?action=yssdk_jump".equals(url);
    }

    private boolean isLineupUrl(String url) {
        // Matches the substring anywhere in the URL, including its query or fragment.
        if (url.contains("/lineup_home/")){
            return true;
        }
        return false;
    }


    public void goBBSWebPage(Context context,String url){
        // Opens with an empty page type and a navigation value of 0.
        goBBSWebPage(context, url, "", 0);
    }


    /**
     * @param pagetype page type passed to the web page
     * @param hidenav  whether to hide the top navigation bar
     */
    public void goBBSWebPage(Context context, String url, String pagetype, int hidenav) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort(R.string.invalid_ur);
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(AppApplication.getInstance())) {
            ToastUtils.showShort(AppApplication.getInstance().getResources().getString(R.string.network_error_message));
            return;
        }
        Bundle bundle = new Bundle();
        // An empty gameId with fromApp true makes game_id the fixed fallback value, and the
        // navigation value comes from hidenav instead of being parsed from the URL.
        bundle.putString("KEY_URL", appendParams2WebUrl(url, "",true));
        bundle.putString("KEY_PAGE_TYPE", pagetype);
        bundle.putInt("KEY_HIDE_NAVIGATION", hidenav);
        String clazz = CommonWebViewFragment.class.getCanonicalName();
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra("fragment", clazz);
        intent.putExtra("bundle", bundle);
        intent.putExtra("showTopBar",false);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
