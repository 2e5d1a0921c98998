/*
 * A singleton default uncaught-exception handler that logs the stack trace. In NOTIFICATION mode
 * with a context set, it also posts a notification whose tap opens uri with the extras bundle and
 * the trace in EXTRA_TEXT. start saves the current default handler and installs this one. stop
 * restores the saved handler only while this one is still the default. After reporting, the
 * exception is passed to the saved handler whenever there is one. uri, mode, extras and context
 * should be set before a crash; they are read at report time without locking.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.syvetor.basis.R;
import com.syvetor.basis.crashreport.ReportingInteractionMode;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Crash reporting switch: while started, an uncaught exception is reported to the user in the
 * given interaction mode (a notification opening {@code uri} with the stack trace), then handed
 * on to the handler that was installed before.
 */
public class ReportBuilder implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "ReportBuilder";
    private static final int NOTIFICATION_ID = 0x5250;
    private static volatile ReportBuilder instance;

    private Uri uri;
    /**
     * SILENT by default, so only the logcat line is written until another mode is set.
     */
    private ReportingInteractionMode interactionMode = ReportingInteractionMode.SILENT;
    private Bundle extras = new Bundle();
    private Context context;
    private Thread.UncaughtExceptionHandler previousHandler;
    private boolean started;

    public static ReportBuilder getInstance() {
        if (instance == null) {
            synchronized (ReportBuilder.class) {
                if (instance == null) {
                    instance = new ReportBuilder();
                }
            }
        }
        return instance;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setInteractionMode(ReportingInteractionMode interactionMode) {
        this.interactionMode = interactionMode;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public synchronized void start() {
        // A repeated start keeps the first saved handler, so this instance never saves itself as
        // its own previous handler. Saving itself would make the crash loop back into
        // uncaughtException.
        if (started) {
            return;
        }
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        started = true;
    }

    public synchronized void stop() {
        if (!started) {
            return;
        }
        // If other code replaced the default after start, that handler stays in place, and started
        // still becomes false.
        if (Thread.getDefaultUncaughtExceptionHandler() == this) {
            Thread.setDefaultUncaughtExceptionHandler(previousHandler);
        }
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Any failure while reporting is caught, so the saved handler still gets the original
        // crash.
        try {
            report(throwable);
        } catch (Throwable e) {
            Log.e(TAG, "report failed", e);
        }
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }

    void report(Throwable throwable) {
        StringWriter trace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(trace));
        Log.e(TAG, trace.toString());
        // Any mode other than NOTIFICATION, or a missing context, ends after the log line.
        if (interactionMode != ReportingInteractionMode.NOTIFICATION || context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.putExtras(extras);
        intent.putExtra(Intent.EXTRA_TEXT, trace.toString());
        // NEW_TASK is needed because the activity is started from a context that may not be an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
        // extras, so the latest crash's trace wins. FLAG_IMMUTABLE is required for PendingIntents
        // on recent Android releases.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(R.drawable.business_app_icon_small)
                .setContentTitle(throwable.getClass().getSimpleName())
                .setContentText(String.valueOf(throwable.getMessage()))
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        // The fixed NOTIFICATION_ID makes each crash notification replace the previous one instead
        // of stacking.
        NotificationHelper.getInstance(context).notifyDefault(NOTIFICATION_ID,
                NotificationModule.createChannelConfig(), builder, true, false);
    }
}
