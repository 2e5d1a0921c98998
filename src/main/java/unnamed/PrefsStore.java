/*
 * Keeps a few values in one named MMKV instance: a plain string, a long, and a second string
 * stored together with the time it was written. Every accessor calls getStore, which asks
 * MmkvStore.openStore for the instance by STORE_NAME each time instead of holding a reference.
 * Reads return "" for a missing string and 0 for a missing long, so an unset value looks the same
 * as a stored empty string or zero. Each method also prints its elapsed time to standard output
 * when it passes a fixed threshold.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class PrefsStore {
    /**
     * Each key is written by one setter and read by one getter; renaming a key leaves any data
     * saved under the old name unreachable by these methods.
     */
    private static final String LONG_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String STORE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String STRING_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String TIME_KEY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final String VALUE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static MMKV getStore() {
        long currentTimeMillis = System.currentTimeMillis();
        MMKV openStore = MmkvStore.openStore(STORE_NAME);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1705046769242L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return openStore;
    }

    /**
     * Reads VALUE_KEY, which only setValue writes; it is separate from the string that
     * setValueWithTime stores.
     */
    public static String getValue() {
        long currentTimeMillis = System.currentTimeMillis();
        String string = getStore().getString(VALUE_KEY, "");
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1705046769242L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    public static void setValue(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        getStore().encode(VALUE_KEY, str);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1705046769242L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void setLongValue(long j) {
        long currentTimeMillis = System.currentTimeMillis();
        getStore().encode(LONG_KEY, j);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1705046769242L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the string under STRING_KEY and then the current wall-clock milliseconds under
     * TIME_KEY, using two separate encode calls; getStringValue and getTimeValue read them back.
     */
    public static void setValueWithTime(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        MMKV store = getStore();
        store.encode(STRING_KEY, str);
        getStore().encode(TIME_KEY, System.currentTimeMillis());
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1705046769242L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns 0 if setValueWithTime has never run, so subtracting this value from the current time
     * gives the full epoch milliseconds rather than an age.
     */
    public static long getTimeValue() {
        long currentTimeMillis = System.currentTimeMillis();
        long j = getStore().getLong(TIME_KEY, 0L);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1705046769242L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return j;
    }

    /**
     * Reads the value stored by setLongValue, returning 0 when it was never set.
     */
    public static long getLongValue() {
        long currentTimeMillis = System.currentTimeMillis();
        long j = getStore().getLong(LONG_KEY, 0L);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1705046769242L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return j;
    }

    public static String getStringValue() {
        long currentTimeMillis = System.currentTimeMillis();
        String string = getStore().getString(STRING_KEY, "");
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1705046769242L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }
}
