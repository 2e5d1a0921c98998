/*
 * Declares the hooks a WebView host uses for cache control, request interception, resource
 * loading, debug mode, and reporting events, URL changes and page loads.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

public interface WebViewCallback {
    void clearCache();
    File getCacheDir();
    WebResourceResponse shouldIntercept(WebResourceRequest request);
    void setDebugMode(boolean debug);
    void onEvent(String eventId, String data);
    void onUrlChanged(WebView view, String url);
    void onPageLoad(WebView view, String pageType, Map<String, String> params);
    /**
     * Unlike shouldIntercept(), this takes only the URL string, not the full request.
     */
    WebResourceResponse interceptRequest(String url);
    void onRequest(String url, Map<String, String> params, String body);
    InputStream loadResource(String baseUrl);
    void onStart();
}
