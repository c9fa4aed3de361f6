/*
 * Loads two app properties files into one shared holder and exposes every value through a getter.
 * Callers obtain the single instance with getInstance and must call initConfigInfo with a Context
 * before any getter returns non-null. initConfigInfo reads the channel file, then the game file,
 * and the two readers fill separate fields. Calling it again rereads both files and overwrites
 * every field. When a file is missing, most values fall back to empty strings, and the game
 * identifier is derived from the alias or the game ID.
 */
package com.obbezo.sqwy.utils.info;

import android.content.Context;

import com.obbezo.sqwy.entity.GameConfig;
import com.obbezo.sqwy.utils.CommonUtils;

import java.util.Properties;

public class ConfigInfo {

    public static final String APP_ID = "YOUR_APP_ID";

    /**
     * Static and shared by both readers, which pass it to CommonUtils.readProperties; it stays
     * null until initConfigInfo sets it.
     */
    private static Context mContext;

    private String data_referer_type;   // 上报渠道类型
    private String data_referer;   // 渠道号
    private String data_referer_param;   // 渠道参数
    private String data_adparam;   // 广告参数
    private String data_adtype;   // 广告核心类型
    private String data_adbid;   // 广告父级ID
    private String data_adlid;   // 广告渠道placeid

    private String data_platform;   // 平台号
    private String data_ptcode;   // 平台匹配码
    private String data_game_url;   // 游戏地址
    private String data_game_key;   // 游戏key
    private String data_game_name;   // 游戏名称
    private String data_transparent;   // 广告透传参数

    private String data_is_jrtt;   // 是否初始化头条
    private String data_jrtt_appid;   // 头条appid
    private String data_jrtt_appname;   // 头条appname
    private String data_publish_platform;   // 发布平台号
    private String data_version_alias;   // 别名

    private String data_game_id;   // 游戏ID
    private String data_cgame_id;   // 游戏标识，"android.game." 加别名或游戏ID

    private String data_gdt_actionid;   // gdt_action_id
    private String data_gdt_secretkey;   // gdt_secretkey
    private String data_gdt_init;   // 是否初始化gdt

    private String data_push_appkey;   // 友盟推送应用id
    private String data_push_secret;   // 友盟推送应用密钥
    private String data_push_mi_appid;   // 小米推送应用id
    private String data_push_mi_appkey;   // 小米推送应用密钥

    /**
     * A zero-length array used only as the monitor for getInstance.
     */
    private static byte[] lock = new byte[0];
    private static ConfigInfo instance = null;

    //双检锁单例模式
    public static ConfigInfo getInstance() {
        // The outer check skips locking once the instance exists; the inner check keeps two
        // threads that both saw null from each creating an instance.
        if (null == instance) {
            synchronized (lock) {
                if (null == instance) {
                    instance = new ConfigInfo();
                }
            }
        }
        return instance;
    }

    //数据初始化
    public void initConfigInfo(Context context) {
        // Must be stored before the readers run, because both read their files through this
        // context.
        mContext = context;
        readChannelConfig();
        readGameConfig();
    }

    //读取渠道配置
    private void readChannelConfig(){
        Properties properties = CommonUtils.readProperties(mContext, GameConfig.CONFIG_CHANNEL_NAME);

        // A missing file gives "h5_test" here, but a present file without the key gives "", so the
        // two cases differ.
        data_publish_platform = properties == null ? "h5_test" : properties.getProperty("PUBLISH_PLATFORM", "");
        data_referer_type = properties == null ? "" : properties.getProperty("REFERER_TYPE", "");
        // Unlike the line above, the referer is "h5_test" both when the file is missing and when
        // the key is absent.
        data_referer = properties == null ? "h5_test" : properties.getProperty("REFERER", "h5_test");
        data_referer_param = properties == null ? "" : properties.getProperty("REFERER_PARAM", "");
        data_adparam = properties == null ? "" : properties.getProperty("AD_PARAM", "");
        data_adtype = properties == null ? "" : properties.getProperty("AD_TYPE", "");
        data_adbid = properties == null ? "" : properties.getProperty("BID", "");
        data_adlid = properties == null ? "" : properties.getProperty("LID", "");
        data_platform = properties == null ? "" : properties.getProperty("PLAT_FORM", "");
        data_ptcode = properties == null ? "" : properties.getProperty("PT_CODE", "");
        data_game_id = properties == null ? "" : properties.getProperty("GAME_ID", "");
        data_game_key = properties == null ? "" : properties.getProperty("GAME_KEY", "");
        data_game_name = properties == null ? "" : properties.getProperty("GAME_NAME", "");
        data_game_url = properties == null ? "" : properties.getProperty("GAME_URL", "");
        data_transparent = properties == null ? "" : properties.getProperty("TRANSPARENT", "");
        data_is_jrtt = properties == null ? "" : properties.getProperty("IS_JRTT", "");
        data_jrtt_appid = properties == null ? "" : properties.getProperty("JRTT_APPID", "");
        data_jrtt_appname = properties == null ? "" : properties.getProperty("JRTT_APPNAME", "");
        data_version_alias = properties == null ? "" : properties.getProperty("VERSION_ALIAS", "");
        // The alias is never null at this point, since every branch above yields a string; for
        // example, GAME_ID=1001 with no alias gives "android.game.1001", and alias "abc" gives
        // "android.game.abc".
        if(data_version_alias.equals("")){
            data_cgame_id = "android.game."+data_game_id;
        }else{
            data_cgame_id = "android.game."+data_version_alias;
        }
    }

    //读取游戏配置
    private void readGameConfig(){
        Properties properties = CommonUtils.readProperties(mContext, GameConfig.CONFIG_GAME_NAME);
        // An empty Properties makes every lookup below return its default, so a missing game file
        // needs no per-key null check.
        if(properties == null) properties = new Properties();


        data_gdt_actionid = properties.getProperty("GDT_ACTION_ID","");
        data_gdt_secretkey = properties.getProperty("GDT_SECRET_KEY", "");
        // This flag defaults to "0" instead of the empty string used for the other keys.
        data_gdt_init = properties.getProperty("IS_INIT_GDT", "0");

        data_push_appkey = properties.getProperty("umeng_push_appkey", "");
        data_push_secret = properties.getProperty("umeng_push_secret", "");

        data_push_mi_appid = properties.getProperty("mi_push_appid", "");
        data_push_mi_appkey = properties.getProperty("mi_push_appkey", "");
    }

    private void ConfigInfo(){

    }

    /**
     * Each getter returns the field as last stored by initConfigInfo, or null before the first
     * call.
     */
    public String getData_referer_type() {
        return data_referer_type;
    }

    public String getData_referer() {
        return data_referer;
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

    public String getData_adlid() {
        return data_adlid;
    }

    public String getData_platform() {
        return data_platform;
    }

    public String getData_ptcode() {
        return data_ptcode;
    }

    public String getData_game_url() {
        return data_game_url;
    }

    public String getData_game_key() {
        return data_game_key;
    }

    public String getData_game_name() {
        return data_game_name;
    }

    public String getData_transparent() {
        return data_transparent;
    }

    public String getData_version_alias() {
        return data_version_alias;
    }

    public String getData_is_jrtt() {
        return data_is_jrtt;
    }

    public String getData_jrtt_appid() {
        return data_jrtt_appid;
    }

    public String getData_jrtt_appname() {
        return data_jrtt_appname;
    }

    public String getData_publish_platform() {
        return data_publish_platform;
    }

    public String getData_game_id() {
        return data_game_id;
    }

    public String getData_cgame_id() {
        return data_cgame_id;
    }

    public String getData_gdt_actionid() {
        return data_gdt_actionid;
    }

    public String getData_gdt_secretkey() {
        return data_gdt_secretkey;
    }

    public String getData_gdt_init() {
        return data_gdt_init;
    }

    public String getData_push_appkey() {
        return data_push_appkey;
    }

    public String getData_push_secret() {
        return data_push_secret;
    }

    public String getData_push_mi_appid() {
        return data_push_mi_appid;
    }

    public String getData_push_mi_appkey() {
        return data_push_mi_appkey;
    }

}
