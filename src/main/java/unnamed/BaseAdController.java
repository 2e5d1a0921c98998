/*
 * Wraps an ad object of any type T: subclasses supply its content through the abstract getters,
 * and this class handles listener callbacks and exposure tracking. Listener events are never
 * delivered directly; each post method hands a private dispatch method to
 * AsyncHandlerUtil.postOnMainThread, and the dispatch reads the listener at run time. Exposure
 * runs in a fixed order. onAdShown calls the onAdViewAttached hook, then schedules
 * delayedExposureCheck on mainHandler 200 ms later. That check calls trackExposure, which fires
 * onExposed only on its first call, guarded by the shared started flag.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseAdController<T> {
    public static final String DECODED_STRING = StringDecoder.decode(new byte[]{}, new byte[]{});
    public NativeAdLayout adCallback;
    public AdListener adListener;
    /**
     * The wrapped ad as passed to the constructor; subclasses read it to answer the content
     * getters.
     */
    public T adObject;
    public List<String> extraStrings;
    /**
     * Bound to the main looper, so the delayed exposure check runs on the main thread.
     * trackExposure clears every pending callback on it.
     */
    public Handler mainHandler;
    /**
     * Set once by trackExposure and never reset in this class, so onExposed runs at most once per
     * controller.
     */
    private boolean started;

    /**
     * The listener may be null. It is stored through setAdListener, so a subclass override of that
     * method also applies here.
     */
    public BaseAdController(T ad, @Nullable AdListener listener) {
        this.adObject = ad;
        setAdListener(listener);
        mainHandler = new Handler(Looper.getMainLooper());
        started = false;
    }

    /**
     * Runs on the main thread 200 ms after onAdShown. It wraps the single ad view in a list and
     * passes it to trackExposure as the extra exposure views, then logs a warning.
     */
    private void delayedExposureCheck(View view, ViewGroup viewGroup) {
        long startMs = System.currentTimeMillis();
        List<View> views = new ArrayList<>();
        views.add(view);
        trackExposure(viewGroup, views);
        AppLog.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1705046769108L) System.out.println(endMs - startMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Each dispatch method copies the listener field into a local first, so a setAdListener(null)
     * made after the null check cannot cause a null dereference on the call.
     */
    private void dispatchAdLoad() {
        long startMs = System.currentTimeMillis();
        AdListener adListener = this.adListener;
        if (adListener != null) adListener.onAdLoaded();
        long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1705046769108L) System.out.println(endMs - startMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Listeners that implement AdListener2 get onAdExposed with the record. Any other listener
     * gets the plain onAdShowed without it. A null listener gets nothing.
     */
    private void dispatchAdEvent(RecordItem recordItem) {
        long startMs = System.currentTimeMillis();
        AdListener adListener = this.adListener;
        if (adListener != null) {
            if (adListener instanceof AdListener2) {
                ((AdListener2) adListener).onAdExposed(recordItem);
            } else {
                adListener.onAdShowed();
            }
        }
        long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1705046769108L) System.out.println(endMs - startMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void dispatchAdClick() {
        long startMs = System.currentTimeMillis();
        AdListener adListener = this.adListener;
        if (adListener != null) adListener.onAdClicked();
        long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1705046769108L) System.out.println(endMs - startMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void dispatchAdClose() {
        long startMs = System.currentTimeMillis();
        AdListener adListener = this.adListener;
        if (adListener != null) adListener.onAdClosed();
        long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1705046769108L) System.out.println(endMs - startMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public abstract View createAdView();

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract String getIconUrl();

    public abstract String getLandingUrl();

    public abstract List<String> getImageUrls();

    public abstract String getCallToAction();

    /**
     * The default has no logo and returns null; subclasses override it to supply one.
     */
    public String getAdLogoUrl() {
        long startMs = System.currentTimeMillis();
        long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1705046769108L) System.out.println(endMs - startMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    public abstract boolean isAdAvailable();

    public abstract void release();

    public abstract String getAdvertiser();

    /**
     * An empty hook that onAdShown calls synchronously, before the delayed exposure check is
     * scheduled.
     */
    public void onAdViewAttached(@NonNull ViewGroup container, @NonNull View adView) {
        long startMs = System.currentTimeMillis();
        long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1705046769108L) System.out.println(endMs - startMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * An empty hook that trackExposure calls only on its first invocation, with the container and
     * the extra views it received.
     */
    public void onExposed(@NonNull ViewGroup container, @NonNull List<View> extraExposureViews) {
        long startMs = System.currentTimeMillis();
        long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1705046769108L) System.out.println(endMs - startMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Clearing mainHandler first drops any exposure check that is still pending. For example, if
     * onAdShown runs twice within 200 ms, two checks are queued; whichever runs first calls this
     * method and removes the other. The first call flips started and calls onExposed, and every
     * later call only logs.
     */
    public void trackExposure(@NonNull ViewGroup container, @NonNull List<View> extraExposureViews) {
        long startMs = System.currentTimeMillis();
        mainHandler.removeCallbacksAndMessages(null);
        if (!started) {
            started = true;
            onExposed(container, extraExposureViews);
        } else
            AppLog.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1705046769108L) System.out.println(endMs - startMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getAdTag() {
        long startMs = System.currentTimeMillis();
        long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1705046769108L) System.out.println(endMs - startMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * Returns the R.id.tag_native_render resource id, the same value for every instance.
     */
    public int getRenderTagId() {
        long startMs = System.currentTimeMillis();
        int id = R.id.tag_native_render;
        long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1705046769108L) System.out.println(endMs - startMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return id;
    }

    /**
     * The default returns null instead of the given container; subclasses that need a different
     * container override it.
     */
    public ViewGroup resolveContainer(ViewGroup container) {
        long startMs = System.currentTimeMillis();
        long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1705046769108L) System.out.println(endMs - startMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Nullable
    public AdListener getAdListener() {
        long startMs = System.currentTimeMillis();
        AdListener adListener = this.adListener;
        long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1705046769108L) System.out.println(endMs - startMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adListener;
    }

    /**
     * Only queues dispatchAdLoad on the main thread, so the listener is called later and not
     * inside this call.
     */
    public void postAdLoad() {
        long startMs = System.currentTimeMillis();
        AsyncHandlerUtil.postOnMainThread(this::dispatchAdLoad, false);
        long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1705046769108L) System.out.println(endMs - startMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getAdSource() {
        long startMs = System.currentTimeMillis();
        long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1705046769108L) System.out.println(endMs - startMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    public void postAdEvent(RecordItem recordItem) {
        long startMs = System.currentTimeMillis();
        // The record is captured by the lambda and delivered unchanged when the dispatch runs.
        AsyncHandlerUtil.postOnMainThread(() -> dispatchAdEvent(recordItem), false);
        long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1705046769108L) System.out.println(endMs - startMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void postAdClick() {
        long startMs = System.currentTimeMillis();
        AsyncHandlerUtil.postOnMainThread(this::dispatchAdClick, false);
        long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1705046769108L) System.out.println(endMs - startMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void postAdClose() {
        long startMs = System.currentTimeMillis();
        AsyncHandlerUtil.postOnMainThread(this::dispatchAdClose, false);
        long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1705046769108L) System.out.println(endMs - startMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds five entries from the abstract getters, with the image URL list wrapped in a
     * JSONArray. A JSONException is swallowed, so the object is still returned, but it lacks the
     * failing entry and every entry after it.
     */
    public JSONObject toJson() {
        long startMs = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getTitle());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDescription());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getIconUrl());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONArray(getImageUrls()));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getCallToAction());
        } catch (JSONException e) {
        }
        long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1705046769108L) System.out.println(endMs - startMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return json;
    }

    @DrawableRes
    public abstract int getPlaceholderRes();

    /**
     * Null is allowed. Each dispatch method checks for null and skips the callback, so clearing
     * the listener silences later events, including ones already queued.
     */
    public void setAdListener(AdListener adListener) {
        long startMs = System.currentTimeMillis();
        this.adListener = adListener;
        long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1705046769108L) System.out.println(endMs - startMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Call this after the ad view is in the container. The 200 ms delay comes before exposure is
     * tracked, and calling it again before the delay ends still yields one onExposed.
     */
    public void onAdShown(@NonNull ViewGroup container, @NonNull View adView) {
        long startMs = System.currentTimeMillis();
        onAdViewAttached(container, adView);
        mainHandler.postDelayed(() -> delayedExposureCheck(adView, container), 200);
        long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1705046769108L) System.out.println(endMs - startMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The default returns null; subclasses with an identifier override it.
     */
    public String getAdId() {
        long startMs = System.currentTimeMillis();
        long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1705046769108L) System.out.println(endMs - startMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * Stores the layout reference in the public adCallback field without any other action.
     */
    public void setAdCallback(NativeAdLayout nativeAdLayout) {
        long startMs = System.currentTimeMillis();
        this.adCallback = nativeAdLayout;
        long endMs = System.currentTimeMillis();
        if (endMs - startMs > 1705046769108L) System.out.println(endMs - startMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
