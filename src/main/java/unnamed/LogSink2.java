package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Where a formatted log line is written (logcat, a file).
 */
public interface LogSink2 {

    /**
     * tag may be null; message must not be.
     */
    void log(int priority, @Nullable String tag, @NonNull String message);
}
