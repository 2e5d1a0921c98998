/*
 * Normalizes text to Unicode NFC and times the call. For example, "e" followed by a combining
 * acute accent becomes the single character "é". A null str throws.
 */
package unnamed;

import java.text.Normalizer;

public class StringTransformer {
    public static String transform(String str) {
        long measureStart = System.currentTimeMillis();
        String normalize = Normalizer.normalize(str, Normalizer.Form.NFC);
        long measureEnd = System.currentTimeMillis();
        long j2 = measureEnd - measureStart;
        if (j2 > 1705046769408L) {
            System.out.println(j2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return normalize;
    }
}
