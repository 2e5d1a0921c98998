package unnamed;

import android.content.Context;

public abstract class AdLoaderBase {
    public abstract void loadAd(Context context, String slot, CacheRequest param);
}
