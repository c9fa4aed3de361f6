package com.galrotor.component.deviceinfo;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.galrotor.base.common.util.FormatUtils;
import com.galrotor.base.common.util.Preconditions;
import com.galrotor.component.deviceinfo.device.DeviceCache;
import com.galrotor.component.deviceinfo.device.RomInfo;
import com.galrotor.component.deviceinfo.identifier.OaidCache;
import com.galrotor.component.deviceinfo.identifier.OaidInitializer;
import com.galrotor.component.deviceinfo.identifier.OaidManager;
import com.galrotor.component.deviceinfo.oaid.sq.OaidSdkProvider;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Responsible for the collection of basic Android device information
 */
public final class DeviceInfo {

    /**
     * Returned when an identifier could not be read.
     */
    public static final String NO_ID = "";

    /**
     * Application Context
     */
    public static Context appContext;

    /**
     * OAID / VAID / AAID manager
     */
    public static OaidManager oaidManager;

    public static final String TAG = "DeviceInfo";

    /**
     * Initialize
     * <p>
     * Must be called before the other methods of this class.
     *
     * @param context Provide context application.
     * @param license Passed on to the OAID providers on initialization.
     */
    public static void init(Context context, String license) {
        Preconditions.checkNotNull(context);
        // Only the first call takes effect. Later calls return here, even with another context or
        // license.
        if (appContext != null) {
            return;
        }

        appContext = context.getApplicationContext();

        // Falls back to a wrapper when getApplicationContext() gives null, so appContext is
        // non-null after init.
        if (appContext == null) {
            appContext = new ContextWrapper(context) {

                @Override
                public Context getApplicationContext() {
                    // Returns the original context while the wrapper's own application context is
                    // still null.
                    Context mAppContext = super.getApplicationContext();
                    return mAppContext == null ? context : mAppContext;
                }
            };
        }

        oaidManager = new OaidManager();
        Context initContext = appContext;
        // The process-wide flag is set before the providers run, so a provider that throws is not
        // initialised again on a later call.
        if (!OaidManager.initialized) {
            OaidManager.initialized = true;
            // Mode 0 is the private mode. This preference file backs OaidCache.
            OaidCache.preferences = initContext.getApplicationContext().getSharedPreferences("sp_oaid_cache", 0);
            ((OaidSdkProvider) OaidManager.provider).init(initContext, license);
            OaidInitializer initializer = OaidManager.initializer;
            if (initializer != null) {
                initializer.init(initContext, license);
            }
        }
    }


    /**
     * Get Package Name
     *
     * @return packageName
     */
    public static String getPackageName() {
        // Every method that reads appContext requires init to have run first.
        return appContext.getPackageName();
    }

    /**
     * Generate a random UUID
     *
     * @return random UUID string
     */
    public static String generateRandomUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * Get phone brand
     *
     * @return phone brand
     */
    public static String getDeviceBrand() {
        // Build values are cached on first use. A null value stays uncached, is read again on the
        // next call and is returned as "".
        if (DeviceCache.deviceBrand == null) {
            DeviceCache.deviceBrand = Build.BRAND;
        }
        String brand = DeviceCache.deviceBrand;
        return brand == null ? "" : brand;
    }

    /**
     * Get Device Manufacturer
     *
     * @return Device Manufacturer
     */
    public static String getDeviceManufacturer() {
        if (DeviceCache.deviceManufacturer == null) {
            DeviceCache.deviceManufacturer = Build.MANUFACTURER;
        }
        String manufacturer = DeviceCache.deviceManufacturer;
        return manufacturer == null ? "" : manufacturer;
    }

    /**
     * Get Model Information
     *
     * @return Device model information
     */
    public static String getDeviceModel() {
        if (DeviceCache.deviceModel == null) {
            DeviceCache.deviceModel = Build.MODEL;
        }
        String model = DeviceCache.deviceModel;
        return model == null ? "" : model;
    }

    /**
     * Get device name
     * <p>
     * Read from the global "device_name" setting on API 32+, otherwise from "bluetooth_name".
     *
     * @return Device name, empty if unavailable
     */
    public static String getDeviceName() {
        Context context = appContext;
        // The result is cached once, including "" on failure, so a later rename of the device is
        // not seen.
        if (DeviceCache.deviceName == null) {
            String name = null;
            try {
                name = Build.VERSION.SDK_INT >= 32
                        ? Settings.Global.getString(context.getContentResolver(), "device_name")
                        : Settings.Secure.getString(context.getContentResolver(), "bluetooth_name");
            } catch (Throwable e) {
                e.printStackTrace();
            }
            DeviceCache.deviceName = name == null ? "" : name;
        }
        return DeviceCache.deviceName;
    }

    /**
     * Get serial number
     * <p>
     * On API 26 to 28 the serial is only read with the required permission.
     *
     * @return Serial Number
     */
    public static String getDeviceSerialNumber() {
        Context context = appContext;
        if (DeviceCache.serialNumber == null) {
            int sdk = Build.VERSION.SDK_INT;
            // API 26 to 28 read getSerial() only with phone permission. Without it nothing is
            // cached, so the check repeats on every call. Other levels read Build.SERIAL directly.
            if (sdk >= 26 && sdk < 29) {
                if (DeviceCache.hasPhonePermission(context)) {
                    DeviceCache.serialNumber = Build.getSerial();
                } else {
                    Log.w(TAG, "getDeviceSerialNumber() no permission.");
                }
            } else {
                DeviceCache.serialNumber = Build.SERIAL;
            }
        }
        String serial = DeviceCache.serialNumber;
        return serial == null ? "" : serial;
    }

    /**
     * Get the IMEI number of the terminal
     * <p>
     * Requires permission from Android 6.0 ( API Level 23 ); not supported from Android 10.
     *
     * @return terminal IMEI
     */
    public static String getDeviceId() {
        Context context = appContext;
        if (DeviceCache.deviceId == null) {
            int sdk = Build.VERSION.SDK_INT;
            // Below API 29 the IMEI comes from TelephonyManager. Levels 23 to 28 need phone
            // permission, and earlier levels are not checked. On 29+ "" is cached, so no lookup is
            // ever made.
            if (sdk < 29) {
                TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (sdk >= 23) {
                    if (DeviceCache.hasPhonePermission(context)) {
                        DeviceCache.deviceId = manager.getDeviceId();
                    } else {
                        Log.w(TAG, "getDeviceId() no permission.");
                    }
                } else {
                    DeviceCache.deviceId = manager.getDeviceId();
                }
            } else {
                DeviceCache.deviceId = "";
                Log.w(TAG, "getDeviceId() no support Android 10+.");
            }
        }
        String deviceId = DeviceCache.deviceId;
        return deviceId != null ? deviceId : NO_ID;
    }

    /**
     * Get the Android ID value.
     *
     * @return Android ID value.
     */
    public static String getAndroidId() {
        Context context = appContext;
        if (DeviceCache.androidId == null) {
            try {
                // A null result is not cached and is read again next time. An exception caches ""
                // instead.
                DeviceCache.androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            } catch (Throwable e) {
                DeviceCache.androidId = "";
                e.printStackTrace();
            }
        }
        String androidId = DeviceCache.androidId;
        return androidId != null ? androidId : NO_ID;
    }

    /**
     * Get WiFi MAC address
     *
     * @return WiFi MAC address, "02:00:00:00:00:00" if unavailable.
     */
    public static String getMacAddress() {
        Context context = appContext;
        if (DeviceCache.macAddress == null) {
            int sdk = Build.VERSION.SDK_INT;
            // API 23 to 29 read the "wlan0" hardware address from the network interfaces. Other
            // levels ask WifiManager. A value that stays null is retried on the next call.
            if (sdk >= 23 && sdk < 30) {
                try {
                    Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                    if (networkInterfaces != null) {
                        while (networkInterfaces.hasMoreElements()) {
                            NetworkInterface networkInterface = networkInterfaces.nextElement();
                            if (TextUtils.equals(networkInterface.getName(), "wlan0")) {
                                byte[] hardwareAddress = networkInterface.getHardwareAddress();
                                if (hardwareAddress != null && hardwareAddress.length > 0) {
                                    StringBuilder builder = new StringBuilder();
                                    for (byte value : hardwareAddress) {
                                        // Each byte becomes two uppercase hex digits and a colon,
                                        // and the last colon is then removed. For example, {0x0A,
                                        // (byte) 0xAB} gives "0A:AB", because %X prints a negative
                                        // byte as unsigned.
                                        builder.append(String.format("%02X:", value));
                                    }
                                    if (builder.length() > 0) {
                                        builder.deleteCharAt(builder.length() - 1);
                                    }
                                    DeviceCache.macAddress = builder.toString();
                                    break;
                                }
                            }
                        }
                    }
                } catch (SocketException e) {
                    e.printStackTrace();
                }
            } else {
                WifiInfo connectionInfo = ((WifiManager) context.getApplicationContext()
                        .getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
                if (connectionInfo != null) {
                    DeviceCache.macAddress = connectionInfo.getMacAddress();
                }
            }
        }
        String macAddress = DeviceCache.macAddress;
        return macAddress == null ? "02:00:00:00:00:00" : macAddress;
    }

    /**
     * Get the screen resolution ratio
     *
     * @return Screen resolution ratio, common forms: 1920*1080
     */
    public static String getScreenResolutionRatio() {
        Rect size = getScreenSize();
        // The larger side always comes first, whatever the orientation. A 1080 x 1920 portrait
        // screen gives "1920*1080".
        int width = Math.max(size.right, size.bottom);
        int height = Math.min(size.right, size.bottom);
        return width + "*" + height;
    }

    /**
     * Android terminal screen size pixels
     *
     * @return Screen dimensions
     */
    public static Rect getScreenSize() {
        return DeviceCache.getScreenSize(appContext);
    }

    /**
     * Android system version
     *
     * @return System version number
     */
    public static String getSystemVersion() {
        if (DeviceCache.systemVersion == null) {
            DeviceCache.systemVersion = Build.VERSION.RELEASE;
        }
        String version = DeviceCache.systemVersion;
        return version == null ? "" : version;
    }

    /**
     * Android SystemLanguage
     *
     * @return SystemLanguage, ISO language code, for example "zh"
     */
    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Android System Country
     *
     * @return System Country, or the language if the country is empty
     */
    public static String getSystemCountry() {
        String country = Locale.getDefault().getCountry();
        // A locale without a region, such as plain "zh", returns its language "zh" instead of "".
        return TextUtils.isEmpty(country) ? Locale.getDefault().getLanguage() : country;
    }


    /**
     * Get Network Operator Name
     *
     * @return Operator, empty if unavailable
     */
    public static String getNetworkOperatorName() {
        TelephonyManager manager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
        return manager != null ? manager.getNetworkOperatorName() : "";
    }

    /**
     * Get the active network type
     *
     * @return "2G", "3G", "4G", "5G" or "unknown" for mobile networks, the type name for Wi-Fi, empty otherwise
     */
    public static String getNetworkTypeString() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) appContext
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
            int type = activeNetworkInfo.getType();
            // 0: mobile, 1: Wi-Fi
            if (type == 0) {
                // Subtype codes are grouped into generation labels. Codes not listed fall through
                // to "".
                switch (activeNetworkInfo.getSubtype()) {
                    case 20:
                        return "5G";
                    case 0:
                        return "unknown";
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                    case 16:
                        return "2G";
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                    case 17:
                        return "3G";
                    case 13:
                        return "4G";
                    default:
                        break;
                }
            } else if (type == 1) {
                // Wi-Fi returns the type name reported by NetworkInfo rather than a fixed label.
                return activeNetworkInfo.getTypeName();
            }
        }
        return "";
    }


    /**
     * Get SubscriberId (IMSI)
     * <p>
     * Requires permission from Android 6.0 ( API Level 23 ); not supported from Android 11.
     *
     * @return user ID
     */
    public static String getSubscriberId() {
        Context context = appContext;
        if (DeviceCache.subscriberId == null) {
            int sdk = Build.VERSION.SDK_INT;
            // Same rules as getDeviceId, except that the cutoff is API 30. On 30+ "" is cached and
            // no lookup is made.
            if (sdk < 30) {
                TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (sdk >= 23) {
                    if (DeviceCache.hasPhonePermission(context)) {
                        DeviceCache.subscriberId = manager.getSubscriberId();
                    } else {
                        Log.w(TAG, "getSubscriberId() no permission.");
                    }
                } else {
                    DeviceCache.subscriberId = manager.getSubscriberId();
                }
            } else {
                DeviceCache.subscriberId = "";
                Log.w(TAG, "getSubscriberId() no support Android 11+.");
            }
        }
        String subscriberId = DeviceCache.subscriberId;
        return subscriberId != null ? subscriberId : NO_ID;
    }

    /**
     * Formatted total RAM size
     *
     * @return The total size of the terminal ram
     */
    public static String getFormattedTotalMemory() {
        long[] mem = getMemoryInfo();
        return FormatUtils.sizeG(mem[0], 0);
    }

    /**
     * Returns the available memory size of the terminal ram
     *
     * @return Terminal current available ram size
     */
    public static String getFormattedAvailableMemory() {
        long[] mem = getMemoryInfo();
        return FormatUtils.sizeG(mem[1], 1);
    }

    /**
     * Terminal RAM size, returns long[2] array storage [0] to total RAM, [1] to available RAM
     *
     * @return The ram size of the terminal
     */
    public static long[] getMemoryInfo() {
        return DeviceCache.getMemoryInfo();
    }

    /**
     * Returns the total size of the internal storage
     *
     * @return The total size of the internal storage
     */
    public static String getFormattedTotalStorageSize() {
        long[] noSize = getStorageInfo();
        return FormatUtils.sizeG(noSize[0], 1);
    }

    /**
     * Returns the size of the available internal storage
     *
     * @return The available size of the internal storage
     */
    public static String getFormattedAvailableStorageSize() {
        long[] noSize = getStorageInfo();
        return FormatUtils.sizeG(noSize[1], 1);
    }

    /**
     * Internal storage information, returns long[2] array, [0] is the total space, and [1] is the remaining space
     *
     * @return The size of the internal storage
     */
    public static long[] getStorageInfo() {
        return DeviceCache.getStorageInfo();
    }


    /**
     * Obtain the version code of the Apk application
     *
     * @return App的版本号
     */
    public static long getAppVersionCode() {
        Context context = appContext;
        // A negative value marks "not read yet". A failed lookup leaves it negative, so the next
        // call retries, and the return is clamped to 0.
        if (DeviceCache.appVersionCode < 0L) {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                // getLongVersionCode() is available from API 28. Earlier levels only have the int
                // versionCode.
                if (Build.VERSION.SDK_INT >= 28) {
                    DeviceCache.appVersionCode = packageInfo.getLongVersionCode();
                } else {
                    DeviceCache.appVersionCode = packageInfo.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return Math.max(DeviceCache.appVersionCode, 0L);
    }

    /**
     * Get application version name
     *
     * @return The version name of the apk application
     */
    public static String getAppVersionName() {
        Context context = appContext;
        if (DeviceCache.appVersionName == null) {
            try {
                DeviceCache.appVersionName = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        String versionName = DeviceCache.appVersionName;
        return versionName == null ? "" : versionName;
    }

    /**
     * Get application name
     *
     * @return Application name
     */
    public static String getAppName() {
        // Not cached, so every call queries PackageManager.
        Context context = appContext;
        String name;
        try {
            PackageManager packageManager = context.getPackageManager();
            name = packageManager.getApplicationLabel(
                    packageManager.getApplicationInfo(context.getPackageName(), 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            name = "";
        }
        return name;
    }

    /**
     * Get Rom name
     *
     * @return rom information
     */
    public static String getRomName() {
        return RomInfo.romName;
    }

    /**
     * Get Rom version
     *
     * @return rom version information
     */
    public static String getRomVersion() {
        return RomInfo.romVersion;
    }

    /**
     * Get the time zone of the system
     *
     * @return System time zone ID, empty if unavailable
     */
    public static String getSystemTimeZone() {
        String id = TimeZone.getDefault().getID();
        return TextUtils.isEmpty(id) ? "" : id;
    }

    /**
     * Get aaid
     *
     * @param listener Listener to get device ID
     */
    public static void getAAID(OnOaidListener listener) {
        OaidManager manager = oaidManager;
        Log.i(TAG, "start get AAID");
        // Lookup order is the in-memory id, then the persisted OaidCache value, then a fetch. This
        // class uses kind 3 for AAID, 1 for OAID and 2 for VAID. An empty persisted value counts
        // as a miss.
        if (OaidManager.aaid != null) {
            manager.returnCachedId(3, listener);
        } else {
            String cached = OaidCache.getCachedId(3);
            Log.i(TAG, "cachedAAID:" + cached);
            if (!TextUtils.isEmpty(cached)) {
                OaidManager.aaid = cached;
                // A persisted hit is kept in memory first, so later calls take the in-memory
                // branch.
                manager.returnCachedId(3, listener);
                manager.onIdObtained(3, cached);
            } else {
                manager.fetchId(3, null, listener);
            }
        }
    }

    /**
     * Get oaid
     *
     * @param listener Listener to get device ID
     */
    public static void getOAID(OnOaidListener listener) {
        List<String> asList = Arrays.asList(getCPUSupportedABIs());
        String abi = asList.get(0);
        // x86 ABI: return empty
        if (abi.contains("x86")) {
            listener.onSuccess("");
        } else {
            OaidManager manager = oaidManager;
            Log.i(TAG, "start get OAID");
            if (OaidManager.oaid != null) {
                manager.returnCachedId(1, listener);
            } else {
                String cached = OaidCache.getCachedId(1);
                Log.i(TAG, "cachedOAID:" + cached);
                if (!TextUtils.isEmpty(cached)) {
                    OaidManager.oaid = cached;
                    manager.returnCachedId(1, listener);
                    manager.onIdObtained(1, cached);
                } else {
                    manager.fetchId(1, null, listener);
                }
            }
        }
    }

    /**
     * Get vaid
     *
     * @param listener Listener to get device ID
     */
    public static void getVAID(OnOaidListener listener) {
        OaidManager manager = oaidManager;
        Log.i(TAG, "start get VAID");
        if (OaidManager.vaid != null) {
            manager.returnCachedId(2, listener);
        } else {
            String cached = OaidCache.getCachedId(2);
            Log.i(TAG, "cachedVAID:" + cached);
            if (!TextUtils.isEmpty(cached)) {
                OaidManager.vaid = cached;
                manager.returnCachedId(2, listener);
                manager.onIdObtained(2, cached);
            } else {
                manager.fetchId(2, null, listener);
            }
        }
    }


    /**
     * Returns the available memory size of the terminal ram
     *
     * @return Terminal current available ram size
     */
    @Deprecated
    public static String getAvailableTotalMemory() {
        // Kept as an alias, and returns the same value as getFormattedAvailableMemory().
        return getFormattedAvailableMemory();
    }

    /**
     * Android terminal CPU model, taken from the "Hardware" line of /proc/cpuinfo
     *
     * @return CPU hardware name, empty if unavailable
     */
    public static String getCpuModel() {
        if (DeviceCache.cpuModel == null) {
            FileReader fileReader = null;
            BufferedReader reader = null;
            try {
                fileReader = new FileReader("/proc/cpuinfo");
                reader = new BufferedReader(fileReader);
                // Stops at the first line containing "Hardware" and keeps the text between the
                // first and second colon, untrimmed. With no such line the model stays uncached,
                // so the file is read again on the next call.
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    if (line.contains("Hardware")) {
                        DeviceCache.cpuModel = line.split(":")[1];
                        break;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Both readers are closed, and errors while closing are ignored.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ignored) {
                    }
                }
                if (fileReader != null) {
                    try {
                        fileReader.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        String cpuModel = DeviceCache.cpuModel;
        return cpuModel == null ? "" : cpuModel;
    }

    /**
     * Android terminal uses CPU ABI category, and returns an array
     *
     * @return CPU ABI Array
     */
    public static String[] getCPUSupportedABIs() {
        if (DeviceCache.cpuAbis == null) {
            // API 21+ lists every supported ABI. Older builds list CPU_ABI, followed by CPU_ABI2
            // when it is set.
            if (Build.VERSION.SDK_INT >= 21) {
                DeviceCache.cpuAbis = Build.SUPPORTED_ABIS;
            } else {
                String abi2 = Build.CPU_ABI2;
                if (!TextUtils.isEmpty(abi2)) {
                    DeviceCache.cpuAbis = new String[]{Build.CPU_ABI, abi2};
                } else {
                    DeviceCache.cpuAbis = new String[]{Build.CPU_ABI};
                }
            }
        }
        String[] abis = DeviceCache.cpuAbis;
        return abis == null ? new String[]{"unknown"} : abis;
    }

    /**
     * Check if the device is harmony os
     *
     * @return true on harmony os, default false
     */
    public static boolean isHarmonyOS() {
        if (DeviceCache.harmonyOS == null) {
            try {
                // Reflective probe. Any failure, including a missing class, caches false, so the
                // probe runs at most once.
                Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
                DeviceCache.harmonyOS = "harmony".equals(buildEx.getMethod("getOsBrand").invoke(buildEx));
            } catch (Throwable e) {
                DeviceCache.harmonyOS = Boolean.FALSE;
                Log.w(TAG, "Not harmony os.");
            }
        }
        Boolean harmony = DeviceCache.harmonyOS;
        return harmony != null && harmony;
    }
}
