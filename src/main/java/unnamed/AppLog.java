/*
 * Gates Android logcat output behind a global switch and a per-tag filter, adds a prefix to tags,
 * and splits long messages into fixed-size chunks. Every logging method first calls isTagEnabled,
 * which returns false unless setEnabled(true) has been called and the LogFilter2 singleton accepts
 * the raw tag. Only after that check is the tag passed to withTagPrefix and the message written at
 * the chosen level. The info and error paths can also append a line to a text file under the
 * storage data directory through FileUtils3. The block helpers, logInfoSimple and logErrorMessage
 * all route through these same methods, so the switch and the filter apply to them as well.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

public class AppLog {
    /**
     * Marker that withTagPrefix tests with startsWith; a tag that already begins with it is
     * returned unchanged, so the prefix is not added a second time.
     */
    private static final String LOG_PREFIX = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final int MAX_SEGMENTS = 4;
    public static final int MAX_SEGMENT_LENGTH = 4000;
    /**
     * Global switch read by isTagEnabled and isEnabled; it starts false, so nothing reaches logcat
     * until setEnabled(true) is called.
     */
    private static boolean loggingEnabled = false;

    /**
     * Only flips the global switch; the per-tag filter in LogFilter2 is still consulted on every
     * logging call.
     */
    public static void setEnabled(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        loggingEnabled = z;
        long currentTimeMillis2 = System.currentTimeMillis();
        // Compares the elapsed milliseconds with a fixed threshold and, only when the threshold is
        // exceeded, prints the duration followed by a decoded suffix to standard output; every
        // method in the class ends with this same block, and it never changes the method's result.
        if (currentTimeMillis2 - currentTimeMillis > 1705046769452L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = loggingEnabled;
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1705046769452L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Handles three cases: an empty or null tag (TextUtils.isEmpty covers both) yields a fixed
     * decoded tag, a tag already starting with LOG_PREFIX is returned as is, and any other tag
     * gets a decoded prefix in front of it.
     */
    private static String withTagPrefix(String tag) {
        long currentTimeMillis = System.currentTimeMillis();
        if (TextUtils.isEmpty(tag)) {
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1705046769452L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return decode;
        } else if (tag.startsWith(LOG_PREFIX)) {
            long currentTimeMillis3 = System.currentTimeMillis();
            if (currentTimeMillis3 - currentTimeMillis > 1705046769452L) {
                System.out.println((currentTimeMillis3 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return tag;
        } else {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + tag;
            long currentTimeMillis4 = System.currentTimeMillis();
            if (currentTimeMillis4 - currentTimeMillis > 1705046769452L) {
                System.out.println((currentTimeMillis4 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return str;
        }
    }

    /**
     * Short-circuits on the global switch, so LogFilter2.getInstance() is never called while
     * logging is off; the filter receives the tag before any prefix is added, so filter rules must
     * match the callers' original tags.
     */
    private static boolean isTagEnabled(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (loggingEnabled) {
            boolean z = LogFilter2.getInstance().shouldLog(str);
            long currentTimeMillis2 = System.currentTimeMillis();
            if (currentTimeMillis2 - currentTimeMillis > 1705046769452L) {
                System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return z;
        }
        long currentTimeMillis3 = System.currentTimeMillis();
        if (currentTimeMillis3 - currentTimeMillis > 1705046769452L) {
            System.out.println((currentTimeMillis3 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Debug-level output; a null message is dropped silently even after the tag has passed the
     * filter, while an empty message is still written.
     */
    public static void logDebug(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isTagEnabled(str)) {
            String withTagPrefix = withTagPrefix(str);
            if (str2 == null) {
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1705046769452L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // long messages are written in 4000-character segments
            if (str2.length() > 4000) {
                int i = 0;
                // With a 10,000-character message, the loop writes characters 0–3999 and then
                // 4000–7999, leaving 2,000 characters, which is under the limit; those are written
                // by the final call. The counter stops the loop after five full chunks (i from 0
                // to 4), so for a 30,000-character message 20,000 characters go out in chunks and
                // the remaining 10,000 are written in one call.
                for (; str2.length() > 4000 && i <= 4; str2 = str2.substring(4000), i++) {
                    Log.d(withTagPrefix, str2.substring(0, 4000));
                }
            }
            // Runs for short messages and for whatever is left after the loop, so the last piece
            // of a long message always comes from this call.
            Log.d(withTagPrefix, str2);
        }
        long currentTimeMillis4 = System.currentTimeMillis();
        if (currentTimeMillis4 - currentTimeMillis > 1705046769452L) {
            System.out.println((currentTimeMillis4 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same as logDebug, except the counter allows up to nine full 4000-character chunks (i from 0
     * to 8). That is 36,000 characters before the remainder is written in one call.
     */
    public static void logDebugFull(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isTagEnabled(str)) {
            String withTagPrefix = withTagPrefix(str);
            if (str2 == null) {
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1705046769452L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (str2.length() > 4000) {
                int i = 0;
                for (; str2.length() > 4000 && i <= 8; str2 = str2.substring(4000), i++) {
                    Log.d(withTagPrefix, str2.substring(0, 4000));
                }
            }
            Log.d(withTagPrefix, str2);
        }
        long currentTimeMillis4 = System.currentTimeMillis();
        if (currentTimeMillis4 - currentTimeMillis > 1705046769452L) {
            System.out.println((currentTimeMillis4 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands the throwable to Log.d so its stack trace is attached to the entry; there is no
     * chunking here, and a null message also suppresses the throwable.
     */
    public static void logDebugThrowable(String str, String str2, Throwable th) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isTagEnabled(str)) {
            String withTagPrefix = withTagPrefix(str);
            if (str2 == null) {
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1705046769452L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            Log.d(withTagPrefix, str2, th);
        }
        long currentTimeMillis3 = System.currentTimeMillis();
        if (currentTimeMillis3 - currentTimeMillis > 1705046769452L) {
            System.out.println((currentTimeMillis3 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Verbose-level counterpart of logDebug, with the same limit of five chunks.
     */
    public static void logVerbose(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isTagEnabled(str)) {
            String withTagPrefix = withTagPrefix(str);
            if (str2 == null) {
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1705046769452L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (str2.length() > 4000) {
                int i = 0;
                for (; str2.length() > 4000 && i <= 4; str2 = str2.substring(4000), i++) {
                    Log.v(withTagPrefix, str2.substring(0, 4000));
                }
            }
            Log.v(withTagPrefix, str2);
        }
        long currentTimeMillis4 = System.currentTimeMillis();
        if (currentTimeMillis4 - currentTimeMillis > 1705046769452L) {
            System.out.println((currentTimeMillis4 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * When z is true, the file line is built after the chunking loop has reassigned str2. For
     * messages over 4000 characters, the file therefore receives only the part left after the
     * chunks, written as one CRLF-terminated line: a decoded lead-in, the prefixed tag, a decoded
     * separator, then that text.
     */
    public static void logInfo(String str, String str2, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isTagEnabled(str)) {
            String withTagPrefix = withTagPrefix(str);
            if (str2 == null) {
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1705046769452L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (str2.length() > 4000) {
                int i = 0;
                for (; str2.length() > 4000 && i <= 4; str2 = str2.substring(4000), i++) {
                    Log.i(withTagPrefix, str2.substring(0, 4000));
                }
            }
            Log.i(withTagPrefix, str2);
            if (z) {
                FileUtils3.appendTextFileAsync(AppConstants4.StoragePaths.dataDir,
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                        + withTagPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + str2 + "\r\n");
            }
        }
        long currentTimeMillis4 = System.currentTimeMillis();
        if (currentTimeMillis4 - currentTimeMillis > 1705046769452L) {
            System.out.println((currentTimeMillis4 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error-level shortcut that always passes false, so it never writes to the file.
     */
    public static void logErrorMessage(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        logError(str, str2, false);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1705046769452L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Emits five info lines in order through logInfoSimple: two decoded lines, then the message
     * behind a decoded lead-in, then two more decoded lines. Each line is gated separately, so
     * none of them reaches the file.
     */
    public static void logInfoBlock(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        logInfoSimple(str,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        logInfoSimple(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        logInfoSimple(str, StringDecoder.decode(new byte[]{}, new byte[]{}) + str2);
        logInfoSimple(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        logInfoSimple(str,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1705046769452L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same five-line layout as logInfoBlock, written at warn level through logWarn.
     */
    public static void logWarnBlock(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        logWarn(str,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        logWarn(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        logWarn(str, StringDecoder.decode(new byte[]{}, new byte[]{}) + str2);
        logWarn(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        logWarn(str,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1705046769452L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * No chunking, so the whole message is handed to Log.w in one call whatever its length.
     */
    public static void logWarn(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isTagEnabled(str)) {
            String withTagPrefix = withTagPrefix(str);
            if (str2 == null) {
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1705046769452L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            Log.w(withTagPrefix, str2);
        }
        long currentTimeMillis3 = System.currentTimeMillis();
        if (currentTimeMillis3 - currentTimeMillis > 1705046769452L) {
            System.out.println((currentTimeMillis3 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * th must be non-null because getMessage is called on it directly. A null message falls back
     * to printStackTrace, which writes to standard error instead of going through Log, and without
     * the tag prefix.
     */
    public static void logErrorMessage(String str, Throwable th) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isTagEnabled(str)) {
            String message = th.getMessage();
            if (message == null) {
                th.printStackTrace();
            } else {
                // The tag is checked once here and again inside logError; both checks read the
                // same switch and filter.
                logErrorMessage(str, message);
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1705046769452L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unlike logInfo, this method does no chunking, so when z is true the complete message goes
     * both to logcat and to the file line.
     */
    public static void logError(String str, String str2, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isTagEnabled(str)) {
            String withTagPrefix = withTagPrefix(str);
            if (str2 == null) {
                long currentTimeMillis2 = System.currentTimeMillis();
                if (currentTimeMillis2 - currentTimeMillis > 1705046769452L) {
                    System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            Log.e(withTagPrefix, str2);
            if (z) {
                FileUtils3.appendTextFileAsync(AppConstants4.StoragePaths.dataDir,
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                        + withTagPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + str2 + "\r\n");
            }
        }
        long currentTimeMillis3 = System.currentTimeMillis();
        if (currentTimeMillis3 - currentTimeMillis > 1705046769452L) {
            System.out.println((currentTimeMillis3 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Info logging without the file copy; logInfoBlock sends each of its lines through here.
     */
    public static void logInfoSimple(String str, String str2) {
        long currentTimeMillis = System.currentTimeMillis();
        logInfo(str, str2, false);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1705046769452L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a new TagLogger around the given tag, which may be null, on every call; nothing is
     * cached or reused.
     */
    public static TagLogger newLogger(@Nullable String str) {
        long currentTimeMillis = System.currentTimeMillis();
        TagLogger tagLogger = new TagLogger(str);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (currentTimeMillis2 - currentTimeMillis > 1705046769452L) {
            System.out.println((currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tagLogger;
    }
}
