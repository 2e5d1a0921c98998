/*
 * Builds a non-null LogTarget from a Context and a RefreshLayoutApi host.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ServiceFactory {
    @NonNull
    LogTarget create(@NonNull Context context, @NonNull RefreshLayoutApi host);
}
