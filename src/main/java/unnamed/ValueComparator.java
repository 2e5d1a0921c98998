/*
 * Orders AdInfo4 objects by their price field through the raw Comparator interface. The number
 * comparison itself is delegated to the inherited compareDescending.
 */
package unnamed;

import java.util.Comparator;

/**
 * 排序规则：按广告的 price 比较
 */
public class ValueComparator extends DoubleComparator implements Comparator {
    @Override
    public int compare(Object obj1, Object obj2) {
        long startTime = System.currentTimeMillis();
        // Raw casts: an argument that is not an AdInfo4 throws ClassCastException.
        int result = compareItems((AdInfo4) obj1, (AdInfo4) obj2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768993L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    public int compareItems(AdInfo4 info1, AdInfo4 info2) {
        long startTime = System.currentTimeMillis();
        // price is read before the identity check, so a null argument throws NullPointerException
        // even when both arguments are the same null.
        double value1 = info1.price;
        double value2 = info2.price;
        // The same reference short-circuits to 0 without comparing prices.
        if (info1 == info2) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046768993L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        int result = compareDescending(value1, value2);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768993L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
