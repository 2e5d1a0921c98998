/*
 * Converts an auto-strategy protobuf response into a Catalog and renders a short text summary of a
 * Catalog. convertResponse fills the primary chapter list from the response's auto strategies and
 * the secondary list from its V2 strategies. Each strategy becomes a Chapter, its tables become
 * Sections through convertTables, and each table's details become Measures through convertDetails.
 * buildStrategySummary reads both lists back, writing a label, a combined count and the subtitles
 * of the chapters it selects.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

public class StrategyConverter {

    public static String buildStrategySummary(Catalog catalog) {
        long startTime = System.currentTimeMillis();
        ArrayList<Catalog.Chapter> chapters = catalog.getPrimaryChapters();
        ArrayList<Catalog.Chapter> chaptersV2 = catalog.getSecondaryChapters();
        StringBuilder summary = new StringBuilder();

        List<Catalog.Chapter> chapterList = new ArrayList<>();

        // A null primary list counts as zero chapters.
        int chapterSize = chapters != null ? chapters.size() : 0;
        String firstType = "";

        if (chapterSize > 0){
            firstType = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            chapterList.addAll(chapters);
        }

        // chapterSize now counts both lists, for example 2 primary and 3 secondary give 5, even
        // though the listing below may hold only some of them.
        chapterSize = chapterSize + (chaptersV2 != null ? chaptersV2.size() : 0);

        // The secondary chapters are only listed when there are no primary ones
        if (TextUtils.isEmpty(firstType)) {
            firstType = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            if (chaptersV2 != null) {
                chapterList.addAll(chaptersV2);
            }
        }

        summary.append(firstType);
        summary.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        summary.append(chapterSize);
        summary.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With no chapters at all, only the label and count are written; otherwise each listed
        // chapter's subtitle follows, each trailed by a fixed string.
        if (chapterSize > 0){
            String indexType = StringDecoder.decode(new byte[]{}, new byte[]{});
            summary.append(indexType);
            for (Catalog.Chapter chapter : chapterList) {
                summary.append(chapter.getSubtitle());
                summary.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            summary.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        String result = summary.toString();
        long costTime = System.currentTimeMillis() - startTime;
        // The console line prints only when the elapsed milliseconds exceed the fixed constant;
        // the result is unaffected.
        if (costTime > 1705046769014L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Maps one strategy: its id becomes the subtitle, its position type the page count, and its
     * tables go through convertTables, which gives null rather than an empty list when there are
     * none.
     */
    public static Catalog.Chapter convertStrategy(AdAutoStrategyProto.AdAutoStrategy strategy) {
        long startTime = System.currentTimeMillis();
        Catalog.Chapter chapter = new Catalog.Chapter();
        chapter.setSubtitle(strategy.getAutoStrategyId());
        chapter.setPageCount(strategy.getAdPositionType());
        chapter.setSections(convertTables(strategy.getAdAutoStrategyTablesList()));
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769014L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return chapter;
    }

    public static Catalog convertResponse(AdAutoStrategyProto.AdAutoStrategyResponse response) {
        long startTime = System.currentTimeMillis();
        Catalog catalog = new Catalog();
        List<AdAutoStrategyProto.AdAutoStrategy> autoStrategiesList = response.getAutoStrategiesList();
        // Protobuf list getters return an empty list for an absent repeated field, so the primary
        // list is normally set, possibly empty; the same holds for the secondary list below.
        if (autoStrategiesList != null) {
            ArrayList<Catalog.Chapter> chapters = new ArrayList<>();
            catalog.setPrimaryChapters(chapters);
            // Same field mapping as convertStrategy, written inline.
            for (AdAutoStrategyProto.AdAutoStrategy iterator : autoStrategiesList) {
                Catalog.Chapter chapter = new Catalog.Chapter();
                chapter.setSubtitle(iterator.getAutoStrategyId());
                chapter.setPageCount(iterator.getAdPositionType());
                chapter.setSections(convertTables(iterator.getAdAutoStrategyTablesList()));
                chapters.add(chapter);
            }
        }
        List<AdAutoStrategyProto.AdAutoStrategy> autoV2StrategiesList = response.getAutoV2StrategiesList();
        if (autoV2StrategiesList != null) {
            ArrayList<Catalog.Chapter> secondaryChapters = new ArrayList<>();
            catalog.setSecondaryChapters(secondaryChapters);
            for (AdAutoStrategyProto.AdAutoStrategy iterator : autoV2StrategiesList) {
                secondaryChapters.add(convertStrategy(iterator));
            }
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769014L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return catalog;
    }

    /**
     * Returns null for a null or empty detail list, so a Section may carry null measures. The
     * casts to int drop any fractional part of the two ecpm gaps, so a gap of 12.9 becomes 12.
     */
    private static ArrayList<Catalog.Measure> convertDetails(List<AdAutoStrategyProto.AdAutoStrategyDetail> details) {
        long startTime = System.currentTimeMillis();
        ArrayList<Catalog.Measure> result = null;
        if (details != null && details.size() > 0) {
            result = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyDetail detail : details) {
                Catalog.Measure measure = new Catalog.Measure();
                measure.setWidth((int) detail.getEcpmGapHigh());
                measure.setDepth((int) detail.getEcpmGapLow());
                measure.setHeight(detail.getOrdinate());
                measure.setRatio(detail.getProbability());
                result.add(measure);
            }
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769014L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns null for a null or empty table list. Each table's abscissa becomes the rank, its bid
     * price bounds become count and level after the int cast, its details become measures and its
     * platform list becomes the tags.
     */
    private static ArrayList<Catalog.Section> convertTables(List<AdAutoStrategyProto.AdAutoStrategyTable> tables) {
        long startTime = System.currentTimeMillis();
        ArrayList<Catalog.Section> result = null;
        if (tables != null && tables.size() > 0) {
            result = new ArrayList<>();
            for (AdAutoStrategyProto.AdAutoStrategyTable table : tables) {
                Catalog.Section section = new Catalog.Section();
                section.setRank(table.getAbscissa());
                section.setCount((int) table.getBidPriceHigh());
                section.setLevel((int) table.getBidPriceLow());
                section.setMeasures(convertDetails(table.getAutoStrategyDetailsList()));
                section.setTags(table.getAdPlatformsList());
                result.add(section);
            }
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769014L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
