/*
 * Reduces hex characters of ad tokens and of the cached OAID to small codes, and rebuilds tokens
 * from those codes. buildCode turns a token into its tail code (1 to 8, from the last character)
 * and a group index (from the last three hex digits). generateToken does the reverse: from a tail
 * code and a group it picks a three-digit hex value in that group whose last digit gives the same
 * tail code, and appends it to the current time. For a valid pair, getTailCode and
 * parseTrailingIndex read the inputs back from the result. containsCurrentId looks for the OAID's
 * code in a list of codes.
 */
package unnamed;

import android.text.TextUtils;

public class CodeUtils {

    public static final int NO_VALUE = -1;

    /**
     * 由尾码和分组序号生成以当前时间戳开头的码，失败时返回空字符串
     */
    public static String generateToken(String cypherText) {
        String result = "";
        try {
            String[] parts = cypherText.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int tailCode = Integer.parseInt(parts[0]);
            // Group n spans the 41 values from (n-1)*41 to (n-1)*41+40. For tail 5 and group 2 the
            // loop scans 41..81: "029" gives 2, "02a" 3, "02b" 4, "02c" 5, so the result is the
            // millis followed by "02c". Tail codes repeat every 8 values, so any code from 1 to 8
            // matches within the first eight values.
            int begin = (Integer.parseInt(parts[1]) - 1) * 41;
            int end = begin + 41 - 1;
            for (int beginI = begin; beginI <= end; ++beginI) {
                String hex = String.format("%03x", beginI);
                int code = charToMod8(hex.charAt(hex.length() - 1));
                if (code == tailCode) {
                    return System.currentTimeMillis() + hex;
                }
            }
        } catch (Exception e) {
            // NA
        }
        // Reached when no value matches, for example a tail code outside 1..8, or when a step
        // throws, as with null input, a missing second part or a non-numeric part.
        return result;
    }

    /**
     * 获取尾字符转换值
     *
     * @return 尾字符转换值 默认777
     */
    public static int getTailCode(String adToken) {
        if (!TextUtils.isEmpty(adToken) && adToken.length() >= 1) {
            return charToMod8(adToken.charAt(adToken.length() - 1));
        }
        // 777 lies outside 1..8, so it never equals a code produced by charToMod8.
        return 777;
    }

    /**
     * 列表中是否包含由OAID尾字符换算出的值
     *
     * @param codes 码列表
     * @return contains
     */
    public static boolean containsCurrentId(String codes) {
        if (TextUtils.isEmpty(codes)) {
            return false;
        }
        // With no cached OAID this is "-1", which only a literal "-1" entry matches.
        String current = String.valueOf(getLastDigitValue());
        try {
            String[] parts = codes.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String part : parts) {
                if (current.equals(part)) {
                    return true;
                }
            }
        } catch (Exception e) {
            // NA
        }
        return false;
    }

    /**
     * 0-F转1-8
     *
     * @param c 0-F
     * @return 1-8
     */
    public static int charToMod8(char c) {
        // Only lowercase letters are shifted onto 10..15. Digits keep their character codes, which
        // still give the right result because '0' is 48, a multiple of 8. Examples: 'c' is 99 - 87
        // = 12, 12 % 8 = 4, result 5; '9' is 57, 57 % 8 = 1, result 2. So '0'..'7' give 1..8 and
        // '8'..'f' repeat that cycle.
        int value = c;
        if (value >= 97) {
            value -= 87;
        }
        int result = 1;
        try {
            result = 1 + (value % 8);
        } catch (Exception e) {
            // NA
        }
        return result;
    }

    /**
     * 尾字符转换值与末尾分组序号拼接
     *
     * @param adToken 转换后的信息
     */
    public static String buildCode(String adToken) {
        // Produces text in the tail-code-then-group shape that generateToken splits back into its
        // two numbers.
        return getTailCode(adToken) + StringDecoder.decode(new byte[]{}, new byte[]{}) + parseTrailingIndex(adToken);
    }

    /**
     * 0-F转0-F索引值
     *
     * @param c 0-F
     * @return 0-F索引值
     */
    public static int charToMod16(char c) {
        // Uses the same shift as charToMod8. Since 48 is a multiple of 16, digits give 0..9 and
        // 'a'..'f' give 10..15; for example 'a' is 97 - 87 = 10.
        int value = c;
        if (value >= 97) {
            value -= 87;
        }
        int result = 1;
        try {
            result = value % 16;
        } catch (Exception e) {
            // NA
        }
        return result;
    }

    /**
     * 取末尾3个字符按十六进制换算成十进制，除以41后加1，取值参考：generateToken()方法
     *
     * @return 分组序号，默认1
     */
    public static int parseTrailingIndex(String adToken) {
        try {
            if (!TextUtils.isEmpty(adToken) && adToken.length() >= 3) {
                char first = adToken.charAt(adToken.length() - 3);
                char second = adToken.charAt(adToken.length() - 2);
                char third = adToken.charAt(adToken.length() - 1);
                // A token ending "0a5" gives 0*256 + 10*16 + 5 = 165, and integer division 165 /
                // 41 = 4, so group 5. The ending "fff" gives 4095 / 41 + 1 = 100, the largest
                // group.
                return (charToMod16(first) * 16 * 16 + charToMod16(second) * 16 + charToMod16(third)) / 41 + 1;
            }
        } catch (Exception e) {
            return 1;
        }
        return 1;
    }

    /**
     * 获取OAID尾字符转换值
     *
     * @return 尾字符转换值 默认-1
     */
    public static int getLastDigitValue() {
        // Only the last character of the cached OAID is used, reduced by charToMod8 to a code from
        // 1 to 8.
        String oaid = DeviceInfoHelper.getCachedOaid(AppHelper.getApplication());
        if (!TextUtils.isEmpty(oaid) && oaid.length() >= 1) {
            return charToMod8(oaid.charAt(oaid.length() - 1));
        }
        return NO_VALUE;
    }
}
