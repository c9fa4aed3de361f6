/*
 * Keeps one shared record of device, app, channel and login-state values, which other code reads
 * through getters. initInfo loads the channel properties file and sets up the Info helpers.
 * initUserInfo then collects device identifiers, versions and screen data, and builds the referer
 * and c_game_id from values initInfo stored, so initInfo has to run first. The OAID is requested
 * through a callback that writes it back into this same instance. The static getUnionDeviceId
 * methods join identifiers, take their MD5, and use the stored device UUID when the hash comes out
 * empty.
 */
package com.obbezo.sqwy.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.obbezo.sqwy.entity.NetworkConfig;
import com.obbezo.sqwy.ui.login.LoginManager;
import com.obbezo.sqwy.utils.info.ConfigInfo;
import com.obbezo.sqwy.utils.info.NetworksInfo;
import com.obbezo.sqwy.utils.info.PackagesInfo;
import com.obbezo.sqwy.utils.info.SystemInfo;
import com.games37.gamessdk.modules.third.OAIDManager;
import com.galrotor.component.deviceinfo.DeviceInfo;

import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;

public class UserInformation {

    /**
     * Created lazily by getInstance; with the constructor private, every caller gets this one
     * object.
     */
    private static UserInformation instance;

    private static final String TAG = "UserInformation";

    /**
     * Zero-length array that serves only as the monitor for the creation check in getInstance.
     */
    private static byte[] lock = new byte[0];

    /**
     * Starts empty, so getData_oaid returns "" until the OAID callback in initUserInfo stores a
     * value.
     */
    private String data_oaid = "";

    private String data_apps;// 设备唯一标识，安装后不变

    private String data_deviceplate;// 运行中的安卓版本，如Android-23

    private String data_imei;

    private String data_package_name;//当前应用的包名

    /**
     * Holds the MD5 of data_ueandroidid, not the raw Android ID.
     */
    private String data_androidid;// 设备androidid md5

    private String data_ueandroidid;// 设备ueandroidid

    private String data_language;//语言，如中文zh，英文en

    private String data_mac;// mac地址

    private boolean data_is_wifi_connect;//是否wifi连接

    private String data_nettype;// 网络类型。

    private String data_os_version;// 操作系统版本

    private String data_package_version;// 当前应用版本，android端为versionName

    private String data_package_version_code;// 当前应用版本，android端为versionCode

    private String data_phone_brand;//手机品牌

    private String data_phone_manufacturer;//手机厂商

    private String data_phone_model;

    private String data_publish_platform;// 快速注册方式 自有渠道：ha_pt_yypt ；官网广告：ha_pt_mobilebox

    private String data_referer;// 对应于publish_platform

    private String data_referer_param;

    private String data_adparam; // 广告参数

    private String data_adtype; // 广告类型

    private String data_adbid; //投放渠道ID

    private String data_platform; // 效果平台

    private String data_sdk_version;

    private String data_game_id;

    private boolean isFirstLaunch; // 是否首次启动应用

    /**
     * initUserInfo sets this back to an empty string on each call.
     */
    private String data_is_first;

    private String data_isdblink;
    private String data_deep_link_url;

    private String appid;

    private String data_cpu_abi;
    private String data_total_memory;
    private String data_fs_total_size;
    private String data_screenresol;

    /**
     * Filled from getUnionDeviceId, the MD5 of the joined device id, Android ID and serial number.
     */
    private String data_device_code;// 唯一设备码
    /**
     * Filled from the device UUID, the same value getUnionDeviceId uses when its hash is empty.
     */
    private String data_activation_code;// 激活码
    private String data_activation_time;// 激活时间，第一次激活应用时候的时间

    /**
     * Null when channel.cfg could not be read, in which case initInfo gives every ad and referer
     * field its default.
     */
    private Properties adConfigProperties; // 广告属性配置文件

    private String data_guidForOnline;

    private String data_version_alias;

    /**
     * Whole seconds since the epoch, recorded when initUserInfo runs.
     */
    private long tcSatrtupTime;

    /**
     * initUserInfo resets this to 0.
     */
    private long tcLoginTime;

    /**
     * setNetworkConfig turns null into a new NetworkConfig, so this is non-null once initInfo has
     * run.
     */
    private NetworkConfig networkConfig;

    //sdk
    private boolean isDisplayCode = false;
    private boolean isInit = false;
    private boolean isLogin = false;
    /**
     * These login switches have getters but no setters in this class, so here they keep their
     * initial false.
     */
    private boolean isOpenThirdPartLogin = false;
    private boolean isOpenWXLogin = false;
    private boolean isOpenQQLogin = false;
    private boolean isOpenWBLogin = false;
    private String data_fx_c_game_id;

    /**
     * If still empty when initUserInfo runs, it is built from data_version_alias.
     */
    private String data_c_game_id;

    /**
     * The first check skips locking once the instance exists. The second check, inside the lock,
     * stops two threads that both saw null from each building an instance.
     */
    public static UserInformation getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new UserInformation();
                }
            }
        }
        return instance;
    }

    private UserInformation() {
    }

    public String getData_oaid() {
        // Logs every read, including the empty value returned before the OAID has arrived.
        Logger.i( "get oaid:" + data_oaid);
        return data_oaid;
    }

    public void setData_oaid(String data_oaid) {
        this.data_oaid = data_oaid;
    }


    public String getData_c_game_id() {
        return data_c_game_id;
    }

    public String getData_fx_c_game_id() {
        return data_fx_c_game_id;
    }

    public void setData_c_game_id(String data_c_game_id) {
        this.data_c_game_id = data_c_game_id;
    }


    /**
     * 初始化用户信息
     *
     * @param activity activity
     */
    public void initUserInfo(Context activity) {

        Logger.printLog(TAG, "phone info start init");
        // Fixed app id, which is also copied into data_game_id further down.
        appid = "710";

        /**设备唯一标识，安装后不变*/
        data_apps = Installation.id(activity);

        /**运行中的android版本，如Android-21*/
        data_deviceplate = CommonUtils.getDevicePlate();

        /** 获取imei*/
        data_imei = CommonUtils.getDeviceId(activity);

        /** 当前应用的包名*/
        data_package_name = CommonUtils.getPackageName(activity);

        /** 设备androidid,parse md5*/
        data_ueandroidid = CommonUtils.getAndroidID(activity);
        // Both forms are kept: data_ueandroidid holds the raw id and data_androidid its MD5.
        data_androidid = CommonUtils.getMd5EncryptionStr(data_ueandroidid);

        /** 语言,中文zh,英文en*/
        data_language = CommonUtils.getSystemLanguage();

        /** mac地址*/
        data_mac = MacAddressUtil.getMacAddress(activity);

        /** 网络类型，如wifi、3g、2g等*/
        data_nettype = NetworksInfo.getNetWorkType();

        /** 是否wifi连接*/
        data_is_wifi_connect = NetworksInfo.isWifiConnected();

        /** 操作系统版本，如5.0.1*/
        data_os_version = CommonUtils.getOSVersion();

        /** 应用版本号android端为versionName*/
        data_package_version = CommonUtils.getVersionName(activity);

        /** 应用版本号android端为versionCode*/
        data_package_version_code = CommonUtils.getVersionCode(activity);

        /** 手机品牌*/
        data_phone_brand = Build.BRAND;

        /** 手机厂商*/
        data_phone_manufacturer = Build.MANUFACTURER;

        // Spaces are removed, so a model "Pixel 7" becomes "Pixel7"; a null or empty model gives
        // "".
        data_phone_model = TextUtils.isEmpty(Build.MODEL) ? "" : Build.MODEL.replaceAll(" ", "");

        data_sdk_version = "0";

        data_game_id = appid;

        /** 用于判断是否老用户*/
        data_is_first = "";

        // Activation code is the persisted device UUID from DeviceUUIDFactory.
        data_activation_code = DeviceUUIDFactory.getInstance(activity).getDeviceUUID();

        // Hash of the joined device id, Android ID and serial number; see getUnionDeviceId.
        data_device_code = getUnionDeviceId(activity);

        //第一次启动时间
        data_activation_time = ApplicationPrefUtils.getString(activity, "first_launch_time", "");

        data_screenresol = CommonUtils.getScreenResolution(activity);

        this.data_guidForOnline = CommonUtils.getGUID();

        // Integer division by 1000 turns milliseconds into whole seconds, so 12345 ms becomes 12.
        tcSatrtupTime = System.currentTimeMillis() / 1000;
        tcLoginTime = 0;

        // data_referer is set by initInfo; if initInfo has not run yet, this copies null into
        // LoginManager.
        LoginManager.REFERER = data_referer;
        KLog.i("gameapp get referer:"+LoginManager.REFERER);

        // A value already set through setData_c_game_id is kept. Otherwise an empty alias gives
        // "android.game.mobilebox_pingtai", an alias with a dot such as "a.b" is used unchanged,
        // and a dotless alias "abc" becomes "android.game.abc".
        if (TextUtils.isEmpty(getData_c_game_id())) {
            if (TextUtils.isEmpty(data_version_alias)) {
                data_c_game_id = "android.game.mobilebox_pingtai";
            } else {
                if (data_version_alias.contains(".")) {
                    data_c_game_id = data_version_alias;
                } else {
                    data_c_game_id = "android.game." + data_version_alias;
                }
            }
        } else{
            data_c_game_id = getData_c_game_id();
        }

        KLog.i("gameapp get c_game_id:"+data_c_game_id);

        // Only onReturnOAID changes state; onError just logs and leaves data_oaid as it was.
        OAIDManager oaidManager = OAIDManager.getInstance(activity);
        oaidManager.getDeviceIds(new OAIDManager.AppIdsUpdater() {
            @Override
            public void onReturnOAID(String oaid) {
                setData_oaid(oaid);
            }

            @Override
            public void onError(String msg) {
                Logger.e("get OAID error:" + msg);
            }
        });
    }

    /**
     * 初始化手机信息
     *
     * @param activity 当前activity
     */
    public void initInfo(Context activity) {

        // Each helper singleton gets the context here; initUserInfo later reads network type and
        // Wi-Fi state through NetworksInfo.
        ConfigInfo.getInstance().initConfigInfo(activity);
        PackagesInfo.getInstance().initPackagesInfo(activity);
        SystemInfo.getInstance().initSystemInfo(activity);
        NetworksInfo.getInstance().initNetworksInfo(activity);

        setNetworkConfig(null);
        // Defaults to true when the key has never been written, so a fresh install reports a first
        // launch.
        isFirstLaunch = SPUtils.getInstance().getBoolean("KEY_SP_FIRST_LAUNCH", true);
        // CONFIG_CHANNEL_NAME is an instance field set at construction, so it already holds
        // "channel.cfg" here even though it is declared further down.
        adConfigProperties = CommonUtils.readProperties(activity, CONFIG_CHANNEL_NAME);

        // Publish platform and referer both come from the REFERER key, and default to "ha_pt_yypt"
        // when the file or the key is missing.
        data_publish_platform = adConfigProperties == null ? "ha_pt_yypt" : adConfigProperties.getProperty("REFERER", "ha_pt_yypt");

        data_referer = adConfigProperties != null ? adConfigProperties.getProperty("REFERER", "ha_pt_yypt") : "ha_pt_yypt";

        data_referer_param = adConfigProperties == null ? "" : adConfigProperties.getProperty("REFERER_PARAM", "");

        data_adparam = adConfigProperties == null ? "" : adConfigProperties.getProperty("AD_PARAM", "");

        data_adtype = adConfigProperties == null ? "" : adConfigProperties.getProperty("AD_TYPE", "");

        data_adbid = adConfigProperties == null ? "" : adConfigProperties.getProperty("BID", "");

        data_platform = adConfigProperties == null ? "" : adConfigProperties.getProperty("PLAT_FORM", "");

        // VERSION_ALIAS_ID and VERSION_ALIAS feed separate fields; initUserInfo uses only
        // data_version_alias when it builds data_c_game_id.
        data_fx_c_game_id = adConfigProperties == null ? "" : adConfigProperties.getProperty("VERSION_ALIAS_ID", "");

        data_version_alias = adConfigProperties == null ? "" : adConfigProperties.getProperty("VERSION_ALIAS", "");


        data_total_memory = DeviceInfo.getFormattedTotalMemory();
        // Arrays.toString produces a bracketed list, such as "[arm64-v8a, armeabi-v7a]".
        data_cpu_abi = Arrays.toString(DeviceInfo.getCPUSupportedABIs());
        data_fs_total_size = DeviceInfo.getFormattedTotalStorageSize();
    }

    public String getguidForOnline() {
        return data_guidForOnline;
    }

    public String getData_apps() {
        return data_apps;
    }

    public void setData_apps(String data_apps) {
        this.data_apps = data_apps;
    }

    public String getData_deviceplate() {
        return data_deviceplate;
    }

    public void setData_deviceplate(String data_deviceplate) {
        this.data_deviceplate = data_deviceplate;
    }

    public String getData_imei() {
        return data_imei;
    }

    public void setData_imei(String data_imei) {
        this.data_imei = data_imei;
    }

    public String getData_package_name() {
        return data_package_name;
    }

    public void setData_package_name(String data_package_name) {
        this.data_package_name = data_package_name;
    }

    public String getData_androidid() {
        return data_androidid;
    }

    public void setData_androidid(String data_androidid) {
        this.data_androidid = data_androidid;
    }

    public String getData_ueandroidid() {
        return data_ueandroidid;
    }

    public void setData_ueandroidid(String data_ueandroidid) {
        this.data_ueandroidid = data_ueandroidid;
    }

    public String getData_language() {
        return data_language;
    }

    public void setData_language(String data_language) {
        this.data_language = data_language;
    }

    public String getData_mac() {
        // Null is replaced by "" and stored, so later reads also get "".
        if (data_mac == null) {
            data_mac = "";
        }
        return data_mac;
    }

    public void setData_mac(String data_mac) {
        this.data_mac = data_mac;
    }

    public boolean getData_is_wifi_connect() {
        return data_is_wifi_connect;
    }

    public void setData_is_wifi_connect(boolean data_is_wifi_connect) {
        this.data_is_wifi_connect = data_is_wifi_connect;
    }

    public String getData_nettype() {
        return data_nettype;
    }

    public void setData_nettype(String data_nettype) {
        this.data_nettype = data_nettype;
    }

    public String getData_os_version() {
        return data_os_version;
    }

    public void setData_os_version(String data_os_version) {
        this.data_os_version = data_os_version;
    }

    public String getData_package_version() {
        return data_package_version;
    }

    public void setData_package_version(String data_package_version) {
        this.data_package_version = data_package_version;
    }

    public String getData_package_version_code() {
        return data_package_version_code;
    }

    public void setData_package_version_code(String data_package_version_code) {
        this.data_package_version_code = data_package_version_code;
    }

    public String getData_phone_brand() {
        return data_phone_brand;
    }

    public String getData_phone_manufacturer() {
        return data_phone_manufacturer;
    }

    public String getData_phone_model() {
        return data_phone_model;
    }

    public void setData_phone_model(String data_phone_model) {
        this.data_phone_model = data_phone_model;
    }

    public String getData_publish_platform() {
        return data_publish_platform;
    }

    public void setData_publish_platform(String data_publish_platform) {
        this.data_publish_platform = data_publish_platform;
    }

    public String getData_referer() {
        return data_referer;
    }

    /**
     * Delegates to PackagesInfo, which initInfo sets up.
     */
    public List<String> getAppPackageNames() {
        return PackagesInfo.getInstance().getAppPackageNames();
    }

    /**
     * Constant referer that does not depend on the channel configuration.
     */
    public String getData_H5GameReferer() {
        return "ha_pt_mobilebox";
    }

    public String getData_referer_param() {
        return data_referer_param;
    }

    public String getData_adparam() {
        return data_adparam;
    }

    public String getData_adtype() {
        return data_adtype;
    }

    public String getData_adbid() {
        return data_adbid;
    }

    public String getData_platform() {
        return data_platform;
    }

    public String getData_sdk_version() {
        return data_sdk_version;
    }

    public void setData_sdk_version(String data_sdk_version) {
        this.data_sdk_version = data_sdk_version;
    }

    public String getData_game_id() {
        return data_game_id;
    }

    public void setData_game_id(String data_game_id) {
        this.data_game_id = data_game_id;
    }

    public boolean getIsFirstLaunch() {
        return isFirstLaunch;
    }

    public String getData_is_first() {
        return data_is_first;
    }

    public void setData_is_first(String data_is_first) {
        this.data_is_first = data_is_first;
    }

    public String getData_isdblink() {
        return data_isdblink;
    }

    public void setData_isdblink(String data_isdblink) {
        this.data_isdblink = data_isdblink;
    }

    public String getData_deep_link_url() {
        return data_deep_link_url;
    }

    public void setData_deep_link_url(String data_deep_link_url) {
        this.data_deep_link_url = data_deep_link_url;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getData_cpu_abi() {
        return data_cpu_abi;
    }

    public void setData_cpu_abi(String data_cpu_abi) {
        this.data_cpu_abi = data_cpu_abi;
    }

    public String getData_fs_total_size() {
        return data_fs_total_size;
    }

    public void setData_fs_total_size(String data_fs_total_size) {
        this.data_fs_total_size = data_fs_total_size;
    }

    public String getData_total_memory() {
        return data_total_memory;
    }

    public void setData_total_memory(String data_total_memory) {
        this.data_total_memory = data_total_memory;
    }

    /**
     * Changed only through setInit; neither initInfo nor initUserInfo touches it.
     */
    public boolean isInit() {
        return isInit;
    }

    public void setInit(boolean init) {
        isInit = init;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }


    public boolean isOpenWXLogin() {
        return isOpenWXLogin;
    }

    public boolean isOpenQQLogin() {
        return isOpenQQLogin;
    }

    public boolean isOpenWBLogin() {
        return isOpenWBLogin;
    }

    public boolean isOpenThirdPartLogin() {
        return isOpenThirdPartLogin;
    }

    public boolean isDisplayCode() {
        return isDisplayCode;
    }

    public void setDisplayCode(boolean displayCode) {
        isDisplayCode = displayCode;
    }

    public String getData_device_code() {
        return data_device_code;
    }

    public void setData_device_code(String data_device_code) {
        this.data_device_code = data_device_code;
    }

    public String getData_activation_code() {
        return data_activation_code;
    }

    public void setData_activation_code(String data_activation_code) {
        this.data_activation_code = data_activation_code;
    }

    public String getData_activation_time() {
        return data_activation_time;
    }

    public void setData_activation_time(String data_activation_time) {
        this.data_activation_time = data_activation_time;
    }

    public String getData_screenresol() {
        return data_screenresol;
    }

    public void setData_screenresol(String data_screenresol) {
        this.data_screenresol = data_screenresol;
    }

    public Properties getAdConfigProperties() {
        return adConfigProperties;
    }

    public void setAdConfigProperties(Properties adConfigProperties) {
        this.adConfigProperties = adConfigProperties;
    }

    public long getTcSatrtupTime() {
        return tcSatrtupTime;
    }

    public void setTcSatrtupTime(long tcSatrtupTime) {
        this.tcSatrtupTime = tcSatrtupTime;
    }

    public long getTcLoginTime() {
        return tcLoginTime;
    }

    public void setTcLoginTime(long tcLoginTime) {
        this.tcLoginTime = tcLoginTime;
    }

    public NetworkConfig getNetworkConfig() {
        return networkConfig;
    }

    public void setNetworkConfig(NetworkConfig networkConfig) {
        // Null is replaced by a default NetworkConfig, so getNetworkConfig does not return null
        // after any call to this method.
        this.networkConfig = networkConfig == null ? new NetworkConfig() : networkConfig;
    }

    /**
     * Name of the properties file initInfo reads for channel and ad settings.
     */
    public String CONFIG_CHANNEL_NAME = "channel.cfg";
    public String CONFIG_GAME_NAME = "game.cfg";

    /**
     * 生成唯一码
     *
     * @return 设备信息拼接后的md5，为空时取设备UUID
     */
    public static String getUnionDeviceId(Context activity) {
        // Device id, Android ID and serial number are joined without separators before hashing, so
        // a change in any of them changes the result.
        String unEncryptStr = CommonUtils.getDeviceId(activity)
                + CommonUtils.getAndroidID(activity) + CommonUtils.getSerialNum();
        String result = CommonUtils.getMd5EncryptionStr(unEncryptStr);

        // Uses the persisted device UUID when hashing gives an empty result.
        if (TextUtils.isEmpty(result)) {
            result = DeviceUUIDFactory.getInstance(activity).getDeviceUUID();
        }

        // Logs the raw parts and the final value, calling each getter again for the log.
        Logger.d("\n unEncryptStr:" + unEncryptStr + ",\n deviceId:" + CommonUtils.getDeviceId(activity) + ",\n androidId:" + CommonUtils.getAndroidID(activity) + ",\n serialNum:" + CommonUtils.getSerialNum() + "\nfinal getUnionDeviceId:" + result);

        return result;
    }

    public static String getUnionDeviceId2(Context activity, String oaid) {
        // With no OAID there is no UUID fallback; the method returns "" at once.
        if (TextUtils.isEmpty(oaid)) {
            return "";
        }
        // Input here is the OAID, the Android ID and a fixed "&GUEST&" suffix, which differs from
        // the input getUnionDeviceId hashes.
        String unEncryptStr = oaid
                + CommonUtils.getAndroidID(activity) + "&GUEST&";
        String result = CommonUtils.getMd5EncryptionStr(unEncryptStr);

        if (TextUtils.isEmpty(result)) {
            result = DeviceUUIDFactory.getInstance(activity).getDeviceUUID();
        }
        Logger.d("\n unEncryptStr:" + unEncryptStr + ",\n deviceId:" + oaid + ",\n androidId:" + CommonUtils.getAndroidID(activity)  + "\nfinal getUnionDeviceId2:" + result);
        return result;
    }

}
