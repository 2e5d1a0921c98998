/*
 * Orders AdLoader objects by their ecpm value for use with raw-typed Comparator APIs. compare
 * casts both arguments and hands them to compareLoaders, which reads each loader's ecpm and passes
 * the two numbers to the inherited compareDescending. A null loader counts as having an ecpm of
 * -1.0, and the same reference, including two nulls, compares equal without calling the helper.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Comparator;

/**
 * 排序规则：按照出价价格排序
 */
public class AdPriceComparator extends DoubleComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        long startTime = System.currentTimeMillis();

        // The unchecked casts throw ClassCastException if the sorted data holds anything other
        // than AdLoader.
        int result = compareLoaders((AdLoader) o1, (AdLoader) o2);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768993L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public int compareLoaders(AdLoader o1, AdLoader o2) {
        long startTime = System.currentTimeMillis();

        // Null is mapped to -1.0, so a null and a loader whose ecpm is -1.0 reach
        // compareDescending with equal values.
        double ecpm1 = o1 != null ? o1.getEcpm() : -1.0D;
        double ecpm2 = o2 != null ? o2.getEcpm() : -1.0D;
        if (o1 == o2) {

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046768993L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return 0;
        } else {
            // Whether higher ecpm sorts first is decided by DoubleComparator.compareDescending;
            // this class only supplies the two numbers.
            int result = compareDescending(ecpm1, ecpm2);

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046768993L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
    }

}
