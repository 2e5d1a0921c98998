/*
 * A feed ad controller built on AdLoadController4 that passes only successfully loaded loaders on
 * to the superclass. showAd stores the loader under sourceId. When an observable is attached,
 * showAd also writes to log, detaches the loader and reports it as loaded, then defers to the
 * superclass. showAdInActivity does nothing. hasCachedAd always returns true, while canShow and
 * tryLoadNext always return false.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class FeedAdController extends AdLoadController4 {

    public FeedAdController(Session session, PositionConfigBean positionConfig) {
        super(session, positionConfig);

        // The tag combines decoded text with adKey, the session label and placement, so log lines
        // from different sessions and placements can be told apart. It has to be built after
        // super(...), because those fields are inherited.
        logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + session.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + placement + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Does nothing for this controller.
     */
    @Override
    public void showAdInActivity(Activity activity, int mPosition) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769134L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true whatever the controller's state.
     */
    @Override
    public boolean hasCachedAd() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769134L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void appendLoader(AdLoader baseAdLoader) {
        long startTime = System.currentTimeMillis();
        // Failed loaders are logged and dropped here, so the superclass only receives loaders that
        // succeeded.
        if (!baseAdLoader.isLoadSucceeded()) {
            AppLog.logInfoSimple(logTag, logTag + baseAdLoader + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769134L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        super.appendLoader(baseAdLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769134L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(AdLoader baseAdLoader) {
        long startTime = System.currentTimeMillis();
        AppLog.logInfo(logTag, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
        // Without an observable the loader is only cached. With one it is detached (passing
        // false), cached and then reported, so the report fires after the loader is stored under
        // sourceId.
        if (observable == null) {
            cacheLoader(sourceId, baseAdLoader);
        } else {
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            detachLoader(baseAdLoader, false);
            cacheLoader(sourceId, baseAdLoader);
            reportLoaded(baseAdLoader);
        }
        // The superclass runs in both branches, after the loader is cached.
        super.showAd(baseAdLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769134L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returning false means no further loader is tried after a failure.
     */
    @Override
    public boolean tryLoadNext(AdLoader failedAdLoader) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769134L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Always false, even though hasCachedAd returns true.
     */
    @Override
    public boolean canShow() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769134L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

}
