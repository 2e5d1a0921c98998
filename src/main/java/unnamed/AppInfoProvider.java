/*
 * Contract the host app implements so the ad SDK can read app identity, device details, network
 * and consent state, and can push events and configuration back. Because it extends
 * SdkInitializer, implementors also take part in that initialisation. Only the signatures are
 * fixed here; what each value means rests with the implementing host.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.util.List;

/**
 * App and device values the ad SDK reads from the host app.
 */
public interface AppInfoProvider extends SdkInitializer {

    boolean isEnabled();


    String getAppId();

    /**
     * The returned class must extend AdCallback3; the compiler enforces this bound.
     */
    Class<? extends AdCallback3> getActivityClass();

    void initSdk(Context context, String paramString);

    String getChannel();

    boolean isOnline();

    String getAppName();

    String getDeviceId();

    int getSDKVersionCode();

    String getOaid();

    String getVersionName();

    String getUserAgent();

    void trackEvent(String eventName, JSONObject jsonObject);

    int getNetworkType();

    String getAdSlotId();

    boolean isLoggedIn();

    String getSessionId();

    JSONObject getExtraInfo();

    String getBrand();

    String getModel();

    String getAppConfigValue();

    boolean isAgreed();

    boolean isDebug();

    List<String> getPermissions();

    boolean isPrivacyGranted();

    boolean isInitialized();

    int getAppVersionCode();

    String getPackageName();

    int getScreenWidth();

    void setConfig(JSONObject jsonObject);

    String getRegion();

    boolean isTablet();
}
