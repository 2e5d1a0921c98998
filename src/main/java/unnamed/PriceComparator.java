/*
 * Orders TimedLoader objects so higher-ecpm loaders come first, by reading each wrapped loader's
 * ecpm; compare casts its raw arguments and delegates to compareByValue.
 */
package unnamed;

import java.util.Comparator;

public class PriceComparator implements Comparator {
    // Orders by descending ecpm
    public int compareByValue(TimedLoader a, TimedLoader b) {
        long startTime = System.currentTimeMillis();
        double ecpm1 = a.loader.getEcpm();
        double ecpm2 = b.loader.getEcpm();

        // Arguments are swapped: ecpm 3.0 against 1.5 gives a negative result, so 3.0 sorts
        // earlier.
        int result = Double.compare(ecpm2, ecpm1);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046768999L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int compare(Object o1, Object o2) {
        long startTime = System.currentTimeMillis();
        // Any argument that is not a TimedLoader throws ClassCastException here.
        int result = compareByValue((TimedLoader) o1, (TimedLoader) o2);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046768999L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
