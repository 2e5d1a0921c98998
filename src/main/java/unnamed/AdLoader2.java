/*
 * Turns position-config results into a single ad id or error code, and delivers it to an
 * AdLoadCallback on the main thread. onLoaded forwards the id of the first configured ad. onError
 * logs the failure, reports event type 3 for the position, then dispatches. Because dispatch
 * checks the adId stored by setAdId, an error still reaches the caller as success if a non-empty
 * id was stored earlier.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public final class AdLoader2 implements AdPositionCallback {

    private final String positionId;
    private final AdLoadCallback callback;

    private String adId;

    public AdLoader2(String positionId, AdLoadCallback callback) {
        this.positionId = positionId;
        this.callback = callback;
    }

    /**
     * The outcome is chosen when the Runnable runs, not when it is posted. A non-empty adId at
     * that moment wins over the error, and a null callback silently drops the result.
     */
    private void dispatch(int code, String message) {
        if (callback == null) {
            return;
        }

        // 所有回调都从主线程分发
        AsyncHandlerUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adId)) {
                    callback.onError(code, message);
                } else {
                    callback.onAdLoaded(adId);
                }
            }
        });
    }

    @Override
    public void onError(int code, String message) {
        AppLog.logErrorMessage(logTag, positionId + message);

        EventTracker2.getInstance(AppBootstrap.getApplication())
                .reportEvent(3, positionId, "", "", message);

        dispatch(code, message);
    }

    /**
     * This field is read by every log call, so the tag in effect at that moment is the one used.
     */
    private String logTag;

    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }

    @Override
    public void onLoaded(PositionConfigBean positionConfigBean) {
        // A null bean, a null list and an empty list are all treated as no config and go through
        // dispatch with code -1.
        if (positionConfigBean == null || positionConfigBean.getAdConfig() == null
                || positionConfigBean.getAdConfig().isEmpty()) {
            AppLog.logErrorMessage(logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            dispatch(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        AppLog.logDebugFull(logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Only the first entry is used. Unlike dispatch, this path ignores any stored adId.
        final String firstAdId = positionConfigBean.getAdConfig().get(0).getAdId();
        if (callback != null) {
            AsyncHandlerUtil.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    callback.onAdLoaded(firstAdId);
                }
            });
        }
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    /**
     * Subclasses implement only onAdLoaded. onLoaded is final and empty, so config beans never
     * reach them, and onError does nothing unless overridden.
     */
    public static abstract class AdLoadCallback implements AdPositionCallback {
        @Override
        @Deprecated
        public final void onLoaded(PositionConfigBean positionConfigBean) {
        }

        @Override
        public void onError(int code, String message) {
        }

        public abstract void onAdLoaded(String adId);
    }
}
