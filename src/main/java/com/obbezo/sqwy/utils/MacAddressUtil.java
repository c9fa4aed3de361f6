/*
 * Reads a device hardware address as a string for use as an identifier. getMacAddress picks the
 * source by API level: from API 23 on it calls getMachineHardwareAddress, which walks the network
 * interfaces and formats each address through bytesToString; below API 23 it asks WifiManager for
 * the current connection's address. Colons are stripped in the WifiManager path and for a wlan0
 * result. Exceptions are printed, and the result is then left empty or null.
 */
package com.obbezo.sqwy.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * 获取手机硬件信息
 */
public class MacAddressUtil {

    /**
     * 获取手机中的硬件地址（唯一标识）
     */
    public static String getMacAddress(Context mContext) {
        // Stays empty on the pre-API-23 path when no address is found, but the API-23 path can
        // return null, since getMachineHardwareAddress returns null when no interface yields an
        // address.
        String macAddress = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                macAddress = MacAddressUtil.getMachineHardwareAddress();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                WifiManager wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (wifiManager != null) {
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    // The address is read twice, once for the null check and once to strip colons,
                    // so AA:BB:CC:DD:EE:FF becomes AABBCCDDEEFF.
                    if (wifiInfo != null && wifiInfo.getMacAddress() != null)
                        macAddress = wifiInfo.getMacAddress().replace(":", "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return macAddress;
    }


    public static String getMachineHardwareAddress() {
        NetworkInterface interfaces;
        Enumeration<NetworkInterface> interfaceEnum;
        try {
            interfaceEnum = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e) {
            // A failed enumeration is treated like having no interfaces, so the method returns
            // null.
            interfaceEnum = null;
            e.printStackTrace();
        }
        String mMacAddress = null;
        interfaces = null;

        if (interfaceEnum != null) {
            while (interfaceEnum.hasMoreElements()) {
                interfaces = interfaceEnum.nextElement();
                try {
                    // Each interface overwrites mMacAddress, with null for interfaces that have no
                    // hardware address, so without a wlan0 match the value left is the last
                    // interface's.
                    mMacAddress = bytesToString(interfaces.getHardwareAddress());
                    // Stops at the first interface named wlan0 that has an address, leaving
                    // interfaces pointing at it for the check below.
                    if ("wlan0".equals(interfaces.getName()) && mMacAddress != null)
                        break;
                } catch (SocketException e) {
                    e.printStackTrace();
                }
            }
        }
        // Colons are removed only for a wlan0 result; an address from any other interface is
        // returned in colon-separated form.
        if (interfaces!=null&&interfaces.getName().equals("wlan0")&&mMacAddress!=null)
            mMacAddress = mMacAddress.replace(":", "");
        return mMacAddress;
    }

    /**
     * 以字符串形式返回mac地址
     * 即01:23:45:67:89:AB这种形式的字符串
     *
     * @param bts 输入信息
     * @return mac地址字符串
     */
    private static String bytesToString(byte[] bts) {
        String tmp;
        // Null or empty input yields null, which the caller takes as no address for that
        // interface.
        if (bts == null || bts.length == 0) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (byte bt : bts) {
            // Each byte becomes two uppercase hex digits plus a colon, so the bytes 0x01 and 0xAB
            // build 01:AB:.
            tmp = String.format("%02X:", bt);
            stringBuilder.append(tmp);
        }
        if (stringBuilder.length() > 0) {
            // Drops the trailing colon, giving 01:AB; bts is non-empty here, so the loop has
            // always appended at least one byte.
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }

}
