/*
 * Wraps the TaskListener taken from a ConfigBuilder and forwards each event to it, shielding the
 * caller from listener failures. A throwable from any forwarded event is rerouted to onError, and
 * a throwable from onError itself is only printed, so the chain stops there. onProgress also fills
 * the builder's BaseDialogCreator and shows its dialog over the top activity when allowed, or
 * otherwise calls fallback. Until setSource runs, events are dropped; onProgress still throws on
 * the null source, and that failure is swallowed through onError.
 */
package unnamed;

import android.app.Activity;

public final class TaskProgress implements TaskListener {
    private ConfigBuilder source;
    private TaskListener delegate;

    public void setSource(ConfigBuilder source) {
        this.source = source;
        // The delegate is read once here, so a handler set on the builder after this call is not
        // picked up.
        this.delegate = source.getRequestHandler();
    }

    @Override
    public void onStart() {
        try {
            TaskListener taskListener = this.delegate;
            if (taskListener != null) {
                taskListener.onStart();
            }
        } catch (Throwable e) {
            onError(e);
        }
    }

    @Override
    public void onError(Throwable t) {
        try {
            TaskListener taskListener = this.delegate;
            if (taskListener != null) {
                taskListener.onError(t);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        try {
            TaskListener taskListener = this.delegate;
            if (taskListener != null) {
                taskListener.onFinish();
            }
        } catch (Throwable e) {
            onError(e);
        }
    }

    @Override
    public void onCancel() {
        try {
            TaskListener taskListener = this.delegate;
            if (taskListener != null) {
                taskListener.onCancel();
            }
        } catch (Throwable e) {
            onError(e);
        }
    }

    @Override
    public void onSuccess(UpdateInfo updateInfo) {
        try {
            TaskListener taskListener = this.delegate;
            if (taskListener != null) {
                taskListener.onSuccess(updateInfo);
            }
        } catch (Throwable e) {
            onError(e);
        }
    }

    @Override
    public void onProgress(UpdateInfo updateInfo) {
        try {
            TaskListener taskListener = this.delegate;
            if (taskListener != null) {
                taskListener.onProgress(updateInfo);
            }
            BaseDialogCreator cacheStore = this.source.getCacheStore();
            cacheStore.setConfig(this.source);
            cacheStore.setUpdateInfo(updateInfo);
            Activity topActivity = ActivityTracker2.getInstance().getTopActivity();
            // The dialog is shown only when the top activity is alive and the status checker
            // allows this update; otherwise fallback runs on the creator already filled above.
            if (ActivityUtils2.isActivityAlive(topActivity) && this.source.getAdStatusChecker().canShow(updateInfo)) {
                DialogLauncher.showDialog(cacheStore.createDialog(topActivity));
            } else {
                cacheStore.fallback();
            }
        } catch (Throwable e) {
            onError(e);
        }
    }
}
