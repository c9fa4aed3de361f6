/*
 * Builds the same twenty-key device payload as UserDeviceInfo, but for the H5 client. IC is 2 and
 * DF is android. Only OS version, phone model, resolution, package version and the two ad
 * parameters SDK_RFP and SDK_ADP are filled from UserInformation; every other field is set to an
 * empty string. Serialisation is identical, so both classes produce the same key order and format
 * and differ in IC and the blanked values.
 */
package com.obbezo.sqwy.utils;

import android.util.Base64;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * 用户设备信息
 */
public class UserDeviceInfoH5 extends LinkedHashMap<String, Object> implements Serializable{
	public static final long serialVersionUID = 1L;

	public static final String KEY_IS_CLIENT = "IC";	//状态来源,1：native,2：h5,
	public static final String KEY_DEVICEFORM = "DF";	//设备形态
	public static final String KEY_OS_VERSION = "OS";	//操作系统版本
	public static final String KEY_ACTIVATION_TIME = "AT";	//激活时间
	public static final String KEY_DEVICE_CODE = "DC";	//设备号唯一标识码，若获取不到唯一标识码，可以拼接亦或加密IMEI、Mac Address、Android ID、IDFA
	public static final String KEY_PHONE_MODEL = "PM";	//设备型号
	public static final String KEY_BROWSER = "BW";	//浏览器UA(h5需要必传，其他预留)
	public static final String KEY_ACTIVATION_CODE = "AC";	//激活码
	public static final String KEY_RESOLUTION = "RL";	//分辨率
	public static final String KEY_PACKAGE_NAME = "PN";	//包名
	public static final String KEY_PACKAGE_VERSION = "PV"; //包版本
	public static final String KEY_SDK_VERSION = "SDKV"; //SDK版本
	public static final String KEY_IDFA = "IDFA"; //广告标识符：IOS提供，Android 版本此参数传空
	public static final String KEY_ANDROIDID = "ADID"; //设备Android ID：面向应用: ANDROID_ID＋签名密钥, 全局，用来区分设备
	public static final String KEY_UEANDROIDID = "UEADID"; //UE Android ID
	public static final String KEY_IMEI = "IMEI"; //渠道IMEI:移动设备识别码 , 针对设备
	public static final String KEY_OAID = "OAID"; //OAID

	public static final String KEY_SDK_RF = "SDK_RF"; //广告标识符：后台查询SDK注册来源
	public static final String KEY_SDK_RFP = "SDK_RFP"; //广告标识符：拼接参数
	public static final String KEY_SDK_ADP = "SDK_ADP"; //广告标识符：用来广告参数的透传


	public UserDeviceInfoH5() {
		// Empty strings rather than omitted keys keep all twenty keys in the payload, each encoded
		// as KEY= with nothing after it.
		put(KEY_IS_CLIENT,"2");

		put(KEY_DEVICEFORM,"android");
		put(KEY_OS_VERSION,UserInformation.getInstance().getData_os_version());
		put(KEY_ACTIVATION_TIME,"");
		put(KEY_DEVICE_CODE,"");
		put(KEY_PHONE_MODEL,UserInformation.getInstance().getData_phone_model());
		put(KEY_BROWSER,"");
		put(KEY_ACTIVATION_CODE,"");
		put(KEY_RESOLUTION,UserInformation.getInstance().getData_screenresol());
		put(KEY_PACKAGE_NAME,"");
		put(KEY_PACKAGE_VERSION,UserInformation.getInstance().getData_package_version());
		put(KEY_SDK_VERSION,"");
		put(KEY_IDFA,"");
		put(KEY_ANDROIDID,"");
		put(KEY_UEANDROIDID,"");
		put(KEY_IMEI,"");
		put(KEY_OAID,"");


		Properties ads_config = UserInformation.getInstance().getAdConfigProperties();
		// Unlike the native payload, SDK_RF has no ha_pt_yypt default and is always empty here.
		put(KEY_SDK_RF,"");
		put(KEY_SDK_RFP,ads_config==null?"":ads_config.getProperty("REFERER_PARAM", ""));
		put(KEY_SDK_ADP,ads_config!=null?ads_config.getProperty("AD_PARAM", ""):"");
	}

	public String getDeviceInfo() {
		StringBuilder buffer = new StringBuilder();
		Set<Map.Entry<String, Object>> properties = entrySet();
		for (Map.Entry<String, Object> entry:properties) {
			String key = entry.getKey();
			Object value = entry.getValue();
			// Null values from UserInformation become empty strings, matching the blanks set in
			// the constructor.
			if (value == null)
				value = "";
			buffer.append(key);
			buffer.append("=");
			buffer.append(value);
			buffer.append("|");
		}
		// Strips the final | separator; the map must not be empty, since substring(0, -1) would
		// throw.
		String deviceInfo=buffer.toString().substring(0,buffer.toString().length()-1);
		// Encodes the bytes from getBytes() with NO_WRAP, giving one unbroken Base64 line.
		return Base64.encodeToString(deviceInfo.getBytes(),Base64.NO_WRAP);
	}

	public String getH5TJDeviceInfo(){
		Properties ads_config = UserInformation.getInstance().getAdConfigProperties();
		// Same prefix rule as the native class with the null check written the other way round:
		// h5zy and h503 are used when the config is null or lacks PT_CODE or REFERER_TYPE.
		return (ads_config==null?"h5zy":ads_config.getProperty("PT_CODE", "h5zy")) + "|" +
				(ads_config==null?"h503":ads_config.getProperty("REFERER_TYPE", "h503")) + "|"
				+ getDeviceInfo();
	}
}
