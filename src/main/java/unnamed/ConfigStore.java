/*
 * Keeps one JSON string under a fixed key in an MMKV store and parses it into RewardStats with
 * fastjson.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

public class ConfigStore {

    private static final String storeId = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String valueKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String loadRaw() {
        final MMKV mmkv = MmkvStore.openStore(storeId);
        if (mmkv != null) {
            return mmkv.decodeString(valueKey, "");
        }
        // A store that cannot be opened gives the empty string rather than null.
        return "";
    }

    public static void saveRaw(String content) {
        final MMKV mmkv = MmkvStore.openStore(storeId);
        if (mmkv != null) {
            mmkv.encode(valueKey, content);
        }
    }

    public static RewardStats loadConfig() {
        String config = loadRaw();
        try {
            return JSON.parseObject(config, RewardStats.class);
        } catch (Exception e) {
            // Any parse failure becomes null, so callers must null-check the result.
            return null;
        }
    }

}
