/*
 * Turns a list of Stat records into one JSON object and passes it to a JsonCallback. Empty input
 * and conversion failures return before the callback is reached.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONObject;

/**
 * 数据上报
 */
public final class StatReporter {

  private final JsonCallback uploader;
  /**
   * Set once from SystemClock.elapsedRealtime(), so it counts from boot and is unaffected by
   * wall-clock changes. Every conversion receives this same value.
   */
  private final long createdElapsed;

  public StatReporter(JsonCallback uploader) {
    this.uploader = uploader;
    this.createdElapsed = SystemClock.elapsedRealtime();
  }

  /**
   * A null or empty list returns early, so the uploader is never called with nothing to send.
   */
  public void report(List<Stat> list) {
    long l = System.currentTimeMillis();
    if (list == null || list.isEmpty()) {
      long l1 = System.currentTimeMillis() - l;
      if (l1 > 1705046769401L) {
        System.out.println(l1 +
            StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    JSONObject json = StatHelper.statsToJson(list, createdElapsed);
    // A null result from StatHelper.statsToJson also skips the upload silently; no exception is
    // raised.
    if (json == null) {
      long l1 = System.currentTimeMillis() - l;
      if (l1 > 1705046769401L) {
        System.out.println(l1 +
            StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }
    // The uploader runs on the calling thread. Anything it throws passes up to the caller of
    // report.
    uploader.onResult(json);
    long l1 = System.currentTimeMillis() - l;
    if (l1 > 1705046769401L) {
      System.out.println(l1 +
          StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

}
