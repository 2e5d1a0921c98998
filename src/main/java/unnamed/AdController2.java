/*
 * Wraps an AdLoadController2 and passes its ad events on to one replaceable listener plus any
 * number of added listeners. The constructor builds an internal AdListener2 that forwards clicks,
 * load results, show, close, video, reward-finish, skip and exposure events, first to the single
 * listener and then to each added one, and hands it to the core. startLoad and loadAd first ask
 * AdPreloadManager to serve this controller, and only when it reports failure do they post the
 * core's startLoading or reloadAd to the main thread. The remaining methods delegate straight to
 * the core.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdController2 {

    /**
     * Owns the loading and showing work; it is built last in the constructor with the forwarding
     * listener, and the public operations below delegate to it.
     */
    private final AdLoadController2 core;

    /**
     * Extra listeners from addListener; the copy-on-write list lets the forwarder iterate while
     * another thread adds an entry, at the cost of copying the array on each add.
     */
    private final List<AdListener2> listeners = new CopyOnWriteArrayList<>();

    /**
     * Primary listener, notified before the list; it may be null, and setListener can swap it at
     * any time because the forwarder reads this field on each event.
     */
    private AdListener2 listener;

    /**
     * Set true by startLoad and false by loadAd; isLoading reports it.
     */
    private boolean loading = false;

    /**
     * Uses a new default AdSlotState and no primary listener.
     */
    public AdController2(Context context,
                         @NonNull StringHolder2 requestListener) {
        this(context, requestListener, new AdSlotState());
    }

    public AdController2(Context context,
                         @NonNull StringHolder2 requestListener,
                         AdSlotState options) {
        this(context, requestListener, options, null);
    }

    public AdController2(Context context,
                         @NonNull StringHolder2 requestListener,
                         AdSlotState options,
                         AdListener2 listener2) {
        this.listener = listener2;
        // The anonymous forwarder reads listener, listeners and core through the enclosing
        // instance, so later setListener and addListener calls affect every event that follows.
        AdListener2 l = new AdListener2() {

            // 广告点击
            @Override
            public void onAdClicked() {
                if (listener != null) listener.onAdClicked();
                for (AdListener2 l : listeners)
                    l.onAdClicked();
            }

            // Errors, reward completion and ad completion reach no listener through this
            // forwarder.
            @Override
            public void onError(RecordItem info) {
            }

            @Override
            public void onRewardComplete(AdPlaceholder holder) {
            }

            @Override
            public void onAdCompleted() {
            }

            @Override
            public void onVideoFinish() {
                if (listener != null) listener.onVideoFinish();
                for (AdListener l : listeners)
                    l.onVideoFinish();
            }

            @Override
            public void onRewardFinish() {
                if (listener != null) listener.onRewardFinish();
                for (AdListener l : listeners)
                    l.onRewardFinish();
            }

            @Override
            public void onAdShowed() {
                if (listener != null) listener.onAdShowed();
                for (AdListener l : listeners)
                    l.onAdShowed();
            }

            @Override
            public void onAdShowFailed() {
                if (listener != null) listener.onAdShowFailed();
                for (AdListener l : listeners)
                    l.onAdShowFailed();
            }

            // 广告关闭
            @Override
            public void onAdClosed() {
                if (listener != null) listener.onAdClosed();
                for (AdListener l : listeners)
                    l.onAdClosed();
            }

            // 加载失败
            @Override
            public void onAdFailed(String msg) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String key = core.getAdSlot() + StringDecoder.decode(new byte[]{}, new byte[]{});
                // Passes the failure message unchanged to the primary listener, then to each added
                // one in insertion order.
                if (listener != null) listener.onAdFailed(msg);
                for (AdListener2 l : listeners)
                    l.onAdFailed(msg);
            }

            // 加载成功
            @Override
            public void onAdLoaded() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String key = core.getAdSlot() + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (listener != null) listener.onAdLoaded();
                for (AdListener2 l : listeners)
                    l.onAdLoaded();
            }

            @Override
            public void onSkippedVideo() {
                if (listener != null) listener.onSkippedVideo();
                for (AdListener2 l : listeners)
                    l.onSkippedVideo();
            }

            @Override
            public void onAdExposed(RecordItem info) {
                if (listener != null) listener.onAdExposed(info);
                for (AdListener2 l : listeners)
                    l.onAdExposed(info);
            }
        };
        // core must be assigned before any callback runs, because onAdFailed and onAdLoaded call
        // core.getAdSlot().
        this.core = new AdLoadController2(context, requestListener, options, l);
    }

    public AdSlotState getOptions() {
        // Returns the core's current configuration.
        return core.getConfig();
    }

    public void setListener(AdListener2 l) {
        this.listener = l;
    }

    public void addListener(AdListener2 l) {
        listeners.add(l);
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Marks loading, then tries the preload manager; on a false result it posts core.startLoading
     * to the main thread instead of calling it on the callback's thread.
     */
    public void startLoad() {
        this.loading = true;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String key = core.getAdSlot() + StringDecoder.decode(new byte[]{}, new byte[]{});
        AdPreloadManager.getInstance().preload(this, new Callback3<Boolean>() {
            @Override
            public void onResult(Boolean success) {
                // success is unboxed here, so a null Boolean from the preload manager would throw
                // a NullPointerException.
                if (success) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String key = core.getAdSlot() + StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String key = core.getAdSlot() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    // 缓存加载失败后重新走原来的加载流程
                    AsyncHandlerUtil.runOnMainThread(core::startLoading);
                }
            }
        });
    }

    /**
     * Same preload-first flow as startLoad, but it clears the loading flag and falls back to
     * core.reloadAd instead of core.startLoading.
     */
    public void loadAd() {
        this.loading = false;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String key = core.getAdSlot() + StringDecoder.decode(new byte[]{}, new byte[]{});
        AdPreloadManager.getInstance().preload(this, new Callback3<Boolean>() {
            @Override
            public void onResult(Boolean success) {
                if (success) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String key = core.getAdSlot() + StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String key = core.getAdSlot() + StringDecoder.decode(new byte[]{}, new byte[]{});
                    // 缓存加载失败后重新走原来的加载流程
                    AsyncHandlerUtil.runOnMainThread(core::reloadAd);
                }
            }
        });
    }

    public void prepare(Activity params) {
        core.prepare(params);
    }

    public void load(Activity params, AdSlotState options) {
        core.load(params, options);
    }

    public void show(Activity params) {
        // -1 is the only value this class passes as the second argument of core.show.
        core.show(params, -1);
    }

    public void pause() {
        core.pause();
    }

    public void resume() {
        // resume calls core.reloadAd and not a resume method on the core.
        core.reloadAd();
    }

    public void dispose() {
        // dispose maps to core.closeAndReload, and release below maps to core.scheduleLoad.
        core.closeAndReload();
    }

    public void clear() {
        core.clear();
    }

    public void release() {
        core.scheduleLoad();
    }

    public String getAdId() {
        // The ad id returned to callers is the core's slot value.
        return core.getAdSlot();
    }

    public AdLoader getAdLoader() {
        return core.getActiveLoader();
    }

    public AdConfig2 getAdInfo() {
        return core.getLoaderInfo();
    }
}
