/*
 * Writes log entries into dated folders under external storage on a background thread, pruning
 * older folders as it goes. logInfo and logWarning both go through writeAsync, which builds the
 * entry, gets today's directory from createLogFile and writes sanitized text through FileUtils5.
 * logServerError and logEvent first pull a key from the tag, skip keys listed in IGNORED_KEYS and
 * log only when DebugConfig.isDebug() is true. One shared instance is created lazily by
 * InstanceHolder.
 */
package unnamed;

import android.os.Environment;

import com.syvetor.basis.utils.date.DateStyle;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class RemoteLogger {

    /**
     * Keys whose requests are never logged; the static block fills this set once when the class
     * loads.
     */
    private static final Set<String>IGNORED_KEYS = new HashSet<>();
    /**
     * Response codes at or above this value are logged by logServerError: 500 and 503 pass, 404
     * does not.
     */
    public static final int ERROR_CODE_THRESHOLD = 500;

    static {
        IGNORED_KEYS.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        IGNORED_KEYS.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        IGNORED_KEYS.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The static bridges buildEntryFor, createLogFileFor and sanitizeFor let the anonymous
     * Runnable in writeAsync reach the private instance methods.
     */
    public static String buildEntryFor(RemoteLogger client, String tag, String message) {
        return client.buildEntry(tag, message);
    }

    private String createLogFile(String date) {
        String dir = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.getExternalStorageDirectory());
        File rootDir = new File(dir);
        if (!rootDir.exists()) {
            rootDir.mkdirs();
        }
        // A null from listFiles, for example when the path is not a readable directory, makes
        // writeAsync drop the entry.
        File[] children = rootDir.listFiles();
        if (children == null) {
            return null;
        } else {
            // Sorts oldest first by modification time; the comparator maps the long difference to
            // -1, 0 or 1 rather than casting it to int, which could overflow.
            Arrays.sort(children, new Comparator<File>() {
                @Override
                public int compare(File f1, File f2) {
                    long diff = f1.lastModified() - f2.lastModified();
                    return diff > 0 ? 1 : (diff == 0 ? 0 : -1);
                }
            });
            // keep only the three most recently modified entries
            int size = children.length;
            if (size > 3) {
                int removeCount = size - 3;
                // With 5 children, removeCount is 2, so children[0] and children[1], the two
                // oldest, are deleted recursively before today's folder is added.
                for (int i = 0; i < removeCount; i++) {
                    FileUtils5.deleteRecursively(children[i].getAbsolutePath());
                }
            }
            File target = new File(dir + StringDecoder.decode(new byte[]{}, new byte[]{}) + date);
            // Both branches return the same path, whether or not the folder already existed and
            // whether or not mkdirs succeeded.
            if (!target.exists() && target.mkdirs())
                return target.getAbsolutePath();
            else
                return target.getAbsolutePath();
        }
    }

    public static RemoteLogger getInstance() {
        return InstanceHolder.getInstance();
    }

    private String sanitize(String raw) {
        return raw.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void writeAsync(final String tag, final String message, final String fileName) {
        // Each call creates a new cached pool. Building the entry, reading the date and writing
        // the file all happen on that pool's thread, so the caller never waits on disk.
        Executors.newCachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                String entry = RemoteLogger.buildEntryFor(RemoteLogger.this, tag, message);
                String dateStr = DateFormatter.format(new Date(System.currentTimeMillis()), DateStyle.YYYY_MM_DD);
                String dirPath = RemoteLogger.createLogFileFor(RemoteLogger.this, dateStr);
                if (dirPath == null) {
                    return;
                }
                // The entry is first combined with the current time, then with the directory path,
                // and the sanitized text goes to writeText with fileName and false.
                String decorated = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), entry, DateFormatter.format(new Date(System.currentTimeMillis()), DateStyle.HH_MM_SS_MERGE));
                String logText = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), dirPath, RemoteLogger.sanitizeFor(RemoteLogger.this, decorated));
                FileUtils5.writeText(logText, fileName, false);
            }
        });
    }

    public static String sanitizeFor(RemoteLogger client, String raw) {
        return client.sanitize(raw);
    }

    private String extractKey(String tag) {
        // The key lies between the start marker plus six characters and the end marker. For
        // example, start 10 and end 20 give substring(16, 20). If either marker is missing, the
        // method returns null.
        int start = tag.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (start == -1) {
            return null;
        } else {
            int end = tag.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (end == -1) {
                return null;
            } else
                return tag.substring(start + 6, end);
        }
    }

    public static String createLogFileFor(RemoteLogger client, String date) {
        return client.createLogFile(date);
    }

    private String buildEntry(String tag, String message) {
        // Same pattern with an offset of five: start 3 and end 12 give substring(8, 12). If either
        // marker is missing, the whole message is used.
        int start = message.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String api;
        if (start != -1) {
            int end = message.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (end != -1)
                api = message.substring(start + 5, end);
            else
                api = message;
        } else {
            api = message;
        }
        return tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + api;
    }

    public void logInfo(String msg, String type) {
        // logInfo and logWarning differ only in the tag they pass; the first argument becomes the
        // message and the second becomes the target file name.
        writeAsync(StringDecoder.decode(new byte[]{}, new byte[]{}), msg, type);
    }

    private RemoteLogger() {

    }

    public void logServerError(String key, String message, JSONObject response) {
        String logKey = extractKey(key);
        if (IGNORED_KEYS.contains(logKey)) {
            return;
        }
        // optInt returns 0 when the field is missing or not numeric, so such responses never reach
        // the threshold.
        int code = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (code >= ERROR_CODE_THRESHOLD && DebugConfig.isDebug()) {
            String info = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, message, code);
            // Passes the full key as logWarning's message and the formatted info as its file-name
            // argument.
            logWarning(key, info);
        }
    }

    public void logEvent(String key, String message, JSONObject response) {
        String logKey = extractKey(key);
        if (IGNORED_KEYS.contains(logKey)) {
            return;
        }
        if (DebugConfig.isDebug()) {
            String info = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, message, response.toString());
            // Likewise, the key becomes logInfo's message and the formatted info its file-name
            // argument.
            logInfo(key, info);
        }
    }

    public void logWarning(String warn, String seq) {
        writeAsync(StringDecoder.decode(new byte[]{}, new byte[]{}), warn, seq);
    }

    public static class InstanceHolder {
        /**
         * Created the first time InstanceHolder is initialized, which happens on the first
         * getInstance call; JVM class initialization runs this only once even across threads.
         */
        private static final RemoteLogger INSTANCE = new RemoteLogger();

        public static RemoteLogger getInstance() {
            return INSTANCE;
        }

        private InstanceHolder() {

        }
    }
}
