/*
 * Gathers device, locale, network, hardware and app-metadata values, each through its own static
 * method, and most methods catch their own failures and fall back to an empty string, zero, false
 * or a fixed default. MAC lookup is layered: getMacAddressForUpload and getMacAddressLogged pick a
 * source by SDK level. On newer levels they try getMacAddress2, then getNetworkMacAddress, then
 * getIfconfigMacAddress, which reuse formatMacAddress, execCommandLine and loadFileAsString.
 * Several lookups read PrefCache: some run only when the boolean preference sp_key_splash_user_si
 * is true, and the device ID is cached there after its first non-blank read.
 */
package app.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.utils.PermissionsManager;

import app.image.AndroidVersion;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Holds only static methods and a log tag, with no instance state, so its methods can be called in
 * any order.
 */
public class PhoneInfoUtils {
    public static String TAG = "PhoneInfoUtils===";

    /**
     * 获取时区偏移量（秒）
     * @return
     */
    public static String getTimeZoneOffset() {
        String result = "";
        try {
            TimeZone zone = TimeZone.getDefault();
            // getRawOffset is in milliseconds and ignores daylight saving, so for example UTC+8
            // gives 28800000 / 1000 = "28800".
            result = zone.getRawOffset() / 1000 + "";
            Logger.error(TAG, "当前时区ID=" + zone.getID()+ "=时区偏移量=" + result);
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
        }
        return result;
    }

    /**
     * 国家简称
     * CN
     * @return
     */
    public static String getCountryCode() {
        String result = "";
        try {
            // A locale with no country part yields an empty string here, the same as the failure
            // fallback.
            result = Locale.getDefault().getCountry();
            Logger.error(TAG, "国家简称=" + result);
        } catch (Exception ex) {
            Logger.error(TAG, ex.getMessage());
        }
        return result;
    }

    /**
     * 语言
     * zh
     * @return
     */
    public static String getLanguage2() {
        String result = "";
        try {
            result = Locale.getDefault().getLanguage();
            Logger.error(TAG, "语言=" + result);
        } catch (Exception ex) {
            Logger.error(TAG, ex.getMessage());
        }
        return result;
    }

    /**
     * 设备品牌
     * @return
     */
    public static String getBrand() {
        String result = Build.BRAND;
        Logger.error(TAG, "设备品牌名称=" + result);
        return result;
    }

    /**
     * 系统构建时间
     * @return
     */
    public static long getBuildTime() {
        long result = Build.TIME;
        Logger.error(TAG, "系统更新时间=" + result);
        return result;
    }

    /**
     * 开机后经过的秒数
     */
    public static long getUptimeSeconds() {
        try {
            // elapsedRealtime counts milliseconds since boot, including deep sleep, and the
            // division truncates to whole seconds.
            long result = SystemClock.elapsedRealtime() / 1000;
            Logger.error(TAG, "设备启动时间=" + result);
            return result;
        } catch (Exception ex) {
            Logger.error(TAG, "设备启动时间=异常，返回0");
            return 0;
        }
    }

    public static String getDeviceModelInfo() {
        // Joins model, release string and API level with bare commas and no spaces, so a model
        // value that itself contains a comma makes the result ambiguous to split.
        return Build.MODEL + "," + Build.VERSION.RELEASE + "," + Build.VERSION.SDK_INT;
    }

    /**
     * 将MAC地址字节数组格式化为 XX:XX:XX... 形式，数组为空时返回null
     * @param mac
     * @return
     */
    public static String formatMacAddress(byte[] mac) {
        // Interfaces such as loopback report no hardware address, and the null result lets
        // getNetworkMacAddress move on to the next interface.
        if (mac == null || mac.length == 0) {
            return null;
        }
        StringBuilder buf = new StringBuilder();
        for (byte b : mac) {
            // For a byte, %02X prints the unsigned value, so -1 becomes "FF"; {0x0A, 0xBC} builds
            // "0A:BC:" before the trailing colon is removed.
            buf.append(String.format("%02X:", b));
        }
        if (buf.length() > 0) {
            buf.deleteCharAt(buf.length() - 1);
        }
        return buf.toString();
    }

    /**
     * 执行命令，返回第一条包含value的输出行；读到末尾仍未找到时返回null，出错时返回已读取的内容
     * @param cmd
     * @param value
     * @return
     */
    public static String execCommandLine(String cmd, String value) {
        String result = "";
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(cmd);
            InputStreamReader is = new InputStreamReader(process.getInputStream());
            BufferedReader reader = new BufferedReader(is);
            while (true) {
                String line = reader.readLine();
                // A matching line is returned whole. At the end of the output the null from
                // readLine is returned, so callers get null for "not found", while "" or the
                // joined earlier lines come back only after an exception.
                if (line == null || line.contains(value)) {
                    return line;
                }
                // Lines are concatenated with no separator and are only returned when the read
                // loop ends through an exception.
                result += line;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block still runs when the loop returns, so the child process is
            // destroyed on every path.
            if (process != null) {
                process.destroy();
            }
        }
        return result;
    }

    public static String getIfconfigMacAddress() {
        String command = "busybox ifconfig";
        String wlan0 = "HWaddr";
        // Receives the first ifconfig output line containing HWaddr, or null when none did.
        String mac = execCommandLine(command, wlan0);
        if (mac == null) {
            // This fixed text is non-blank, so the callers' isNotBlank checks accept it as a MAC
            // value.
            return "网络异常";
        }
        if (mac.length() > 0 && mac.contains(wlan0)) {
            // Keeps everything after the six characters of HWaddr except the final character, e.g.
            // "wlan0 HWaddr AA:BB:CC:DD:EE:FF " becomes " AA:BB:CC:DD:EE:FF", leading space
            // included.
            mac = mac.substring(mac.indexOf(wlan0) + 6, mac.length() - 1);
        }
        return mac;
    }

    /**
     * 依次通过WifiManager、wlan0地址文件、eth0地址文件读取MAC地址
     * @param context
     * @return
     */
    public static String getMacAddress2(Context context) {
        // Below API level M the WifiManager value is tried first, and the file-based paths run
        // only if it is empty.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            String macAddress = getWifiMacAddressCompat(context);
            if (!TextUtils.isEmpty(macAddress)) {
                return macAddress;
            }
        }

        String macSerial = "";
        String str = "";
        Process pp = null;
        try {
            // Runs cat as a separate process to read the wlan0 sysfs address. Any failure leaves
            // macSerial empty so the eth0 fallback runs.
            pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            // Ends after the first non-null line, which is trimmed and kept, or when the output is
            // empty.
            for (; null != str; ) {
                str = input.readLine();
                if (str != null) {
                    macSerial = str.trim();
                    break;
                }
            }
        } catch (Exception ex) {
            macSerial = "";
        } finally {
            if (pp != null) {
                pp.destroy();
            }
        }

        if (macSerial == null || "".equals(macSerial)) {
            try {
                // Uppercases the eth0 address and keeps its first 17 characters, the length of six
                // hex pairs plus five colons. A shorter or missing file throws, is caught, and
                // leaves the empty string.
                macSerial = loadFileAsString(
                        "/sys/class/net/eth0/address").toUpperCase().substring(0, 17);
            } catch (Exception io) {
                io.printStackTrace();
            }
        }
        return macSerial;
    }

    /**
     * The reader is closed only after loadReaderAsString returns normally, and exceptions go to
     * the caller.
     */
    public static String loadFileAsString(String fileName) throws Exception {
        FileReader reader = new FileReader(fileName);
        String text = loadReaderAsString(reader);
        reader.close();
        return text;
    }

    public static String loadReaderAsString(Reader reader) throws Exception {
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[4096];
        // read returns -1 at end of input; each chunk of up to 4096 chars is appended until then.
        int readLength = reader.read(buffer);
        while (readLength >= 0) {
            builder.append(buffer, 0, readLength);
            readLength = reader.read(buffer);
        }
        return builder.toString();
    }

    public static String getWifiMacAddress(Context context) {
        // Has no permission check or catch, so a missing permission or service surfaces to the
        // caller; getWifiMacAddressCompat wraps the same call with both.
        return ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
    }

    public static String getEth0MacAddress() {
        String result = "";
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            // Scans every interface without stopping at the first match, so the last one named
            // eth0 in enumeration order decides the result.
            for (NetworkInterface nif : all) {
                if (!nif.getName().equals("eth0"))
                    continue;
                //上面两行处获取名称为eth0的NetworkInterface 对象，NetworkInterface对象包含着网络接口设备的名字，ip地址等信息。
                byte[] macBytes = nif.getHardwareAddress();
                //这行则是获取mac地址的
                if (macBytes != null) {
                    StringBuilder res1 = new StringBuilder();
                    for (byte b : macBytes) {
                        res1.append(String.format("%02X:", b));
                    }

                    if (res1.length() > 0) {
                        res1.deleteCharAt(res1.length() - 1);
                    }
                    result = res1.toString();
                }
            }
        } catch (SocketException e) {
            // 读取失败时返回已得到的结果
        }
        // The result stays "" when there is no eth0, it has no hardware address, or enumeration
        // fails.
        Logger.error(TAG, "用户终端的ethO接口的MAC地址=" + result);
        return result;
    }

    public static String getWifiMacAddressCompat(Context context) {
        // Without ACCESS_WIFI_STATE the Wi-Fi service is never queried and "" is returned.
        if (hasWifiPermission(context)) {
            WifiManager wifiMan = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            try {
                return wifiMan.getConnectionInfo().getMacAddress();
            } catch (Exception ex) {
                return "";
            }
        }
        return "";
    }

    /**
     * 遍历所有网络接口，返回第一个可用的硬件地址
     * @return
     */
    public static String getNetworkMacAddress() {
        String macSerial = null;
        Enumeration<NetworkInterface> interfaces;
        try {
            // getNetworkInterfaces can fail or return null, and both cases end in a null result.
            interfaces = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException ex) {
            ex.printStackTrace();
            interfaces = null;
        }
        if (interfaces == null) {
            return null;
        }
        // Interfaces are tried in enumeration order, and the first one yielding a non-null
        // formatted address wins.
        while (interfaces.hasMoreElements()) {
            NetworkInterface intf = interfaces.nextElement();
            try {
                macSerial = formatMacAddress(intf.getHardwareAddress());
            } catch (SocketException ex) {
                ex.printStackTrace();
                // An interface whose address read fails is skipped rather than ending the search.
                continue;
            }
            if (macSerial != null) {
                break;
            }
        }
        return macSerial;
    }

    /**
     * 获取mac地址，取不到时返回 02:00:00:00:00:00；未开启开关时返回空字符串
     * @param context
     * @return
     */
    public static String getMacAddressForUpload(Context context) {
        String result = "";
        // Only when the boolean preference sp_key_splash_user_si is true is any source queried;
        // otherwise the method returns "".
        if (PrefCache.getInstance().getBoolean("sp_key_splash_user_si", false)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                result = getWifiMacAddress(context);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                result = getMacAddress2(context);
            } else {
                // Each source is called once to test for emptiness and again to take the value, so
                // getMacAddress2 and getNetworkMacAddress run twice when they succeed.
                if(!TextUtils.isEmpty(getMacAddress2(context))){
                    result = getMacAddress2(context);
                } else if(!TextUtils.isEmpty(getNetworkMacAddress())){
                    result = getNetworkMacAddress();
                } else {
                    result = getIfconfigMacAddress();
                }
            }

            // Covers every SDK branch: a null, empty or whitespace-only result falls through to
            // the constant below.
            if (StringUtils.isNotBlank(result)) {
                return result;
            }
            // Returned only when the preference is on and no source produced a non-blank value.
            return "02:00:00:00:00:00";
        }
        return "";
    }

    /**
     * 获取mac地址并记录日志，取不到时返回空字符串
     * @param context
     * @return
     */
    public static String getMacAddressLogged(Context context) {
        String result = "";
        // Same source selection as getMacAddressForUpload, but a failed lookup yields "" instead
        // of the constant address.
        if (PrefCache.getInstance().getBoolean("sp_key_splash_user_si", false)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                result = getWifiMacAddress(context);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                result = getMacAddress2(context);
            } else {
                if(!TextUtils.isEmpty(getMacAddress2(context))){
                    result = getMacAddress2(context);
                } else if(!TextUtils.isEmpty(getNetworkMacAddress())){
                    result = getNetworkMacAddress();
                } else {
                    result = getIfconfigMacAddress();
                }
            }

            if (StringUtils.isNotBlank(result)) {
                Logger.error(TAG, "mac地址参数=" + result);
                return result;
            }
        }
        // Reached both when the preference is off and when every source came back blank.
        Logger.error(TAG, "mac地址没有默认值=");
        return "";
    }

    public static boolean hasWifiPermission(Context context) {
        // checkCallingOrSelfPermission passes if either the IPC caller or this app holds the
        // permission.
        return context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_WIFI_STATE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isEmulator() {
        String FINGERPRINT = Build.FINGERPRINT;
        // Fingerprint, model, manufacturer, brand with device, and product are checked against
        // fixed markers, and the first match returns true; only the fingerprint is lowercased
        // before the vbox and test-keys checks.
        if (FINGERPRINT.startsWith("generic")
                || FINGERPRINT.toLowerCase().contains("vbox")
                || FINGERPRINT.toLowerCase().contains("test-keys")) {
            return true;
        }
        String model = Build.MODEL;
        if (model.contains("google_sdk")
                || model.contains("Emulator")
                || model.contains("Android SDK built for x86")) {
            return true;
        }
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer.contains("Genymotion")) {
            return true;
        }
        String brand = Build.BRAND;
        // Brand and device must both start with generic, so a single generic field does not count.
        if (brand.startsWith("generic") && Build.DEVICE.startsWith("generic")) {
            return true;
        }
        if ("google_sdk".equals(Build.PRODUCT)) {
            return true;
        }
        return false;
    }

    public static boolean isIntelOrAmdCpu() {
        String info = readCpuInfo();
        // readCpuInfo lowercases its output, so only lowercase markers can match; a failed read
        // gives "" and therefore false.
        return info.contains("intel") || info.contains("amd");
    }

    public static String readCpuInfo() {
        String result = "";
        try {
            String[] args = {"/system/bin/cat", "/proc/cpuinfo"};
            ProcessBuilder cmd = new ProcessBuilder(args);

            Process process = cmd.start();
            StringBuilder sb = new StringBuilder();
            String readLine;
            BufferedReader responseReader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
            while ((readLine = responseReader.readLine()) != null) {
                // Lines are joined without separators, which is enough for the substring checks in
                // isIntelOrAmdCpu.
                sb.append(readLine);
            }
            responseReader.close();
            result = sb.toString().toLowerCase();
        } catch (IOException ex) {
            Logger.error("手机信息获取异常readCpuInfo", ex.getMessage());
        }
        return result;
    }

    public static String getBasebandVersion() {
        String result = "";
        try {
            // SystemProperties is reached by reflection; its static get(key, default) returns the
            // default "unknown" when the property is unset.
            Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
            Method get = SystemProperties.getMethod("get", String.class, String.class);
            // The receiver argument is ignored for a static method, so passing the Class object
            // works.
            result = (String) get.invoke(SystemProperties, "gsm.version.baseband", "unknown");
        } catch (Exception ex) {
            Logger.error("手机信息获取异常getBasebandVersion", ex.getMessage());
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * 是否接入Sim
     *
     * @param context
     * @return
     */
    public static boolean hasSimReady(Context context) {
        boolean result = false;
        try {
            // Without the sp_key_splash_user_si preference the SIM state is never read and false
            // is returned.
            if (PrefCache.getInstance().getBoolean("sp_key_splash_user_si", false)) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                int simState = telephonyManager.getSimState();

                // Any state other than ABSENT or UNKNOWN counts as ready, including locked states
                // such as PIN or PUK required.
                if (simState != TelephonyManager.SIM_STATE_ABSENT
                        && simState != TelephonyManager.SIM_STATE_UNKNOWN) {
                    result = true;
                }
            }
        } catch (Exception ex) {
            // 获取失败时视为未接入Sim
        }
        return result;
    }

    /**
     * 是否插入了两张卡中的任意一张
     *
     * @param context
     * @return
     */
    public static boolean hasDualSim(Context context) {
        try {
            if (AndroidVersion.isApiAbove21()) {
                // Slots 0 and 1 are checked through TelephonyUtils, and a non-blank operator name
                // in either slot is enough for true.
                return StringUtils.isNotBlank(TelephonyUtils.getOperatorName(context, 0))
                        || StringUtils.isNotBlank(TelephonyUtils.getOperatorName(context, 1));
            }
        } catch (Exception ex) {
            Logger.error("手机信息获取异常hasSimShuangka", ex.getMessage());
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * 是否带有光线传感器
     *
     * @param context
     * @return
     */
    public static boolean hasLightSensor(Context context) {
        return ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).getDefaultSensor(Sensor.TYPE_LIGHT) != null;
    }

    /**判断是否是平板
     *
     * @param context
     * @return
     */
    public static boolean isPad(Context context) {
        boolean result = false;
        try {
            // The masked size bits are compared against LARGE, so both large and xlarge layouts
            // report true.
            result = ((context.getResources().getConfiguration().screenLayout
                    & Configuration.SCREENLAYOUT_SIZE_MASK)
                    >= Configuration.SCREENLAYOUT_SIZE_LARGE);
        } catch (Exception ex) {
            Logger.error("手机信息获取异常getIsPad", ex.getMessage());
            ex.printStackTrace();
        }
        return result;
    }

    /**无通话功能（PHONE_TYPE_NONE）时返回true
     *
     * @param context
     * @return
     */
    public static boolean isPadPhone(Context context) {
        boolean result = false;
        // Without READ_PHONE_STATE the phone type is not read and false is returned.
        if (PermissionsManager.getInstance().hasPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
            try {
                TelephonyManager phoneManager = (TelephonyManager)
                        context.getSystemService(Context.TELEPHONY_SERVICE);
                int phoneType = phoneManager.getPhoneType();
                result = (phoneType == TelephonyManager.PHONE_TYPE_NONE);
            } catch (Exception ex) {
                Logger.error("手机信息获取异常getIsPadPhone", ex.getMessage());
                ex.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 获取运营商名称
     *
     * @return
     */
    public static String getOperatorName(Context context) {
        String operatorName = NetworkUtil.getOperatorName(context);
        Logger.error(TAG, "手机运营商=" + operatorName);
        return operatorName;
    }

    /**
     * 获取网络类型名称
     *
     * @param context
     * @return
     */
    public static String getNetworkTypeName(Context context) {
        String result = "无网络";
        try {
            int type = NetworkUtil.getNetworkType(context);
            // Maps NetworkUtil codes 1, 2 and 3 to labels; any other code keeps the default label.
            if (type == 1) {
                result = "WIFI";
            } else if (type == 2) {
                result = "移动网络";
            } else if (type == 3) {
                result = "3G网络";
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * 获取IMEI，获取到后缓存到本地
     *
     * @param context
     * @return
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId2(Context context) {
        String result = "";
        // When AndroidVersion.isApiBelow29 is false nothing is read and "" is returned.
        if (AndroidVersion.isApiBelow29()) {
            try {
                // The cached value is tried first, and getString yields "" for a missing key,
                // which triggers the live read.
                result = PrefCache.getInstance().getString("com.belnelin.sjlsbsp_key_deviceid");
                if (TextUtils.isEmpty(result)) {
                    if (PermissionsManager.getInstance().hasPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
                        result = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
                        // Only a non-blank ID is cached, so a failed read is retried on the next
                        // call.
                        if (StringUtils.isNotBlank(result)) {
                            PrefCache.getInstance().putString("com.belnelin.sjlsbsp_key_deviceid", result);
                        }
                    }
                }
            } catch (Exception ex) {
                Logger.error("手机信息获取异常getDeviceId", ex.getMessage());
                ex.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 获取IMSI
     *
     * @param context
     * @return
     */
    @SuppressLint("HardwareIds")
    public static String getSubscriberId(Context context) {
        String result = "";
        if (AndroidVersion.isApiBelow29()) {
            try {
                if (PermissionsManager.getInstance().hasPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
                    result = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
                    // Normalises null or blank subscriber IDs to "".
                    if (!StringUtils.isNotBlank(result)) {
                        result = "";
                    }
                }
            } catch (Exception ex) {
                Logger.error("手机信息获取异常getSubscriberId", ex.getMessage());
                ex.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 获取设备序列号
     */
    public static String getSerialNumber(Context context) {
        String result = "";
        try {
            if (PermissionsManager.getInstance().hasPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
                // Below API 26 the ro.serialno property is read by reflection with "unknown" as
                // its default; newer levels use Build.getSerial.
                if (AndroidVersion.isApiBelow26()) {
                    Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
                    Method get = SystemProperties.getMethod("get", String.class, String.class);
                    result = (String) get.invoke(SystemProperties, "ro.serialno", "unknown");
                } else {
                    result = Build.getSerial();
                }
            }
        } catch (Exception ex) {
            Logger.error("手机信息获取异常getSerialId", ex.getMessage());
            ex.printStackTrace();
        }
        return result;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        // Returns "" without querying settings when sp_key_splash_user_si is false.
        if (PrefCache.getInstance().getBoolean("sp_key_splash_user_si", false)) {
            try {
                return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception ex) {
                Logger.error("手机信息获取异常getAndroidId", ex.getMessage());
                ex.printStackTrace();
                return "";
            }
        }
        return "";
    }

    public static String getBootTime() {
        String result = "";
        try {
            // Subtracts the time since boot from the current wall-clock time. For example,
            // 3,600,000,000,000 ns elapsed is 3,600,000 ms, so the boot moment is one hour before
            // now. The wall-clock difference shifts if the system clock was changed since boot.
            result = DateUtils2.formatDateTime(System.currentTimeMillis() - (SystemClock.elapsedRealtimeNanos() / 1000000));
        } catch (Exception e) {
            Logger.error("手机信息获取异常bootTime", e.getMessage());
            e.printStackTrace();
        }
        return result;
    }


    public static int getScreenWidth() {
        int result = 0;
        try {
            // Uses the application context's display metrics, so the values reflect its current
            // configuration, including orientation.
            DisplayMetrics dm = BaseApplication.getContext().getResources().getDisplayMetrics();
            result = dm.widthPixels;
        } catch (Exception ex) {
            Logger.error(TAG, "屏幕的宽度=" + result);
        }
        Logger.error(TAG, "屏幕的宽度=" + result);
        return result;
    }

    public static int getScreenHeight() {
        int result = 0;
        try {
            DisplayMetrics dm = BaseApplication.getContext().getResources().getDisplayMetrics();
            result = dm.heightPixels;
        } catch (Exception ex) {
            Logger.error(TAG, "屏幕的高度=" + result);
        }
        Logger.error(TAG, "屏幕的高度=" + result);
        return result;
    }

    /**
     * 获取总内存
     *
     * @param context
     * @return
     */
    public static long getTotalMemory(Context context) {
        long result = 0;
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            manager.getMemoryInfo(memoryInfo);
            // totalMem is in bytes; any failure leaves 0.
            result = memoryInfo.totalMem;
        } catch (Exception ex) {
            result = 0;
            Logger.error(TAG, "物理内存异常");
        }
        Logger.error(TAG, "物理内存=" + result);
        return result;
    }

    /**内部存储总容量（GB）
     *
     * @param context
     * @return
     */
    public static String getInternalStorageSize(Context context) {
        String internalTotalSpace = "";
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            long blockSize = statFs.getBlockSizeLong();
            long totalBlocks = statFs.getBlockCountLong();
            // Total capacity of the data partition in bytes, counting all blocks rather than free
            // ones.
            long internalTotal = totalBlocks * blockSize;
            DecimalFormat dF = new DecimalFormat("#.##");
            //1GB = 1024 x 1024 x 1024B
            double usualTotal = (double) internalTotal / (double) (1073741824);
            String externalTotalSpace = dF.format(usualTotal);
            internalTotalSpace = externalTotalSpace + "GB";
        } catch (Exception ex) {
            Logger.error("手机信息获取异常getInternalTotalSpace", ex.getMessage());
        }
        Logger.error(TAG, "磁盘容量=" + internalTotalSpace);
        return internalTotalSpace;
    }

    public static long getInternalStorageBytes(Context context) {
        long internalTotalSpace = 0;
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            long blockSize = statFs.getBlockSizeLong();
            long totalBlocks = statFs.getBlockCountLong();
            // Same computation as getInternalStorageSize but returns raw bytes, or 0 on failure.
            internalTotalSpace = totalBlocks * blockSize;
        } catch (Exception ex) {
            Logger.error("手机信息获取异常getInternalTotalSpace", ex.getMessage());
        }
        Logger.error(TAG, "磁盘容量=" + internalTotalSpace);
        return internalTotalSpace;
    }

    /**
     * 读取清单中的INVITER元数据
     * @param context
     * @return
     */
    public static int getInviterId(Context context) {
        int result = 10000;
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);

            // The 10000 default survives only a failed package lookup. An absent INVITER key makes
            // Bundle.getInt return 0, and absent meta-data throws an uncaught exception.
            result = appInfo.metaData.getInt("INVITER");
        } catch (PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
        }

        return result;
    }


    /**
     * 渠道包，读取不到时为 official
     * @return
     */
    public static String getUmengChannel(Context context) {
        String result = "official";
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);

            // getString gives null for a missing key, which the blank check below turns into
            // official as well.
            result = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (StringUtils.isNotBlank(result)) {
            return result;
        } else {
            return "official";
        }
    }


    /**
     * 获取UserAgent，非可打印ASCII字符会被转义
     */
    public static String getUserAgent(Context mContext) {
        String userAgent = null;
        try {
            // WebSettings.getDefaultUserAgent exists from API 17; below that, or when it yields
            // blank, the http.agent system property is used.
            if (android.os.Build.VERSION.SDK_INT >= 17) {
                userAgent = WebSettings.getDefaultUserAgent(mContext);
            }
            if(StringUtils.isBlank(userAgent)) {
                userAgent = System.getProperty("http.agent");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        StringBuilder sb = new StringBuilder();
        if (StringUtils.isNotBlank(userAgent) && userAgent.length() > 0) {
            for (int i = 0, length = userAgent.length(); i < length; i++) {
                char c = userAgent.charAt(i);
                if (c <= '\u001f' || c >= '\u007f') {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
        }
        Logger.error("userAgent====", sb.toString());
        return sb.toString();
    }

    public static String getAppName(Context context) {
        String result = "";
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);

            // Reads a meta-data entry named app_name, not the application label, so the result is
            // null when the entry is absent.
            result = appInfo.metaData.getString("app_name");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getOaid() {
        // Returns "" until a value has been stored under this key.
        return PrefCache.getInstance().getString("com.belnelin.sjlsbsp_oaid");
    }

    public static String getUtdid() {
        return PrefCache.getInstance().getString("com.belnelin.sjlsbsp_utdid");
    }

    public static boolean isHarmonyOs() {
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            // Invokes the static getOsBrand on the vendor class by reflection; true only when it
            // returns exactly the expected lowercase brand string.
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return "harmony".equals(osBrand);
        } catch (ClassNotFoundException e) {
            Logger.error("鸿蒙系统===","occured ClassNotFoundException");
        } catch (Exception e) {
            Logger.error("鸿蒙系统===","occur other problem");
        }
        return false;
    }
}
