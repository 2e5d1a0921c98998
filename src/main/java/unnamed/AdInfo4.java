/*
 * Holds one ad's price, source name, placement key, a kind code and a priority, built either from
 * an AdConfig2 or from an AdLoader. The kind is meant to be one of the four KIND constants. The
 * four is*Kind predicates compare it against those constants, and getKindName tests them in a
 * fixed order to pick a label. kind is the only field that stays mutable after construction.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdInfo4 {

    public static final int KIND_NONE = 0;

    public static final int KIND_FIRST = 1;

    public static final int KIND_SECOND = 2;

    public static final int KIND_THIRD = 3;


    /**
     * Comes from AdConfig2.getPrice or from AdLoader.getEcpm, depending on the constructor used.
     */
    public final double price;
    public final String sourceName;
    public final String placementKey;
    /**
     * Not final, so it can be reassigned after construction; every predicate and getKindName read
     * its current value.
     */
    public int kind;
    public final int priority;

    /**
     * Maps the config's url to sourceName and its name to placementKey. remainingWeight is stored
     * in kind without a range check, so passing 5 gives a kind that matches no constant.
     */
    public AdInfo4(AdConfig2 ad, int remainingWeight, int benefitWeight) {
        price = ad.getPrice();
        sourceName = ad.getUrl();
        placementKey = ad.getName();
        kind = remainingWeight;
        priority = benefitWeight;
    }

    public AdInfo4(AdLoader adLoader) {
        price = adLoader.getEcpm();
        sourceName = adLoader.getSourceName();
        placementKey = adLoader.getAdId();
        // The flags are checked in priority order. A loader that reports both server bidding and
        // backup becomes KIND_FIRST, and only a loader with none of the three flags gets
        // KIND_NONE.
        if (adLoader.isServerBidding()) {
            kind = KIND_FIRST;
        }else if (adLoader.isBackup()){
            kind = KIND_SECOND;
        }else if (adLoader.isBottomPool()){
            kind = KIND_THIRD;
        }else {
            kind = KIND_NONE;
        }
        priority = adLoader.getPriority();
    }

    public boolean isFirstKind() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1705046768993L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // True only when kind is 1.
        return kind == KIND_FIRST;
    }

    public boolean isNoneKind() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1705046768993L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return kind == KIND_NONE;
    }

    public boolean isSecondKind() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1705046768993L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return kind == KIND_SECOND;
    }

    public boolean isThirdKind() {
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if (end - start > 1705046768993L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return kind == KIND_THIRD;
    }

    /**
     * Tests first, second, third and then none, and returns the label of the first match. For
     * example, with kind 2 isFirstKind is false and isSecondKind is true, so the second label is
     * returned.
     */
    public String getKindName() {
        long start = System.currentTimeMillis();
        if (isFirstKind()) {
            long end = System.currentTimeMillis();
            if (end - start > 1705046768993L) {
                System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (isSecondKind()) {
            long end = System.currentTimeMillis();
            if (end - start > 1705046768993L) {
                System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (isThirdKind()) {
            long end = System.currentTimeMillis();
            if (end - start > 1705046768993L) {
                System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (isNoneKind()) {
            long end = System.currentTimeMillis();
            if (end - start > 1705046768993L) {
                System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        long end = System.currentTimeMillis();
        if (end - start > 1705046768993L) {
            System.out.println(end - start + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Reached only when kind lies outside 0 to 3, which can happen only through the AdConfig2
        // constructor or a later assignment to kind.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
