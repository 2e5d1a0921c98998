/*
 * Converts strings to and from a compact text form. encode takes the string's bytes in a decoded
 * charset name, passes them through ByteCodec.deflate and Base64-encodes the result. decode
 * reverses those steps in the opposite order. Both methods print the stack trace and return null
 * when the charset name is not supported. compress and decompress are the byte-level halves and
 * can also be called on their own.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class CodecUtil {
    public static String encode(String value) {
        long startTime = System.currentTimeMillis();
        String encoded;
        try {
            // Order matters: the bytes are compressed before Base64, so decode must Base64-decode
            // first, then decompress, then build the string with the same charset.
            encoded = android.util.Base64.encodeToString(CodecUtil.compress(value.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{}))), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046768779L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Returns null instead of throwing, so callers must check the result before using it.
            return null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768779L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return encoded;
    }

    public static String decode(String value) {
        long startTime = System.currentTimeMillis();
        String decoded;
        try {
            // Only an unsupported charset is caught here; malformed Base64 makes Base64.decode
            // throw IllegalArgumentException, which reaches the caller.
            decoded = new String(decompress(android.util.Base64.decode(value, Base64.DEFAULT)), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046768779L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768779L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return decoded;
    }

    public static byte[] decompress(byte[] datas) {
        long startTime = System.currentTimeMillis();
        byte[] result = ByteCodec.inflate(datas);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768779L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static byte[] compress(byte[] datas) {
        long startTime = System.currentTimeMillis();
        byte[] result = ByteCodec.deflate(datas, 1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768779L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Prints null if the charset is unsupported, and throws if the fixed string is not valid
     * Base64.
     */
    public static void main(String[] args) {
        long startTime = System.currentTimeMillis();
        final String s = StringDecoder.decode(new byte[]{}, new byte[]{});
        System.out.println(decode(s));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768779L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
