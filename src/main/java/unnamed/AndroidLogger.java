/*
 * Sends messages to android.util.Log under a tag fixed at construction. It maps java.util.logging
 * levels to Android priorities and drops Level.OFF, and a static probe records whether the Log
 * class can be loaded.
 */
package unnamed;

import android.util.Log;

import java.util.logging.Level;

public class AndroidLogger implements LogSink3 {

    private static final boolean androidLogAvailable;

    static {
        boolean found = false;
        try {
            Class.forName("android.util.Log");
            found = true;
        } catch (ClassNotFoundException e) {
            // android.util.Log 不可用
        }
        androidLogAvailable = found;
    }

    private final String tag;

    public AndroidLogger(String tag) {
        this.tag = tag;
    }

    public static boolean isAndroidLogAvailable() {
        return androidLogAvailable;
    }

    /**
     * The thresholds are the standard level values. Below FINE (500) is VERBOSE, FINE up to INFO
     * (800) is DEBUG, then INFO, WARN from WARNING (900) and ERROR from SEVERE (1000), so CONFIG
     * at 700 maps to DEBUG.
     */
    private int toAndroidPriority(Level level) {
        int messageLevel = level.intValue();
        if (messageLevel < Level.INFO.intValue()) {
            return messageLevel < Level.FINE.intValue() ? Log.VERBOSE : Log.DEBUG;
        }
        if (messageLevel < Level.WARNING.intValue()) {
            return Log.INFO;
        }
        if (messageLevel < Level.SEVERE.intValue()) {
            return Log.WARN;
        }
        return Log.ERROR;
    }

    @Override
    public void logWithThrowable(Level level, String msg, Throwable thrown) {
        if (level != Level.OFF) {
            Log.println(toAndroidPriority(level), tag, msg + "\n" + Log.getStackTraceString(thrown));
        }
    }

    @Override
    public void log(Level level, String msg) {
        if (level != Level.OFF) {
            Log.println(toAndroidPriority(level), tag, msg);
        }
    }

}
