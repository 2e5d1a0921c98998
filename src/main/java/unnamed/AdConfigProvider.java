/*
 * Builds one AdConfig6 for the whole process on the first getConfig call and returns that same
 * object on every later call. The config is filled from ConfigKeys2 constants, application
 * resources and metadata, device and config checks, and fields of the first AdRequest.
 * buildLogConfigs turns that request's LogFilter into the log categories given to the builder.
 * Callers reach the single provider through getInstance, which returns the instance created in
 * InstanceHolder.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.syhsdk.R;
import com.talratra.guang.base.log.LogConfigE;

import java.util.ArrayList;
import java.util.List;

public class AdConfigProvider {

    /**
     * Copies the holder's instance, so both getInstance methods return the same object.
     */
    private final static AdConfigProvider INSTANCE = InstanceHolder.getInstance();

    /**
     * Null until the first getConfig call; after that it is never replaced or cleared.
     */
    private AdConfig6 cachedConfig;

    /**
     * Private, so the only instance is the one InstanceHolder creates.
     */
    private AdConfigProvider() {
    }

    /**
     * The JVM runs the static initializer of this nested class once, the first time the class is
     * used, which creates the single provider.
     */
    public static class InstanceHolder {
        private static final AdConfigProvider INSTANCE = new AdConfigProvider();

        private InstanceHolder() {
        }

        public static AdConfigProvider getInstance() {
            return INSTANCE;
        }
    }

    public static AdConfigProvider getInstance() {
        return INSTANCE;
    }

    /**
     * With a null filter this returns just AD_LOAD and AD_SOURCE. Otherwise it adds one category
     * for each flag that is true, in the fixed order checked below, and returns an empty array if
     * no flag is set. For example, a filter with only includeAdLoad and includePush true yields
     * [AD_LOAD, PUSH].
     */
    private LogConfigE[] buildLogConfigs(LogFilter logFilter) {
        if (logFilter == null) {
            return new LogConfigE[]{
                    LogConfigE.AD_LOAD,
                    LogConfigE.AD_SOURCE,
            };
        }

        List<LogConfigE> list = new ArrayList<>();
        if (logFilter.includeUserTag()) {
            list.add(LogConfigE.USER_TAG);
        }
        if (logFilter.includeAdStatUpload()) {
            list.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        }
        if (logFilter.includeAdStatist()) {
            list.add(LogConfigE.AD_STATIST_LOG);
        }
        if (logFilter.includeShowCount()) {
            list.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        }
        if (logFilter.includeAdLoad()) {
            list.add(LogConfigE.AD_LOAD);
        }
        if (logFilter.includeHighEcpm()) {
            list.add(LogConfigE.HIGH_ECPM);
        }
        if (logFilter.includeNetRequest()) {
            list.add(LogConfigE.NET_REQUEST);
        }
        if (logFilter.includeInnerSensors()) {
            list.add(LogConfigE.INNER_SENSORS_DATA);
        }
        if (logFilter.includeWindControl()) {
            list.add(LogConfigE.WIND_CONTROL);
        }
        if (logFilter.includeBehavior()) {
            list.add(LogConfigE.BEHAVIOR);
        }
        if (logFilter.includeAdSource()) {
            list.add(LogConfigE.AD_SOURCE);
        }
        if (logFilter.includePush()) {
            list.add(LogConfigE.PUSH);
        }
        if (logFilter.includeLoaderIntercept()) {
            list.add(LogConfigE.AD_LOADER_INTERCEPT);
        }
        // Passing a zero-length array lets toArray allocate an array of the list's exact size.
        return list.toArray(new LogConfigE[0]);
    }

    /**
     * Only the first request's requestId, activityClass, debugFlag and logFilter reach the config.
     * Every later call returns the cached object and ignores its own request.
     */
    public AdConfig6 getConfig(@NonNull AdRequest request) {
        if (cachedConfig == null) {
            // Source count is 0 when checkSourceMatch is true, otherwise 2 or 1 depending on
            // verifySourceFlag; min count is 1 or 0 from isSupported. The ad type is passed as a
            // lambda, so the component manager is asked each time the config invokes it, not once
            // at build time.
            cachedConfig = AdConfig6.newBuilder()
                    .setRewardId(request.requestId)
                    .setSourceCount(DeviceInfoHelper.checkSourceMatch() ? 0 : (DeviceInfoHelper.verifySourceFlag() ? 2 : 1))
                    .setFallbackSdk(ConfigKeys2.configText21)
                    .setAppIdKey(ConfigKeys2.configText26)
                    .setAppId(ConfigKeys2.configText27)
                    .setAdTitle(ConfigKeys2.configText27)
                    .setSecretKey(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setAppSecret(ConfigKeys2.configText42)
                    .setChannel(ApkChannelReader3.getChannel(AppHelper.getApplication()))
                    .setPlacementId(ConfigKeys2.configText65)
                    .setTimeout(ConfigKeys2.configNumber03)
                    .setRetryCount(ConfigKeys2.configNumber01)
                    .setAdUrl(AppHelper.getApplication().getResources().getString(R.string.app_name))
                    .setAdType(() -> ComponentManager.Companion.getInstance().getAppComponent().getAdType())
                    .setSdkVersion(ConfigKeys2.configText10)
                    .setSubtitle(ConfigKeys2.configText47)
                    .setAdKey(ConfigKeys2.configText48)
                    .setCodeId(ConfigKeys2.configText49)
                    .setLinkUrl(ConfigKeys2.configText54)
                    .setAdUnitId(ConfigKeys2.configText55)
                    .setPackageName(ConfigKeys2.configText60)
                    .setAppKey(ConfigKeys2.configText37)
                    .setSplashId(MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .setCodeKey(ConfigKeys2.configText61)
                    .setTargetLink(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setActivityClass(request.activityClass)
                    .setStrictMode(DebugConfig.isDebug())
                    .setPrefetch(true)
                    .setCallbackClass(FilteredEventForwarder.class)
                    .setEnabled(ConfigChecker.isKeyAllowed())
                    .setMinCount(ConfigChecker.isSupported() ? 1 : 0)
                    .setPriority(0)
                    .setSourceList(ConfigChecker.buildList())
                    .setLimitRule(new SplashAdLoader2())
                    .setDebugLog(request.debugFlag)
                    .setPromptText(DeviceChecker.getChannelName(AppHelper.getApplication()))
                    .setExtraOne(DeviceChecker.getBrandName())
                    .setLogConfigs(buildLogConfigs(request.logFilter))
                    .build();
        }
        // The same instance is returned to every caller, so any change to it is seen by all of
        // them.
        return cachedConfig;
    }
}
