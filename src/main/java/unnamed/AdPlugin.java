/*
 * Adds Context attach and detach callbacks to the SdkInitializer contract.
 */
package unnamed;

import android.content.Context;

public interface AdPlugin extends SdkInitializer {
    void onAttach(Context context);

    void onDetach(Context context);
}
