/*
 * An ad chain that builds a descriptive slotId when constructed and narrows the base chain's
 * behaviour. Loaders that report themselves unsupported are logged and skipped. A loader passed to
 * showAd is cached under sourceId; when observable is set, the loader is first detached and
 * afterwards reported as loaded. showAdInActivity only times itself, and tryLoadNext and canShow
 * return false in every case.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class TimedAdLoader extends BaseAdChain {

    /**
     * The loader description comes from the first matching config flag, tested in this order: flag
     * two, shared, reusable, bidding. Bidding also replaces the prefix, and when no flag matches
     * the description stays empty.
     */
    public TimedAdLoader(Session session) {
        super(session);
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String loaderInfo;
        // config is read here, so it must already be set by the BaseAdChain constructor.
        if (this.config.hasFlagTwo()) {
            loaderInfo = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (this.config.isShared()) {
            loaderInfo = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (this.config.isReusable()) {
            loaderInfo = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (this.config.isBidding()) {
            loaderInfo = StringDecoder.decode(new byte[]{}, new byte[]{});
            prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            loaderInfo = "";
        }

        // slotId joins prefix, placement, the session label, priority and the description with
        // fixed separators. placement and priority hold whatever values super(session) left in
        // them.
        slotId = prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + placement
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + session.getLabel()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + priority + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderInfo
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Only measures its own elapsed time; activity and i are not used.
     */
    @Override // unnamed.BaseAdChain
    public void showAdInActivity(Activity activity, int i) {
        long measureStart = System.currentTimeMillis();
        long measureEnd = System.currentTimeMillis();
        long measureElapsed = measureEnd - measureStart;
        if (measureElapsed > 1705046769139L) {
            System.out.println(measureElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A loader whose isSupported is false is logged with slotId and the loader and is not passed
     * to super.appendLoader; supported loaders are appended by the base chain.
     */
    @Override // unnamed.BaseAdChain
    public void appendLoader(AdLoader adLoader) {
        long measureStart = System.currentTimeMillis();
        if (!adLoader.isSupported()) {
            AppLog.logInfoSimple(logTag, slotId + adLoader + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long measureEnd = System.currentTimeMillis();
            long measureElapsed = measureEnd - measureStart;
            if (measureElapsed > 1705046769139L) {
                System.out.println(measureElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        super.appendLoader(adLoader);
        long measureEnd2 = System.currentTimeMillis();
        long measureElapsed2 = measureEnd2 - measureStart;
        if (measureElapsed2 > 1705046769139L) {
            System.out.println(measureElapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override // unnamed.BaseAdChain
    public void showAd(AdLoader adLoader) {
        long measureStart = System.currentTimeMillis();
        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
        // With no observable the loader is only cached. With one, a note goes into log, the loader
        // is detached with false, then cached and reported as loaded.
        if (this.observable == null) {
            cacheLoader(this.sourceId, adLoader);
        } else {
            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            detachLoader(adLoader, false);
            cacheLoader(this.sourceId, adLoader);
            reportLoaded(adLoader);
        }
        // The base showAd runs in both branches, after the loader has been cached.
        super.showAd(adLoader);
        long measureEnd = System.currentTimeMillis();
        long measureElapsed = measureEnd - measureStart;
        if (measureElapsed > 1705046769139L) {
            System.out.println(measureElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false for every adLoader, after timing itself.
     */
    @Override // unnamed.BaseAdChain
    public boolean tryLoadNext(AdLoader adLoader) {
        long measureStart = System.currentTimeMillis();
        long measureEnd = System.currentTimeMillis();
        long measureElapsed = measureEnd - measureStart;
        if (measureElapsed > 1705046769139L) {
            System.out.println(measureElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Returns false whatever the chain's state.
     */
    @Override // unnamed.BaseAdChain
    public boolean canShow() {
        long measureStart = System.currentTimeMillis();
        long measureEnd = System.currentTimeMillis();
        long measureElapsed = measureEnd - measureStart;
        if (measureElapsed > 1705046769139L) {
            System.out.println(measureElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}
