/*
 * Declares an ad provider's calls: setup with a context and key, loading an ad, and showing one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public interface AdController extends SdkInitializer {
    void initialize(Context context, String key);

    void loadAd(Activity activity, boolean flag, LoadCallback callback);

    void showAd(Activity activity, String id, String tag, ResultCallback2 callback);
}
