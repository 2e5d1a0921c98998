/*
 * Hex-encodes byte arrays and builds digest strings from text through MessageDigest. md5Hex gets
 * the platform's default byte encoding of the message, digests it, and passes the bytes to toHex
 * for case-controlled hex output.
 */
package unnamed;

import java.security.MessageDigest;

public class HashUtils2 {

    /**
     * 将指定byte数组转换成16进制字符串
     *
     * @param b 原始字节数组
     * @param upper 是否大写
     * @return  16进制字符串
     */
    public static String toHex(byte b[], boolean upper) {
        StringBuffer result = new StringBuffer();
        // Each byte becomes exactly two hex characters, so the output length is twice the input
        // length.
        for(int i = 0; i < b.length; i++) {
            int intTmp = b[i];
            // Java bytes are signed, so -1 is lifted to 255 and prints as "ff" instead of a
            // negative number.
            while (intTmp < 0) {
                intTmp = intTmp + 256;
            }
            // Pads single-digit values, so 10 gives "0a" rather than "a" and every byte keeps its
            // two-character width.
            if (intTmp < 16) {
                result.append("0");
            }
            result.append(Integer.toHexString(intTmp));
        }
        if (upper) {
            return result.toString().toUpperCase();
        }
        return result.toString().toLowerCase();
    }

    public static String md5Hex(String message, boolean upper) {
        String result = "";
        try{
            MessageDigest digest = MessageDigest.getInstance("");

            byte[] b = digest.digest(message.getBytes());

            result = toHex(b, upper);
        }catch(Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String md5HexUpper(String message) {
        return md5Hex(message, true);
    }
}
