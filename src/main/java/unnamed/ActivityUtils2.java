/*
 * Static Android helpers: a lazily built Handler bound to the main Looper, and a check that an
 * Activity is non-null and not finishing.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ActivityUtils2 {

	private static Handler mainHandler;

	/*获取主线程的handler*/
	public static Handler getMainHandler() {
		if (mainHandler == null){
			mainHandler = new Handler(Looper.getMainLooper());
		}
		return mainHandler;
	}

	/*检查Activity是否存活*/
	public static boolean isActivityAlive(Activity activity) {
		// A null activity counts as not alive.
		return activity != null && !activity.isFinishing();
	}

}
