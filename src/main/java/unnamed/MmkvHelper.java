/*
 * Opens an MMKV store for the given key through MmkvStore.openStore, timing the call and printing
 * elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvHelper {
    public static MMKV openMmkv(String key) {
        long startTime = System.currentTimeMillis();
        MMKV result = MmkvStore.openStore(key);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769221L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
