/*
 * Declares a logging contract. It covers per-level methods that take a tag or message with
 * optional arguments, a throwable-aware error call, a raw log call with a priority, JSON and XML
 * printing, and listener registration for the implementer.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Logger2 {
    void clear();
    void debug(@NonNull String tag, @Nullable Object... args);
    void info(@NonNull String tag, @Nullable Object... args);
    void warn(@NonNull String tag, @Nullable Object... args);
    /**
     * Returns a Logger2, so a tagged call can be chained directly onto the result.
     */
    Logger2 withTag(@Nullable String tag);

    void error(@Nullable Throwable t, @NonNull String message, @Nullable Object... args);
    /**
     * Takes an explicit priority and nullable tag, message and throwable.
     */
    void log(int priority, @Nullable String tag, @Nullable String message, @Nullable Throwable throwable);

    void d(@Nullable Object object);

    void verbose(@NonNull String message, @Nullable Object... args);

    void printJson(@Nullable String json);

    void addListener(@NonNull AdEventListener listener);

    void trace(@NonNull String message, @Nullable Object... args);

    void printXml(@Nullable String xml);

    void fatal(@NonNull String message, @Nullable Object... args);
}
