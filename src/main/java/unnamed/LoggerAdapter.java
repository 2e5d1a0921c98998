package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The app logger's output to logcat, formatted by a {@link LogFactory}; subclasses decide what is shown.
 */
public class LoggerAdapter implements AdEventListener {

    private final LogFactory format;

    public LoggerAdapter(@NonNull LogFactory format) {
        this.format = format;
    }

    @Override
    public boolean shouldHandle(int priority, @Nullable String tag) {
        // Accepts every priority and tag; subclasses narrow output by overriding this.
        return true;
    }

    @Override
    public void onEvent(int priority, @Nullable String tag, @NonNull String message) {
        // The event tag becomes the format's onceTag, so it is appended to the base tag.
        format.log(priority, tag, message);
    }
}
