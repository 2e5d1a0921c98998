/*
 * Callbacks matching a service's bind, start and destroy events; onStartCommand returns nothing.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;

public interface ServiceHooks {
    IBinder onBind(Intent intent);

    void onDestroy();

    void onStartCommand(Intent intent, int flags, int startId);
}
