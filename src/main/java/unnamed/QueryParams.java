/*
 * Parses a result map into fields. Three keys fill resultStatus, result and memo. The result
 * string is then split on a separator, and each part whose prefix matches fills aliOpenId,
 * aliUserId, urlC or resultCode. With unwrap set, cleanValue() strips a leading and trailing
 * marker from those values.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class QueryParams {
    private String urlC;
    private String resultStatus;
    private String aliUserId;
    private String aliOpenId;
    private String resultCode;
    private String memo;
    private String result;

    /**
     * A null map leaves every field null; so does a map without the result key, since the split
     * then yields no parts.
     */
    public QueryParams(Map<String, String> map, boolean unwrap) {
        if (map == null) {
            return;
        }

        for (String key : map.keySet()) {
            if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                resultStatus = map.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                result = map.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                memo = map.get(key);
            }
        }

        String[] parts = result == null ? new String[0] : result.split(StringDecoder.decode(new byte[]{0xB}, new byte[]{}));
        // Prefixes are tried in order and only the first match counts; a part with no matching
        // prefix is ignored, and a repeated prefix keeps the last value.
        for (String param : parts) {
            if (param.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String value =
                        removeStartBy(StringDecoder.decode(new byte[]{}, new byte[]{}), param);
                aliOpenId = cleanValue(value, unwrap);
            } else if (param.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String value =
                        removeStartBy(StringDecoder.decode(new byte[]{}, new byte[]{}), param);
                aliUserId = cleanValue(value, unwrap);
            } else if (param.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String value =
                        removeStartBy(StringDecoder.decode(new byte[]{}, new byte[]{}), param);
                urlC = cleanValue(value, unwrap);
            } else if (param.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String value =
                        removeStartBy(StringDecoder.decode(new byte[]{}, new byte[]{}), param);
                resultCode = cleanValue(value, unwrap);
            }
        }
    }

    /**
     * Cuts the prefix by length only: a 5-char start on a 12-char part returns chars 5 to 11,
     * seven in all.
     */
    private String removeStartBy(String start, String content) {
        return content.substring(start.length(), content.length());
    }

    /**
     * Leaves null or empty values unchanged. When the value ends with the marker, exactly one
     * trailing char is dropped.
     */
    private String cleanValue(String value, boolean unwrap) {
        if (unwrap && !TextUtils.isEmpty(value)) {
            if (value.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                value = value.replaceFirst(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }
            if (value.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                value = value.substring(0, value.length() - 1);
            }
        }
        return value;
    }

    public String getAliOpenId() {
        return aliOpenId;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getAliUserId() {
        return aliUserId;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public String getUrlC() {
        return urlC;
    }

    public String getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + urlC + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultStatus + StringDecoder.decode(new byte[]{}, new byte[]{}) + memo + StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
