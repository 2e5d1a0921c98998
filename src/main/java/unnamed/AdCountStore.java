/*
 * Counts ad loads whose loader reports status 6 or 4, keeps the running total in an MMKV store and
 * hands it to a callback as a string. The count is read from the store once, when an instance is
 * created. loadAd then increments it under a write lock, logs it with the loader's ad id, passes
 * it to the callback and writes it back under countKey. requestAd does nothing beyond timing
 * itself, and getType always returns 5.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdCountStore implements AdProvider {
    //缓存 key
    private static final String countKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String reservedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Only the write half is used, so every counted load runs one at a time; it guards count
     * together with the encode that follows.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV store = MmkvStore.openStore(StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * Defaults to 0 when the store has no value for this key, so a missing entry and a stored zero
     * look the same.
     */
    private int count = store.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

    @Override
    public void loadAd(AdLoader adLoader, AdResultCallback callback) {
        long startTime = System.currentTimeMillis();
        // A null loader is ignored: the count is not touched and the callback is not called.
        if (adLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769207L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final int status = adLoader.getStatus();
        // only these two loader states are counted
        if (status == 6 || status == 4) {
            // Held across the increment, the callback and the encode, so the value handed on and
            // the value stored come from the same increment; two concurrent loads starting at 3
            // give 4 and 5, never 4 twice.
            lock.writeLock().lock();
            try {
                count++;
                String sourceId = adLoader.getAdId();

                AppLog.logDebugFull(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId);
                AppLog.logDebugFull(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + count);
                // The callback runs while the write lock is held and before the new total is
                // stored, so it must not wait on a loadAd call running on another thread.
                callback.onResult(String.valueOf(count));
                store.encode(countKey, count);
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769207L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            } finally {
                // Released in finally, so an exception from the callback or the store cannot leave
                // later loads blocked.
                lock.writeLock().unlock();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769207L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void requestAd(AdResultCallback callback) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769207L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getType() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769207L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 5;
    }
}
