/*
 * Gates one runtime permission behind a once-per-day retry rule and records when it was asked. A
 * lazily built singleton loads two timestamps from a preferences store, and saveRequestTime keeps
 * them current. requestPermission runs the callback at once if the permission is granted. If the
 * last request was under a day ago, it runs onDenied and starts an activity for this app's package
 * instead. Otherwise it stamps the time, shows a tip through PermissionTipScheduler, asks through
 * PermissionUtils and cancels the tip on either outcome.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.util.List;

public class PermissionRequester3 {
    /**
     * Millisecond timestamps read once in the constructor and refreshed only through
     * saveRequestTime; requestPermission treats a lastAskTime of zero as no earlier request.
     */
    private long lastAskTime, firstAskTime;
    /**
     * saveRecord shows a tip through this scheduler and clearRecords cancels it, so each shown tip
     * is cancelled once a permission result arrives.
     */
    private PermissionTipScheduler store;

    /**
     * 24 * 3600 * 1000 = 86,400,000 ms, which still fits in an int.
     */
    private static final int ONE_DAY_MILLIS = 24 * 3600 * 1000;

    /**
     * Tag passed to AppLog.logErrorMessage by setPermissionState and by the retry branch of
     * requestPermission.
     */
    private static final String permissionKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    private static PermissionRequester3 instance;

    /**
     * Reads both timestamps from the same store that saveRequestTime writes to, so a new process
     * resumes the one-day window.
     */
    private PermissionRequester3() {
        PrefsStore2 sharedPrefHandler = new PrefsStore2(AppBootstrap.getApplication(), StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        firstAskTime = sharedPrefHandler.getLong(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        lastAskTime = sharedPrefHandler.getLong(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        store = new PermissionTipScheduler();
    }

    /**
     * Builds the instance on first use; the second null check inside the class lock stops two
     * threads that both passed the first check from each building one.
     */
    public static PermissionRequester3 getInstance() {
        long start = System.currentTimeMillis();
        if (instance == null) {
            synchronized (PermissionRequester3.class) {
                if (instance == null) {
                    instance = new PermissionRequester3();
                }
            }
        }
        // Each method ends with this check, printing the elapsed time only when it exceeds the
        // fixed threshold.
        long elapsed = System.currentTimeMillis() - start; if(elapsed > 1705046769309L){System.out.println(elapsed + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));}
        return instance;
    }

    /**
     * Writes the current time under the given name, then mirrors it into firstAskTime or
     * lastAskTime when the name matches one of two fixed keys, so later checks see it without
     * reloading.
     */
    public void saveRequestTime(String permission) {
        long start = System.currentTimeMillis();
        long time = System.currentTimeMillis();
        PrefsStore2 mySharedPref = new PrefsStore2(AppBootstrap.getApplication(), StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        mySharedPref.putLong(permission, time);
        if (StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ).equals(permission)) {
            firstAskTime = time;
        } else if (StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ).equals(permission)) {
            lastAskTime = time;
        }
        long elapsed = System.currentTimeMillis() - start; if(elapsed > 1705046769309L){System.out.println(elapsed + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));}
    }

    /**
     * Shows the tip for the given name; clearRecords cancels it.
     */
    public void saveRecord(String permission) {
        long start = System.currentTimeMillis();
        store.show(permission);
        long elapsed = System.currentTimeMillis() - start; if(elapsed > 1705046769309L){System.out.println(elapsed + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));}
    }

    public void clearRecords() {
        long start = System.currentTimeMillis();
        store.cancel();
        long elapsed = System.currentTimeMillis() - start; if(elapsed > 1705046769309L){System.out.println(elapsed + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));}
    }

    /**
     * Runtime permission requests exist only from API 23 (M); below that this logs and posts sync
     * trigger 1, otherwise it posts trigger 2.
     */
    public void setPermissionState(Context context) {
        long start = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            AppLog.logErrorMessage(permissionKey,
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
            AccountSyncManager.getInstance().postSyncTrigger(1);
            long elapsed = System.currentTimeMillis() - start; if(elapsed > 1705046769309L){System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));}
            return;
        }
        AccountSyncManager.getInstance().postSyncTrigger(2);
        long elapsed = System.currentTimeMillis() - start; if(elapsed > 1705046769309L){System.out.println(elapsed + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));}
    }

    /**
     * Reads from a fresh preferences handle on each call rather than from the cached fields, so it
     * returns whatever was last written under that name.
     */
    public long getRequestTime(String permission) {
        long start = System.currentTimeMillis();
        long ans = new PrefsStore2(AppBootstrap.getApplication(), StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        )).getLong(permission);
        long elapsed = System.currentTimeMillis() - start; if(elapsed > 1705046769309L){System.out.println(elapsed + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));}
        return ans;
    }

    /**
     * callback runs when the permission is or becomes granted; onDenied runs in every path where
     * it is not.
     */
    public void requestPermission(@NonNull final Activity activity, final String fileName,
                                  @NonNull final Runnable callback, @NonNull final Runnable onDenied) {
        long start = System.currentTimeMillis();
        // Already granted: no time is stamped and no tip is shown.
        if (ContextCompat.checkSelfPermission(activity, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        )) == PackageManager.PERMISSION_GRANTED) {
            callback.run();
            long elapsed = System.currentTimeMillis() - start; if(elapsed > 1705046769309L){System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));}
            return;
        } else {
            // Asked within the last day: send the user to the app's settings page instead
            if (lastAskTime != 0 && System.currentTimeMillis() - lastAskTime < ONE_DAY_MILLIS) {
                AppLog.logErrorMessage(permissionKey, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
                // Example: with lastAskTime 1,000,000 and now 50,000,000, the gap of 49,000,000 is
                // under 86,400,000, so this branch runs; at 90,000,000 the gap is 89,000,000 and
                // the request goes ahead. onDenied runs before the toast and activity start.
                onDenied.run();

                ToastUtils.showLong(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
                Intent intent = new Intent(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
                // The data URI carries this app's package name as its scheme-specific part.
                intent.setData(Uri.fromParts(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ), activity.getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);

                long elapsed = System.currentTimeMillis() - start; if(elapsed > 1705046769309L){System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));}
                return;
            }
            // Stamps the time before asking; whether this updates lastAskTime, and so the one-day
            // check, depends on which key saveRequestTime matches.
            saveRequestTime(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }

        // An empty or null fileName falls back to a fixed name, so the tip always has one.
        saveRecord(TextUtils.isEmpty(fileName) ? StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) : fileName);
        // Captured just before the request so onDenied can measure how quickly the result came
        // back.
        final long startTime = System.currentTimeMillis();
        PermissionUtils.FullCallback permissionCallback = new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                long start = System.currentTimeMillis();
                // Cancels the tip before the caller's callback runs.
                clearRecords();
                callback.run();
                long elapsed = System.currentTimeMillis() - start; if(elapsed > 1705046769308L){System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));}
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                long start = System.currentTimeMillis();
                clearRecords();
                // A null list and an empty list both count as no entries.
                boolean hasDenied = (permissionsDenied != null && permissionsDenied.size() > 0);
                boolean hasPermissionDeniedForever = (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0);
                // Denied without a prompt being shown: open the app's settings page
                if (hasDenied && hasPermissionDeniedForever && (System.currentTimeMillis() - startTime < 500)) {
                    // Example: both lists non-empty and the result arriving 120 ms after startTime
                    // opens the page; at 800 ms only onDenied runs.
                    ToastUtils.showLong(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                    Intent intent = new Intent(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
                    intent.setData(Uri.fromParts(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ), activity.getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
                // Runs after any activity start above, for every denial.
                onDenied.run();
                long elapsed = System.currentTimeMillis() - start; if(elapsed > 1705046769308L){System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));}
            }
        };
        // The permission group comes from PermissionConstants; the theme makes the helper activity
        // full screen, and the results go to permissionCallback.
        PermissionUtils.permission(PermissionConstants.getPermissions(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ))).rationale(new PermissionUtils.OnRationaleListener() {
            @Override
            public void rationale(final UtilsTransActivity activity, final ShouldRequest shouldRequest) {
                long start = System.currentTimeMillis();
                // Always continues the request at once, so no rationale is shown before asking
                // again.
                shouldRequest.again(true);
                long elapsed = System.currentTimeMillis() - start; if(elapsed > 1705046769309L){System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));}
            }
        }).callback(permissionCallback).theme(ScreenUtils::setFullScreen).request();
        // Timing for the whole call, measured before the asynchronous result arrives.
        long elapsed = System.currentTimeMillis() - start; if(elapsed > 1705046769309L){System.out.println(elapsed + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));}
    }
}
