/*
 * Module contract that receives the base context and a Boolean consent callback.
 */
package unnamed;

import android.content.Context;

public interface AppLifecycle extends SdkInitializer {

    void attachBaseContext(Context context);

    void setPrivacyConsent(SuccessCallback<Boolean> successCallback);
}
