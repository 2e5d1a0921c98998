/*
 * Checks TimedLoader's ordering and expiry using stub AdLoader subclasses that load and show
 * nothing. comparePriority returns -1 when the receiver sorts first. Among bidding loaders the
 * higher eCPM wins, and at equal eCPM the older one wins. Among waterfall loaders the lower
 * priority value wins whatever the eCPM. isExpired measures the loader's age against its expire
 * time in minutes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

/** The order and expiry of cached loaders in the ad pools. */
@RunWith(RobolectricTestRunner.class)
public class TimedLoaderTest {

    /** A loader of the given kind, price and waterfall priority that loads nothing. */
    private static AdLoader loader(boolean bidding, double ecpm, int priority) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        // The waterfall rank compared below; every bidding loader here passes 0.
        item.setPriorityS(priority);
        AdLoader loader = new AdLoader(RuntimeEnvironment.getApplication(), null, item, null, null, "pos") {
            @Override
            protected void loadAfterInit() {
            }

            @Override
            public void showAd(Activity activity) {
            }

            @Override
            public AdSourceType getAdSourceType() {
                return AdSourceType.FEED;
            }

            @Override
            public boolean isBidding() {
                return bidding;
            }
        };
        loader.setEcpm(ecpm);
        return loader;
    }

    @Test
    public void biddingLoadersGoFirstByEcpmThenByAgeAndWaterfallLoadersByPriority() {
        // Creation times are on the elapsedRealtime clock, so older loaders are made by
        // subtracting from it.
        long now = SystemClock.elapsedRealtime();
        TimedLoader cheap = TimedLoader.create(loader(true, 10, 0), now);
        TimedLoader dear = TimedLoader.create(loader(true, 20, 0), now);
        assertEquals(-1, dear.comparePriority(cheap));
        assertEquals(1, cheap.comparePriority(dear));
        TimedLoader olderCheap = TimedLoader.create(loader(true, 10, 0), now - 1000);
        // Equal eCPM of 10: the one created 1000 ms earlier sorts first.
        assertEquals(-1, olderCheap.comparePriority(cheap));

        TimedLoader first = TimedLoader.create(loader(false, 5, 1), now);
        TimedLoader second = TimedLoader.create(loader(false, 50, 2), now);
        // second has the higher eCPM (50 against 5) yet sorts after first, so waterfall order
        // follows priority only.
        assertEquals(-1, first.comparePriority(second));
        assertEquals(1, second.comparePriority(first));
    }

    @Test
    public void aWaterfallLoaderExpiresAfterItsOwnCacheMinutes() {
        AdLoader loader = loader(false, 5, 1);
        // 30 minutes: a loader created 29 minutes ago is live, and one created 31 minutes ago has
        // expired.
        loader.setExpireTime(30);
        long now = SystemClock.elapsedRealtime();
        assertFalse(TimedLoader.create(loader, now - TimeUnit.MINUTES.toMillis(29)).isExpired());
        assertTrue(TimedLoader.create(loader, now - TimeUnit.MINUTES.toMillis(31)).isExpired());
    }
}
