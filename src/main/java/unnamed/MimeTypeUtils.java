/*
 * Derives a MIME type from a URL: it reduces the URL to the extension of its last path segment and
 * looks that extension up in Android's MimeTypeMap.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

/**
 * MIME类型工具类
 */
public class MimeTypeUtils {

    public static String extractExtension(String urlString) {
        String url = urlString.toLowerCase();
        if (!TextUtils.isEmpty(url)) {
            int idx = url.lastIndexOf(35);
            if (idx > 0) {
                url = url.substring(0, idx);
            }

            idx = url.lastIndexOf(63);
            if (idx > 0) {
                url = url.substring(0, idx);
            }

            idx = url.lastIndexOf(47);
            if (idx >= 0) {
                url = url.substring(idx + 1);
            }

            if (!url.isEmpty()) {
                idx = url.lastIndexOf(46);
                if (idx >= 0) {
                    url = url.substring(idx + 1);
                    return url;
                }
            }
        }

        return "";
    }

    /**
     * 根据url地址后缀获取 MimeType
     *
     * @param url url地址
     * @return MimeType
     */
    public static String getMimeTypeFromUrl(String url) {
        return getMimeTypeFromExtension2(extractExtension(url));
    }

    /**
     * MimeTypeMap returns null when it has no mapping for the extension, so callers of this method
     * and of getMimeTypeFromUrl must handle a null result.
     */
    public static String getMimeTypeFromExtension2(String extension) {
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String mimeType = mime.getMimeTypeFromExtension(extension);
        return mimeType;
    }
}
