/*
 * Reads information about this app and about other installed packages through the PackageManager.
 * A singleton holds a static Context set by initPackagesInfo, and the static helpers read it too,
 * so initialisation must come before any call. getAppPackageNames logs the launcher activities,
 * then walks every installed package. For each one it computes the MD5 certificate fingerprint
 * through getCertificateFingerprint and keeps the packages that match a fixed fingerprint.
 * byte2HexFormatted produces the colon-separated hex form used in that comparison.
 * getPackageArchiveInfo reads the first signer of an APK file on disk by reflection on the
 * platform's package parser, with branches per API level.
 */
package com.obbezo.sqwy.utils.info;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PackagesInfo {

    /**
     * Static, so the static helpers below share it; it is null until initPackagesInfo runs.
     */
    private static Context mContext;

    private static byte[] lock = new byte[0];
    private static PackagesInfo instance = null;

    //双检锁单例模式
    public static PackagesInfo getInstance() {
        if (null == instance) {
            synchronized (lock) {
                if (null == instance) {
                    instance = new PackagesInfo();
                }
            }
        }
        return instance;
    }

    //数据初始化
    public void initPackagesInfo(Context context) {
        mContext = context;
    }

    /***
     * 获取包名
     * */
    public static String getPackageName() {
        String packageName = mContext.getPackageName();
        return packageName;
    }

    /***
     * 获取版本号
     * */

    public static String getVersionCode() {
        try {
            PackageInfo packageInfo = mContext.getPackageManager()
                    .getPackageInfo(mContext.getPackageName(), 0);
            // The int versionCode is returned as a decimal string; if the package is not found,
            // the method falls through and returns "0".
            return String.valueOf(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return String.valueOf(0);
    }

    /***
     * 获取版本名称
     * */

    public static String getVersionName() {
        PackageInfo packageInfo = null;
        // Starts as "" so that any exception in the lookup leaves an empty result.
        String versionName = "";
        try {
            packageInfo = mContext.getPackageManager()
                    .getPackageInfo(mContext.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /***
     * 获取应用名称
     * */

    public static String getAppName() {
        PackageManager pm = null;
        ApplicationInfo applicationInfo = null;
        try {
            pm = mContext.getApplicationContext().getPackageManager();
            applicationInfo = pm.getApplicationInfo(mContext.getPackageName(), 0);
        } catch (Exception e) {

        }
        // Returns "" only when the PackageManager could not be obtained; otherwise the label is
        // cast to String.
        return pm == null ? "" : (String) pm.getApplicationLabel(applicationInfo);
    }

    /***
     * 获取已安装且签名与指定签名一致的应用包名
     * */

    public List<String> getAppPackageNames() {
        // MAIN plus LAUNCHER selects the activities that appear in the launcher.
        Intent local_intent = new Intent("android.intent.action.MAIN", null);
        local_intent.addCategory("android.intent.category.LAUNCHER");
        final PackageManager packageManager = mContext.getPackageManager();// 获得PackageManager对象
        List<ResolveInfo> resolveinfoList = packageManager.queryIntentActivities(local_intent, 0);
        // 通过getPackageManager()的queryIntentActivities方法遍历,得到所有能打开的app的packageName
        Collections.sort(resolveinfoList, new Comparator<ResolveInfo>() {
            @Override
            public int compare(ResolveInfo o1, ResolveInfo o2) {
                String label1 = o1.loadLabel(packageManager).toString();
                String label2 = o2.loadLabel(packageManager).toString();
                return String.CASE_INSENSITIVE_ORDER.compare(label1, label2);
            }
        });

        for (int i = 0; i < resolveinfoList.size(); i++) {
            ResolveInfo resolveinfo = resolveinfoList.get(i);
            String packageName = resolveinfo.activityInfo.packageName;
            String className = resolveinfo.activityInfo.name;
            Log.d("packageName", resolveinfo.activityInfo.loadLabel(packageManager) + "----" + packageName + "----" + className);
        }

        // Uses the format byte2HexFormatted produces: uppercase hex pairs joined by colons, 16
        // pairs for an MD5 digest.
        String appSignature = "7B:2B:0E:4A:DF:06:5A:66:74:00:EE:37:B6:89:32:71";//CR应用签名
        List<PackageInfo> packageList = packageManager.getInstalledPackages(0);

        List<String> CR_pkgList = new ArrayList<String>();
        if (packageList != null) {
            for (int i = 0; i < packageList.size(); i++) {
                PackageInfo packageInfo = packageList.get(i);
                String str_name = packageInfo.packageName;
                // System apps come back as "", so they can never match the fixed fingerprint.
                String str_sig = getCertificateFingerprint(str_name, "MD5");

                Log.d("packageName", "packageName：" + str_name + "----" + "appSignature:" + str_sig + "----");

                // Calling equals on the constant returns false when str_sig is null, so no null
                // check is needed.
                if (appSignature.equals(str_sig)) {
                    CR_pkgList.add(str_name);
                }
            }
            Log.d("packageName", "packageName：" + CR_pkgList);
        }
        return CR_pkgList;
    }

    /**
     * Fetches the package's signing data, returns "" for system apps, and takes the first signer.
     * It parses that signer as an X.509 certificate and digests the certificate's encoding with
     * the named algorithm, for example "MD5". The result is returned as colon-separated hex, or
     * null if the algorithm or the encoding fails.
     */
    public String getCertificateFingerprint(String packageName, String MessageDigestType) {
        PackageManager packageManager = mContext.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // 系统应用不计算签名
        if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
            return "";
        }

        Signature[] signatures;
        // API 28 and above read signers from signingInfo; older levels query again with
        // GET_SIGNATURES and use the signatures array.
        if (Build.VERSION.SDK_INT > 27) {
            signatures = packageInfo.signingInfo.getApkContentsSigners();
        } else {
            try {
                packageInfo = mContext.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            signatures = packageInfo.signatures;
        }

        // Only the first signer is fingerprinted; any further signers are ignored.
        byte[] rawCert = signatures[0].toByteArray();
        InputStream byteIs = new ByteArrayInputStream(rawCert);

        CertificateFactory certFactory = null;
        try {
            certFactory = CertificateFactory.getInstance("X509");
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        X509Certificate x509Cert = null;
        try {
            x509Cert = (X509Certificate) certFactory.generateCertificate(byteIs);
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        String certificateFingerprint = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(MessageDigestType);
            byte[] digest = messageDigest.digest(x509Cert.getEncoded());
            certificateFingerprint = byte2HexFormatted(digest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }
        return certificateFingerprint;
    }

    /**
     * Returns the first signer of the APK at path as Signature.toCharsString, or null after
     * logging if any reflective step throws.
     */
    public static String getPackageArchiveInfo(String path) {
        try {
            Class<?> PackageParser = Class.forName("android.content.pm.PackageParser");
            Class[] p1 = {String.class};

            DisplayMetrics localDisplayMetrics = new DisplayMetrics();
            localDisplayMetrics.setToDefaults();

            // Above API 20, the parser is built with no arguments and parsePackage takes (File,
            // int); at 20 and below, it takes the path in its constructor and uses the
            // four-argument parsePackage.
            if (Build.VERSION.SDK_INT > 20) {
                Object parser = PackageParser.getConstructor().newInstance();
                Method parsePackageMethod = PackageParser.getDeclaredMethod("parsePackage", new Class[] { File.class, int.class});
                Object pkg = parsePackageMethod.invoke(parser, new File(path), PackageManager.GET_SIGNATURES);
                // From API 28, collectCertificates takes a boolean, and the signatures sit inside
                // the package's mSigningDetails object instead of a mSignatures field.
                if (Build.VERSION.SDK_INT >= 28) {
                    Method collectCertificatesMethod = PackageParser.getDeclaredMethod("collectCertificates", new Class[] { pkg.getClass(),boolean.class});
                    collectCertificatesMethod.invoke(parser, pkg, Build.VERSION.SDK_INT > 28);
                    collectCertificatesMethod = PackageParser.getDeclaredMethod("collectCertificates", new Class[] { pkg.getClass(),boolean.class});
                    collectCertificatesMethod.invoke(parser, pkg, false);
                    Field mSigningDetailsFiled = pkg.getClass().getDeclaredField("mSigningDetails");
                    // setAccessible lets reflection read the field regardless of its declared
                    // access.
                    mSigningDetailsFiled.setAccessible(true);
                    Object mSigningDetails = mSigningDetailsFiled.get(pkg);
                    Field signaturesFiled = mSigningDetails.getClass().getDeclaredField("signatures");
                    signaturesFiled.setAccessible(true);
                    Signature[] signatures = (Signature[])signaturesFiled.get(mSigningDetails);
                    return signatures[0].toCharsString();
                } else {
                    Method collectCertificatesMethod = PackageParser.getDeclaredMethod("collectCertificates", new Class[] { pkg.getClass(),int.class});
                    collectCertificatesMethod.invoke(parser, pkg, PackageManager.GET_SIGNATURES);
                    Field mSignaturesFiled = pkg.getClass().getDeclaredField("mSignatures");
                    Signature[] signatures = (Signature[])mSignaturesFiled.get(pkg);
                    return signatures[0].toCharsString();
                }
            } else {
                Object packageParser = PackageParser.getConstructor(p1).newInstance(path);

                Method pm = PackageParser.getDeclaredMethod("parsePackage", new Class[] { File.class, String.class, DisplayMetrics.class, int.class });
                Object pkg = pm.invoke(packageParser, new File(path), path, localDisplayMetrics, PackageManager.GET_SIGNATURES);
                Method pm1 = PackageParser.getDeclaredMethod("collectCertificates", new Class[] { pkg.getClass(),int .class});
                pm1.invoke(packageParser, pkg, PackageManager.GET_SIGNATURES);
                Field mSignaturesFiled = pkg.getClass().getDeclaredField("mSignatures");
                Signature[] signatures = (Signature[])mSignaturesFiled.get(pkg);
                return signatures[0].toCharsString();
            }
        } catch (Exception e) {
            Log.e("getAPKSignatures", String.valueOf(e.getMessage()));
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Integer.toHexString sign-extends negative bytes, so only the last two digits are kept and
     * single digits are zero-padded. For example, {0x0A, (byte)0xE4} becomes "a" then "0A", and
     * "ffffffe4" then "E4", joined as "0A:E4" with no trailing colon.
     */
    private static String byte2HexFormatted(byte[] arr) {
        StringBuilder str = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; i++) {
            String h = Integer.toHexString(arr[i]);
            int l = h.length();
            if (l == 1) h = "0" + h;
            if (l > 2) h = h.substring(l - 2, l);
            str.append(h.toUpperCase());
            if (i < (arr.length - 1)) str.append(':');
        }
        return str.toString();
    }

}
