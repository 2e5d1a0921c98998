/*
 * Listener contract: shouldHandle filters by event code and nullable ad, and onEvent receives both
 * with non-null data.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AdEventListener {
    boolean shouldHandle(int event, @Nullable String ad);

    void onEvent(int event, @Nullable String ad, @NonNull String data);
}
