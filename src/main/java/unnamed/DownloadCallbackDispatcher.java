/*
 * Fans each download lifecycle event out to two delegates: a primary one taken from the config's
 * logger and a fallback created lazily on start. Start, progress and finish failures are rerouted
 * to onError, which only prints its own failures, so delegate exceptions do not escape. On finish,
 * control moves to the main thread, where a download task is set up and either started at once or
 * shown in a dialog over the top activity. setConfig must be called before onStart or onFinish,
 * since both paths dereference the config.
 */
package unnamed;

import android.app.Activity;

import java.io.File;

public final class DownloadCallbackDispatcher implements DownloadCallback {

    /**
     * Set by setConfig; when null, only the fallback receives events.
     */
    private DownloadCallback primaryDelegate;
    /**
     * Stays null until resolveFallback succeeds; once set it is reused for all later events.
     */
    private DownloadCallback fallbackDelegate;
    private ConfigBuilder config;
    private UpdateInfo downloadInfo;

    @Override
    public void onStart() {
        try {
            if (primaryDelegate != null) {
                primaryDelegate.onStart();
            }
            // Lazily create fallback
            fallbackDelegate = resolveFallback();
            if (fallbackDelegate != null) {
                fallbackDelegate.onStart();
            }
        } catch (Throwable throwable) {
            // A failure in either delegate, or while resolving the fallback, is reported to both
            // delegates as an error.
            onError(throwable);
        }
    }

    @Override
    public void onFinish(final File targetFile) {
        try {
            if (primaryDelegate != null) {
                primaryDelegate.onFinish(targetFile);
            }
            if (fallbackDelegate != null) {
                fallbackDelegate.onFinish(targetFile);
            }
            // Runs after both delegates have seen the finished file; showFile only posts work, so
            // the dialog or direct start happens later on the main thread.
            showFile(targetFile);
        } catch (Throwable t) {
            onError(t);
        }
    }

    @Override
    public void onError(Throwable t) {
        try {
            if (primaryDelegate != null) {
                primaryDelegate.onError(t);
            }
            if (fallbackDelegate != null) {
                fallbackDelegate.onError(t);
            }
        } catch (Throwable throwable) {
            // Swallowed here, since rerouting to onError again could recurse.
            throwable.printStackTrace();
        }
    }

    @Override
    public void onProgress(long progress, long max) {
        try {
            if (primaryDelegate != null) {
                primaryDelegate.onProgress(progress, max);
            }
            if (fallbackDelegate != null) {
                fallbackDelegate.onProgress(progress, max);
            }
        } catch (Throwable t) {
            onError(t);
        }
    }

    public void setConfig(ConfigBuilder config) {
        this.config = config;
        this.primaryDelegate = config.getLogger();
    }

    public void setDownloadInfo(UpdateInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public void showFile(final File file) {
        // Captured before posting so the runnable uses the config current at post time.
        final ConfigBuilder config = this.config;
        ActivityUtils2.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                DownloadTask2 creator = config.getParser();
                creator.setManager(config);
                creator.setListener(downloadInfo);
                creator.setFile(file);

                Activity activity = ActivityTracker2.getInstance().getTopActivity();
                // With no live top activity, or when the ad status reports expired, the dialog is
                // skipped and the task starts directly.
                if (!ActivityUtils2.isActivityAlive(activity)
                        || getConfig(DownloadCallbackDispatcher.this).getAdStatusChecker().isExpired()) {
                    creator.startDownload();
                    return;
                }

                DialogLauncher.showDialog(creator.createDialog(activity));
            }
        });
    }

    private DownloadCallback resolveFallback() {
        if (fallbackDelegate != null) {
            return fallbackDelegate;
        }

        // A fallback is built only when the ad status is ready and a live activity exists;
        // otherwise null is returned and the next onStart tries again.
        if (config.getAdStatusChecker().isReady()) {
            Activity activity = ActivityTracker2.getInstance().getTopActivity();
            if (ActivityUtils2.isActivityAlive(activity)) {
                PayAction creator = config.getListener().withRequest(config, downloadInfo);
                fallbackDelegate = creator.createRequest(downloadInfo, activity);
            }
            return fallbackDelegate;
        }
        return fallbackDelegate;
    }

    public static ConfigBuilder getConfig(DownloadCallbackDispatcher downloadCallbackDispatcher) {
        return downloadCallbackDispatcher.config;
    }

    public static UpdateInfo getDownloadInfo(DownloadCallbackDispatcher downloadCallbackDispatcher) {
        return downloadCallbackDispatcher.downloadInfo;
    }
}
