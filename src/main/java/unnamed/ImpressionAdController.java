/*
 * Extends BaseAdController and keeps every content getter abstract. It replaces the attach hook
 * with its own empty override, so onAdShown only schedules the delayed exposure check.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ImpressionAdController<T> extends BaseAdController<T> {
    public ImpressionAdController(T ad, @Nullable AdListener listener) {
        super(ad, listener);
    }

    @Override
    public void onAdViewAttached(@NonNull ViewGroup container, @NonNull View adView) {
        long startMs = System.currentTimeMillis();
        long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1705046769107L) System.out.println(endMs - startMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
