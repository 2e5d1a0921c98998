/*
 * Network helpers that reduce a URL to its scheme, host and optional port, collapse multi-valued
 * header maps into single strings, and check whether the active network is connected.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetUtils {
    public static String toOrigin(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            URL uobj = new URL(url);
            int port = uobj.getPort();
            StringBuilder b = new StringBuilder();
            b.append(uobj.getProtocol())
                    .append("://")
                    .append(uobj.getHost())
                    .append(port != -1 ? (":" + port) : "");

            url = b.toString();
        } catch (Exception e) {
        }
        return url;
    }

    public static Map<String, String> flattenHeaders(Map<String, List<String>> headers){
        StringBuilder builder = new StringBuilder();
        Map<String, String> flattenHeaders = new HashMap<>();
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            List<String> value = entry.getValue();
            // One builder is reused for every entry, so it is cleared first. Each value gets a
            // trailing semicolon and the last one is removed below, so [a, b] becomes a;b, while a
            // null or empty list maps to an empty string.
            builder.delete(0, builder.length());
            if (value != null && value.size() > 0) {
                for (String s : value) {
                    builder.append(s);
                    builder.append(";");
                }
            }
            if (builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }
            flattenHeaders.put(entry.getKey(), builder.toString());
        }
        return flattenHeaders;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the info is null, so the result is false.
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        if (info != null) {
            return info.isConnected();
        }
        return false;
    }
}
