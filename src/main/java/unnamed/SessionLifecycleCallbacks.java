/*
 * Watches activity lifecycle callbacks to find when the app starts again after a gap longer than
 * the timeout held by sessionTimer. Each pause records the current time on sessionTimer, and each
 * start compares the clock against that time. When the gap is too long, a start stores a formatted
 * timestamp in prefStore if none is there yet, clears the sessionFlags flag and sends an event
 * through EventTracker4. The event carries hasReportedStart and the activity's class name.
 * hasReportedStart is shared across starts, so only the first such event carries false.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
	
	private static final String startStateKey = StringDecoder.decode(new byte[]{}, new byte[]{});
	
	private SettingsManager prefStore;
    
	private TimedRunner sessionFlags;
	
	private CacheTimer sessionTimer;
    
	/**
	 * Stays false until the first timed-out start has been tracked, then stays true for every
	 * later event.
	 */
	private boolean hasReportedStart = false;
	
	public SessionLifecycleCallbacks() {
		prefStore = new SettingsManager();
		sessionFlags = new TimedRunner();
        sessionTimer = new CacheTimer();
	}
	
    /**
     * Writes the formatted current time only when prefStore holds an empty value, so a value saved
     * on an earlier timed-out start is kept.
     */
    private void ensureInstallIdStored() {
    	long time0 = System.currentTimeMillis();
        if (TextUtils.isEmpty(prefStore.getValue())) {
            prefStore.saveValue(DateFormatter2.formatMillis(System.currentTimeMillis(),
            		StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        long diff = System.currentTimeMillis() - time0;
        if (diff > 1705046769301L) {
        	System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Whether the time since the last pause exceeds the session timeout.
     */
    private boolean isSessionTimedOut() {
   	long time0 = System.currentTimeMillis();
        long currentTime = System.currentTimeMillis();
        // never use a clock value earlier than this fixed lower bound
        currentTime = Math.max(currentTime, 946656000000L);
        // Math.abs counts a recorded pause time lying ahead of the clock as elapsed distance too.
        // With a 30000 ms timeout and a pause 45000 ms ago, 45000 > 30000 gives true; a gap
        // exactly equal to the timeout gives false.
        long difference = Math.abs(currentTime - sessionTimer.getLastSyncTime());
        boolean isTimedOut = difference > sessionTimer.getTimeoutMillis();
       
        AppLog.logDebugFull(startStateKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + isTimedOut);
        
        long diff = System.currentTimeMillis() - time0;
        if (diff > 1705046769301L) {
        	System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isTimedOut;
    }

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		// Each callback times its own body and prints the duration only when it exceeds the fixed
		// threshold; here the body is empty.
		long time0 = System.currentTimeMillis();
		long diff = System.currentTimeMillis() - time0;
	    if (diff > 1705046769301L) {
	    	System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
	    }
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		long time0 = System.currentTimeMillis();
		long diff = System.currentTimeMillis() - time0;
	    if (diff > 1705046769301L) {
	    	System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
	    }
	}

	@Override
	public void onActivityPaused(Activity activity) {
		long time0 = System.currentTimeMillis();
		// Marks the last pause, which is the reference point the next start measures its gap from.
		sessionTimer.setLastSyncTime(System.currentTimeMillis());
		long diff = System.currentTimeMillis() - time0;
	    if (diff > 1705046769301L) {
	    	System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
	    }
	}

	@Override
	public void onActivityResumed(Activity activity) {
		long time0 = System.currentTimeMillis();
		long diff = System.currentTimeMillis() - time0;
	    if (diff > 1705046769301L) {
	    	System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
	    }
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity,
			Bundle outState) {
		long time0 = System.currentTimeMillis();
		long diff = System.currentTimeMillis() - time0;
	    if (diff > 1705046769301L) {
	    	System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
	    }
	}

	@Override
	public void onActivityStarted(Activity activity) {
		long time0 = System.currentTimeMillis();
		try {
			// A start within the timeout sends nothing and leaves every piece of state unchanged.
			if (isSessionTimedOut()) {
				ensureInstallIdStored();
				if (sessionFlags.getFlag()) {
					sessionFlags.setFlag(false);
				}
		        JSONObject metaData = new JSONObject();
		        metaData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasReportedStart);
		        // A failure while adding the class name is ignored, so the event still goes out
		        // without that field.
		        try {
		        	metaData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getClass().getName());
		        } catch (Exception e) {
		        }
				EventTracker4.getInstance().trackWithData(StringDecoder.decode(new byte[]{}, new byte[]{}), metaData);
				// Set only after the tracking call, so the event just sent still carries the
				// earlier value.
				hasReportedStart = true;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		long diff = System.currentTimeMillis() - time0;
	    if (diff > 1705046769301L) {
	    	System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
	    }
	}

	@Override
	public void onActivityStopped(Activity activity) {
		// Stopping records no time; only onActivityPaused updates sessionTimer.
		long time0 = System.currentTimeMillis();
		long diff = System.currentTimeMillis() - time0;
	    if (diff > 1705046769301L) {
	    	System.out.println(diff + StringDecoder.decode(new byte[]{}, new byte[]{}));
	    }
	}
}
