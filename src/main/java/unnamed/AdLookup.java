/*
 * Looks up ad placement data in a cached catalog record. findEntry picks a chapter either by
 * normalized type or by subtitle, and findPlacement then scans that chapter's sections for one
 * tagged with the requested key (or the default key) whose level-to-count range holds the given
 * position. getOrCreate wraps that lookup so callers always receive a Placement, and findBand
 * narrows a placement to the measure covering a position relative to its offset. Chapters found
 * without sections are logged and reported through the lazily created AdStrategyManager. Every
 * method times itself with the wall clock and prints the duration only above a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdLookup {
    /**
     * Sentinel returned by normalizeType for any type outside the accepted set; findEntry then
     * compares it against chapter page counts like any other value.
     */
    private static final int NO_TYPE = -1;
    /**
     * Filled by getCache on first use and reused afterwards; it is only read and written inside
     * the synchronized getCache.
     */
    private static AdStrategyManager cache;
    /**
     * Tag that replaces the caller's domain in findPlacement when the domain matches a fixed
     * decoded value, and the tag searched by the fallback pass there.
     */
    private static final String defaultKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    /**
     * Synchronized on the class, so concurrent first calls store the AdStrategyManager reference
     * once; later calls return the stored instance.
     */
    private static synchronized AdStrategyManager getCache() {
        long start = System.currentTimeMillis();
        if (cache == null) {
            cache = AdStrategyManager.getInstance();
        }
        AdStrategyManager result = cache;

        long end = System.currentTimeMillis();
        long duration = end - start;
        // Elapsed time is printed only when it exceeds a fixed threshold; the same check closes
        // every method here and never changes the returned value.
        if (duration > 1705046769170L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Chooses a chapter by one of two rules: when field is 5 it compares the normalized type with
     * each chapter's page count, otherwise it compares entryKey with each chapter's subtitle. The
     * first match wins, and null means no match or missing data. Example: field 5 with type 7
     * normalizes to NO_TYPE, so only a chapter whose page count is -1 would match.
     */
    @Nullable
    private static Catalog.Chapter findEntry(int field, Catalog bookDetail,
                                             @Nullable String entryKey, int type) {
        long start = System.currentTimeMillis();
        int normalizedType = normalizeType(type);
        Catalog.Chapter foundChapter = null;
        if (field == 5) {
            // The type branch requires a non-empty chapter list; entryKey is ignored here.
            if (bookDetail != null && bookDetail.getSecondaryChapters() != null &&
                    bookDetail.getSecondaryChapters().size() > 0) {
                AppLog.logDebugFull(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));

                for (Catalog.Chapter chapter : bookDetail.getSecondaryChapters()) {
                    if (normalizedType == chapter.getPageCount()) {
                        foundChapter = chapter;
                        break;
                    }
                }
            }
        } else if (!TextUtils.isEmpty(entryKey) && bookDetail != null &&
                bookDetail.getSecondaryChapters() != null) {
            for (Catalog.Chapter chapter : bookDetail.getSecondaryChapters()) {

                if (entryKey.equals(chapter.getSubtitle())) {
                    foundChapter = chapter;
                    break;
                }
            }
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769170L) {
            System.out.println(duration + StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        }
        return foundChapter;
    }

    // Only the known types are kept; any other value maps to NO_TYPE.
    private static int normalizeType(int type) {
        long start = System.currentTimeMillis();
        int normalizedType;
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
                normalizedType = type;
                break;
            // Type 7 is absent from the cases, so it lands here along with 0, negatives and
            // anything above 8.
            default:
                normalizedType = NO_TYPE;
                break;
        }

        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769170L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return normalizedType;
    }

    /**
     * A missing chapter, a null section list and an empty one all count as having no items.
     */
    private static boolean hasItems(Catalog.Chapter selectedChapter) {
        long start = System.currentTimeMillis();
        boolean result = selectedChapter != null && selectedChapter.getSections() != null &&
                selectedChapter.getSections().size() > 0;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769170L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Builds a lookup result with page and offset set; startPos, endPos, value and alias stay at
     * their defaults. The label is chunkId unless chunkId equals a fixed decoded value, in which
     * case another fixed decoded value replaces it.
     */
    private static Placement createResult(String entryTag, String chunkId,
                                          Catalog.Section section, double position) {
        long start = System.currentTimeMillis();
        Placement placement = new Placement();
        placement.key = entryTag;
        placement.label = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(chunkId)
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : chunkId;
        placement.page = section;
        placement.offset = position;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769170L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return placement;
    }

    /**
     * Half-open interval test that orders its bounds first, so the two limits may arrive in either
     * order. Example: inRange(5, 10, 2) uses min 2 and max 10 and is true, while inRange(10, 2,
     * 10) is false because the upper bound is excluded.
     */
    private static boolean inRange(double value, double startFirst, double lengthFirst) {
        long start = System.currentTimeMillis();
        double min = Math.min(startFirst, lengthFirst);
        double max = Math.max(startFirst, lengthFirst);
        boolean result = value >= min && value < max;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769170L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public static final class Placement {

        /**
         * Builds a placement from explicit start and end positions. offset copies the start, so
         * findBand measures bands from it. page stays null, which makes findBand return null for
         * such a placement.
         */
        public static Placement create(String tag, double v, double v1,
                                       String adChanneUrl) {
            long start = System.currentTimeMillis();
            Placement placement = new Placement();
            placement.key = tag;
            placement.startPos = v;
            placement.endPos = v1;
            placement.value = adChanneUrl;
            placement.alias = adChanneUrl;
            placement.label = adChanneUrl;
            placement.offset = v;
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1705046769170L) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            return placement;
        }

        /**
         * Joins offset, the page level and count (printed as null when there is no page) and the
         * page itself between fixed decoded separators.
         */
        public String describe() {
            long start = System.currentTimeMillis();
            String desc = StringDecoder.decode(
                    new byte[]{}, new byte[]{}) + offset +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + (page != null ? page.getLevel() : null) + StringDecoder.decode(
                    new byte[]{}, new byte[]{}) + (page != null ? page.getCount() : null) + StringDecoder.decode(new byte[]{}, new byte[]{}) + page;
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1705046769170L) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            return desc;
        }

        public String key;
        /**
         * value and alias are set only by create, both to the same URL string as label.
         */
        public String value;
        public String label;
        /**
         * Null for placements built by create or by the fallback in getOrCreate.
         */
        public Catalog.Section page;
        public String alias;
        /**
         * startPos and endPos are filled only by create; lookup results leave them at 0.0.
         */
        public double startPos;
        public double endPos;
        /**
         * Base added to each measure's depth and width in findBand; it equals the start for create
         * and the queried position for lookup results.
         */
        public double offset;

    }

    /**
     * Returns the first measure whose range, shifted by the placement's offset, holds
     * paramPosition. A negative position, or a null placement, page or measure list, gives null.
     * Example: offset 100, depth 0 and width 30 cover [100, 130), so 120 matches and 130 does not.
     */
    @Nullable
    public static Catalog.Measure findBand(double paramPosition, Placement piece) {
        long start = System.currentTimeMillis();
        Catalog.Measure band = null;
        if (piece != null && piece.page != null &&
                piece.page.getMeasures() != null && paramPosition >= 0.0D) {
            double base = piece.offset;
            for (Catalog.Measure candidate : piece.page.getMeasures()) {
                double min = base + candidate.getDepth();
                double max = base + candidate.getWidth();
                if (inRange(paramPosition, min, max)) {
                    band = candidate;
                    break;
                }
            }
        }
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769170L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return band;
    }

    public static Placement findPlacement(int paramProxyType, @Nullable String paramString,
                                          int type, double paramTag, String paramDomain) {
        long start = System.currentTimeMillis();
        // The chapter is read from the cached ad record on every call; an empty found chapter is
        // logged and reported before the section scan.
        Catalog.Chapter e = findEntry(paramProxyType, AdCacheStore.loadCachedAdRecord(), paramString, type);
        if (e != null) {
            handleEmptyResult(e);
        }

        // A domain equal to a fixed decoded value is replaced by defaultKey, so such callers
        // search the default tag directly.
        String key = StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(paramDomain) ? defaultKey : paramDomain;
        Placement result = null;
        if (hasItems(e)) {
            boolean match = false;
            for (Catalog.Section p : e.getSections()) {
                // Sections without the key in their tags are skipped and do not affect the
                // fallback decision.
                if (p.getTags() == null || p.getTags().size() <= 0 || !p.getTags().contains(key)) {
                    continue;
                }
                // Section level and count act as the position range; the first tagged section
                // whose range holds paramTag becomes the result, labeled from the caller's
                // original paramDomain.
                if (inRange(paramTag, p.getLevel(), p.getCount())) {
                    result = createResult(e.getSubtitle(), paramDomain, p, paramTag);
                    match = true;
                    break;
                }
                // A tagged section out of range still marks a match, so the default-key pass below
                // is skipped. Example: the only section tagged with the key covers [0, 10) and
                // paramTag is 15; the loop ends with no result and findPlacement returns null.
                match = true;
            }
            // No section carries the key: fall back to sections tagged with the default key.
            if (!match) {
                for (Catalog.Section p : e.getSections()) {
                    if (p.getTags() != null && p.getTags().size() > 0 && p.getTags().contains(defaultKey) &&
                            inRange(paramTag, p.getLevel(), p.getCount())) {
                        result = createResult(e.getSubtitle(), paramDomain, p, paramTag);
                        break;
                    }
                }
            }
        }

        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769170L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Never returns null: when findPlacement finds nothing, it builds a placement with no page,
     * keyed by paramString and offset by paramD. The arguments pass through in order, so type
     * becomes the field selector of findEntry and paramPageIndex its type.
     */
    @NonNull
    public static Placement getOrCreate(int type, @Nullable String paramString,
                                        int paramPageIndex, double paramD, String paramIndex) {
        long start = System.currentTimeMillis();
        Placement piece =
                findPlacement(type, paramString, paramPageIndex, paramD, paramIndex);

        if (piece == null) {
            piece = createResult(paramString, paramIndex, null, paramD);
        }

        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769170L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return piece;
    }

    /**
     * True only when a chapter is found and has at least one section; as a side effect, an empty
     * found chapter is logged and reported.
     */
    public static boolean hasEntry(int field, String paramString, int paramPageIndex) {
        long start = System.currentTimeMillis();
        Catalog.Chapter e = findEntry(field, AdCacheStore.loadCachedAdRecord(), paramString, paramPageIndex);
        if (e != null) {
            handleEmptyResult(e);
        }

        boolean result = hasItems(e);
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769170L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Acts only on a chapter whose section list is null or empty: it logs a warning naming the
     * subtitle and reports subtitle and title through the shared AdStrategyManager.
     */
    private static void handleEmptyResult(Catalog.Chapter e) {
        long start = System.currentTimeMillis();
        if (e != null && (e.getSections() == null || e.getSections().size() == 0)) {
            AppLog.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + e.getSubtitle() + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            getCache().reportAdEvent(e.getSubtitle(), e.getTitle());
        }

        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769170L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

}
