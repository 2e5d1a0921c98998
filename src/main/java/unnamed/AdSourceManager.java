/*
 * Keeps one process-wide registry of ad source adapters and decides from configured credentials
 * which sources are active. The first initialize call, made directly or through getInstance,
 * prepares AdSourceIdManager and builds the instance. Its constructor runs setupAdapters, which
 * hands each built-in source and its credentials to registerAdapter. That call resolves an adapter
 * through AdLoaderFactory5 or gets a DefaultPermissionHandler back, stores it in adapters, and
 * records the upper-cased tag in registeredKeys when the source is supported.
 * loadConfiguredAdapters later adds sources from AdSourceIdManager's configs that are not yet
 * recorded. Callers then initialize adapters by key through initAdapter, initAllAdapters or
 * loadAdapterWithCallback.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdSourceManager {
    /**
     * Singleton, assigned only inside initialize's synchronized block; getInstance and initialize
     * both read it first without taking the lock.
     */
    private static AdSourceManager instance;

    /**
     * Tag-to-class table for reflective creation. loadAdapter rejects any tag missing here, and
     * loadConfiguredAdapters takes the reflective path only for config keys found here.
     */
    private final static Map<String, Class<? extends AdRequestParams>> adapterClasses;
    /**
     * Platform descriptions keyed by HandlerInfo.tag; registering another info with the same tag
     * replaces the earlier one.
     */
    private final static Map<String, HandlerInfo> platformInfos;

    static {
        adapterClasses = new HashMap<>();
        platformInfos = new HashMap<>();
    }

    /**
     * Adapters looked up by getAdapter. The key depends on the path that stored it:
     * registerAdapter stores under the tag it was given, while loadAdapter and instantiateAdapter
     * store under the adapter's getSourceName(). A lookup must use the key its path wrote.
     */
    private Map<String, AdRequestParams> adapters;

    private AdConfig6 config;
    // Adapters that are initialized eagerly by initAllAdapters()
    private final String[] adapterNames = {};

    /**
     * Upper-cased tags of sources that passed registration. loadConfiguredAdapters checks config
     * keys against this set as given, without upper-casing them.
     */
    private Set<String> registeredKeys;
    /**
     * Set at the end of initAllAdapters so that later calls return at once, even when some
     * adapters were skipped.
     */
    private boolean initialized = false;

    /**
     * config must be set and registeredKeys created before setupAdapters runs, because
     * setupAdapters reads every credential from config and registerAdapter adds to the set during
     * construction.
     */
    private AdSourceManager(AdConfig6 config) {
        this.config = config;
        this.registeredKeys = new HashSet<>();

        setupAdapters();
    }

    /**
     * Static bridge that lets the anonymous listener in loadAdapterWithCallback reach the private
     * deliverCallback of the given registry.
     */
    public static void notifyCallback(AdSourceManager adPlatformRegistry,AdRequestParams.AdAdapterListener callback, boolean success, String msg) {
        adPlatformRegistry.deliverCallback(callback, success, msg);
    }

    /**
     * Returns true when any value is null or empty, e.g. ("a", null) gives true. A null or
     * zero-length array gives false, so a source registered with no keys at all counts as fully
     * configured.
     */
    private boolean hasEmptyValue(String... values) {
        if (values == null || values.length == 0) return false;
        for (String value : values) {
            if (TextUtils.isEmpty(value)) return true;
        }
        return false;
    }

    /**
     * Both conditions must hold before setupAdapters initializes adapters eagerly: init params
     * must be present and AdConfigManager must report ads enabled.
     */
    private boolean canInitialize() {
        if (AppBootstrap.getInitParams() == null) return false;
        if (!AdConfigManager.isAdEnabled()) return false;
        return true;
    }


    /**
     * When init params are still missing, the instance stays null and the second check throws
     * RuntimeException, so callers never receive null.
     */
    public static AdSourceManager getInstance() {
        // Started on first use once the SDK has its init params (AppBootstrap.init)
        if (instance == null && AppBootstrap.getInitParams() != null) {
            initialize(AppBootstrap.getInitParams());
        }
        if (instance == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * A null callback is ignored, so callers may pass none.
     */
    private void deliverCallback(AdRequestParams.AdAdapterListener callback, boolean success, String msg) {
        if (callback == null) return;

        callback.onResult(success, msg);
    }


    /**
     * Checks only in debug mode. It throws RuntimeException when the platform has a registered
     * minimum and its current version code is lower; e.g. minimum 500 and current 430 throws. In
     * every other case, including release builds and an unknown current version, it returns true,
     * so it never returns false.
     */
    private boolean checkVersionCompatibility(String platformName) {
        if (AppBootstrap.isDebugMode()) {
            AdVersionChecker.AdVersion minVersion = AdVersionChecker.getMinVersion(platformName);
            AdVersionChecker.AdVersion currentVersion = AdVersionChecker.getCurrentVersion(platformName);

            if (minVersion != null) {
                if (currentVersion != null && currentVersion.getVersionCode() < minVersion.getVersionCode()) {
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}) + platformName +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + currentVersion.getVersionName());
                }
            }
            return true;
        }

        return true;
    }

    /**
     * A null info is ignored.
     */
    public static void registerPlatformInfo(HandlerInfo info) {
        if (info == null) return;
        platformInfos.put(info.tag, info);
    }


    /**
     * Creates an adapter reflectively from adapterClasses. An unknown tag throws
     * IllegalArgumentException before any key check. With all keys non-empty the no-arg
     * constructor is called; if it fails, the error is printed and logged and nothing is stored.
     * On success the adapter goes into adapters under its own source name, and the upper-cased tag
     * goes into registeredKeys. An empty key only logs a warning.
     */
    @SuppressWarnings("unchecked")
    private void loadAdapter(String adapterTag, String... keys) {
        Class<?> adapterClass = adapterClasses.get(adapterTag);
        if (adapterClass == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (!hasEmptyValue(keys)) {
            AdRequestParams adapter = null;
            try {
                adapter = (AdRequestParams) adapterClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                AppLog.logWarn(null, adapterClass.getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (adapter != null) {
                adapters.put(adapter.getSourceName(), adapter);
                registeredKeys.add(adapterTag.toUpperCase());
                AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adapter.getClass().getSimpleName());
            }
        } else {
            AppLog.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adapterClass.getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Double-checked creation under the class lock, so concurrent first calls build a single
     * instance. Once it exists, later calls return it and their config argument is not used.
     */
    public static AdSourceManager initialize(AdConfig6 config) {
        if (instance == null) {
            synchronized (AdSourceManager.class) {
                if (instance == null) {
                    // setupAdapters reads the platforms' app ids
                    AdSourceIdManager.initialize();
                    instance = new AdSourceManager(config);
                }
            }
        }
        return instance;
    }

    /**
     * Runs from the constructor. It reuses or creates the adapters map, registers each built-in
     * source in a fixed order, then initializes adapters eagerly if canInitialize allows. A source
     * with a missing credential is never resolved.
     */
    @SuppressWarnings("unchecked")
    private void setupAdapters() {
        if (adapters == null) {
            adapters = new HashMap<>();
        } else {
            adapters.clear();
        }

        // Register the built-in ad sources with their configured credentials
        // (the platforms' app ids/keys of the init params, in the order of AdConfig6's constructor)
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getResolvedAppKey());
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getResolvedAppSecret());
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getResolvedPlacementId());

        // A source given two credentials is registered only when both are non-empty.
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getResolvedBannerId(), config.getResolvedCodeId());

        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getResolvedSceneName());

        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getResolvedExtraOne(), config.getResolvedLinkUrl());

        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getResolvedSdkVersion());
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getResolvedAppIdKey());
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getResolvedTargetUrl());

        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getResolvedPlaceholder(), config.getResolvedCodeKey());

        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getResolvedSubtitle());
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getResolvedPlacementKey());
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getResolvedLabel());
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getResolvedTag());
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getResolvedProtocol(), config.getResolvedAdKey());

        // Eager initialization needs both init params and ad enablement. Otherwise adapters stay
        // uninitialized until initAdapter or loadAdapterWithCallback is called.
        if (canInitialize()) {
            initAllAdapters();
        }
    }

    /**
     * Same creation and bookkeeping as loadAdapter, but for an explicit class and without key
     * checks or logging; a failed newInstance leaves everything unchanged.
     */
    @SuppressWarnings("unchecked")
    private void instantiateAdapter(String adapterTag, Class<? extends AdRequestParams> adapterClass) {
        AdRequestParams adapter = null;

        try {
            adapter = adapterClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (adapter != null) {
            adapters.put(adapter.getSourceName(), adapter);
            registeredKeys.add(adapterTag.toUpperCase());
        }

    }

    /**
     * Returns null when no info was registered under the tag.
     */
    @Nullable
    public static HandlerInfo getPlatformInfo(String tag) {
        return platformInfos.get(tag);
    }



    /**
     * Resolves the adapter and stores it under the tag even when the factory had nothing and a
     * DefaultPermissionHandler came back. getAdapter(tag) is therefore non-null afterwards, and
     * only the return value tells the two cases apart.
     */
    private boolean isSupportedAdapter(String adapterTag) {
        AdRequestParams adapter = resolveAdapter(adapterTag);
        adapters.put(adapterTag, adapter);
        return !(adapter instanceof DefaultPermissionHandler);
    }

    /**
     * Returns false without touching any map when a key is empty. Otherwise it returns whether the
     * factory knew the tag, and records the tag only in that case, after the debug version check,
     * which throws rather than returning false.
     */
    private boolean registerAdapter(String adapterTag, String... keys) {
        if (!hasEmptyValue(keys)) {
            boolean success = isSupportedAdapter(adapterTag);
            if (success && checkVersionCompatibility(adapterTag)) {
                registeredKeys.add(adapterTag.toUpperCase());
            }
            return success;
        }
        return false;
    }

    /**
     * For each config whose key is not yet recorded, collects appId, appKey and appSecret in that
     * order and drops empty ones; e.g. appId x, empty appKey and appSecret y give [x, y]. Because
     * empties are dropped, the later empty-key check always passes, even with no values. Keys
     * found in adapterClasses go through reflective loadAdapter and the rest through the factory;
     * both paths use config.platform as the tag, not the map key.
     */
    public void loadConfiguredAdapters() {
        Map<String, AdSourceIDConfig> configs = AdSourceIdManager.getInstance().getConfigs();
        for (String adapterTag : configs.keySet()) {
            AdSourceIDConfig config = configs.get(adapterTag);
            if (!registeredKeys.contains(adapterTag) && config != null) {
                List<String> params = new ArrayList<>();
                if(!TextUtils.isEmpty(config.appId)) params.add(config.appId);
                if(!TextUtils.isEmpty(config.appKey)) params.add(config.appKey);
                if(!TextUtils.isEmpty(config.appSecret)) params.add(config.appSecret);

                String[] paramsArray = params.toArray(new String[0]);

                // The extra detail is logged only in debug mode.
                if (AppBootstrap.isDebugMode()) {
                    AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adapterTag + " " + config.toString());
                    AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adapterTag + " " + paramsArray.length);
                }
                if (adapterClasses.containsKey(adapterTag)) {
                    AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loadAdapter(config.platform, paramsArray);
                } else {
                    AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    registerAdapter(config.platform, paramsArray);
                }
            } else {
                AppLog.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adapterTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Passes the flag to setPrivacyAgreed on every stored adapter; with no map it only logs a
     * warning.
     */
    public void updateAdapters(boolean force) {
        if (adapters == null) {
            AppLog.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        for (AdRequestParams adapter : adapters.values()) {
            adapter.setPrivacyAgreed(force);
        }
    }

    /**
     * Does nothing for an unknown key. It checks isInitialized again while holding a lock on the
     * key object, so callers passing the same key object don't both call init.
     */
    public void initAdapter(String key) {
        AdRequestParams adapter = getAdapter(key);
        if (adapter == null) return;

        if (!adapter.isInitialized()) {
            synchronized (key) {
                if (!adapter.isInitialized()) {
                    adapter.init(AppBootstrap.getApplication(), AppBootstrap.getInitParams());
                }
            }
        }
    }

    /**
     * Initializes the adapters named in adapterNames once per instance. Names without an adapter
     * are skipped, and an adapter that is already loading is left alone so that init is not
     * started twice.
     */
    public void initAllAdapters() {
        if (initialized) return;

        for (String adapterName : adapterNames) {
            AdRequestParams adapter = getAdapter(adapterName);
            if (adapter == null) continue;

            if (!adapter.isInitialized()) {
                synchronized (adapterName) {
                    if (!adapter.isInitialized() && !adapter.isLoading()) {
                        adapter.init(AppBootstrap.getApplication(), AppBootstrap.getInitParams());
                    }
                }
            }
        }

        initialized = true;
    }

    /**
     * Reports failure at once when no adapter exists. Reports success with an empty message when
     * the adapter is already initialized, including when another thread finished init while this
     * one waited for the lock. Otherwise it starts initWithListener and forwards that result to
     * the caller's callback through notifyCallback.
     */
    public void loadAdapterWithCallback(String key, final AdRequestParams.AdAdapterListener callback) {
        final AdRequestParams adapter = getAdapter(key);
        if (adapter == null) {
            deliverCallback(callback, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (!adapter.isInitialized()) {
            synchronized (key) {
                if (!adapter.isInitialized()) {
                    adapter.initWithListener(AppBootstrap.getApplication(), AppBootstrap.getInitParams(), new AdRequestParams.AdAdapterListener() {
                        @Override
                        public void onResult(boolean success, String msg) {
                            notifyCallback(AdSourceManager.this, callback, success, msg);
                        }
                    });
                } else {
                    deliverCallback(callback, true, "");
                }
            }
        } else {
            deliverCallback(callback, true, "");
        }
    }

    public AdRequestParams getAdapter(String key) {
        return adapters.get(key);
    }

    /**
     * Returns a copy, so changes to the list don't affect the registry.
     */
    public List<AdRequestParams> getAllAdapters() {
        return new ArrayList<>(adapters.values());
    }

    /**
     * Never returns null. When AdLoaderFactory5 knows no source for the key, it logs an error and
     * returns a new DefaultPermissionHandler, which isSupportedAdapter treats as unsupported.
     */
    public AdRequestParams resolveAdapter(String key) {
        AdRequestParams adapter = AdLoaderFactory5.createAdSource(key);
        if (adapter != null) {
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        } else {
            AppLog.logErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return new DefaultPermissionHandler();
        }

        return adapter;
    }

    /**
     * Read-only view: callers can't modify it, but it still shows tags added later.
     */
    public Set<String> getRegisteredKeys() {
        return Collections.unmodifiableSet(registeredKeys);
    }

}
