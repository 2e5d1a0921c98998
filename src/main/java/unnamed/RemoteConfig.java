/*
 * Process-wide holder of ad timing settings kept in an MMKV store. updateFromJson parses a JSON
 * array of group rules, derives intervalMs from the groups that match the current id, and saves
 * the raw array off the calling thread. getIntervalMs replays the saved array when nothing has
 * been derived yet and falls back to 12 seconds. Two other integers, a stored value and a timeout,
 * are read straight from the store.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class RemoteConfig {
    private static final int DEFAULT_INTERVAL = 12000;//12s
    private static final String TIMEOUT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String LIST_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String INTERVAL_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final String SOURCE_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * -1 means no matching group has been applied in this process yet.
     */
    private int intervalMs = -1;
    /**
     * Null until first read; getStoredValue then caches the store value, which is -1 when absent.
     */
    private Integer storedValue;
    private final MMKV store;

    private RemoteConfig() {
        store = MmkvStore.openStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static final class Holder {
        /**
         * Built on first access to Holder, which JVM class initialisation runs exactly once.
         */
        private static final RemoteConfig INSTANCE = new RemoteConfig();

        private Holder() {}

        public static RemoteConfig getInstance() {
            return INSTANCE;
        }
    }

    public static RemoteConfig getInstance() {
        return Holder.getInstance();
    }

    private void applyRules(List<SlotAdManager.GroupConfig> groups) {
        // The break leaves only the inner loop, so a later matching group overwrites an earlier
        // one: matches with timeouts 5 and 8 give 8000 ms. With no match, intervalMs keeps its
        // previous value.
        for (SlotAdManager.GroupConfig group : groups) {
            String[] ids = group.splitUserGroups();
            for (String id : ids) {
                if (CodeUtils.containsCurrentId(id)) {
                    intervalMs = group.timeout * 1000;
                    break;
                }
            }
        }
    }

    public void updateFromJson(final String jsonArray) {
        if (!TextUtils.isEmpty(jsonArray)) {
            try {
                List<SlotAdManager.GroupConfig> groups = JSON.parseArray(jsonArray, SlotAdManager.GroupConfig.class);
                if (groups != null) {
                    applyRules(groups);
                }
            } catch (Exception e) {
            }
            // Runs even when parsing failed, so an unparseable array is still persisted and later
            // re-parsed by getIntervalMs.
            BackgroundTasks.getInstance().execute(() -> saveRaw(jsonArray));
        }
    }

    private void saveRaw(String jsonArray) {
        try {
            store.encode(LIST_KEY, jsonArray);
        } catch (Exception e) {
        }
    }

    public void setStoredValue(final int value) {
        this.storedValue = value;
        store.encode(INTERVAL_KEY, value);
    }

    public int getStoredValue() {
        if (storedValue == null) {
            storedValue = store.decodeInt(INTERVAL_KEY, -1);
        }
        return storedValue;
    }

    /** 开屏主广告位单独等待的秒数, 未配置时为 -1 */
    public int getTimeout() {
        return store.decodeInt(TIMEOUT_KEY, -1);
    }

    public int getIntervalMs() {
        if (intervalMs == -1) {
            // 从存储中重新解析一次配置
            String cfg = store.decodeString(LIST_KEY, "");
            if (!TextUtils.isEmpty(cfg)) {
                try {
                    List<SlotAdManager.GroupConfig> groups = JSON.parseArray(cfg, SlotAdManager.GroupConfig.class);
                    if (groups != null) {
                        applyRules(groups);

                    }
                } catch (Exception e) {
                }
            }
        }
        // A matched timeout of 0 yields 0 here, which is returned instead of the default.
        if (intervalMs == -1) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return DEFAULT_INTERVAL;
        }
        String builder = StringDecoder.decode(new byte[]{}, new byte[]{}) + intervalMs + StringDecoder.decode(new byte[]{}, new byte[]{});
        return intervalMs;
    }
}
