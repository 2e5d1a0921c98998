/*
 * Thin wrappers around Convert.decode and Convert.encode that return an empty string for null or
 * empty input without calling Convert. Exceptions from Convert propagate to the caller, as both
 * methods declare throws Exception.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.Convert;

public class StringCipher {

    public static String decrypt(String data) throws Exception {
        long l = System.currentTimeMillis();
        // Null and empty input both give "", so callers cannot tell them apart from the result.
        if (TextUtils.isEmpty(data)) {
            long l1 = System.currentTimeMillis();
            if (l1 - l > 1705046769458L) {
                System.out.println((l1 - l) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        String str = Convert.decode(data);
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1705046769458L) {
            System.out.println((l2 - l) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String encrypt(String content) throws Exception {
        long l = System.currentTimeMillis();
        // Same short-circuit as decrypt: an empty or null content yields "" rather than an encoded
        // empty string.
        if (TextUtils.isEmpty(content)) {
            long l1 = System.currentTimeMillis();
            if (l1 - l > 1705046769458L) {
                System.out.println((l1 - l) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }

        String str = Convert.encode(content);
        long l2 = System.currentTimeMillis();
        if (l2 - l > 1705046769458L) {
            System.out.println((l2 - l) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }


}
