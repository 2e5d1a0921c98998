package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class ConfigManager2 {
    public static final String logTag = StringDecoder.decode(new byte[]{},new byte[]{});

    private final AtomicBoolean requested = new AtomicBoolean(false);
    private final AtomicBoolean finished = new AtomicBoolean(false);
    private final List<ConfigListener> pendingListeners = new CopyOnWriteArrayList<>();
    private String selectedKey = null;
    private final Set<String> enabledKeys = new CopyOnWriteArraySet<>();

    private void dispatchResult(String str) {
        long startTime = System.currentTimeMillis();
        for (ConfigListener pendingListener : pendingListeners) {
            pendingListener.onResult(str);
        }
        pendingListeners.clear();
        AppLog.logInfoSimple(logTag,StringDecoder.decode(new byte[]{},new byte[]{}) + str);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705046769230L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    private void runAsync(final Context context, final AdConfig adConfig, final ApiClient5 apiClient5) {
        long startTime = System.currentTimeMillis();
        Runnable runnable = () -> loadInBackground(adConfig, context, apiClient5);
        AsyncHandlerUtil.postBackground(runnable);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705046769230L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    private void handleError(Context context, AdConfig adConfig, ApiClient5 apiClient5, VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        AppLog.logInfoSimple(logTag,StringDecoder.decode(new byte[]{},new byte[]{}) + selectedKey);
        applyConfig(selectedKey, context, adConfig, apiClient5);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705046769231L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    private void collectEnabledKeys(AdConfig adConfig) {
        long startTime = System.currentTimeMillis();
        enabledKeys.clear();
        List<String> list = adConfig.fallbackTags;
        if (list != null && list.size() > 0) {
            for (String str2 : adConfig.fallbackTags) {
                if (AppUtils2.isPackageInstalled(AppBootstrap.getApplication(), str2)) {
                    enabledKeys.add(str2);
                }
            }
        }
        if (AppBootstrap.isDebugMode()) {
            AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{},new byte[]{}) + JSON.toJSONString(enabledKeys));
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705046769230L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public static ConfigManager2 getInstance() {
        long startTime = System.currentTimeMillis();
        ConfigManager2 instance = SingletonHolder.getInstance();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705046769230L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return instance;
    }

    private void requestConfig(Context context, List<String> list, ApiClient5 apiClient5, String str3, ResponseCallbacks.SuccessListener<JSONObject> listener, ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        if (apiClient5 == null) {
            apiClient5 = new ApiClient5(context);
        }
        apiClient5.postValues(selectedKey, list, listener, errorListener);
        if (AppBootstrap.isDebugMode()) {
            AppLog.logInfoSimple(logTag, StringDecoder.decode(new byte[]{},new byte[]{}) + str3 + StringDecoder.decode(new byte[]{},new byte[]{}) + selectedKey + StringDecoder.decode(new byte[]{},new byte[]{}) + JSON.toJSONString(list));
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705046769231L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    private void loadConfig(Context context, AdConfig adConfig, ApiClient5 apiClient5) {
        long startTime = System.currentTimeMillis();
        AppLog.logInfoSimple(logTag,StringDecoder.decode(new byte[]{},new byte[]{}));
        selectedKey = null;
        List<String> list2 = adConfig.primaryTags;
        if (list2 != null && list2.size() > 0) {
            Iterator<String> it = adConfig.primaryTags.iterator();
            while (true) {
                if (it.hasNext()) {
                    String str = it.next();
                    if (AppUtils2.isPackageInstalled(AppBootstrap.getApplication(), str)) {
                        selectedKey = str;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        AppLog.logInfoSimple(logTag,StringDecoder.decode(new byte[]{},new byte[]{}) + selectedKey);
        collectEnabledKeys(adConfig);
        if (AppBootstrap.isLoggedIn()) {
            dispatchResult(selectedKey);
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1705046769230L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        } else if (TextUtils.isEmpty(selectedKey)) {
            applyConfig(null, context, adConfig, apiClient5);
        } else {
            requestConfig(context, null, apiClient5, StringDecoder.decode(new byte[]{},new byte[]{}), object -> onJsonResponse(context, adConfig, apiClient5, object), volleyError -> handleError(context, adConfig, apiClient5, volleyError));
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705046769230L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }


    }

    private void applyConfig(String str, Context context, AdConfig adConfig, ApiClient5 apiClient5) {
        long startTime = System.currentTimeMillis();
        finished.set(true);
        dispatchResult(str);
        runAsync(context, adConfig, apiClient5);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705046769230L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    private void handleFailure(VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        finished.set(true);
        dispatchResult(null);
        PrefsStore.setValue(StringDecoder.decode(new byte[]{},new byte[]{}));
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705046769231L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    private void loadInBackground(AdConfig adConfig, Context context, ApiClient5 apiClient5) {
        long startTime = System.currentTimeMillis();

        List<String> filterKeys = filterEnabledKeys(adConfig);

        if (AppBootstrap.isDebugMode()) {
            AppLog.logInfoSimple(logTag,StringDecoder.decode(new byte[]{},new byte[]{}) + JSON.toJSONString(filterKeys));
        }

        if (filterKeys != null && filterKeys.size() > 0) {
            requestConfig(context, filterKeys, apiClient5, StringDecoder.decode(new byte[]{},new byte[]{}), null, null);
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705046769231L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    private void onResponse(Context context, ApiClient5 apiClient5, String str) {
        long startTime = System.currentTimeMillis();
        AdConfig adConfig = parseConfig(str);
        if (adConfig == null || (adConfig.primaryTags == null && adConfig.secondaryTags == null && adConfig.fallbackTags == null)) {
            finished.set(true);
            dispatchResult(null);
            PrefsStore.setValue(StringDecoder.decode(new byte[]{},new byte[]{}));
        } else {
            loadConfig(context, adConfig, apiClient5);
            PrefsStore.setValue(str);
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705046769231L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    private void onJsonResponse(Context context, AdConfig adConfig, ApiClient5 apiClient5, JSONObject jSONObject) {
        long startTime = System.currentTimeMillis();
        AppLog.logInfoSimple(logTag,StringDecoder.decode(new byte[]{},new byte[]{}) + selectedKey);
        applyConfig(selectedKey, context, adConfig, apiClient5);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705046769231L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    private AdConfig parseConfig(String str) {
        long startTime = System.currentTimeMillis();
        AdConfig parse = AdConfigParser.parse(str);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705046769231L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return parse;
    }

    private List<String> filterEnabledKeys(AdConfig adConfig) {
        long startTime = System.currentTimeMillis();
        List<String> installedKeys=null;
        if (adConfig.secondaryTags != null && adConfig.secondaryTags.size() > 0) {
            installedKeys = new ArrayList<>();
            for (String str : adConfig.secondaryTags) {
                if (AppUtils2.isPackageInstalled(AppBootstrap.getApplication(), str)) {
                    installedKeys.add(str);
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705046769231L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return installedKeys;
    }

    /**
     * Gets enabled keys.
     *
     * @return Set
     */
    public Set<String> getEnabledKeys() {
        long startTime = System.currentTimeMillis();
        Set<String> set = enabledKeys;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705046769230L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return set;
    }

    public String getSelectedKey() {
        long startTime = System.currentTimeMillis();
        String str = selectedKey;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705046769230L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return str;
    }

    public void addListener(Context context, ConfigListener configListener) {
        long startTime = System.currentTimeMillis();
        AppLog.logInfoSimple(logTag,StringDecoder.decode(new byte[]{},new byte[]{}));
        if (finished.get()) {
            AppLog.logInfoSimple(logTag,StringDecoder.decode(new byte[]{},new byte[]{}) + selectedKey + StringDecoder.decode(new byte[]{},new byte[]{}));
            configListener.onResult(selectedKey);
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1705046769230L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        pendingListeners.add(configListener);
        if (requested.get()) {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1705046769230L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        if (!AppBootstrap.isLoggedIn()) {
            requested.set(true);
        }
        AdConfig adConfig = parseConfig(PrefsStore.getValue());
        if (adConfig == null) {
            AppLog.logInfoSimple(logTag,StringDecoder.decode(new byte[]{},new byte[]{}));
            ApiClient5 apiClient5 = new ApiClient5(context);
            apiClient5.requestText(str -> onResponse(context,apiClient5,str ),volleyError -> handleFailure(volleyError));
        }else {
            if (AppBootstrap.isDebugMode()) {
                AppLog.logInfoSimple(logTag,StringDecoder.decode(new byte[]{},new byte[]{}) + PrefsStore.getValue());
            }
            if (adConfig.primaryTags == null && adConfig.secondaryTags == null && adConfig.fallbackTags == null) {
                finished.set(true);
                dispatchResult(null);
            }else {
                loadConfig(context, adConfig, null);
            }
        }

        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1705046769230L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
        }


    }

    private ConfigManager2() {
    }

    public interface ConfigListener {
        void onResult(String str);
    }

    public static final class SingletonHolder {
        private static final ConfigManager2 instance = new ConfigManager2();

        private SingletonHolder() {
        }

        public static ConfigManager2 getInstance() {
            long startTime = System.currentTimeMillis();
            ConfigManager2 configManager2 = SingletonHolder.instance;
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1705046769230L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return configManager2;
        }
    }
}
