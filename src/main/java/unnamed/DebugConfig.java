package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;

/**
 * The app's debug switch: on when the running app is built debuggable.
 */
public class DebugConfig {

    public static boolean isDebug() {
        Application app = ConfigProvider2.getInstance().getHolder().getApplication();
        // False whenever the holder has no application yet, so debug output stays off until one is
        // set.
        return app != null && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
