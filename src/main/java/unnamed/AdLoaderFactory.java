/*
 * Contract for building a LoadMoreView2 from a Context and a RefreshFooterView, with both
 * arguments and the result non-null.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface AdLoaderFactory {
    @NonNull
    LoadMoreView2 createLoader(@NonNull Context context, @NonNull RefreshFooterView footer);
}
