/*
 * Opens MMKV key-value stores whose IDs carry a prefix computed once from the current process
 * name, and records every full ID it opened so clearAll can empty them later. initProcessSuffix
 * fills the prefix lazily on the first openStore call. The record is a concurrent set because
 * stores may be opened from several threads.
 */
package unnamed;

import com.blankj.utilcode.util.ProcessUtils;
import com.tencent.mmkv.MMKV;

public class MmkvStore {

    /**
     * Null until the first openStore call; afterwards either empty or derived from the process
     * name, and not recomputed.
     */
    private static String processSuffix;
    /**
     * Holds full prefixed IDs; being a set, reopening the same store records it only once.
     */
    private static final java.util.Set<String> openedIds = java.util.concurrent.ConcurrentHashMap.newKeySet();

    private static void initProcessSuffix() {
        long start = System.currentTimeMillis();

        if (processSuffix != null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769448L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }
        String processName = ProcessUtils.getCurrentProcessName();
        // A process whose name lacks the marker gets no prefix, so its store IDs equal the plain
        // storeId.
        if (!processName.contains(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            processSuffix = "";
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769448L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }

        // The first argument of replaceAll is a regular expression, not a literal, and a fixed
        // ending is appended after the replacement.
        processSuffix = processName.replaceAll(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {})) + StringDecoder.decode(new byte[] {}, new byte[] {});
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769448L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static MMKV openStore(String storeId) {
        MMKV result;
        long start = System.currentTimeMillis();
        // Must run before the prefix is read; otherwise a null processSuffix would be concatenated
        // as the text "null".
        initProcessSuffix();
        try {
            result = MMKV.mmkvWithID(processSuffix + storeId);
            // Recorded only after mmkvWithID returns, so an ID whose open threw is not tracked.
            openedIds.add(processSuffix + storeId);
            return result;
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769448L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
    }

    /** Empties every store this process has opened. */
    public static void clearAll() {
        // Reopens each tracked ID by its full prefixed name, so stores opened directly through
        // MMKV rather than openStore are left untouched.
        for (String id : openedIds) {
            MMKV.mmkvWithID(id).clearAll();
        }
    }
}
