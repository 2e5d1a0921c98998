/*
 * Ad controller that builds on AdLoadController4's inherited state to answer whether a loaded ad
 * can be shown, and hands the actual display to WaterfallAdShow. Each public method times its own
 * body with System.currentTimeMillis and prints the elapsed milliseconds only when they exceed a
 * fixed constant. canShow first checks the loader from pollLoadedAd. If that loader is unusable,
 * it swaps in a replacement from findLoader and checks again. When nothing is cached, it defers to
 * the parent controller.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class ChainedAdController extends AdLoadController4 {
    public ChainedAdController(Session session, PositionConfigBean positionConfigBean) {
        super(session, positionConfigBean);
        // slotId joins placement, the session's label and priority with StringDecoder results.
        // canShow uses it as the prefix of its swap log line.
        slotId = StringDecoder.decode(new byte[]{}, new byte[]{}) + placement + StringDecoder.decode(new byte[]{}, new byte[]{}) + session.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + priority + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void showAdInActivity(Activity activity, int style) {
        long startTime = System.currentTimeMillis();

        // Display is delegated entirely to WaterfallAdShow; this method adds only the timing
        // around the call.
        WaterfallAdShow.doShow(this, activity, style);

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769134L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 是否有已加载的广告
     *
     * @return true：有已加载的广告
     */
    @Override
    public boolean hasCachedAd() {
        long startTime = System.currentTimeMillis();

        // hasLoader is not changed between here and the return, so hasCachedAd returns false.
        boolean hasLoader = false;

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1705046769134L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasLoader;
    }

    /**
     * 是否可以展示广告
     *
     * @return boolean
     */
    @Override
    public boolean canShow() {
        long startTime = System.currentTimeMillis();

        boolean result = false;
        // A null result skips all loader checks and goes straight to the parent branch at the end.
        AdLoader candidate = pollLoadedAd(true);
        if (candidate != null) {
            // A loader passes if it is neither shown nor failed and is either not a preload, or a
            // preload that is neither expired nor ready by TimedLoader.isLoaderReady. Example: a
            // preloaded, unexpired loader that isLoaderReady reports as ready fails this test and
            // falls through to the replacement search.
            if (!candidate.isShown() && !candidate.isFailed() && (!candidate.isPreload()
                    || !candidate.isExpired() && !TimedLoader.isLoaderReady(candidate))) {
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1705046769134L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            // 当前加载器不可用时换成另一个加载器再检查
            AdLoader exposureLoader = findLoader(candidate.isPreload());
            if (exposureLoader != null) {
                AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + exposureLoader.getName(), active);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The rejected candidate is detached before the replacement is inserted, and the
                // recursive canShow then runs the same checks again. Each level recurses only
                // while findLoader keeps returning a loader.
                detachLoader(candidate, false);
                insertLoader(exposureLoader);

                result = canShow();

                long endTime1 = System.currentTimeMillis();
                long costTime1 = endTime1 - startTime;
                if (costTime1 > 1705046769134L) {
                    System.out.println(costTime1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            long endTime2 = System.currentTimeMillis();
            long costTime2 = endTime2 - startTime;
            if (costTime2 > 1705046769134L) {
                System.out.println(costTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // A cached but unusable loader with no replacement yields false without consulting the
            // parent.
            return false;
        } else {
            // The parent is asked only when no loader is cached; with no parent, the result stays
            // false.
            if (this.parent != null) {
                result = this.parent.canShow();
            }
        }

        long endTime3 = System.currentTimeMillis();
        long costTime3 = endTime3 - startTime;
        if (costTime3 > 1705046769134L) {
            System.out.println(costTime3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
