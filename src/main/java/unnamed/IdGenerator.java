/*
 * Produces random identifiers: a nine-digit int from a freshly seeded Random, and a hashed string
 * built from the device's Android id plus several changing values.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Random;
import java.util.UUID;

/**
 * 生成随机数的类
 */
public final class IdGenerator {

    public static int nextRandomId() {
        final long start = System.currentTimeMillis();
        // nextInt(899999999) yields 0 to 899999998, so adding 100000000 gives 100000000 to
        // 999999998, always nine digits.
        int ret = new Random(System.nanoTime()).nextInt(899999999) + 100000000;
        final long end = System.currentTimeMillis();
        if (end - start > 1705046769449L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return ret;
    }

    /**
     * 产生一个唯一Id
     */
    public static String generateUniqueId() {
        final long start = System.currentTimeMillis();
        String androidId = "";
        // A failed Android id lookup is swallowed and leaves the id empty, so the hash still gets
        // the UUID and both clock readings.
        try {
            androidId = DeviceInfo.getAndroidId(ServiceRegistry.getInstance(AppInfoProvider.class).getApplication());
        } catch (Exception ignored) {
        }
        String res = HashUtils.hashString(androidId + UUID.randomUUID().toString() +
                System.currentTimeMillis() + SystemClock.elapsedRealtimeNanos());
        final long end = System.currentTimeMillis();
        if (end - start > 1705046769449L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return res;
    }

}
