/*
 * Keeps one process-wide counter and running flag, loads both from an MMKV store when the single
 * instance is built, and writes them back in incrementCounter and setRunning. startSync marks the
 * flag in memory, posts a JSON body through EventTracker4, and persists the flag through
 * setRunning only when the request succeeds; a failed request just clears the in-memory flag. Each
 * method times itself and prints the elapsed milliseconds with a decoded suffix only when they
 * exceed LIMIT.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public final class SyncStateStore {
    /**
     * Clears only the in-memory flag without writing the store, so on the next start the
     * constructor reads back whatever setRunning last persisted.
     */
    private void onRequestError(VolleyError error) {
        long start = System.currentTimeMillis();
        running.set(false);
        long dur = System.currentTimeMillis() - start;
        if (dur > LIMIT) {
            System.out.println(dur + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Delegates to SingletonHolder, whose class is initialized on first access, so the instance is
     * built lazily and only once under the JVM's class-initialization lock.
     */
    public static SyncStateStore getInstance() {
        long start = System.currentTimeMillis();
        SyncStateStore result = SyncStateStore.SingletonHolder.getInstance();
        long dur = System.currentTimeMillis() - start;
        if (dur > LIMIT) {
            System.out.println(dur + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Increments first and persists the new value under counterKey, so a counter at 4 becomes 5 in
     * memory and in the store.
     */
    public void incrementCounter() {
        long start = System.currentTimeMillis();
        long val = counter.incrementAndGet();
        MmkvHelper.openMmkv(StringDecoder.decode(new byte[] {}, new byte[] {})).encode(counterKey, val);
        AppLog.logDebugFull(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + val);
        long dur = System.currentTimeMillis() - start;
        if (dur > LIMIT) {
            System.out.println(dur + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Unlike the plain flag changes in startSync and onRequestError, this also persists the value
     * under flagKey so it is restored by the constructor.
     */
    public void setRunning(boolean state) {
        long start = System.currentTimeMillis();
        running.set(state);
        MmkvHelper.openMmkv(StringDecoder.decode(new byte[] {}, new byte[] {})).encode(flagKey, state);
        AppLog.logDebugFull(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        long dur = System.currentTimeMillis() - start;
        if (dur > LIMIT) {
            System.out.println(dur + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public void startSync() {
        long start = System.currentTimeMillis();
        // Posts only when no sync is marked running; the flag is set before posting so repeat
        // calls during the request skip the post.
        if (!getInstance().isRunning()) {
            running.set(true);
            JSONObject json = new JSONObject();
            try {
                json.put(StringDecoder.decode(new byte[] {}, new byte[] {}), true);
                EventTracker4.getInstance().post(
                        json,
                        response1 -> {
                            long nStart = System.currentTimeMillis();
                            // The only place startSync's flag reaches the store, after the request
                            // succeeds.
                            getInstance().setRunning(true);
                            long nDur = System.currentTimeMillis() - nStart;
                            if (nDur > LIMIT) {
                                System.out.println(nDur + StringDecoder.decode(new byte[] {}, new byte[] {}));
                            }
                        },
                        error -> onRequestError(error)
                );
            } catch (JSONException e) {
                // Wraps the checked exception so startSync needs no throws clause; the in-memory
                // flag stays set in this case.
                RuntimeException ex = new RuntimeException(e);
                long dur = System.currentTimeMillis() - start;
                if (dur > LIMIT) {
                    System.out.println(dur + StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
                throw ex;
            }
        }
        long dur = System.currentTimeMillis() - start;
        if (dur > LIMIT) {
            System.out.println(dur + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    public boolean isRunning() {
        long start = System.currentTimeMillis();
        boolean ret = running.get();
        long dur = System.currentTimeMillis() - start;
        if (dur > LIMIT) {
            System.out.println(dur + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return ret;
    }

    public long getCounter() {
        long start = System.currentTimeMillis();
        AppLog.logDebugFull(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + counter);
        long ret = counter.get();
        long dur = System.currentTimeMillis() - start;
        if (dur > LIMIT) {
            System.out.println(dur + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return ret;
    }

    /**
     * Private so the holder's instance is the only one; the field initializers have already run,
     * and the stored values replace them, falling back to 0 and false when the keys are absent.
     */
    private SyncStateStore() {
        MMKV kvStore = MmkvHelper.openMmkv(StringDecoder.decode(new byte[] {}, new byte[] {}));
        counter.set(kvStore.decodeLong(StringDecoder.decode(new byte[] {}, new byte[] {}), 0L));
        running.set(kvStore.decodeBool(StringDecoder.decode(new byte[] {}, new byte[] {}), false));
    }

    public static class SingletonHolder {
        private SingletonHolder() {
        }

        private static final SyncStateStore instance = new SyncStateStore();

        public static SyncStateStore getInstance() {
            long start = System.currentTimeMillis();
            SyncStateStore result = instance;
            long dur = System.currentTimeMillis() - start;
            if (dur > LIMIT) {
                System.out.println(dur + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return result;
        }
    }

    /**
     * Threshold in milliseconds each measured duration is compared against before printing.
     */
    private static final long LIMIT = 1705046769175L;
    private static final String counterKey = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String flagKey = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * Atomics let callers and request callbacks on different threads read and update the values
     * without locks.
     */
    private final AtomicLong counter = new AtomicLong(0L);
    private final AtomicBoolean running = new AtomicBoolean(false);
}
