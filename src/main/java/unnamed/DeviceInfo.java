package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Device identifiers and state the requests carry. Where the system withholds a value it is empty.
 */
public class DeviceInfo {

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm != null ? tm.getDeviceId() : null;
            return imei != null ? imei : "";
        } catch (RuntimeException e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        // A null context gives an empty id, as it does in getImei.
        String id = context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    /** The IMEI where the system gives it, else the Android id. */
    public static String getDeviceIdentifier(Context context) {
        String imei = getImei(context);
        return imei.isEmpty() ? getAndroidId(context) : imei;
    }

    @SuppressLint("MissingPermission")
    public static boolean isNetworkConnected(Context context) {
        // Unlike the id getters, this throws on a null context.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public static String getUserAgent() {
        // The runtime's default HTTP agent property; empty when it is not set.
        String ua = System.getProperty("http.agent");
        return ua != null ? ua : "";
    }

    /** Huawei devices (their ids come from HMS). */
    public static boolean isManufacturerMatchA() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** Huawei and Honor devices, which carry HMS. */
    public static boolean isManufacturerMatchB() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
