/*
 * Static helpers read device, locale, network, clipboard and display state through Android system
 * services. Each service is fetched by a name returned from StringDecoder.decode. Two results are
 * cached in static fields, the device id in imei and the status bar height in statusBarHeight, so
 * later calls skip the lookup. Many network and telephony helpers catch failures and fall back to
 * an empty string, false, null or the default Locale, while getScreenWidth, getScreenSize,
 * getImei, getNavBarHeight and copyToClipboard let exceptions propagate. Device classification and
 * risk checks delegate to EnvironmentChecker, and getComponentInfo reads from ComponentManager's
 * provider.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.TimeZone;

public class DeviceUtils {

    //-----
    /**复制文本到剪切板*/
    public static void copyToClipboard(Context context, String text){
        // The cast assumes the returned service is a ClipboardManager, and setText uses the older
        // text-only clipboard call rather than a ClipData.
        ClipboardManager cmb = (ClipboardManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cmb.setText(text);
    }
    /**获取时区Id*/
    public static String getTimeZoneId(){
        // This is the process default zone, which follows the device setting unless
        // TimeZone.setDefault was called somewhere in the process.
        return TimeZone.getDefault().getID();
    }
    /**获取时区Nmae*/
    public static String getTimeZoneName() {
        TimeZone defaultTimeZone = TimeZone.getDefault();
        // false asks for the standard-time name even while daylight saving is in effect, and SHORT
        // gives the abbreviated form in the default locale.
        String name = defaultTimeZone.getDisplayName(false, TimeZone.SHORT);
        return name;
    }
    public static int getScreenWidth(Context context){
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The width is in pixels and follows the current orientation, so it swaps with the height
        // when the device rotates.
        return wm.getDefaultDisplay().getWidth();
    }

    public static String getImei(Context context){
        // On API 29 and later getDeviceId is restricted for ordinary apps, so an empty string is
        // returned up front, as it is when AppPrefs reports a stored key.
        if(Build.VERSION.SDK_INT >= 29 || AppPrefs.getInstance().containsStoredKey()){
            return "";
        }
        // Only a non-null id is cached, so if the permission was missing the lookup runs again on
        // the next call.
        if(imei!=null){
            return imei;
        }
        TelephonyManager manager = (TelephonyManager)context.getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // getDeviceId is called only when the decoded permission is granted; otherwise imei stays
        // null and null, not an empty string, is returned.
        if(manager!=null&&PackageManager.PERMISSION_GRANTED==
                ContextCompat.checkSelfPermission(context,StringDecoder.decode(new byte[]{}, new byte[]{})))
            imei = manager.getDeviceId();
        return imei;
    }

    public static String getScreenSize(Context context){
        DisplayMetrics screenMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{}))
        ).getDefaultDisplay().getMetrics(screenMetrics);
        int screenWidth = screenMetrics.widthPixels;
        int screeHeigth = screenMetrics.heightPixels;
        // The result is width, the decoded separator, then height; for example, 1080 by 2340
        // pixels gives 1080, the separator, then 2340.
        return screenWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + screeHeigth;
    }

    public static String getNetworkType(Context context){
        String netType = "";
        try {
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // No active network returns an empty string before any label is chosen.
            if(networkInfo==null){
                return "";
            }
            int nType = networkInfo.getType();
            if (nType == ConnectivityManager.TYPE_WIFI) {
                netType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                int nSubType = networkInfo.getSubtype();
                // Mobile subtypes fall into three buckets: the first five listed share one label,
                // the next six share another, and every other subtype, including unknown ones,
                // gets the default label.
                switch (nSubType){
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                        netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    default:
                        netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            } else {
                // Connected types that are neither wifi nor mobile share one separate label.
                netType = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }catch (Exception ee){
            // Any failure, such as a null service, leaves netType at its empty starting value,
            // which is then returned.
            ee.printStackTrace();
        }
        return netType;
    }
    /**获取剪切板内容*/
    public static CharSequence getClipboardText(Context context){
        // Stays null if the service lookup or the read throws.
        CharSequence res = null;
        try {
            ClipboardManager cmb = (ClipboardManager)context.getSystemService( StringDecoder.decode(new byte[]{}, new byte[]{}) );
            res = cmb.getText();
        }catch (Exception e){
            e.printStackTrace();
        }
        return res;
    }

    public static void requestPermissionIfNeeded(Activity activity){
        if(activity != null){
            // Runtime permission checks only exist from API 23, so older versions skip the request
            // entirely.
            if(Build.VERSION.SDK_INT >= 23) {
                if ( PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(activity.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{})) )
                    ActivityCompat.requestPermissions( activity, new String[]{} , 0 );
            }
        }
    }

    private static String getSystemProperty(String key, String defaultValue) {
        try {
            // Finds a class and a static two-String method by reflection; passing c as the
            // receiver works because invoke ignores the receiver for static methods.
            Class<?> c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method get = c.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            return (String) (get.invoke(c, key, defaultValue));
        } catch (Exception e) {
            // Any failure, including a missing class or method, yields the caller's default.
            return defaultValue;
        }
    }
    /**设置View高度和手机状态栏高度一样*/
    public static void setViewHeightToStatusBar(Context context, View view){
        if(Build.VERSION.SDK_INT >= 19) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // If the status bar lookup failed this is -1, which as a layout height has the same
            // value as MATCH_PARENT.
            int height = getStatusBarHeight(context);
            // A view not yet given layout params is left unchanged.
            if(params != null) {
                params.height = height;
                view.setLayoutParams(params);
            }
        }
    }
    /**获取手机状态栏高度*/
    private static int statusBarHeight = -1;
    /**
     * statusBarHeight starts at -1 to mean not yet computed; it stays -1 when the lookup fails, so
     * the reflection is retried on the next call and callers may receive -1.
     */
    public static int getStatusBarHeight(Context context) {
        if(statusBarHeight != -1) {
            return statusBarHeight;
        }
        try {
            Class<?> c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Builds an instance of the reflected class and reads a public field holding a
            // resource id, which is then resolved to a pixel size.
            Object obj = c.newInstance();
            Field field = c.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int x = Integer.parseInt(field.get(obj).toString());
            // 根据资源ID获取响应的尺寸值
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }
    /**
     * 判断网络是否连接
     */
    public static boolean isNetworkConnected(Context context) {
        boolean netState = false;
        if (context != null) {
            try {
                // Uses the application context for the lookup; only NoSuchFieldError is caught
                // here, so other runtime exceptions reach the caller.
                ConnectivityManager connectivity = (ConnectivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (connectivity != null) {
                    NetworkInfo info = connectivity.getActiveNetworkInfo();
                    if (info != null && info.isConnected()) {
                        // 判断当前网络是否已经连接
                        netState = true;
                    }
                }
            } catch (NoSuchFieldError nfe) {
                nfe.printStackTrace();
            }
        }
        return netState;
    }

    /**
     * 判断Wifi是否连接
     */
    public static boolean isWifiConnected(Context context){
        boolean netState = false;
        if (context != null) {
            try {
                ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (connectivity != null) {
                    NetworkInfo info = connectivity.getActiveNetworkInfo();
                    if (info != null && info.isConnected()) {
                        // 判断当前网络是否已经连接
                        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                            netState = true;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return netState;
    }

    public static String getSimOperator2(Context paramContext){
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            if (paramContext != null) {
                // The decoded default is kept when the context is null or any Throwable occurs,
                // for example a null service.
                result = ((TelephonyManager) paramContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getSimOperator();
            }
        } catch (Throwable ignored) {}

        return result;
    }

    /**
     * 获取sim卡国家编码
     */
    public static String getSimCountry(Context paramContext) {
        String result = null;
        try {
            if (paramContext != null) {
                TelephonyManager tm = (TelephonyManager) paramContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (tm != null)
                    result = tm.getSimCountryIso().toLowerCase();
            }
        } catch (Throwable ignored) {}
        // An empty or failed SIM lookup falls back to the default locale's country; for example,
        // no SIM with locale en_GB gives "gb", while a SIM country "US" gives "us".
        if (result == null || result.equals("")) {
            result = Locale.getDefault().getCountry().toLowerCase();
        }
        return result;
    }


    public static String getLocale(Context paramContext) {
        Locale local = Locale.getDefault();
        String str = null;
        try {
            if (paramContext != null) {
                TelephonyManager tm = (TelephonyManager) paramContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (tm != null) {
                    str = tm.getSimCountryIso();
                    if ((str != null) && (!str.equals(""))) {
                        // The language always comes from the default locale, while the country
                        // prefers the SIM; for example, language "en" and SIM "DE" pass ("en",
                        // "de") to the decoded format.
                        str = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{local.getLanguage().toLowerCase(), str.toLowerCase()});
                    }
                }
            }
        } catch (Throwable ignored) { }
        // Without a usable SIM country, both parts come from the default locale.
        if (str == null || str.equals("")) {
            str = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{local.getLanguage().toLowerCase(), local.getCountry().toLowerCase()});
        }
        if (str==null){
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return str;
    }

    /**获取导航栏高度*/
    public static int getNavBarHeight(Context context){
        int result = 0;
        String resourceName = StringDecoder.decode(new byte[]{}, new byte[]{});

        // getIdentifier returns 0 when no such resource exists, which leaves the result at 0.
        int resourceId = context.getResources().getIdentifier(resourceName, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resourceId != 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    /**当前设备类型*/
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_EMULATOR = 2;
    public static final int TYPE_VIRTUAL = 3;
    public static final int TYPE_ROOTED = 4;
    public static final int TYPE_HOOKED = 5;
    public static final int TYPE_UNKNOWN = 6;
    /**
     * The emulator check runs first, so a device that also matches the virtual app check is
     * reported as TYPE_EMULATOR; only TYPE_EMULATOR, TYPE_VIRTUAL or TYPE_NORMAL are returned.
     */
    public static int getDeviceType(){
        int type;
        if(EnvironmentChecker.isEmulator()){
            type = TYPE_EMULATOR;
        }else if(EnvironmentChecker.isVirtualApp()){
            type = TYPE_VIRTUAL;
        }else{
            type = TYPE_NORMAL;
        }
        return type;
    }

    /** 检测当前环境是否存在风险*/
    public static boolean isSuspiciousEnvironment(){
        // The checks run in the listed order and stop at the first true, so later checks run only
        // when earlier ones find nothing.
        return EnvironmentChecker.isRooted()
                || EnvironmentChecker.isXposedActive()
                || EnvironmentChecker.isHooked()
                || EnvironmentChecker.isVirtualApp()
                || EnvironmentChecker.isVirtualEnvironment()
                || EnvironmentChecker.hasEmulatorProperties()
                || EnvironmentChecker.isEmulator();
    }

    public static String getComponentInfo(Context context){
        // The context argument is not passed on; the value comes from the provider of the
        // ComponentManager singleton.
        return ComponentManager.Companion.getInstance().getProvider().getComponentInfo();
    }
    /**缓存已获取的数据*/
    private static String imei = null;
    private static String defaultText = "";
}
