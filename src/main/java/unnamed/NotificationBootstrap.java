/*
 * Turns crash reporting through the ReportBuilder singleton on and off according to a boolean in
 * the default SharedPreferences. init must run first: it stores the context, registers this object
 * as a preference listener and reads the flag, starting reporting when it is set and only logging
 * otherwise. Later changes to that key arrive in onSharedPreferenceChanged, which starts or stops
 * the same singleton. The URI, extras and interaction mode handed to the builder come from public
 * methods that a subclass can override.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.syvetor.basis.crashreport.ReportingInteractionMode;

public class NotificationBootstrap implements SharedPreferences.OnSharedPreferenceChangeListener {

   public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PATH_SEGMENT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String URI_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String MODE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String REGISTER_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String INTENT_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PROVIDER_AUTHORITY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACTION_FLAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TARGET_SUFFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SCHEME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CLOSE_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PREF_KEY_ENABLED = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Both stay null until init runs; startReporting and the change callback dereference them.
     */
    private Context appContext = null;
    public SharedPreferences prefs = null;

    private void startReporting() {
        AppLog2.debugMessage(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + appContext.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        ReportBuilder reportingBuilder = ReportBuilder.getInstance();
        reportingBuilder.setUri(buildUri());
        reportingBuilder.setInteractionMode(getInteractionMode());
        reportingBuilder.setExtras(buildExtras());
        // The builder gets the application context even when init was handed an Activity.
        reportingBuilder.setContext(appContext.getApplicationContext());
        reportingBuilder.start();
    }

    public Bundle buildExtras() {
        return new Bundle();
    }

    public void init(Context context) {
        appContext = context;
        prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // SharedPreferences holds registered listeners only weakly, so this instance must stay
        // strongly referenced elsewhere for change callbacks to keep arriving.
        prefs.registerOnSharedPreferenceChangeListener(this);
        // A missing key reads as true; if getBoolean throws, for example a ClassCastException
        // because the key holds a non-boolean, the flag stays false and reporting is not started.
        boolean istobeEnabled = false;
        try {
            istobeEnabled = prefs.getBoolean(PREF_KEY_ENABLED, true);
        } catch (Exception ignored) {
        }
        if (istobeEnabled) {
            startReporting();
        } else {
            AppLog2.debugMessage(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + appContext.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Uri buildUri() {
        // The URI is a fixed prefix, then the overridable getUriPath value, then a fixed suffix.
        return Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + getUriPath() + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public ReportingInteractionMode getInteractionMode() {
        return ReportingInteractionMode.NOTIFICATION;
    }

    public String getUriPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (PREF_KEY_ENABLED.equals(key)) {
            Boolean istobeEnabled = false;
            try {
                istobeEnabled = prefs.getBoolean(PREF_KEY_ENABLED, true);
            } catch (Exception ignored) {
            }
            if (istobeEnabled) {
                startReporting();
            } else {
                // Stopping uses the same singleton that startReporting configured.
                ReportBuilder.getInstance().stop();
            }
        }
    }
}
