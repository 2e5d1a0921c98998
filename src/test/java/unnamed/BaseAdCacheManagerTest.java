package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseAdCacheManagerTest {

    private static AdLoader loader(String adId, double ecpm, boolean loaded) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setAdPlatform("csj");
        AdLoader loader = new PlatformAdLoader(RuntimeEnvironment.getApplication(), null, item, null, null, "pos1");
        loader.setEcpm(ecpm);
        loader.setExpireTime(30);
        loader.loadFinished = true;
        loader.loadSucceeded = loaded;
        return loader;
    }

    /** The shared pool keeps loaded ads only and hands out the highest eCPM first. */
    @Test
    public void sharedPoolHandsOutBestLoadedAd() {
        AdCache pool = BaseAdCacheManager.getSharedPool();
        AdLoader low = loader("low", 10.0, true);
        AdLoader high = loader("high", 30.0, true);
        AdLoader failed = loader("failed", 50.0, false);
        pool.put("slotA", low);
        pool.put("slotA", failed);
        pool.put("slotA", high);

        assertEquals(2, pool.getCount("slotA", true));
        assertSame(high, pool.get("slotA"));
    }

    /** Over the cache limit (3 by default) the lowest eCPM ads are dropped. */
    @Test
    public void poolTrimsToLimitKeepingHighestEcpm() {
        AdCache pool = BaseAdCacheManager.getSharedPool();
        for (int i = 1; i <= 5; i++) {
            pool.put("slotB", loader("ad" + i, i, true));
        }
        assertEquals(3, pool.getCount("slotB", true));
        AdLoader[] two = pool.getAll("slotB", null, false);
        assertEquals(5.0, two[0].getEcpm(), 0);
        assertEquals(4.0, two[1].getEcpm(), 0);
    }

    /** AdLoaderSelector sorts the pools' ads by price: two ads of one price are a tie either way round. */
    @Test
    public void pooledAdsOfOnePriceCompareAsATie() {
        AdInfo4 first = new AdInfo4(loader("first", 20.0, true));
        AdInfo4 second = new AdInfo4(loader("second", 20.0, true));
        assertEquals(0, new ValueComparator().compare(first, second));
        assertEquals(0, new ValueComparator().compare(second, first));
    }

    /** eCPM records of two ad types, or of two platforms, compare one way round: opposite signs in either order. */
    @Test
    public void ecpmRecordsOfTwoKindsCompareAntisymmetrically() {
        EcpmData.SeriesEcpm video = new EcpmData.SeriesEcpm();
        video.adType = 1;
        EcpmData.SeriesEcpm banner = new EcpmData.SeriesEcpm();
        banner.adType = 2;
        assertEquals(-Integer.signum(video.compareTo(banner)), Integer.signum(banner.compareTo(video)));
        EcpmData.AdEcpm csj = new EcpmData.AdEcpm();
        csj.adPlatform = "csj";
        csj.codeId = "1";
        EcpmData.AdEcpm gdt = new EcpmData.AdEcpm();
        gdt.adPlatform = "gdt";
        gdt.codeId = "1";
        assertEquals(-Integer.signum(csj.compareTo(gdt)), Integer.signum(gdt.compareTo(csj)));
    }

    /** A request naming a title picks among pooled ads of one priority; ads that carry no title are still handed out. */
    @Test
    public void aTitledRequestGetsAnAdAmongUntitledAdsOfOnePriority() {
        AdLoaderManager stats = BaseAdCacheManager.getSharedStats();
        stats.addLoader("slotD", loader("first", 20.0, true));
        stats.addLoader("slotD", loader("second", 20.0, true));
        assertNotNull(stats.getLoader("slotD", "title", null));
    }

    /** An ad past its expiry minutes is purged and not handed out. */
    @Test
    public void expiredAdIsPurged() {
        AdCache pool = BaseAdCacheManager.getSharedPool();
        AdLoader stale = loader("stale", 20.0, true);
        stale.setExpireTime(1);
        pool.put("slotC", stale);
        assertEquals(1, pool.getCount("slotC", true));
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(2));
        assertNull(pool.get("slotC"));
        assertEquals(0, pool.getCount("slotC", true));
    }
}
