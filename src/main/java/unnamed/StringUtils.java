/*
 * A null-safe helper: emptyIfNull turns null into "" and returns any other string unchanged,
 * wrapped in the same threshold timing print.
 */
package unnamed;

public class StringUtils {

    public static String emptyIfNull(String s) {
        long startTime = System.currentTimeMillis();
        if (s == null) {
            s = "";
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769449L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

}
