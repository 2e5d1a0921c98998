package unnamed;

import android.app.Activity;

/**
 * What the app starts the ad SDK with: whether ads are on, which logs to print, the app's main activity.
 */
public class AdRequest {

    /**
     * Ads are on unless the app turns them off before starting.
     */
    public boolean enabled = true;

    public LogFilter logFilter;

    public Class<? extends Activity> activityClass;

    public Activity activity;

    public boolean debugFlag;

    public String requestId;
}
