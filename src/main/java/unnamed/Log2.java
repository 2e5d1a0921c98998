/*
 * Static facade that forwards every call to one shared Logger2, which starts as a
 * DefaultLogAdapter and can be replaced through setLogger. Method names do not match the logger
 * methods they reach: warn goes to fatal, error to warn, info to debug, debug to trace and fail to
 * info. verbose and wtf both go to error, verbose with a null throwable. setTag goes to printJson
 * and setPrefix to printXml, so read the target call rather than the name.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class Log2 {

  /**
   * Same numbers as the android.util.Log priority levels, for use as the priority argument of log.
   */
  public static final int VERBOSE = 2;
  public static final int DEBUG = 3;
  public static final int INFO = 4;
  public static final int WARN = 5;
  public static final int ERROR = 6;
  public static final int ASSERT = 7;

  /**
   * Shared by all static methods; after setLogger, adapters added earlier stay on the old logger.
   */
  @NonNull private static Logger2 logger = new DefaultLogAdapter();

  private Log2() {
  }

  public static void addAdapter(@NonNull final AdEventListener adapter) {
    logger.addListener(Checks.checkNotNull(adapter));
  }

  public static void wtf(@Nullable final Throwable e, @NonNull final String message, @Nullable final Object... args) {
    logger.error(e, message, args);
  }

  public static void setTag(@Nullable final String tag) {
    logger.printJson(tag);
  }

  public static void warn(@NonNull final String message, @Nullable final Object... args) {
    logger.fatal(message, args);
  }

  public static void debug(@NonNull final String message, @Nullable final Object... args) {
    logger.trace(message, args);
  }

  public static void json(@Nullable final Object json) {
    logger.d(json);
  }

  /**
   * Passes the priority through unchanged, so one of the constants above is expected.
   */
  public static void log(final int priority, @Nullable final String tag, @Nullable final String message, @Nullable final Throwable throwable) {
    logger.log(priority, tag, message, throwable);
  }

  public static void fail(@NonNull final String message, @Nullable final Object... args) {
    logger.info(message, args);
  }

  public static void clear() {
    logger.clear();
  }

  public static void setPrefix(@Nullable final String xml) {
    logger.printXml(xml);
  }

  /**
   * The result comes from the logger in place at call time, and a later setLogger does not change
   * it.
   */
  public static Logger2 getLogger(@Nullable final String tag) {
    return logger.withTag(tag);
  }

  public static void error(@NonNull final String message, @Nullable final Object... args) {
    logger.warn(message, args);
  }

  public static void setLogger(@NonNull final Logger2 logger) {
    Log2.logger = Checks.checkNotNull(logger);
  }

  public static void verbose(@NonNull final String message, @Nullable final Object... args) {
    logger.error(null, message, args);
  }

  public static void info(@NonNull final String message, @Nullable final Object... args) {
    logger.debug(message, args);
  }
}
