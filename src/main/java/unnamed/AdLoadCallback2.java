/*
 * Callback contract: onLoaded reports a loaded AdLoader, and onFinish is a separate completion
 * signal.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoadCallback2 {

    void onLoaded(AdLoader loader);

    void onFinish();
}
