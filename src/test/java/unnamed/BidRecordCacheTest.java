/*
 * Checks that a bid stored with BidRecordCache.putBid gives a summary for its trigger id only
 * while its timestamp is less than a day old. A record stored now is found, and one stored a day
 * and a millisecond earlier is not.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bid record that feeds Baidu's request parameters: kept per trigger id for 24 hours. */
@RunWith(RobolectricTestRunner.class)
public class BidRecordCacheTest {

    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Test
    public void aRecordFeedsTheSummaryUntilItIsADayOld() {
        BidRecordCache cache = BidRecordCache.getInstance();
        long now = System.currentTimeMillis();
        cache.putBid(false, "s1", "s1-src", "csj", "src-1", 701, 2.5, "ch", false, now);
        assertNotNull(cache.getBidSummary(701, false));

        // The ids differ (701 and 702), so the two records in the shared singleton cache cannot
        // answer for each other.
        cache.putBid(false, "s2", "s2-src", "csj", "src-2", 702, 2.5, "ch", false, now - DAY - 1);
        assertNull(cache.getBidSummary(702, false));
    }
}
