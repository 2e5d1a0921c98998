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

public class AdPlatformRegistry {
    private static AdPlatformRegistry instance;

    private final static Map<String, Class<? extends AdRequestContext>> adapterClasses;
    private final static Map<String, AdPlatformInfo> platformInfos;

    static {
        adapterClasses = new HashMap<>();
        platformInfos = new HashMap<>();
    }

    private Map<String, AdRequestContext> adapters;

    private AdConfig3 config;
    // Adapters that are initialized eagerly by initAllAdapters()
    private final String[] adapterNames = {};

    private Set<String> registeredKeys;
    private boolean initialized = false;

    private AdPlatformRegistry(AdConfig3 config) {
        this.config = config;
        this.registeredKeys = new HashSet<>();

        setupAdapters();
    }

    public static void notifyCallback(AdPlatformRegistry adPlatformRegistry,AdLoadCallback callback, boolean success, String msg) {
        adPlatformRegistry.deliverCallback(callback, success, msg);
    }

    private boolean hasEmptyValue(String... values) {
        if (values == null || values.length == 0) return false;
        for (String value : values) {
            if (TextUtils.isEmpty(value)) return true;
        }
        return false;
    }

    private boolean canInitialize() {
        if (AppBootstrap.getInitParams() == null) return false;
        if (AdControl.getInstance().isAdDisabled()) return false;
        return true;
    }


    public static AdPlatformRegistry getInstance() {
        if (instance == null) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    private void deliverCallback(AdLoadCallback callback, boolean success, String msg) {
        if (callback == null) return;

        callback.onLoadResult(success, msg);
    }


    private boolean checkVersionCompatibility(String platformName) {
        if (AppBootstrap.isDebugMode()) {
            AdVersionChecker.AdVersion minVersion = AdVersionChecker.getMinVersion(platformName);
            AdVersionChecker.AdVersion currentVersion = AdVersionChecker.getCurrentVersion(platformName);

            if (minVersion != null) {
                if(minVersion.getVersionCode() < currentVersion.getVersionCode()) {
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}) + platformName +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + currentVersion.getVersionName());
                }
            }
            return true;
        }

        return true;
    }

    public static void registerPlatformInfo(AdPlatformInfo info) {
        if (info == null || TextUtils.isEmpty(info.tag)) return;
        platformInfos.put(info.tag, info);
    }


    @SuppressWarnings("unchecked")
    private void loadAdapter(String adapterTag, String... keys) {
        Class<?> adapterClass = adapterClasses.get(adapterTag);
        if (adapterClass == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (!hasEmptyValue(keys)) {
            AdRequestContext adapter = null;
            try {
                adapter = (AdRequestContext) adapterClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                Logger3.logWarn(null, adapterClass.getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            if (adapter != null) {
                adapters.put(adapter.getKey(), adapter);
                registeredKeys.add(adapterTag.toUpperCase());
                Logger3.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adapter.getClass().getSimpleName());
            }
        } else {
            Logger3.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adapterClass.getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public static AdPlatformRegistry initialize(AdConfig3 config) {
        if (instance == null) {
            synchronized (AdPlatformRegistry.class) {
                if (instance == null) {
                    instance = new AdPlatformRegistry(config);
                }
            }
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    private void setupAdapters() {
        if (adapters == null) {
            adapters = new HashMap<>();
        } else {
            adapters.clear();
        }

        // Register the built-in ad sources with their configured credentials
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getFirstPlatformAppId());
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getSecondPlatformAppId());
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getThirdPlatformAppId());

        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getFourthPlatformAppId(), config.getFourthPlatformAppKey());

        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getFifthPlatformAppId());

        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getSixthPlatformAppId(), config.getSixthPlatformAppKey());

        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getSeventhPlatformAppId());
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getEighthPlatformAppId());
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getNinthPlatformAppId());

        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getTenthPlatformAppId(), config.getTenthPlatformAppKey());

        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getEleventhPlatformAppId());
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getTwelfthPlatformAppId());
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getFourteenthPlatformAppId());
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getFifteenthPlatformAppId());
        registerAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getSixteenthPlatformAppId(), config.getSixteenthPlatformAppKey());

        if (canInitialize()) {
            initAllAdapters();
        }
    }

    @SuppressWarnings("unchecked")
    private void instantiateAdapter(String adapterTag, Class<? extends AdRequestContext> adapterClass) {
        AdRequestContext adapter = null;

        try {
            adapter = adapterClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (adapter != null) {
            adapters.put(adapter.getKey(), adapter);
            registeredKeys.add(adapterTag.toUpperCase());
        }

    }

    @Nullable
    public static AdPlatformInfo getPlatformInfo(String tag) {
        return platformInfos.get(tag);
    }



    private boolean isSupportedAdapter(String adapterTag) {
        AdRequestContext adapter = resolveAdapter(adapterTag);
        adapters.put(adapterTag, adapter);
        return !(adapter instanceof FallbackAdapter);
    }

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

    public void loadConfiguredAdapters() {
        Map<String, AdSourceIDConfig> configs = AdConfigRegistry.getInstance().getConfigs();
        for (String adapterTag : configs.keySet()) {
            AdSourceIDConfig config = configs.get(adapterTag);
            if (!registeredKeys.contains(adapterTag) && config != null) {
                List<String> params = new ArrayList<>();
                if(!TextUtils.isEmpty(config.appId)) params.add(config.appId);
                if(!TextUtils.isEmpty(config.appKey)) params.add(config.appKey);
                if(!TextUtils.isEmpty(config.appSecret)) params.add(config.appSecret);

                String[] paramsArray = params.toArray(new String[0]);

                if (AppBootstrap.isDebugMode()) {
                    Logger3.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adapterTag + " " + config.toString());
                    Logger3.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adapterTag + " " + paramsArray.length);
                }
                if (adapterClasses.containsKey(adapterTag)) {
                    Logger3.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loadAdapter(config.platform, paramsArray);
                } else {
                    Logger3.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    registerAdapter(config.platform, paramsArray);
                }
            } else {
                Logger3.logDebugFull(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adapterTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void updateAdapters(boolean force) {
        if (adapters == null) {
            Logger3.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        for (AdRequestContext adapter : adapters.values()) {
            adapter.applyUpdate(force);
        }
    }

    public void initAdapter(String key) {
        AdRequestContext adapter = getAdapter(key);
        if (adapter == null) return;

        if (!adapter.isInitialized()) {
            synchronized (key) {
                if (!adapter.isInitialized()) {
                    adapter.init(AppBootstrap.getApplication(), AppBootstrap.getInitParams());
                }
            }
        }
    }

    public void initAllAdapters() {
        if (initialized) return;

        for (String adapterName : adapterNames) {
            AdRequestContext adapter = getAdapter(adapterName);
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

    public void loadAdapterWithCallback(String key, final AdLoadCallback callback) {
        final AdRequestContext adapter = getAdapter(key);
        if (adapter == null) {
            deliverCallback(callback, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (!adapter.isInitialized()) {
            synchronized (key) {
                if (!adapter.isInitialized()) {
                    adapter.initWithListener(AppBootstrap.getApplication(), AppBootstrap.getInitParams(), new AdRequestContext.AdAdapterListener() {
                        @Override
                        public void onAdapterResult(boolean success, String msg) {
                            notifyCallback(AdPlatformRegistry.this, callback, success, msg);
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

    public AdRequestContext getAdapter(String key) {
        return adapters.get(key);
    }

    public List<AdRequestContext> getAllAdapters() {
        return new ArrayList<>(adapters.values());
    }

    public AdRequestContext resolveAdapter(String key) {
        AdRequestContext adapter = AdAdapterFactory.createAdSource(key);
        if (adapter != null) {
            Logger3.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
        } else {
            Logger3.logErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));

            return new FallbackAdapter(key);
        }

        return adapter;
    }

    public Set<String> getRegisteredKeys() {
        return Collections.unmodifiableSet(registeredKeys);
    }

}
