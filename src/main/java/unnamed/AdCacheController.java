/*
 * Starts or stops an ad cache monitor in response to AdInfoHolder events delivered by the default
 * EventBus. registerEventBus must run before any event can arrive, and unregisterEventBus ends
 * delivery. Between those calls, onGlobalConfig2Event creates and starts one monitor when the
 * config's user flag is set, and tears it down when a later event clears the flag. Each method
 * also measures its own elapsed wall-clock time and prints it only when it exceeds a fixed
 * threshold.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import com.talratra.guang.adcore.ad.cacheNoty.AdCacheMonitor;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdCacheController {
    /**
     * Null while monitoring is off and set while a monitor started here is running, so repeated
     * enabling events do not start a second monitor.
     */
    private AdCacheMonitor adCacheMonitor;

    public void registerEventBus() {
        long startTime = System.currentTimeMillis();

        // Until this call succeeds, onGlobalConfig2Event is never invoked for this instance.
        EventBus.getDefault().register(this);

        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1705046769212L) {
            String execLabel = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
            System.out.println(execTime + execLabel);
        }
    }


    public void unregisterEventBus() {
        long startTime = System.currentTimeMillis();

        EventBus.getDefault().unregister(this);

        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1705046769212L) {
            String execLabel = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
            System.out.println(execTime + execLabel);
        }
    }


    /**
     * MAIN thread mode delivers events on the Android main thread, so this handler reads and
     * writes adCacheMonitor from that one thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalConfig2Event(AdInfoHolder event) {
        long startTime = System.currentTimeMillis();

        // 根据配置：监控广告是否缓存
        AdConfig3 adInfo = event.getAdInfo();
        // Events with no ad info or no request-frequency config are ignored entirely, and any
        // running monitor is left as it is.
        if (adInfo != null && adInfo.adReqFreqConfig != null) {
            if (adInfo.isUserMustang) {
                if (adCacheMonitor == null) {
                    adCacheMonitor = new AdCacheMonitor();
                    adCacheMonitor.startMonitor();
                    adCacheMonitor.startNotify();
                }
            } else {
                // 停止监听广告缓存
                if (adCacheMonitor != null) {
                    adCacheMonitor.stopMonitor();
                    adCacheMonitor.stopNotify();
                }
                // The field is cleared even when it is already null, so the next enabling event
                // builds a fresh monitor instead of restarting a stopped one.
                adCacheMonitor = null;
                AppLog.logDebugFull(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
        }

        long endTime = System.currentTimeMillis();
        long execTime = endTime - startTime;
        if (execTime > 1705046769212L) {
            String execLabel = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{});
            System.out.println(execTime + execLabel);
        }
    }


}
