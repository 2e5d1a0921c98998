/*
 * Merges a map of query parameters into a URL string. Keys that already have a non-empty value in
 * the URL are rewritten in place by replaceQueryParam; the rest are collected and appended with
 * Uri.Builder. Appended parameters follow HashMap iteration order, not the caller's order.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UrlParamUtils {

    /**
     * 加入一组查询参数
     */
    public static String addQueryParams(String sourceUrl, Map<String, String> params) {
        long startTime = System.currentTimeMillis();
        Uri uri = Uri.parse(sourceUrl);
        Map<String, String> newParams = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String oldValue = uri.getQueryParameter(key);
            if (TextUtils.isEmpty(oldValue)) {
                newParams.put(key, entry.getValue());
            } else {
                sourceUrl = replaceQueryParam(sourceUrl, key, entry.getValue());
            }
        }
        // Re-parses the URL after the in-place replacements, so that appended parameters are added
        // to the rewritten URL.
        if (newParams.size() > 0) {
            Uri.Builder builder = Uri.parse(sourceUrl).buildUpon();
            for (Map.Entry<String, String> entry : newParams.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
            sourceUrl = builder.toString();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769221L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceUrl;
    }

    /**
     * Returns the URL unchanged when either the URL or the key is empty. The value is passed
     * through Uri.encode before insertion, and String.valueOf turns a null value into the text
     * "null".
     */
    private static String replaceQueryParam(String sourceUrl, String key, String value) {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(sourceUrl) && !TextUtils.isEmpty(key)) {
            // 键和值按字面量处理, 不作为正则语法
            sourceUrl = sourceUrl.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}) + Pattern.quote(key)
                            + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Matcher.quoteReplacement(key) + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + Matcher.quoteReplacement(Uri.encode(String.valueOf(value))));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769221L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceUrl;
    }
}
