/*
 * Holds one ad configuration as a large set of plain fields, created through the nested
 * AdConfigBuilder. For some fields the builder records whether their setter was called, and build
 * fills the rest from the class's static default methods. Many string getters pass their stored
 * value through resolveAdSourceId, which can replace it with the appId or appKey of an
 * AdSourceIdManager entry keyed by an upper-cased source name. toBuilder feeds every field back
 * through the builder's setters, so a rebuild keeps current values rather than the defaults. Each
 * method apart from the constructor sits inside a start/elapsed timing block whose print does not
 * change what the method returns.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;
import com.talratra.guang.base.log.LogConfigE;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Instances can still change after build: setFeedId, setEventListener, setVerified, setStrategy
 * and setNativeId assign fields in place, so every holder of a shared instance sees the change.
 * Lists, maps, arrays and callback objects are stored by reference from the constructor, and this
 * class makes no copies of them.
 */
public class AdConfig6 {

    /**
     * Integer mode codes. 0, 1 and 2 are distinct. getDefaultMode yields 1, the same number as
     * MODE_SINGLE, and build stores that 1 as sourceCount when setSourceCount was never called.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_SINGLE = 1;
    public static final int MODE_PARALLEL = 2;
    /**
     * Holds 1, the same value as MODE_SINGLE, so an int compared against either constant matches
     * both and the number alone cannot tell the two apart.
     */
    public static final int MODE_CACHED = 1;
    /**
     * Falls back to 1 through getDefaultMode when the builder never calls setSourceCount. An
     * explicit 0 is kept because the builder tracks that the setter was called, not what value it
     * was given.
     */
    private int sourceCount;
    /**
     * The builder keeps no flag for this field, so a builder that never calls setEnabled produces
     * false.
     */
    private boolean enabled;
    private String appId;
    private String appKey;
    /**
     * Only the raw value is kept. getResolvedAppSecret looks it up with type 0, and in
     * resolveAdSourceId type 0 selects the configured appId field.
     */
    private String appSecret;
    /**
     * Raw value. getResolvedPlacementId may return the configured appId in its place.
     */
    private String placementId;
    /**
     * Raw value. getResolvedBannerId resolves it with type 0, and no plain getter returns it
     * unresolved.
     */
    private String bannerId;
    private String splashId;
    private String interstitialId;
    /**
     * Read only through getTrackingId, which returns this field unchanged.
     */
    private String rewardId;
    private String nativeId;
    private String feedId;
    private String adTitle;
    private String adDesc;
    private String adUrl;
    /**
     * No builder flag and no default method, so it is 0 unless setTimeout was called.
     * getDefaultLimit's 0 goes to priority, not here.
     */
    private int timeout;
    /**
     * No builder flag, so it is 0 unless setRetryCount was called. getMaxRetry's default goes to
     * minCount, not here.
     */
    private int retryCount;
    private String channel;
    private String packageName;
    /**
     * Stored and returned as given. The builder applies no default, so it is null when setAdType
     * was not called.
     */
    private AppBootstrap.Task adType;
    private String codeId;
    /**
     * Resolved with type 1 by getResolvedSceneName, so a matching config replaces it with that
     * config's appKey.
     */
    private String sceneName;
    private String extraOne;
    private String linkUrl;
    /**
     * Resolved with type 1 by getResolvedSdkVersion, so the configured appKey wins over this value
     * when it is non-empty.
     */
    private String sdkVersion;
    private String cacheKey;
    /**
     * Resolved with type 0 by getResolvedAppIdKey, so a matching config's appId replaces it.
     */
    private String appIdKey;
    /**
     * Resolved with type 1 by getResolvedTargetUrl.
     */
    private String targetUrl;
    private String placeholder;
    /**
     * Resolved with type 1 by getResolvedCodeKey.
     */
    private String codeKey;
    /**
     * Defaults to true through isVerbose when setAutoShow was never called. That differs from the
     * builder field's own false, which build ignores unless the flag is set.
     */
    private boolean autoShow;
    /**
     * Defaults to getDefaultAppId's result when setAdExtra was never called. An explicit null
     * passed to setAdExtra is kept as null, because the flag records the call.
     */
    private String adExtra;
    /**
     * Exposed as getPromptText and set through the builder's setPromptText. It defaults to
     * getDefaultTitle's result when that setter was not called.
     */
    private String adPrompt;
    /**
     * The same List instance handed to the builder. getSourceList returns it directly, so changes
     * made through that reference show up here.
     */
    private List<String> sourceList;
    private boolean preload;
    private boolean autoRetry;
    private String adUnitId;
    private String description;
    private String subtitle;
    /**
     * Resolved with type 0 by getResolvedPlacementKey.
     */
    private String placementKey;
    private String adLabel;
    /**
     * Resolved with type 0 by getResolvedLabel.
     */
    private String label;
    /**
     * Resolved with type 0 by getResolvedTag.
     */
    private String tag;
    /**
     * Read through isAdClickable. No builder flag, so it is false by default.
     */
    private boolean clickable;
    /**
     * Defaults to false through isFeedEnabled and isCacheOff when setCacheOnly was not called.
     */
    private boolean cacheOnly;
    /**
     * Read through isLegacyModeOn. It defaults to false through isAutoRefresh and isLegacyOn.
     */
    @Deprecated
    private boolean legacyMode;
    /**
     * getFallbackSdk substitutes a decoded string when this is null or empty, so the stored value
     * can differ from what the getter returns.
     */
    private String fallbackSdk;
    private String targetLink;
    private String secretKey;
    /**
     * Resolved with type 0 by getResolvedProtocol.
     */
    private String protocol;
    /**
     * Resolved with type 1 by getResolvedAdKey.
     */
    private String adKey;
    private boolean useHttps;
    /**
     * Defaults to false through isInterstitialEnabled and isFallbackOff.
     */
    private boolean strictMode;
    /**
     * Defaults to -1 through getDefaultSlot and getMinCountDefault, the only negative default in
     * build, so readers must allow a value below zero.
     */
    private int sourceWeight;
    /**
     * Defaults to false through isPrefetchEnabled and isStrictOff. The prefetch field below gets
     * no default method and stays false unless set.
     */
    private boolean secure;
    /**
     * Defaults to false through isRewardEnabled and isWarmupOff.
     */
    private boolean splashOnly;
    private String adTag;
    /**
     * Defaults to false through isSecureMode and isOverrideOff.
     */
    private boolean autoDownload;
    /**
     * Class objects, not instances. This class only stores and returns them and never instantiates
     * them.
     */
    private Class<? extends AdCallback3> callbackClass;
    private Class<? extends DelayedRunnable> rewardCallbackClass;
    /**
     * Replaceable after build through setEventListener.
     */
    private ResultCallback8 eventListener;
    /**
     * Replaceable after build through setStrategy.
     */
    private CompletionCallback strategy;
    private Class<? extends Activity> activityClass;
    private ResultCallback7 limitRule;
    private String adSource;
    /**
     * Stored and returned only. resolveAdSourceId does not read this field, because its callers
     * pass a decoded string as the source name instead.
     */
    private String adSourceName;
    /**
     * Defaults to false through isCacheEnabled and isPreloadOff.
     */
    private boolean debugLog;
    /**
     * Defaults to null through getLogConfigs and emptyLogConfigs, so getLogConfigArray can return
     * null even on a config built with defaults.
     */
    private LogConfigE[] logConfigs;
    private boolean prefetch;
    /**
     * Defaults to 0 through getDefaultLimit and defaultTimeout.
     */
    private int priority;
    private List<String> whitelist;
    /**
     * Defaults to 0 through getMaxRetry and defaultZero.
     */
    private int minCount;
    private MapFormatter adScene;
    /**
     * Defaults to true through isNativeEnabled and isWarmup. Like autoShow, it is true when its
     * setter was never called.
     */
    private boolean splashFlag;
    /**
     * Defaults to false through isSplashEnabled and isAdBlocked. setVerified can change it after
     * build.
     */
    private boolean verified;
    /**
     * Defaults to false through isTestMode and isTracking.
     */
    private boolean legacy;
    /**
     * Defaults to a new empty HashMap from getSourceMapView, so a config built with defaults has a
     * non-null map. Only an explicit setSourceMap(null) leaves it null, and then getSourcesFor
     * throws NullPointerException.
     */
    private Map<String, List<String>> sourceMap;

    /**
     * Assigns every argument directly to the field of the same name, with no checks, defaults or
     * copies; defaults are chosen in AdConfigBuilder.build. build passes its values by position.
     * With long runs of adjacent String and boolean parameters, swapping two arguments of the same
     * type still compiles and silently stores values in the wrong fields.
     */
    public AdConfig6(int sourceCount, boolean enabled, String appId, String appKey, String appSecret,
            String placementId, String bannerId, String splashId, String interstitialId, String rewardId,
            String nativeId, String feedId, String adTitle, String adDesc, String adUrl, int timeout,
            int retryCount, String channel, String packageName, AppBootstrap.Task adType, String codeId,
            String sceneName, String extraOne, String linkUrl, String sdkVersion, String cacheKey,
            String appIdKey, String targetUrl, String placeholder, String codeKey, boolean autoShow,
            String adExtra, String adPrompt, List<String> sourceList, boolean preload, boolean autoRetry,
            String adUnitId, String description, String subtitle, String placementKey, String adLabel,
            String label, String tag, boolean clickable, boolean cacheOnly, boolean legacyMode,
            String fallbackSdk, String targetLink, String secretKey, String protocol, String adKey,
            boolean useHttps, boolean strictMode, int sourceWeight, boolean secure, boolean splashOnly,
            String adTag, boolean autoDownload, Class<? extends AdCallback3> callbackClass,
            Class<? extends DelayedRunnable> rewardCallbackClass, ResultCallback8 eventListener,
            CompletionCallback strategy, Class<? extends Activity> activityClass, ResultCallback7 limitRule,
            String adSource, String adSourceName, boolean debugLog, LogConfigE[] logConfigs, boolean prefetch,
            int priority, List<String> whitelist, int minCount, MapFormatter adScene, boolean splashFlag,
            boolean verified, boolean legacy, Map<String, List<String>> sourceMap) {
        this.sourceCount = sourceCount;
        this.enabled = enabled;
        this.appId = appId;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.placementId = placementId;
        this.bannerId = bannerId;
        this.splashId = splashId;
        this.interstitialId = interstitialId;
        this.rewardId = rewardId;
        this.nativeId = nativeId;
        this.feedId = feedId;
        this.adTitle = adTitle;
        this.adDesc = adDesc;
        this.adUrl = adUrl;
        this.timeout = timeout;
        this.retryCount = retryCount;
        this.channel = channel;
        this.packageName = packageName;
        this.adType = adType;
        this.codeId = codeId;
        this.sceneName = sceneName;
        this.extraOne = extraOne;
        this.linkUrl = linkUrl;
        this.sdkVersion = sdkVersion;
        this.cacheKey = cacheKey;
        this.appIdKey = appIdKey;
        this.targetUrl = targetUrl;
        this.placeholder = placeholder;
        this.codeKey = codeKey;
        this.autoShow = autoShow;
        this.adExtra = adExtra;
        this.adPrompt = adPrompt;
        this.sourceList = sourceList;
        this.preload = preload;
        this.autoRetry = autoRetry;
        this.adUnitId = adUnitId;
        this.description = description;
        this.subtitle = subtitle;
        this.placementKey = placementKey;
        this.adLabel = adLabel;
        this.label = label;
        this.tag = tag;
        this.clickable = clickable;
        this.cacheOnly = cacheOnly;
        this.legacyMode = legacyMode;
        this.fallbackSdk = fallbackSdk;
        this.targetLink = targetLink;
        this.secretKey = secretKey;
        this.protocol = protocol;
        this.adKey = adKey;
        this.useHttps = useHttps;
        this.strictMode = strictMode;
        this.sourceWeight = sourceWeight;
        this.secure = secure;
        this.splashOnly = splashOnly;
        this.adTag = adTag;
        this.autoDownload = autoDownload;
        this.callbackClass = callbackClass;
        this.rewardCallbackClass = rewardCallbackClass;
        this.eventListener = eventListener;
        this.strategy = strategy;
        this.activityClass = activityClass;
        this.limitRule = limitRule;
        this.adSource = adSource;
        this.adSourceName = adSourceName;
        this.debugLog = debugLog;
        this.logConfigs = logConfigs;
        this.prefetch = prefetch;
        this.priority = priority;
        this.whitelist = whitelist;
        this.minCount = minCount;
        this.adScene = adScene;
        this.splashFlag = splashFlag;
        this.verified = verified;
        this.legacy = legacy;
        this.sourceMap = sourceMap;
    }

    /**
     * Public default source for legacy. It returns isTracking's false, so build stores legacy as
     * false unless setLegacy was called.
     */
    public static boolean isTestMode() {
        long start = System.currentTimeMillis();
        boolean value = isTracking();
        long elapsed = System.currentTimeMillis() - start;
        // Prints only when the measured span exceeds the fixed long constant. The local value is
        // returned the same way whether or not the line prints.
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Always returns false. isInterstitialEnabled passes that on as the strictMode default.
     */
    private static boolean isFallbackOff() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Always returns false. isFeedEnabled passes that on as the cacheOnly default.
     */
    private static boolean isCacheOff() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Returns isAdBlocked's false, which build uses for verified when setVerified was not called
     * on the builder.
     */
    public static boolean isSplashEnabled() {
        long start = System.currentTimeMillis();
        boolean value = isAdBlocked();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Builds a new HashMap on each call, so each config built without setSourceMap gets its own
     * empty, mutable map rather than one shared instance.
     */
    private static Map<String, List<String>> createSourceMap() {
        long start = System.currentTimeMillis();
        HashMap<String, List<String>> value = new HashMap<>();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns isFallbackOff's false. build uses it for strictMode, whatever the method name
     * suggests.
     */
    public static boolean isInterstitialEnabled() {
        long start = System.currentTimeMillis();
        boolean value = isFallbackOff();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns isWarmupOff's false, used by build as the splashOnly default.
     */
    public static boolean isRewardEnabled() {
        long start = System.currentTimeMillis();
        boolean value = isWarmupOff();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns isWarmup's true, used by build as the splashFlag default. An unset splashFlag
     * therefore builds as true.
     */
    public static boolean isNativeEnabled() {
        long start = System.currentTimeMillis();
        boolean value = isWarmup();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns isStrictOff's false. build uses it as the default for secure, not for prefetch.
     */
    public static boolean isPrefetchEnabled() {
        long start = System.currentTimeMillis();
        boolean value = isStrictOff();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Always returns null. That null flows through getLogConfigs into logConfigs when
     * setLogConfigs was not called.
     */
    private static LogConfigE[] emptyLogConfigs() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Returns 0. Through getDefaultLimit it becomes the priority default, not the timeout default.
     */
    private static int defaultTimeout() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Public wrapper over emptyLogConfigs. Its null result is what build stores when the
     * logConfigs flag is unset, the same value an explicit setLogConfigs(null) gives.
     */
    public static LogConfigE[] getLogConfigs() {
        long start = System.currentTimeMillis();
        LogConfigE[] value = emptyLogConfigs();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Always returns false. It backs isSplashEnabled and so the verified default.
     */
    private static boolean isAdBlocked() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Returns emptyString2's decoded value. build uses it for adExtra, not appId, and appId has no
     * default.
     */
    public static String getDefaultAppId() {
        long start = System.currentTimeMillis();
        String value = emptyString2();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Picks the value a resolved getter returns. Type -1 returns adSourceCode unchanged. Otherwise
     * the upper-cased adSourceName is looked up in AdSourceIdManager's configs, and type 0, 1 or 2
     * selects that entry's appId, appKey or appSecret. A non-empty choice is returned; a missing
     * entry, a null entry, an unknown type or an empty choice returns adSourceCode. Example: name
     * "abc", type 0 and an "ABC" entry with appId "123" returns "123"; if that appId is "", the
     * stored field value is returned instead.
     */
    private String resolveAdSourceId(String adSourceCode, String adSourceName, int adSourceType) {
        long start = System.currentTimeMillis();
        // adSourceType：0 = appId，1 = appKey，2 = appSecret；-1 表示不查設定，直接回傳 adSourceCode
        if (adSourceType == -1) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769200L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adSourceCode;
        }

        // Fetched on each call rather than kept in a field, so a later getter call uses whatever
        // the manager holds at that time.
        Map<String, AdSourceIDConfig> allConfigs = AdSourceIdManager.getInstance().getConfigs();

        // 來源名稱轉成大寫後查找對應設定
        String upperName = adSourceName.toUpperCase();

        // A key mapped to null passes containsKey; the null check below sends that case to the
        // fallback path.
        if (allConfigs.containsKey(upperName)) {
            AdSourceIDConfig config = allConfigs.get(upperName);
            if (config != null) {
                // 根據 adSourceType 決定要用哪一個欄位
                String chosen = null;
                // Every type other than 0, 1 and 2 leaves chosen null. Because -1 already returned
                // above, such a value ends on the fallback path with adSourceCode.
                switch (adSourceType) {
                    case 0:
                        chosen = config.appId;
                        break;
                    case 1:
                        chosen = config.appKey;
                        break;
                    case 2:
                        chosen = config.appSecret;
                        break;
                    default:
                }

                // TextUtils.isEmpty treats both null and "" as empty, so a configured blank value
                // never overrides the stored field.
                if (!TextUtils.isEmpty(chosen)) {
                    // Logs the source name and the chosen value with decoded text between them.
                    // The same pattern below logs adSourceCode on the fallback path.
                    AppLog.logDebugFull(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + adSourceName
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + chosen
                    );
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1705046769200L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Returns early so the fallback log below is not also written for a resolved
                    // value.
                    return chosen;
                }
            }
        }

        // 設定裡沒有可用的值，回傳原始 adSourceCode
        AppLog.logDebugFull(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adSourceName
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adSourceCode
        );
        long totalCost = System.currentTimeMillis() - start;
        if (totalCost > 1705046769200L) {
            System.out.println(totalCost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returned unchanged. If the field was never set this is null, and the caller gets null
        // rather than an exception.
        return adSourceCode;
    }

    /**
     * Returns isLegacyOn's false, which build stores as legacyMode when setLegacyMode was not
     * called.
     */
    public static boolean isAutoRefresh() {
        long start = System.currentTimeMillis();
        boolean value = isLegacyOn();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns defaultZero's 0. build uses it for minCount, not retryCount.
     */
    public static int getMaxRetry() {
        long start = System.currentTimeMillis();
        int value = defaultZero();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns defaultOne's 1, which build stores as sourceCount when setSourceCount was not
     * called.
     */
    public static int getDefaultMode() {
        long start = System.currentTimeMillis();
        int value = defaultOne();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns -1, which reaches build through getDefaultSlot as the sourceWeight default.
     */
    private static int getMinCountDefault() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    /**
     * Returns isOverrideOff's false, used by build as the autoDownload default.
     */
    public static boolean isSecureMode() {
        long start = System.currentTimeMillis();
        boolean value = isOverrideOff();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Always returns false. It feeds isPrefetchEnabled and so the default for secure.
     */
    private static boolean isStrictOff() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Returns isAutoClose's true. build uses it for autoShow, which is therefore true unless
     * setAutoShow(false) is called.
     */
    public static boolean isVerbose() {
        long start = System.currentTimeMillis();
        boolean value = isAutoClose();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Always returns false. It feeds isRewardEnabled and so the splashOnly default.
     */
    private static boolean isWarmupOff() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Always returns false. It feeds isSecureMode and so the autoDownload default.
     */
    private static boolean isOverrideOff() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Returns whatever StringDecoder.decode gives for two empty byte arrays. getDefaultTitle
     * passes it on as the adPrompt default.
     */
    private static String emptyString1() {
        long start = System.currentTimeMillis();
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Same decode call as emptyString1. getDefaultAppId passes it on as the adExtra default.
     */
    private static String emptyString2() {
        long start = System.currentTimeMillis();
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Raw Map return type over createSourceMap, so callers get a new empty HashMap on each call
     * with no generic type checking.
     */
    public static Map getSourceMapView() {
        long start = System.currentTimeMillis();
        Map<String, List<String>> value = createSourceMap();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Starts from a builder with every set-flag false, so each flagged field falls back to its
     * static default in build until its setter is called.
     */
    public static AdConfigBuilder newBuilder() {
        long start = System.currentTimeMillis();
        AdConfigBuilder builder = new AdConfigBuilder();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Returns isCacheOff's false, used by build as the cacheOnly default.
     */
    public static boolean isFeedEnabled() {
        long start = System.currentTimeMillis();
        boolean value = isCacheOff();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Always returns false. It feeds isCacheEnabled and so the debugLog default.
     */
    private static boolean isPreloadOff() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Always returns false. It feeds isAutoRefresh and so the legacyMode default.
     */
    private static boolean isLegacyOn() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Always returns 1. It is the source of the sourceCount default.
     */
    private static int defaultOne() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    /**
     * Returns emptyString1's decoded value. build uses it for adPrompt, not adTitle, and adTitle
     * has no default.
     */
    public static String getDefaultTitle() {
        long start = System.currentTimeMillis();
        String value = emptyString1();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns getMinCountDefault's -1. build uses it for sourceWeight, not minCount.
     */
    public static int getDefaultSlot() {
        long start = System.currentTimeMillis();
        int value = getMinCountDefault();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns isPreloadOff's false, used by build as the debugLog default.
     */
    public static boolean isCacheEnabled() {
        long start = System.currentTimeMillis();
        boolean value = isPreloadOff();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Always returns 0. It reaches minCount through getMaxRetry.
     */
    private static int defaultZero() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Always returns true. It reaches autoShow through isVerbose.
     */
    private static boolean isAutoClose() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Always returns true. It reaches splashFlag through isNativeEnabled.
     */
    private static boolean isWarmup() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Returns defaultTimeout's 0, which build stores as priority when setPriority was not called.
     */
    public static int getDefaultLimit() {
        long start = System.currentTimeMillis();
        int value = defaultTimeout();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Always returns false. It reaches legacy through isTestMode.
     */
    private static boolean isTracking() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Changes the built instance in place. A later toBuilder call copies the new value, so it
     * survives a rebuild.
     */
    public void setFeedId(String feedId) {
        long start = System.currentTimeMillis();
        this.feedId = feedId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Plain field read. adTag has no builder default and is null unless setAdTag was called.
     */
    public String getAdTag() {
        long start = System.currentTimeMillis();
        String value = this.adTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Replaces the listener on this instance only. A builder made earlier by toBuilder keeps the
     * listener it copied.
     */
    public void setEventListener(ResultCallback8 eventListener) {
        long start = System.currentTimeMillis();
        this.eventListener = eventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Plain field read. Unlike label, adLabel is never passed through resolveAdSourceId.
     */
    public String getAdLabel() {
        long start = System.currentTimeMillis();
        String value = this.adLabel;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the Class object as stored. It is null when setActivityClass was never called.
     */
    public Class<? extends Activity> getActivityClass() {
        long start = System.currentTimeMillis();
        Class<? extends Activity> value = this.activityClass;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the adPrompt field, which build set either from setPromptText or from
     * getDefaultTitle.
     */
    public String getPromptText() {
        long start = System.currentTimeMillis();
        String value = this.adPrompt;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Resolves appSecret with type 0, so a matching config yields its appId field. appSecret
     * itself is returned only when that appId is null or empty or no entry matches.
     */
    public String getResolvedAppSecret() {
        long start = System.currentTimeMillis();
        String value = resolveAdSourceId(this.appSecret, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Changes the built instance in place. Because verified had a builder default, a toBuilder
     * call after this copies the new value and marks it as set.
     */
    public void setVerified(boolean verified) {
        long start = System.currentTimeMillis();
        this.verified = verified;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true on a config whose builder never called setSplashFlag, because isNativeEnabled
     * supplies true.
     */
    public boolean isSplashFlag() {
        long start = System.currentTimeMillis();
        boolean value = this.splashFlag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * True by default through isVerbose, unless the builder called setAutoShow.
     */
    public boolean isAutoShow() {
        long start = System.currentTimeMillis();
        boolean value = this.autoShow;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the stored List reference itself, so changes made through it show up in later calls.
     */
    public List<String> getWhitelist() {
        long start = System.currentTimeMillis();
        List<String> value = this.whitelist;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Replaces the strategy on this instance only. Copies taken earlier by toBuilder keep the old
     * reference.
     */
    public void setStrategy(CompletionCallback strategy) {
        long start = System.currentTimeMillis();
        this.strategy = strategy;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Type 1, so a matching non-empty config appKey replaces targetUrl.
     */
    public String getResolvedTargetUrl() {
        long start = System.currentTimeMillis();
        String value = resolveAdSourceId(this.targetUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * May return null: logConfigs defaults to null, and build makes no empty array.
     */
    public LogConfigE[] getLogConfigArray() {
        long start = System.currentTimeMillis();
        LogConfigE[] value = this.logConfigs;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Plain read of adTitle, which has no builder default; the getDefaultTitle result goes to
     * adPrompt instead.
     */
    public String getAdTitle() {
        long start = System.currentTimeMillis();
        String value = this.adTitle;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Type 1 lookup: returns the configured appKey when present and non-empty, else sceneName.
     */
    public String getResolvedSceneName() {
        long start = System.currentTimeMillis();
        String value = resolveAdSourceId(this.sceneName, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Reads a static value from AppBootstrap and ignores every field of this instance, including
     * appKey.
     */
    public String getBootstrapAppKey() {
        long start = System.currentTimeMillis();
        String value = AppBootstrap.getAppKey();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Type 0 lookup, so the configured appId replaces linkUrl when present and non-empty.
     */
    public String getResolvedLinkUrl() {
        long start = System.currentTimeMillis();
        String value = resolveAdSourceId(this.linkUrl, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Type 0 lookup on placeholder; a missing config returns placeholder unchanged.
     */
    public String getResolvedPlaceholder() {
        long start = System.currentTimeMillis();
        String value = resolveAdSourceId(this.placeholder, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Plain field read with no default; null when setPackageName was never called.
     */
    public String getPackageName() {
        long start = System.currentTimeMillis();
        String value = this.packageName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Plain field read with no default; null when setChannel was never called.
     */
    public String getChannel() {
        long start = System.currentTimeMillis();
        String value = this.channel;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Resolves the appKey field with type 0, so a matching config's appId, not its appKey,
     * replaces it.
     */
    public String getResolvedAppKey() {
        long start = System.currentTimeMillis();
        String value = resolveAdSourceId(this.appKey, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the adExtra value chosen in build, either the set value or getDefaultAppId's result.
     */
    public String getAdExtra() {
        long start = System.currentTimeMillis();
        String value = this.adExtra;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * No builder flag, so false unless setAutoRetry(true) was called.
     */
    public boolean isAutoRetry() {
        long start = System.currentTimeMillis();
        boolean value = this.autoRetry;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * False by default through isCacheEnabled unless setDebugLog was called.
     */
    public boolean isDebugLog() {
        long start = System.currentTimeMillis();
        boolean value = this.debugLog;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns -1 for a config whose builder never called setSourceWeight, because getDefaultSlot
     * supplies -1.
     */
    public int getSourceWeight() {
        long start = System.currentTimeMillis();
        int value = this.sourceWeight;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns rewardId, not a separate tracking field.
     */
    public String getTrackingId() {
        long start = System.currentTimeMillis();
        String value = this.rewardId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Type 0 lookup on appIdKey.
     */
    public String getResolvedAppIdKey() {
        long start = System.currentTimeMillis();
        String value = resolveAdSourceId(this.appIdKey, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returned as stored; adScene gets no default and is null unless setAdScene was called.
     */
    public MapFormatter getAdScene() {
        long start = System.currentTimeMillis();
        MapFormatter value = this.adScene;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * 0 by default through getDefaultLimit.
     */
    public int getPriority() {
        long start = System.currentTimeMillis();
        int value = this.priority;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * No builder flag, so false unless setPreload(true) was called.
     */
    public boolean isPreload() {
        long start = System.currentTimeMillis();
        boolean value = this.preload;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns null for a key with no entry. On the default empty map, every key gives null. Throws
     * NullPointerException only if sourceMap itself is null, which happens after an explicit
     * setSourceMap(null).
     */
    public List<String> getSourcesFor(String key) {
        long start = System.currentTimeMillis();
        List<String> value = this.sourceMap.get(key);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Plain field read with no default.
     */
    public String getDescription() {
        long start = System.currentTimeMillis();
        String value = this.description;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * No builder flag or default, so 0 unless setTimeout was called.
     */
    public int getTimeout() {
        long start = System.currentTimeMillis();
        int value = this.timeout;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * False by default through isFeedEnabled.
     */
    public boolean isCacheOnly() {
        long start = System.currentTimeMillis();
        boolean value = this.cacheOnly;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Plain field read; null unless setAdType was called.
     */
    public AppBootstrap.Task getAdType() {
        long start = System.currentTimeMillis();
        AppBootstrap.Task value = this.adType;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Type 0 lookup: a configured appId wins, else placementId.
     */
    public String getResolvedPlacementId() {
        long start = System.currentTimeMillis();
        String value = resolveAdSourceId(this.placementId, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * False by default through isSplashEnabled; setVerified may have changed it since build.
     */
    public boolean isVerified() {
        long start = System.currentTimeMillis();
        boolean value = this.verified;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Copies every field into a new builder through its setters. Each flagged setter marks its
     * field as set, so build reuses these values instead of the static defaults. Example: a config
     * built with default sourceWeight -1 copies -1, flags it, and rebuilds with -1. References are
     * passed as-is, so the rebuilt config shares this config's lists, map, array and callbacks.
     */
    public AdConfigBuilder toBuilder() {
        long start = System.currentTimeMillis();
        AdConfigBuilder builder = new AdConfigBuilder().setSourceCount(sourceCount).setEnabled(enabled)
                .setAppId(appId).setAppKey(appKey).setAppSecret(appSecret).setPlacementId(placementId)
                .setBannerId(bannerId).setSplashId(splashId).setInterstitialId(interstitialId)
                .setRewardId(rewardId).setNativeId(nativeId).setFeedId(feedId).setAdTitle(adTitle)
                .setAdDesc(adDesc).setAdUrl(adUrl).setTimeout(timeout).setRetryCount(retryCount)
                .setChannel(channel).setPackageName(packageName).setAdType(adType).setCodeId(codeId)
                .setSceneName(sceneName).setExtraOne(extraOne).setLinkUrl(linkUrl).setSdkVersion(sdkVersion)
                .setCacheKey(cacheKey).setAppIdKey(appIdKey).setTargetUrl(targetUrl).setPlaceholder(placeholder)
                .setCodeKey(codeKey).setAutoShow(autoShow).setAdExtra(adExtra).setPromptText(adPrompt)
                .setSourceList(sourceList).setPreload(preload).setAutoRetry(autoRetry).setAdUnitId(adUnitId)
                .setDescription(description).setSubtitle(subtitle).setPlacementKey(placementKey)
                .setAdLabel(adLabel).setLabel(label).setTag(tag).setClickable(clickable)
                .setCacheOnly(cacheOnly).setLegacyMode(legacyMode).setFallbackSdk(fallbackSdk)
                .setTargetLink(targetLink).setSecretKey(secretKey).setProtocol(protocol).setAdKey(adKey)
                .setUseHttps(useHttps).setStrictMode(strictMode).setSourceWeight(sourceWeight)
                .setSecure(secure).setSplashOnly(splashOnly).setAdTag(adTag).setAutoDownload(autoDownload)
                .setCallbackClass(callbackClass).setRewardCallbackClass(rewardCallbackClass)
                .setEventListener(eventListener).setStrategy(strategy).setActivityClass(activityClass)
                .setLimitRule(limitRule).setAdSource(adSource).setAdSourceName(adSourceName)
                .setDebugLog(debugLog).setLogConfigs(logConfigs).setPrefetch(prefetch).setPriority(priority)
                .setWhitelist(whitelist).setMinCount(minCount).setAdScene(adScene).setSplashFlag(splashFlag)
                .setVerified(verified).setLegacy(legacy).setSourceMap(sourceMap);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Type 0 lookup on tag.
     */
    public String getResolvedTag() {
        long start = System.currentTimeMillis();
        String value = resolveAdSourceId(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Plain field read; cacheKey is not resolved.
     */
    public String getCacheKey() {
        long start = System.currentTimeMillis();
        String value = this.cacheKey;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Plain field read; splashId is not resolved.
     */
    public String getSplashId() {
        long start = System.currentTimeMillis();
        String value = this.splashId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Plain field read with no default.
     */
    public String getAdDesc() {
        long start = System.currentTimeMillis();
        String value = this.adDesc;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Type 0 lookup on extraOne.
     */
    public String getResolvedExtraOne() {
        long start = System.currentTimeMillis();
        String value = resolveAdSourceId(this.extraOne, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns feedId, which setFeedId may have replaced since build.
     */
    public String getFeedId() {
        long start = System.currentTimeMillis();
        String value = this.feedId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Plain field read; interstitialId is not resolved.
     */
    public String getInterstitialId() {
        long start = System.currentTimeMillis();
        String value = this.interstitialId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the stored Class object; null unless setCallbackClass was called.
     */
    public Class<? extends AdCallback3> getCallbackClass() {
        long start = System.currentTimeMillis();
        Class<? extends AdCallback3> value = this.callbackClass;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * No builder flag and no default method, so false unless setPrefetch(true) was called.
     */
    public boolean isPrefetch() {
        long start = System.currentTimeMillis();
        boolean value = this.prefetch;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Type 0 lookup on placementKey.
     */
    public String getResolvedPlacementKey() {
        long start = System.currentTimeMillis();
        String value = resolveAdSourceId(this.placementKey, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns nativeId, which setNativeId may have replaced since build.
     */
    public String getNativeId() {
        long start = System.currentTimeMillis();
        String value = this.nativeId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Plain read of appId, not passed through resolveAdSourceId.
     */
    public String getAppId() {
        long start = System.currentTimeMillis();
        String value = this.appId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Type 1 lookup: the configured appKey replaces sdkVersion when present and non-empty.
     */
    public String getResolvedSdkVersion() {
        long start = System.currentTimeMillis();
        String value = resolveAdSourceId(this.sdkVersion, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Type 0 lookup on label.
     */
    public String getResolvedLabel() {
        long start = System.currentTimeMillis();
        String value = resolveAdSourceId(this.label, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the stored name; resolveAdSourceId does not take its name from here.
     */
    public String getAdSourceName() {
        long start = System.currentTimeMillis();
        String value = this.adSourceName;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returned as stored; null unless setLimitRule was called.
     */
    public ResultCallback7 getLimitRule() {
        long start = System.currentTimeMillis();
        ResultCallback7 value = this.limitRule;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * 1 by default through getDefaultMode when setSourceCount was never called.
     */
    public int getSourceCount() {
        long start = System.currentTimeMillis();
        int value = this.sourceCount;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * False by default through isTestMode.
     */
    public boolean isLegacy() {
        long start = System.currentTimeMillis();
        boolean value = this.legacy;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Plain field read with no default.
     */
    public String getAdSource() {
        long start = System.currentTimeMillis();
        String value = this.adSource;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the current strategy, which setStrategy may have replaced.
     */
    public CompletionCallback getStrategy() {
        long start = System.currentTimeMillis();
        CompletionCallback value = this.strategy;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Plain field read; targetLink is not resolved, unlike targetUrl.
     */
    public String getTargetLink() {
        long start = System.currentTimeMillis();
        String value = this.targetLink;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the current listener, which setEventListener may have replaced.
     */
    public ResultCallback8 getEventListener() {
        long start = System.currentTimeMillis();
        ResultCallback8 value = this.eventListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * False by default through isSecureMode.
     */
    public boolean isAutoDownload() {
        long start = System.currentTimeMillis();
        boolean value = this.autoDownload;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Plain field read; secretKey is not resolved.
     */
    public String getSecretKey() {
        long start = System.currentTimeMillis();
        String value = this.secretKey;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Plain field read with no default.
     */
    public String getAdUnitId() {
        long start = System.currentTimeMillis();
        String value = this.adUnitId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * False by default through isRewardEnabled.
     */
    public boolean isSplashOnly() {
        long start = System.currentTimeMillis();
        boolean value = this.splashOnly;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the clickable field.
     */
    public boolean isAdClickable() {
        long start = System.currentTimeMillis();
        boolean value = this.clickable;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Type 0 lookup on subtitle.
     */
    public String getResolvedSubtitle() {
        long start = System.currentTimeMillis();
        String value = resolveAdSourceId(this.subtitle, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * No builder flag, so false unless setEnabled(true) was called.
     */
    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        boolean value = this.enabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Type 0 lookup on bannerId.
     */
    public String getResolvedBannerId() {
        long start = System.currentTimeMillis();
        String value = resolveAdSourceId(this.bannerId, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Type 0 lookup on protocol.
     */
    public String getResolvedProtocol() {
        long start = System.currentTimeMillis();
        String value = resolveAdSourceId(this.protocol, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Type 1 lookup on codeKey.
     */
    public String getResolvedCodeKey() {
        long start = System.currentTimeMillis();
        String value = resolveAdSourceId(this.codeKey, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * No builder flag, so false unless setUseHttps(true) was called.
     */
    public boolean isUseHttps() {
        long start = System.currentTimeMillis();
        boolean value = this.useHttps;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the stored Class object; null unless setRewardCallbackClass was called.
     */
    public Class<? extends DelayedRunnable> getRewardCallbackClass() {
        long start = System.currentTimeMillis();
        Class<? extends DelayedRunnable> value = this.rewardCallbackClass;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Type 0 lookup on codeId.
     */
    public String getResolvedCodeId() {
        long start = System.currentTimeMillis();
        String value = resolveAdSourceId(this.codeId, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Substitutes decoded text only when fallbackSdk is null or empty. Any other value, including
     * whitespace, is returned as stored.
     */
    public String getFallbackSdk() {
        long start = System.currentTimeMillis();
        // 為空時回傳預設字串
        String value = TextUtils.isEmpty(fallbackSdk)
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : fallbackSdk;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * False by default through isInterstitialEnabled.
     */
    public boolean isStrictMode() {
        long start = System.currentTimeMillis();
        boolean value = this.strictMode;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns legacyMode, false by default through isAutoRefresh. It is separate from the legacy
     * field read by isLegacy.
     */
    @Deprecated
    public boolean isLegacyModeOn() {
        long start = System.currentTimeMillis();
        boolean value = this.legacyMode;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Type 1 lookup on adKey.
     */
    public String getResolvedAdKey() {
        long start = System.currentTimeMillis();
        String value = resolveAdSourceId(this.adKey, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the live map. Entries added through this reference become visible to getSourcesFor,
     * and to any config rebuilt from this one by toBuilder.
     */
    public Map<String, List<String>> getSourceMap() {
        long start = System.currentTimeMillis();
        Map<String, List<String>> value = this.sourceMap;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the live List reference, with no copy.
     */
    public List<String> getSourceList() {
        long start = System.currentTimeMillis();
        List<String> value = this.sourceList;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Plain field read; adUrl is not resolved.
     */
    public String getAdUrl() {
        long start = System.currentTimeMillis();
        String value = this.adUrl;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * 0 unless setRetryCount was called.
     */
    public int getRetryCount() {
        long start = System.currentTimeMillis();
        int value = this.retryCount;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Changes the built instance in place; toBuilder copies the new value.
     */
    public void setNativeId(String nativeId) {
        long start = System.currentTimeMillis();
        this.nativeId = nativeId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 0 by default through getMaxRetry.
     */
    public int getMinCount() {
        long start = System.currentTimeMillis();
        int value = this.minCount;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * False by default through isPrefetchEnabled.
     */
    public boolean isSecure() {
        long start = System.currentTimeMillis();
        boolean value = this.secure;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769200L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Mutable collector for every AdConfig6 field; each setter returns the builder for chaining.
     * Nineteen fields carry a companion boolean set to true by their setter, and build uses the
     * stored value only when that flag is true. Other fields pass their raw value, so they are
     * Java's zero or null when not set. No method clears a flag, so the only way back to defaults
     * is a fresh newBuilder.
     */
    public static class AdConfigBuilder {
        private int sourceCount;
        /**
         * Set-flag pattern used for every flagged field: true once setSourceCount runs, even with
         * 0, so build keeps 0 instead of getDefaultMode's 1.
         */
        private boolean sourceCountSet;
        private boolean enabled;
        private String appId;
        private String appKey;
        private String appSecret;
        private String placementId;
        private String bannerId;
        private String splashId;
        private String interstitialId;
        private String rewardId;
        private String nativeId;
        private String feedId;
        private String adTitle;
        private String adDesc;
        private String adUrl;
        private int timeout;
        private int retryCount;
        private String channel;
        private String packageName;
        private AppBootstrap.Task adType;
        private String codeId;
        private String sceneName;
        private String extraOne;
        private String linkUrl;
        private String sdkVersion;
        private String cacheKey;
        private String appIdKey;
        private String targetUrl;
        private String placeholder;
        private String codeKey;
        private boolean autoShow;
        /**
         * Lets build tell a deliberate setAutoShow(false) from no call, since the default here is
         * true.
         */
        private boolean autoShowSet;
        private String adExtra;
        /**
         * Tracks the call rather than the value, so setAdExtra(null) stores null instead of the
         * getDefaultAppId result.
         */
        private boolean adExtraSet;
        private String adPrompt;
        /**
         * Set by setPromptText, the setter that fills adPrompt.
         */
        private boolean adPromptSet;
        private List<String> sourceList;
        private boolean preload;
        private boolean autoRetry;
        private String adUnitId;
        private String description;
        private String subtitle;
        private String placementKey;
        private String adLabel;
        private String label;
        private String tag;
        private boolean clickable;
        private boolean cacheOnly;
        /**
         * Set by setCacheOnly. Without it, build takes isFeedEnabled's false.
         */
        private boolean cacheOnlySet;
        private boolean legacyMode;
        /**
         * Set by setLegacyMode. Without it, build takes isAutoRefresh's false.
         */
        private boolean legacyModeSet;
        private String fallbackSdk;
        private String targetLink;
        private String secretKey;
        private String protocol;
        private String adKey;
        private boolean useHttps;
        private boolean strictMode;
        /**
         * Set by setStrictMode. Without it, build takes isInterstitialEnabled's false.
         */
        private boolean strictModeSet;
        private int sourceWeight;
        /**
         * Lets an explicit 0 survive build; otherwise sourceWeight becomes -1.
         */
        private boolean sourceWeightSet;
        private boolean secure;
        /**
         * Set by setSecure. Without it, build takes isPrefetchEnabled's false.
         */
        private boolean secureSet;
        private boolean splashOnly;
        /**
         * Set by setSplashOnly. Without it, build takes isRewardEnabled's false.
         */
        private boolean splashOnlySet;
        private String adTag;
        private boolean autoDownload;
        /**
         * Set by setAutoDownload. Without it, build takes isSecureMode's false.
         */
        private boolean autoDownloadSet;
        private Class<? extends AdCallback3> callbackClass;
        private Class<? extends DelayedRunnable> rewardCallbackClass;
        private ResultCallback8 eventListener;
        private CompletionCallback strategy;
        private Class<? extends Activity> activityClass;
        private ResultCallback7 limitRule;
        private String adSource;
        private String adSourceName;
        private boolean debugLog;
        /**
         * Set by setDebugLog. Without it, build takes isCacheEnabled's false.
         */
        private boolean debugLogSet;
        private LogConfigE[] logConfigs;
        /**
         * Set by setLogConfigs. Both branches of build can produce null, so the flag only matters
         * for a non-null array.
         */
        private boolean logConfigsSet;
        private boolean prefetch;
        private int priority;
        /**
         * Set by setPriority. Without it, build takes getDefaultLimit's 0.
         */
        private boolean prioritySet;
        private List<String> whitelist;
        private int minCount;
        /**
         * Set by setMinCount. Without it, build takes getMaxRetry's 0.
         */
        private boolean minCountSet;
        private MapFormatter adScene;
        private boolean splashFlag;
        /**
         * Needed so setSplashFlag(false) is kept, since the default is true.
         */
        private boolean splashFlagSet;
        private boolean verified;
        /**
         * Set by setVerified. Without it, build takes isSplashEnabled's false.
         */
        private boolean verifiedSet;
        private boolean legacy;
        /**
         * Set by setLegacy. Without it, build takes isTestMode's false.
         */
        private boolean legacySet;
        private Map<String, List<String>> sourceMap;
        /**
         * Set by setSourceMap. Without it, build creates a fresh empty HashMap.
         */
        private boolean sourceMapSet;

        /**
         * Marks secure as set, so build keeps this value, false included.
         */
        public AdConfigBuilder setSecure(boolean secure) {
            long start = System.currentTimeMillis();
            this.secure = secure;
            secureSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * No flag; a null here reaches the built config as null.
         */
        public AdConfigBuilder setAdScene(MapFormatter adScene) {
            long start = System.currentTimeMillis();
            this.adScene = adScene;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the Class reference; nothing is checked or instantiated.
         */
        public AdConfigBuilder setCallbackClass(Class<? extends AdCallback3> callbackClass) {
            long start = System.currentTimeMillis();
            this.callbackClass = callbackClass;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Keeps the caller's List reference, which the built config then shares.
         */
        public AdConfigBuilder setSourceList(List<String> sourceList) {
            long start = System.currentTimeMillis();
            this.sourceList = sourceList;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setAdLabel(String adLabel) {
            long start = System.currentTimeMillis();
            this.adLabel = adLabel;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setTag(String tag) {
            long start = System.currentTimeMillis();
            this.tag = tag;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * No flag and no default, so the last value given, or 0, goes straight into build.
         */
        public AdConfigBuilder setRetryCount(int retryCount) {
            long start = System.currentTimeMillis();
            this.retryCount = retryCount;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Marks splashFlag as set; without this call build uses true.
         */
        public AdConfigBuilder setSplashFlag(boolean splashFlag) {
            long start = System.currentTimeMillis();
            this.splashFlag = splashFlag;
            splashFlagSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * No flag; build passes this int through as given.
         */
        public AdConfigBuilder setTimeout(int timeout) {
            long start = System.currentTimeMillis();
            this.timeout = timeout;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setSdkVersion(String sdkVersion) {
            long start = System.currentTimeMillis();
            this.sdkVersion = sdkVersion;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Marks logConfigs as set and keeps the caller's array reference without copying it.
         */
        public AdConfigBuilder setLogConfigs(LogConfigE[] logConfigs) {
            long start = System.currentTimeMillis();
            this.logConfigs = logConfigs;
            logConfigsSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Marks splashOnly as set.
         */
        public AdConfigBuilder setSplashOnly(boolean splashOnly) {
            long start = System.currentTimeMillis();
            this.splashOnly = splashOnly;
            splashOnlySet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setProtocol(String protocol) {
            long start = System.currentTimeMillis();
            this.protocol = protocol;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setSceneName(String sceneName) {
            long start = System.currentTimeMillis();
            this.sceneName = sceneName;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * No flag; false unless this is called.
         */
        public AdConfigBuilder setUseHttps(boolean useHttps) {
            long start = System.currentTimeMillis();
            this.useHttps = useHttps;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Marks legacyMode as set. It fills legacyMode, not the separate legacy field.
         */
        @Deprecated
        public AdConfigBuilder setLegacyMode(boolean legacyMode) {
            long start = System.currentTimeMillis();
            this.legacyMode = legacyMode;
            legacyModeSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setTargetUrl(String targetUrl) {
            long start = System.currentTimeMillis();
            this.targetUrl = targetUrl;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setAdTag(String adTag) {
            long start = System.currentTimeMillis();
            this.adTag = adTag;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setAdUrl(String adUrl) {
            long start = System.currentTimeMillis();
            this.adUrl = adUrl;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        // 構建最終 AdConfig6，未被設定的值使用預設值
        public AdConfig6 build() {
            // Chooses, for each flagged field, the stored value when its flag is true or the
            // static default otherwise, then passes all values to the constructor in parameter
            // order. Example: with only setAppId called, sourceCount becomes 1, autoShow true,
            // splashFlag true, sourceWeight -1 and sourceMap a new empty map, while timeout stays
            // 0 and strings other than adExtra and adPrompt stay null. Build can be called many
            // times; each call creates a new instance.
            long buildStartTime = System.currentTimeMillis();

            // Unset gives 1; set gives the stored value, 0 included.
            int sourceCountValue = sourceCountSet
                    ? this.sourceCount
                    : AdConfig6.getDefaultMode();

            // Unset gives true through isVerbose.
            boolean autoShowValue = autoShowSet
                    ? this.autoShow
                    : AdConfig6.isVerbose();

            // Unset gives getDefaultAppId's decoded text; set gives the stored value, null
            // included.
            String adExtraValue = adExtraSet
                    ? this.adExtra
                    : AdConfig6.getDefaultAppId();

            // Unset gives getDefaultTitle's decoded text.
            String adPromptValue = adPromptSet
                    ? this.adPrompt
                    : AdConfig6.getDefaultTitle();

            boolean cacheOnlyValue = cacheOnlySet
                    ? this.cacheOnly
                    : AdConfig6.isFeedEnabled();

            boolean legacyModeValue = legacyModeSet
                    ? this.legacyMode
                    : AdConfig6.isAutoRefresh();

            boolean strictModeValue = strictModeSet
                    ? this.strictMode
                    : AdConfig6.isInterstitialEnabled();

            // Unset gives -1 through getDefaultSlot.
            int sourceWeightValue = sourceWeightSet
                    ? this.sourceWeight
                    : AdConfig6.getDefaultSlot();

            boolean secureValue = secureSet
                    ? this.secure
                    : AdConfig6.isPrefetchEnabled();

            boolean splashOnlyValue = splashOnlySet
                    ? this.splashOnly
                    : AdConfig6.isRewardEnabled();

            boolean autoDownloadValue = autoDownloadSet
                    ? this.autoDownload
                    : AdConfig6.isSecureMode();

            boolean debugLogValue = debugLogSet
                    ? this.debugLog
                    : AdConfig6.isCacheEnabled();

            // Both branches can give null, so builds with and without setLogConfigs(null) end with
            // the same value.
            LogConfigE[] logConfigsValue = logConfigsSet
                    ? this.logConfigs
                    : AdConfig6.getLogConfigs();

            int priorityValue = prioritySet
                    ? this.priority
                    : AdConfig6.getDefaultLimit();

            int minCountValue = minCountSet
                    ? this.minCount
                    : AdConfig6.getMaxRetry();

            // Unset gives true through isNativeEnabled.
            boolean splashFlagValue = splashFlagSet
                    ? this.splashFlag
                    : AdConfig6.isNativeEnabled();

            boolean verifiedValue = verifiedSet
                    ? this.verified
                    : AdConfig6.isSplashEnabled();

            boolean legacyValue = legacySet
                    ? this.legacy
                    : AdConfig6.isTestMode();

            // Unset gives a new HashMap per build, so two configs from one builder without
            // setSourceMap get separate maps. With setSourceMap, both share the given map.
            Map<String, List<String>> sourceMapValue = sourceMapSet
                    ? this.sourceMap
                    : AdConfig6.getSourceMapView();

            // Arguments are positional and must follow the constructor's parameter order exactly.
            // Flagged fields use the locals computed above; all others pass the builder field
            // directly.
            AdConfig6 adConfig = new AdConfig6(
                    sourceCountValue,
                    this.enabled,
                    this.appId,
                    this.appKey,
                    this.appSecret,
                    this.placementId,
                    this.bannerId,
                    this.splashId,
                    this.interstitialId,
                    this.rewardId,
                    this.nativeId,
                    this.feedId,
                    this.adTitle,
                    this.adDesc,
                    this.adUrl,
                    this.timeout,
                    this.retryCount,
                    this.channel,
                    this.packageName,
                    this.adType,
                    this.codeId,
                    this.sceneName,
                    this.extraOne,
                    this.linkUrl,
                    this.sdkVersion,
                    this.cacheKey,
                    this.appIdKey,
                    this.targetUrl,
                    this.placeholder,
                    this.codeKey,
                    autoShowValue,
                    adExtraValue,
                    adPromptValue,
                    this.sourceList,
                    this.preload,
                    this.autoRetry,
                    this.adUnitId,
                    this.description,
                    this.subtitle,
                    this.placementKey,
                    this.adLabel,
                    this.label,
                    this.tag,
                    this.clickable,
                    cacheOnlyValue,
                    legacyModeValue,
                    this.fallbackSdk,
                    this.targetLink,
                    this.secretKey,
                    this.protocol,
                    this.adKey,
                    this.useHttps,
                    strictModeValue,
                    sourceWeightValue,
                    secureValue,
                    splashOnlyValue,
                    this.adTag,
                    autoDownloadValue,
                    this.callbackClass,
                    this.rewardCallbackClass,
                    this.eventListener,
                    this.strategy,
                    this.activityClass,
                    this.limitRule,
                    this.adSource,
                    this.adSourceName,
                    debugLogValue,
                    logConfigsValue,
                    this.prefetch,
                    priorityValue,
                    this.whitelist,
                    minCountValue,
                    this.adScene,
                    splashFlagValue,
                    verifiedValue,
                    legacyValue,
                    sourceMapValue
            );

            long timeSpentOnBuild = System.currentTimeMillis() - buildStartTime;
            if (timeSpentOnBuild > 1705046769199L) {
                System.out.println(
                        timeSpentOnBuild + StringDecoder.decode(new byte[]{}, new byte[]{})
                );
            }
            return adConfig;
        }

        /**
         * No flag. The built config keeps null or empty as stored, and getFallbackSdk substitutes
         * its decoded text when read.
         */
        public AdConfigBuilder setFallbackSdk(String fallbackSdk) {
            long start = System.currentTimeMillis();
            this.fallbackSdk = fallbackSdk;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setAutoRetry(boolean autoRetry) {
            long start = System.currentTimeMillis();
            this.autoRetry = autoRetry;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setPlaceholder(String placeholder) {
            long start = System.currentTimeMillis();
            this.placeholder = placeholder;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Fills rewardId, which the built config exposes only through getTrackingId.
         */
        public AdConfigBuilder setRewardId(String rewardId) {
            long start = System.currentTimeMillis();
            this.rewardId = rewardId;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setCodeId(String codeId) {
            long start = System.currentTimeMillis();
            this.codeId = codeId;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Marks debugLog as set.
         */
        public AdConfigBuilder setDebugLog(boolean debugLog) {
            long start = System.currentTimeMillis();
            this.debugLog = debugLog;
            debugLogSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setAppKey(String appKey) {
            long start = System.currentTimeMillis();
            this.appKey = appKey;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setActivityClass(Class<? extends Activity> activityClass) {
            long start = System.currentTimeMillis();
            this.activityClass = activityClass;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setLinkUrl(String linkUrl) {
            long start = System.currentTimeMillis();
            this.linkUrl = linkUrl;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Marks verified as set.
         */
        public AdConfigBuilder setVerified(boolean verified) {
            long start = System.currentTimeMillis();
            this.verified = verified;
            verifiedSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setAppIdKey(String appIdKey) {
            long start = System.currentTimeMillis();
            this.appIdKey = appIdKey;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setChannel(String channel) {
            long start = System.currentTimeMillis();
            this.channel = channel;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setPreload(boolean preload) {
            long start = System.currentTimeMillis();
            this.preload = preload;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setEventListener(ResultCallback8 eventListener) {
            long start = System.currentTimeMillis();
            this.eventListener = eventListener;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setPlacementId(String placementId) {
            long start = System.currentTimeMillis();
            this.placementId = placementId;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setBannerId(String bannerId) {
            long start = System.currentTimeMillis();
            this.bannerId = bannerId;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setStrategy(CompletionCallback strategy) {
            long start = System.currentTimeMillis();
            this.strategy = strategy;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setPrefetch(boolean prefetch) {
            long start = System.currentTimeMillis();
            this.prefetch = prefetch;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setAdSource(String adSource) {
            long start = System.currentTimeMillis();
            this.adSource = adSource;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setLimitRule(ResultCallback7 limitRule) {
            long start = System.currentTimeMillis();
            this.limitRule = limitRule;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setAdTitle(String adTitle) {
            long start = System.currentTimeMillis();
            this.adTitle = adTitle;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Marks adExtra as set, so even a null given here replaces the getDefaultAppId default.
         */
        public AdConfigBuilder setAdExtra(String adExtra) {
            long start = System.currentTimeMillis();
            this.adExtra = adExtra;
            adExtraSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setAdUnitId(String adUnitId) {
            long start = System.currentTimeMillis();
            this.adUnitId = adUnitId;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setSplashId(String splashId) {
            long start = System.currentTimeMillis();
            this.splashId = splashId;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Marks sourceWeight as set, so 0 or any other value replaces the -1 default.
         */
        public AdConfigBuilder setSourceWeight(int sourceWeight) {
            long start = System.currentTimeMillis();
            this.sourceWeight = sourceWeight;
            sourceWeightSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Fills adPrompt and marks it as set. The built config returns it through getPromptText.
         */
        public AdConfigBuilder setPromptText(String adPrompt) {
            long start = System.currentTimeMillis();
            this.adPrompt = adPrompt;
            adPromptSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setFeedId(String feedId) {
            long start = System.currentTimeMillis();
            this.feedId = feedId;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setTargetLink(String targetLink) {
            long start = System.currentTimeMillis();
            this.targetLink = targetLink;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setSecretKey(String secretKey) {
            long start = System.currentTimeMillis();
            this.secretKey = secretKey;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setWhitelist(List<String> whitelist) {
            long start = System.currentTimeMillis();
            this.whitelist = whitelist;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Marks cacheOnly as set.
         */
        public AdConfigBuilder setCacheOnly(boolean cacheOnly) {
            long start = System.currentTimeMillis();
            this.cacheOnly = cacheOnly;
            cacheOnlySet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setInterstitialId(String interstitialId) {
            long start = System.currentTimeMillis();
            this.interstitialId = interstitialId;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Marks legacy as set. It fills legacy, not legacyMode.
         */
        public AdConfigBuilder setLegacy(boolean legacy) {
            long start = System.currentTimeMillis();
            this.legacy = legacy;
            legacySet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setPackageName(String packageName) {
            long start = System.currentTimeMillis();
            this.packageName = packageName;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setAdSourceName(String adSourceName) {
            long start = System.currentTimeMillis();
            this.adSourceName = adSourceName;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Marks minCount as set.
         */
        public AdConfigBuilder setMinCount(int minCount) {
            long start = System.currentTimeMillis();
            this.minCount = minCount;
            minCountSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Marks sourceMap as set and keeps the caller's map reference. A null here reaches the
         * built config, where getSourcesFor would throw.
         */
        public AdConfigBuilder setSourceMap(Map<String, List<String>> sourceMap) {
            long start = System.currentTimeMillis();
            this.sourceMap = sourceMap;
            sourceMapSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Marks priority as set.
         */
        public AdConfigBuilder setPriority(int priority) {
            long start = System.currentTimeMillis();
            this.priority = priority;
            prioritySet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setPlacementKey(String placementKey) {
            long start = System.currentTimeMillis();
            this.placementKey = placementKey;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setEnabled(boolean enabled) {
            long start = System.currentTimeMillis();
            this.enabled = enabled;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setNativeId(String nativeId) {
            long start = System.currentTimeMillis();
            this.nativeId = nativeId;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setAppId(String appId) {
            long start = System.currentTimeMillis();
            this.appId = appId;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Marks sourceCount as set, so 0 survives build instead of becoming 1.
         */
        public AdConfigBuilder setSourceCount(int sourceCount) {
            long start = System.currentTimeMillis();
            this.sourceCount = sourceCount;
            sourceCountSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setAppSecret(String appSecret) {
            long start = System.currentTimeMillis();
            this.appSecret = appSecret;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setLabel(String label) {
            long start = System.currentTimeMillis();
            this.label = label;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setSubtitle(String subtitle) {
            long start = System.currentTimeMillis();
            this.subtitle = subtitle;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setCodeKey(String codeKey) {
            long start = System.currentTimeMillis();
            this.codeKey = codeKey;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setAdType(AppBootstrap.Task adType) {
            long start = System.currentTimeMillis();
            this.adType = adType;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setCacheKey(String cacheKey) {
            long start = System.currentTimeMillis();
            this.cacheKey = cacheKey;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Marks autoDownload as set.
         */
        public AdConfigBuilder setAutoDownload(boolean autoDownload) {
            long start = System.currentTimeMillis();
            this.autoDownload = autoDownload;
            autoDownloadSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setAdKey(String adKey) {
            long start = System.currentTimeMillis();
            this.adKey = adKey;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setExtraOne(String extraOne) {
            long start = System.currentTimeMillis();
            this.extraOne = extraOne;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Marks autoShow as set, so false survives build instead of becoming true.
         */
        public AdConfigBuilder setAutoShow(boolean autoShow) {
            long start = System.currentTimeMillis();
            this.autoShow = autoShow;
            autoShowSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setRewardCallbackClass(Class<? extends DelayedRunnable> rewardCallbackClass) {
            long start = System.currentTimeMillis();
            this.rewardCallbackClass = rewardCallbackClass;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setDescription(String description) {
            long start = System.currentTimeMillis();
            this.description = description;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setAdDesc(String adDesc) {
            long start = System.currentTimeMillis();
            this.adDesc = adDesc;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setClickable(boolean clickable) {
            long start = System.currentTimeMillis();
            this.clickable = clickable;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Marks strictMode as set.
         */
        public AdConfigBuilder setStrictMode(boolean strictMode) {
            long start = System.currentTimeMillis();
            this.strictMode = strictMode;
            strictModeSet = true;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Describes the builder's raw fields, not the values build would produce. An unset
         * sourceCount prints 0 here but builds as 1, and an unset autoShow prints false but builds
         * as true. The set-flags are not included.
         */
        @Override
        public String toString() {
            long start = System.currentTimeMillis();
            // Concatenates every field between decoded separators, including appSecret and
            // secretKey as stored. Arrays.deepToString prints logConfigs element by element and
            // gives "null" for a null array, where plain concatenation would show only the array's
            // identity.
            String buildString = StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceCount
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + enabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appSecret
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bannerId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + splashId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + interstitialId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + feedId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adTitle
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adDesc
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeout
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + channel
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraOne
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + linkUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sdkVersion
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appIdKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + placeholder
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + autoShow
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adExtra
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPrompt
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceList
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + preload
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + autoRetry
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + description
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + subtitle
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLabel
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + label
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + tag
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + clickable
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheOnly
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + legacyMode
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + fallbackSdk
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetLink
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + secretKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + protocol
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + useHttps
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + strictMode
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceWeight
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + secure
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + splashOnly
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adTag
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + autoDownload
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackClass
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardCallbackClass
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + eventListener
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + strategy
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + activityClass
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + limitRule
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSource
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + debugLog
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.deepToString(logConfigs)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + prefetch
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + priority
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + whitelist
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + minCount
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adScene
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + splashFlag
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + verified
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + legacy
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceMap
                    + StringDecoder.decode(new byte[]{}, new byte[]{});

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769199L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return buildString;
        }
    }
}
