/*
 * Keeps a last-sync timestamp both in a field and in a preference store, and reports a fixed
 * timeout. setLastSyncTime writes the time to the store and to the field. getLastSyncTime returns
 * the field, but reloads it from the store when it is more than the timeout older than the current
 * time. Each method times its own body and prints the duration only when it passes a fixed large
 * threshold.
 */
package unnamed;

public class CacheTimer {
  /**
   * 30 * 1000 = 30000 ms. It is both the value getTimeoutMillis returns and the staleness limit in
   * getLastSyncTime.
   */
  private static final int DEFAULT_TIMEOUT_MS = 30 * 1000;

  private final PrefsStore2 prefStore;

  /**
   * Starts at 0, so the first getLastSyncTime call on a new instance always reads the store, since
   * now minus 0 far exceeds 30000.
   */
  private long lastSyncTime;

  public CacheTimer() {
    // Opens the store with the application object from AppBootstrap and a decoded store name.
    prefStore = new PrefsStore2(AppBootstrap.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));

    lastSyncTime = 0;
  }

  public void setLastSyncTime(long time) {
    long start = System.currentTimeMillis();
    // The store is written before the field, so after a normal return both hold the same time.
    prefStore.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), time);
    lastSyncTime = time;
    long end = System.currentTimeMillis();
    long duration = end - start;
    if (duration > 1705046769304L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public long getTimeoutMillis() {
    long start = System.currentTimeMillis();
    long end = System.currentTimeMillis();
    long duration = end - start;
    if (duration > 1705046769304L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    // Always 30000; nothing stored or set changes it.
    return DEFAULT_TIMEOUT_MS;
  }

  public long getLastSyncTime() {
    long start = System.currentTimeMillis();
    long now = System.currentTimeMillis();
    // Example: lastSyncTime 1000 and now 40000 give 39000 > 30000, so the stored value is
    // reloaded. With now 20000 the difference is 19000 and the field is returned unchanged. The
    // reload brings back the stored time, not the current time, so if that stored time is also
    // more than 30 s old, every later call reads the store again.
    long deltaTime = now - lastSyncTime;

    // re-read the stored value once the in-memory one is older than the timeout
    if (deltaTime > DEFAULT_TIMEOUT_MS) {
      lastSyncTime = prefStore.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    long result = lastSyncTime;

    long end = System.currentTimeMillis();
    long duration = end - start;
    if (duration > 1705046769304L) {
      System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    return result;
  }
}
