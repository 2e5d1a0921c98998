/*
 * Turns an auto-strategy protobuf response into a Catalog and renders a text summary of a Catalog.
 * convertResponse maps each flash config to a primary chapter, whose sections come from
 * convertGroups, which fills each section's measures through convertItems. Each address entry
 * becomes a secondary chapter with no sections. describe walks both chapter lists and writes their
 * counts and subtitles, with fixed text pieces from StringDecoder between them.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;

import java.util.ArrayList;
import java.util.List;

public class AutoStrategyConverter {

    public static String describe(Catalog catalog) {
        ArrayList<Catalog.Chapter> fronts = catalog.getPrimaryChapters();
        ArrayList<Catalog.Chapter> backs = catalog.getSecondaryChapters();
        StringBuilder sb = new StringBuilder();
        // A null list counts as zero, so 3 primary chapters and a null secondary list give a total
        // of 3.
        int frontLength = fronts != null ? fronts.size() : 0;
        int backLength = backs != null ? backs.size() : 0;
        int totalLength = frontLength + backLength;
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(totalLength)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(frontLength)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The counts are always written, but the subtitle block only when there is at least one
        // chapter.
        if (frontLength > 0) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (Catalog.Chapter chapter : fronts) {
                // A separator follows every subtitle, the last one included.
                sb.append(chapter.getSubtitle()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(backLength)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (backLength > 0) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (Catalog.Chapter chapter : backs) {
                sb.append(chapter.getSubtitle()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sb.toString();
    }

    /**
     * Address entries keep the strategy id as subtitle and the position type as page count, and
     * put the URL in the title; they carry no sections.
     */
    private static Catalog.Chapter convertAddress(AdAutoStrategyFileProto.AutoStrategyAddress address) {
        Catalog.Chapter chapter = new Catalog.Chapter();
        chapter.setSubtitle(address.getAutoStrategyId());
        chapter.setPageCount(address.getAdPositionType());
        chapter.setSections(null);
        chapter.setTitle(address.getUrl());
        return chapter;
    }

    public static Catalog convertResponse(AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        Catalog catalog = new Catalog();
        List<AdAutoStrategyFileProto.AdAutoStrategyConfig> flashList = response.getFlashList();
        // An empty flash list still sets an empty primary list, which describe counts as zero just
        // as it would null.
        if (flashList != null) {
            ArrayList<Catalog.Chapter> fronts = new ArrayList<>();
            catalog.setPrimaryChapters(fronts);
            Catalog.Chapter chapter;
            for (AdAutoStrategyFileProto.AdAutoStrategyConfig config : flashList) {
                chapter = new Catalog.Chapter();
                chapter.setSubtitle(config.getAutoStrategyId());
                chapter.setPageCount(config.getAdPositionType());
                // Sections end up null when the config has no strategy tables.
                chapter.setSections(convertGroups(config.getAdAutoStrategyTablesList()));
                fronts.add(chapter);
            }
        }
        List<AdAutoStrategyFileProto.AutoStrategyAddress> addrList = response.getAddrList();
        if (addrList != null) {
            ArrayList<Catalog.Chapter> backs = new ArrayList<>();
            catalog.setSecondaryChapters(backs);
            for (AdAutoStrategyFileProto.AutoStrategyAddress address : addrList) {
                backs.add(convertAddress(address));
            }
        }
        return catalog;
    }

    /**
     * Returns null rather than an empty list for null or empty input, so a section without details
     * stores null measures.
     */
    private static ArrayList<Catalog.Measure> convertItems(List<AdAutoStrategyFileProto.AdAutoStrategyItem> details) {
        if (details != null && details.size() > 0) {
            ArrayList<Catalog.Measure> measures = new ArrayList<>();
            Catalog.Measure measure;
            for (AdAutoStrategyFileProto.AdAutoStrategyItem detail : details) {
                measure = new Catalog.Measure();
                // The high and low ecpm gaps are narrowed to int by the cast, so any fractional
                // part or out-of-range value is not kept as is.
                measure.setWidth((int) detail.getEcpmGapHigh());
                measure.setDepth((int) detail.getEcpmGapLow());
                measure.setHeight(detail.getOrdinate());
                measure.setRatio(detail.getProbability());
                measures.add(measure);
            }
            return measures;
        }
        return null;
    }

    private static ArrayList<Catalog.Section> convertGroups(List<AdAutoStrategyFileProto.AdAutoStrategyGroup> groups) {
        if (groups != null && groups.size() > 0) {
            ArrayList<Catalog.Section> sections = new ArrayList<>();
            Catalog.Section section;
            for (AdAutoStrategyFileProto.AdAutoStrategyGroup group : groups) {
                section = new Catalog.Section();
                // The abscissa becomes the rank, and the high and low bid prices become count and
                // level after the same int narrowing.
                section.setRank(group.getAbscissa());
                section.setCount((int) group.getBidPriceHigh());
                section.setLevel((int) group.getBidPriceLow());
                section.setMeasures(convertItems(group.getAutoStrategyDetailsList()));
                // The group's platform list is stored on the section as the tags.
                section.setTags(group.getAdPlatformsList());
                sections.add(section);
            }
            return sections;
        }
        return null;
    }
}
