/*
 * Single-method callback that receives a Sample result which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface AdLoadCallback {
    void onResult(@Nullable Sample bean);
}
