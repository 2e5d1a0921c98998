/*
 * Adapts the GDTAdSdk ad library to the AdRequestParams contract. It reports the ad type codes it
 * handles, a source name, a platform code and an SDK version. initSdk sets up the SDK with an app
 * id taken from the configuration. Until initSdk sets an id, getAppId returns null. If no id can
 * be found, the SDK is not started and setSdkInitialized is not called. On Android 6.0 and later,
 * onActivityReady asks the activity for any of three permissions it does not yet hold.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.ArrayList;
import java.util.List;

public class SdkInitHelper extends AdRequestParams {

    /**
     * Written only by initSdk and read by getAppId; it may stay null, or end up empty, when no id
     * can be resolved.
     */
    private String appId;

    @Override
    public boolean isSupportedType(int i) {
        long startTime = System.currentTimeMillis();
        // Type codes 6 and 12 return true; every other value returns false.
        boolean result = i == 6 || i == 12;
        long totalTime = System.currentTimeMillis() - startTime;
        if(totalTime>1705046769479L){
            System.out.println(totalTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    @Override
    public String getSourceName() {
        long startTime = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{},new byte[]{});
        long totalTime = System.currentTimeMillis() - startTime;
        if(totalTime>1705046769479L){
            System.out.println(totalTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    @Override
    public int getPlatformCode() {
        long startTime = System.currentTimeMillis();
        long totalTime = System.currentTimeMillis() - startTime;
        if(totalTime>1705046769479L){
            System.out.println(totalTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        // Returns the fixed code 30002 in every state.
        return 30002;
    }

    @Override
    public void initSdk(Context context, AdConfig6 _config) {
        long startTime = System.currentTimeMillis();
        String p_appId = StringDecoder.decode(new byte[]{},new byte[]{});
        // The config's resolved key comes first; the source-list lookup below runs only when that
        // key is null or empty.
        appId = _config.getResolvedAppIdKey();
        if(TextUtils.isEmpty(appId)) {
            // Falls back to the first entry of the list for the decoded key. A null or empty list
            // leaves appId as it was, and any later entries are ignored.
            List<String> sources = _config.getSourcesFor(p_appId);
            if(sources!=null && sources.size()>0)
                appId = sources.get(0);
        }
        // With no id, the method logs an error and returns before any SDK call, so
        // setSdkInitialized is never reached.
        if(TextUtils.isEmpty(appId)) {
            AppLog.logErrorMessage(null, StringDecoder.decode(new byte[]{},new byte[]{}));
            long totalTime = System.currentTimeMillis() - startTime;
            if(totalTime>1705046769479L){
                System.out.println(totalTime+StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }

        // Collection of app install status is turned off before GDTAdSdk.init. The multi-process
        // flag is set after init, and only then is the helper marked as initialized.
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        GDTAdSdk.init(context, appId);
        MultiProcessFlag.setMultiProcess(true);
        setSdkInitialized();
        long totalTime = System.currentTimeMillis() - startTime;
        if(totalTime>1705046769479L){
            System.out.println(totalTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public String getAppId() {
        long startTime = System.currentTimeMillis();
        // Logs the source name and the current id on every call, including when the id is still
        // null.
        AppLog.logInfoSimple(null, getSourceName()+StringDecoder.decode(new byte[]{},new byte[]{})+appId);
        String result = appId;
        long totalTime = System.currentTimeMillis() - startTime;
        if(totalTime>1705046769479L){
            System.out.println(totalTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    @Override
    public void onActivityReady(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The superclass handler runs first. The permission step is limited to API 23 and later
        // because checkSelfPermission and requestPermissions exist on Activity only from that
        // level.
        super.onActivityReady(activity);
        // 6.0以上，请求权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            requestPermissions(activity);
        long totalTime = System.currentTimeMillis() - startTime;
        if(totalTime>1705046769479L){
            System.out.println(totalTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @TargetApi(23)
    private void requestPermissions(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Collects only the permissions the activity does not yet hold; if all three are already
        // granted, no request is made.
        List<String> list = new ArrayList<String>();
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{},new byte[]{}))!= PackageManager.PERMISSION_GRANTED)
            list.add(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{},new byte[]{})) != PackageManager.PERMISSION_GRANTED)
            list.add(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{},new byte[]{})) != PackageManager.PERMISSION_GRANTED)
            list.add(StringDecoder.decode(new byte[]{},new byte[]{}));
        if (list.size() > 0) {
            String[] ss = new String[list.size()];
            list.toArray(ss);
            // The activity's permission-result callback receives request code 1024 for this
            // request.
            activity.requestPermissions(ss, 1024);
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if(totalTime>1705046769479L){
            System.out.println(totalTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Override
    public boolean isSpecialAdType(int i) {
        long startTime = System.currentTimeMillis();
        // Only type 6 counts as special, and it is one of the two types that isSupportedType
        // accepts.
        boolean result = i==6;
        long totalTime = System.currentTimeMillis() - startTime;
        if(totalTime>1705046769479L){
            System.out.println(totalTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    @Override
    public String getSdkVersion() {
        long startTime = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{},new byte[]{});
        long totalTime = System.currentTimeMillis() - startTime;
        if(totalTime>1705046769479L){
            System.out.println(totalTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    @Override
    public void setPrivacyAgreed(boolean agreed) {
        long startTime = System.currentTimeMillis();
        // The privacy choice goes straight to GlobalSetting and is then logged as a warning with
        // the source name.
        GlobalSetting.setAgreePrivacyStrategy(agreed);
        AppLog.logWarn(null, getSourceName() + StringDecoder.decode(new byte[]{},new byte[]{}) + agreed);
        long totalTime = System.currentTimeMillis() - startTime;
        if(totalTime>1705046769479L){
            System.out.println(totalTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
}
