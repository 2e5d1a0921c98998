/*
 * Logging abstraction with a plain log call and one that also carries a throwable, implemented
 * here by a java.util.logging wrapper and a stdout printer. The nested Factory picks an
 * implementation at runtime: AndroidLogger with tag "EventBus" when it reports availability and a
 * main Looper can be obtained, otherwise the console sink.
 */
package unnamed;

import android.os.Looper;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 日志输出抽象接口，支持 Android / JUL / Console 多实现。
 */

public interface LogSink3 {
    void logWithThrowable(Level level, String message, Throwable throwable);

    void log(Level level, String message);

    public static class JulSink implements LogSink3 {
        public final Logger logger;

        public JulSink(String name) {
            this.logger = Logger.getLogger(name);
        }

        @Override
        public void logWithThrowable(final Level level, final String message, final Throwable throwable) {
            this.logger.log(level, message, throwable);
        }

        @Override
        public void log(final Level level, final String message) {
            this.logger.log(level, message);
        }
    }

    public static class ConsoleSink implements LogSink3 {
        @Override
        public void logWithThrowable(final Level level, final String message, final Throwable throwable) {
            System.out.println("[" + level + "] " + message);
            // The throwable must be non-null; its stack trace follows the message line on standard
            // out.
            throwable.printStackTrace(System.out);
        }

        @Override
        public void log(final Level level, final String message) {
            System.out.println("[" + level + "] " + message);
        }
    }

    class Factory {

        public static LogSink3 create() {
            if (AndroidLogger.isAndroidLogAvailable() && getMainLooperOrNull() != null) {
                return new AndroidLogger("EventBus");
            } else {
                return new ConsoleSink();
            }

        }

        /**
         * Returns null instead of propagating a RuntimeException from Looper.getMainLooper, so
         * create falls back to the console sink wherever the Android Looper cannot be reached.
         */
        public static Object getMainLooperOrNull() {
            try {
                return Looper.getMainLooper();
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

}
