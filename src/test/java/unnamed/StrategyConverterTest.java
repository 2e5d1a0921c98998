/*
 * Checks that StrategyConverter turns protobuf auto-strategy messages into Catalog chapters,
 * sections and measures, and that AdStrategyCache hands back a strategy it has not cached. The
 * strategy helper builds each fixture with one table holding one detail, so the tests read index 0
 * throughout. Fractional prices and gaps show how converted doubles end up as ints.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Auto-strategy tables from the server (protobuf) to the price bands the loaders read. */
@RunWith(RobolectricTestRunner.class)
public class StrategyConverterTest {

    /**
     * Every field set here has a distinct value, so each assertion can tell which source field a
     * getter reads.
     */
    private static AdAutoStrategyProto.AdAutoStrategy strategy(String id, int positionType) {
        return AdAutoStrategyProto.AdAutoStrategy.newBuilder()
                .setAutoStrategyId(id)
                .setAdPositionType(positionType)
                .addAdAutoStrategyTables(AdAutoStrategyProto.AdAutoStrategyTable.newBuilder()
                        .setAbscissa(2)
                        .setBidPriceHigh(80.9)
                        .setBidPriceLow(20.2)
                        .addAdPlatforms("P1")
                        .addAutoStrategyDetails(AdAutoStrategyProto.AdAutoStrategyDetail.newBuilder()
                                .setEcpmGapHigh(15.7).setEcpmGapLow(5.1).setOrdinate(3).setProbability(0.25)))
                .build();
    }

    @Test
    public void responseKeepsV1AndV2TablesApartWithTheirBands() {
        AdAutoStrategyProto.AdAutoStrategyResponse response = AdAutoStrategyProto.AdAutoStrategyResponse.newBuilder()
                .addAutoStrategies(strategy("s1", 6))
                .addAutoV2Strategies(strategy("s2", 7))
                .build();

        // autoStrategies go to the primary chapters and autoV2Strategies to the secondary ones;
        // the strategy id becomes the subtitle and the position type the page count.
        Catalog catalog = StrategyConverter.convertResponse(response);

        assertEquals(1, catalog.getPrimaryChapters().size());
        assertEquals(1, catalog.getSecondaryChapters().size());
        Catalog.Chapter v1 = catalog.getPrimaryChapters().get(0);
        assertEquals("s1", v1.getSubtitle());
        assertEquals(6, v1.getPageCount());
        assertEquals("s2", catalog.getSecondaryChapters().get(0).getSubtitle());
        assertEquals(7, catalog.getSecondaryChapters().get(0).getPageCount());

        Catalog.Section band = v1.getSections().get(0);
        assertEquals(2, band.getRank());
        // 80.9 comes back as 80 and 20.2 as 20, so the price bounds are cut to their whole part
        // rather than rounded; abscissa becomes the rank and platforms the tags.
        assertEquals(80, band.getCount());
        assertEquals(20, band.getLevel());
        assertEquals(Arrays.asList("P1"), band.getTags());
        Catalog.Measure gap = band.getMeasures().get(0);
        // Same truncation for the gaps: 15.7 gives 15 and 5.1 gives 5, while the ordinate becomes
        // the height and the probability stays a double that must match exactly.
        assertEquals(15, gap.getWidth());
        assertEquals(5, gap.getDepth());
        assertEquals(3, gap.getHeight());
        assertEquals(0.25, gap.getRatio(), 0.0);
    }

    /** A strategy the cached tables lack, which comes with its own bands, is in the resolved list once. */
    @Test
    public void aStrategyMissingFromTheCacheIsResolvedOnce() {
        Catalog.Chapter missing = StrategyConverter.convertStrategy(strategy("not-cached", 6));
        AtomicReference<List<Catalog.Chapter>> resolved = new AtomicReference<>();
        // List.of alone is unmodifiable, so the chapter goes in a mutable copy. The result reaches
        // the test only through the callback, and the next line reads it at once, so this passes
        // only if the callback has run before resolveStrategies returns.
        AdStrategyCache.getInstance().resolveStrategies(new ArrayList<>(List.of(missing)), resolved::set);
        assertEquals(List.of(missing), resolved.get());
    }

    @Test
    public void strategyWithoutTablesHasNoBands() {
        Catalog.Chapter chapter = StrategyConverter.convertStrategy(
                AdAutoStrategyProto.AdAutoStrategy.newBuilder().setAutoStrategyId("empty").build());
        assertEquals("empty", chapter.getSubtitle());
        // With no tables the sections are null, not an empty list, so a caller must check for null
        // before reading bands.
        assertNull(chapter.getSections());
    }
}
