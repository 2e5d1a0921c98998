/*
 * Declares the abstract entry point for submitting an ad request with a context, slot and update
 * info.
 */
package unnamed;

import android.content.Context;

public abstract class AdLoaderBase {
    public abstract void submit(Context context, String slot, UpdateInfo param);
}
