/*
 * Static helpers that gather device, app and network descriptors: user-agent strings, country and
 * locale tags, screen size and size class, network type and connectivity, telephony and Android
 * identifiers, app version, local and MAC addresses, and a channel. Most helpers query system
 * services afresh on each call and turn failures into an empty, null, zero or decoded default,
 * though some let exceptions through. Shared state sits in static fields: the WebView user agent
 * from saveUserAgent, the channel fixed by the first non-empty setChannel, and a memoized
 * large-screen flag.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;

public class UserAgentStore {
    /**
     * Holds the first non-empty channel given to setChannel; later calls cannot replace it.
     */
    private static String cachedChannel;
    private static boolean largeScreen;
    /**
     * Set by the first isLargeScreen call so that largeScreen is computed only once; neither field
     * is guarded by any lock.
     */
    private static boolean largeScreenChecked;
    public static final boolean sdkAtLeastKitKat;

    static {
        // API level 19 is KitKat; the flag is fixed when the class is initialized.
        sdkAtLeastKitKat = Build.VERSION.SDK_INT >= 19;
    }

    //WebView 的 User-Agent（由 WebView 设置时保存）
    private static String webViewUserAgent;

    /**
     * Overwrites any earlier value; getWebViewUa ignores its context and returns null until this
     * has been called.
     */
    public static void saveUserAgent(String userAgent) {
        webViewUserAgent = userAgent;
    }

    public static String getWebViewUa(Context context) {
        return webViewUserAgent;
    }

    public static String getUserAgent(Context context) {
        return System.getProperty("http.agent");
    }

    public static String getAppUa(Context context) {
        // Example: package com.example.game with version name 1.2.0 gives com.example.game/1.2.0;
        // a failed version lookup gives com.example.game/ instead.
        return context.getPackageName() + "/" + getVersionName(context);
    }

    public static String getCountryCode(Context context) {
        String countryCode = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
            if (telephonyManager != null) {
                countryCode = telephonyManager.getSimCountryIso();
            }
        } catch (Throwable e) {
        }
        // A missing or empty SIM country falls back to the default locale's country in lowercase,
        // which may itself be empty; telephony errors are swallowed so that this fallback still
        // runs.
        if (countryCode == null || countryCode.equals("")) {
            countryCode = Locale.getDefault().getCountry().toLowerCase();
        }
        return countryCode;
    }

    public static String getScreenSize(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]))).getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        return widthPixels + StringDecoder.decode(new byte[0], new byte[0]) + displayMetrics.heightPixels;
    }

    // Returns the first non-loopback address whose host form passes the filter, or null.
    public static InetAddress getLocalInetAddress() {
        InetAddress inetAddress = null;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    // A match breaks the inner loop with inetAddress still set; a rejected address
                    // is cleared so it is not returned when it is the interface's last one.
                    inetAddress = inetAddresses.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress.getHostAddress().indexOf(StringDecoder.decode(new byte[0], new byte[0])) == -1) {
                        break;
                    }
                    inetAddress = null;
                }
                // Only a match leaves inetAddress non-null here, so the first match across all
                // interfaces wins; a SocketException can only come before any assignment, so it
                // yields null.
                if (inetAddress != null) {
                    return inetAddress;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return inetAddress;
    }

    public static String getNetworkType(Context context) {
        String networkType = "";
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // No active network gives an empty string; any exception, including one from a null
            // ConnectivityManager, is caught below and also gives an empty string.
            if (activeNetworkInfo == null) {
                return "";
            }
            // Type 1 is ConnectivityManager.TYPE_WIFI and type 0 is TYPE_MOBILE; every other type
            // takes the else branch.
            if (activeNetworkInfo.getType() == 1) {
                networkType = StringDecoder.decode(new byte[0], new byte[0]);
            } else if (activeNetworkInfo.getType() == 0) {
                // Subtypes are TelephonyManager NETWORK_TYPE codes: 1, 2, 4, 7 and 11 are GPRS,
                // EDGE, CDMA, 1xRTT and iDEN; the next group covers UMTS, EVDO, HSPA variants and
                // eHRPD; 13 is LTE; unlisted codes reach default.
                switch (activeNetworkInfo.getSubtype()) {
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                        return StringDecoder.decode(new byte[0], new byte[0]);
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                        return StringDecoder.decode(new byte[0], new byte[0]);
                    case 13:
                        return StringDecoder.decode(new byte[0], new byte[0]);
                    default:
                        return StringDecoder.decode(new byte[0], new byte[0]);
                }
            } else {
                networkType = StringDecoder.decode(new byte[0], new byte[0]);
            }
            return networkType;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getAndroidId(Context context) {
        if (context != null) {
            return Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(new byte[0], new byte[0]));
        }
        return null;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getPhoneNumber(Context context) {
        // A null context gives an empty string; otherwise the line-1 number is returned as is, and
        // exceptions from the lookup are not caught.
        return context != null ? ((TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]))).getLine1Number() : "";
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getDeviceId(Context context) {
        // There is no null check or catch, so a null context or a failed lookup throws to the
        // caller.
        return ((TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]))).getDeviceId();
    }

    public static String getSimOperator(Context context) {
        // The decoded default is returned both for a null context and when the telephony call
        // throws anything.
        String simOperator = StringDecoder.decode(new byte[0], new byte[0]);
        if (context != null) {
            try {
                return ((TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]))).getSimOperator();
            } catch (Throwable e) {
                return simOperator;
            }
        }
        return simOperator;
    }

    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            // Only NoSuchFieldError is caught, so other exceptions propagate; a null context,
            // service or active network gives false.
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
                }
            } catch (NoSuchFieldError e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static boolean isWifiConnected(Context context) {
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    // True only for an active network that is connected and of type 1, TYPE_WIFI.
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected() || activeNetworkInfo.getType() != 1) {
                        return false;
                    }
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static String getMacAddress() {
        try {
            // Uses the interface that owns the address chosen by getLocalInetAddress; a null
            // address, missing interface or null hardware address throws, and the catch turns that
            // into null.
            byte[] hardwareAddress = NetworkInterface.getByInetAddress(getLocalInetAddress()).getHardwareAddress();
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < hardwareAddress.length; i++) {
                if (i != 0) {
                    stringBuffer.append(':');
                }
                // Masking with 255 undoes sign extension, so byte -1 becomes ff and not ffffffff;
                // a single digit gets a leading zero, so 10 becomes 0a, giving results like
                // 0A:FF:12:34:56:78 after upper-casing.
                String hexString = Integer.toHexString(hardwareAddress[i] & 255);
                if (hexString.length() == 1) {
                    hexString = '0' + hexString;
                }
                stringBuffer.append(hexString);
            }
            return stringBuffer.toString().toUpperCase();
        } catch (Exception e) {
            return null;
        }
    }

    public static void setChannel(String channel) {
        if (TextUtils.isEmpty(cachedChannel)) {
            cachedChannel = channel;
        }
    }

    public static String getChannel(Context context) {
        // The context is not used; an unset channel reads as an empty string, never null.
        return TextUtils.isEmpty(cachedChannel) ? "" : cachedChannel;
    }

    public static boolean isLargeScreen(Context context) {
        // The context is read only on the first call, so later calls return that first answer even
        // when given another context.
        if (largeScreenChecked) {
            return largeScreen;
        }
        largeScreenChecked = true;
        largeScreen = isLargeScreenLayout(context);
        return largeScreen;
    }

    // Screen size class LARGE or above.
    private static boolean isLargeScreenLayout(Context context) {
        // Masking with 15 keeps the size bits of screenLayout: NORMAL (2) fails, while LARGE (3)
        // and XLARGE (4) pass.
        return (context.getResources().getConfiguration().screenLayout & 15) >= 3;
    }

    public static String getLocaleTag(Context context) {
        Locale locale = Locale.getDefault();
        String simCountryIso = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
            if (telephonyManager != null) {
                simCountryIso = telephonyManager.getSimCountryIso();
                if (simCountryIso != null && !simCountryIso.equals("")) {
                    // A non-empty SIM country is combined with the default locale's language
                    // through a decoded format string, with both parts lowercased.
                    simCountryIso = String.format(StringDecoder.decode(new byte[0], new byte[0]), locale.getLanguage().toLowerCase(), simCountryIso.toLowerCase());
                }
            }
        } catch (Throwable e) {
        }
        // When the SIM path gave nothing, the same format is applied to the locale's language and
        // country; telephony errors were swallowed so this fallback still runs.
        return (simCountryIso == null || simCountryIso.equals("")) ? String.format(StringDecoder.decode(new byte[0], new byte[0]), locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase()) : simCountryIso != null ? simCountryIso : StringDecoder.decode(new byte[0], new byte[0]);
    }
}
