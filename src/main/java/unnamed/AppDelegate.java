/*
 * Application hooks that create a DailyFlagChecker in init, set it up with the context, and pass
 * it consent callbacks.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class AppDelegate extends ApplicationBase implements AppLifecycle {
    private DailyFlagChecker delegate;

    @Override
    public void init(Application application) {
        super.init(application);
        this.delegate = new DailyFlagChecker();
    }

    @Override
    public void attachBaseContext(Context context) {
        // Needs init to run first; otherwise delegate is still null here.
        this.delegate.init(context);
    }

    @Override
    public void setPrivacyConsent(SuccessCallback<Boolean> successCallback) {
        this.delegate.requestConsent(successCallback);
    }
}
