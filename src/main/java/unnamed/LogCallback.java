/*
 * Receives log output as a level, an optional tag and non-null content.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LogCallback {

    void onLog(int level, @Nullable String tag, @NonNull String logContent);
}
