/*
 * Wraps an AdLoader so that loaders can be ordered by their eCPM in sorted collections. compareTo
 * casts its argument and hands it to comparePriority. comparePriority returns 0 only when both
 * entries wrap the very same loader instance. Otherwise it orders by getEcpm, highest first, and
 * breaks ties with a creation counter shared by every instance. toString builds a description from
 * the loader's source name, position id, ad id, ad type and strategy id.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicLong;

public class AdLoaderPriority implements Comparable {
    /**
     * The counter is shared by every instance, and getAndIncrement is atomic, so entries created
     * on different threads still get distinct order values.
     */
    private static final AtomicLong CREATED = new AtomicLong();
    public final AdLoader loader;
    /**
     * The value is fixed at construction and unique per entry, so the tie-break never returns 0,
     * and swapping the operands always flips the sign.
     */
    private final long order = CREATED.getAndIncrement();

    /**
     * The loader is stored as given; comparisons and toString call its methods, so it must not be
     * null.
     */
    public AdLoaderPriority(final AdLoader loader) {
        this.loader = loader;
    }

    // Higher values sort first; distinct loaders with equal values never compare as 0: the entry made first sorts first
    public int comparePriority(final AdLoaderPriority obj) {
        final long startTime = System.currentTimeMillis();
        // This compares the loader reference, not the wrapper, so two wrappers around one AdLoader
        // compare as 0 and a sorted set keeps only one of them.
        if (this.loader == obj.loader) {
            final int n = 0;
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769164L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return n;
        }
        // Example: an eCPM of 2.5 against 1.0 returns -1, so this entry sorts before obj. If
        // either value is NaN, both tests below are false and the order tie-break decides.
        final double ecpm1 = this.loader.getEcpm();
        final double ecpm2 = obj.loader.getEcpm();
        int n2;
        if (ecpm1 > ecpm2) {
            n2 = -1;
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769164L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return n2;
        }
        if (ecpm1 < ecpm2) {
            n2 = 1;
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769164L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return n2;
        }
        n2 = this.order < obj.order ? -1 : 1;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769164L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return n2;
    }

    @Override
    public int compareTo(final Object o) {
        final long startTime = System.currentTimeMillis();
        // An argument of any other type throws ClassCastException. A null argument passes the cast
        // but then throws NullPointerException when comparePriority reads obj.loader.
        final int comparePriority = this.comparePriority((AdLoaderPriority) o);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769164L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return comparePriority;
    }

    @Override
    public String toString() {
        final long startTime = System.currentTimeMillis();
        // The getter results are joined with +, so a getter that returns null shows up as the text
        // "null" rather than failing.
        final String string = StringDecoder.decode(new byte[0], new byte[0]) + this.loader.getSourceName()
                + StringDecoder.decode(new byte[0], new byte[0]) + this.loader.getPositionId()
                + StringDecoder.decode(new byte[0], new byte[0]) + this.loader.getAdId()
                + StringDecoder.decode(new byte[0], new byte[0]) + this.loader.getAdType()
                + StringDecoder.decode(new byte[0], new byte[0]) + this.loader.getStrategyId() + "}";
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769164L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return string;
    }
}
