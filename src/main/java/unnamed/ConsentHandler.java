/*
 * Declares a Context initialization and a consent request answered through a Boolean callback.
 */
package unnamed;

import android.content.Context;

public interface ConsentHandler {

    void requestConsent(SuccessCallback<Boolean> callback);

    void init(Context context);
}
