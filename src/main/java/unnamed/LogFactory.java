/*
 * Writes one logcat entry per call. The entry is built from a combined tag, an optional thread
 * line, a window of stack frames and then the message, all joined and passed to Log.println as one
 * string. Settings are fixed when Builder.build runs. The Builder defaults are thread info on, two
 * frames, offset zero and the tag PRETTY_LOGGER.
 */
package unnamed;

import android.util.Log;

/**
 * Log line format for the app's logger: a fixed tag, optional thread name and caller frames.
 */
public class LogFactory {

    private final boolean showThreadInfo;
    private final int methodCount;
    private final int methodOffset;
    private final String tag;

    private LogFactory(Builder builder) {
        this.showThreadInfo = builder.showThreadInfo;
        this.methodCount = builder.methodCount;
        this.methodOffset = builder.methodOffset;
        this.tag = builder.tag;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public void log(int priority, String onceTag, String message) {
        // The per-call tag goes after a dash. For example, tag PRETTY_LOGGER with onceTag net
        // gives PRETTY_LOGGER-net. A null tag, an empty one or one equal to the base keeps the
        // base tag alone.
        String fullTag = onceTag == null || onceTag.isEmpty() || onceTag.equals(tag) ? tag : tag + "-" + onceTag;
        StringBuilder sb = new StringBuilder();
        if (showThreadInfo) {
            sb.append("Thread: ").append(Thread.currentThread().getName()).append('\n');
        }
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // Prints up to methodCount frames starting at index methodOffset, and stops early at the
        // end of the array. For example, offset 3 and count 2 on a 4-frame trace prints only frame
        // 3. methodOffset must not be negative, or the array index fails.
        for (int i = 0; i < methodCount && methodOffset + i < trace.length; i++) {
            StackTraceElement e = trace[methodOffset + i];
            sb.append(e.getClassName()).append('.').append(e.getMethodName())
                    .append(" (").append(e.getFileName()).append(':').append(e.getLineNumber()).append(")\n");
        }
        sb.append(message);
        Log.println(priority, fullTag, sb.toString());
    }

    public static class Builder {
        private boolean showThreadInfo = true;
        private int methodCount = 2;
        private int methodOffset = 0;
        private String tag = "PRETTY_LOGGER";

        public Builder showThreadInfo(boolean showThreadInfo) {
            this.showThreadInfo = showThreadInfo;
            return this;
        }

        public Builder methodCount(int methodCount) {
            this.methodCount = methodCount;
            return this;
        }

        public Builder methodOffset(int methodOffset) {
            this.methodOffset = methodOffset;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public LogFactory build() {
            return new LogFactory(this);
        }
    }
}
