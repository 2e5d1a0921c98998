/*
 * Answers WebView GET requests for static resources. A URL that maps to a known non-HTML MIME type
 * is served from AssetPreloader first, then through OkHttp with a disk cache in web_cache;
 * returning null leaves the request to the WebView. The page callbacks gather Referer, User-Agent
 * and other headers into one shared map that every later fetch sends. Builder sets the cache and
 * timeouts and initialises AssetPreloader.
 */
package unnamed;

import android.content.Context;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * WebView 静态资源缓存（WebCacheProxy 转发的实现）：页面里的图片、脚本、样式等 GET 请求经 OkHttp 的磁盘缓存取得，
 * 打包在 assets 里的资源（AssetPreloader）优先
 */
public class WebCacheConfig implements WebViewCallback {

    private final File cacheDir;
    private final OkHttpClient client;
    /**
     * Shared across pages and only ever added to, so a header from an earlier page stays until it
     * is overwritten.
     */
    private final Map<String, String> pageHeaders = new HashMap<>();
    private boolean forceCache;

    private WebCacheConfig(Builder builder) {
        cacheDir = builder.cacheDir;
        client = new OkHttpClient.Builder()
                .cache(new Cache(cacheDir, builder.cacheSize))
                .connectTimeout(builder.timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(builder.timeoutSeconds, TimeUnit.SECONDS)
                .build();
        AssetPreloader.getInstance().init(builder.context);
    }

    /** 只缓存能认出类型的非页面资源 */
    private static String resourceMimeType(String url) {
        // Only http and https URLs qualify; other schemes go to the WebView.
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return null;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        // The extension comes from the URL, so .../logo.PNG gives PNG, which is lower-cased to png
        // and maps to image/png; an extension the map does not know gives null and is not
        // intercepted.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        // HTML is never intercepted, so pages themselves always load through the WebView.
        return mimeType == null || mimeType.startsWith("text/html") ? null : mimeType;
    }

    @Override
    public void onStart() {
        AssetPreloader.getInstance().preload();
    }

    @Override
    public void setDebugMode(boolean debug) {
        forceCache = debug;
    }

    @Override
    public WebResourceResponse shouldIntercept(WebResourceRequest request) {
        // Other methods pass through because only GET is served from the cache.
        if (!"GET".equalsIgnoreCase(request.getMethod())) {
            return null;
        }
        return interceptRequest(request.getUrl().toString());
    }

    @Override
    public WebResourceResponse interceptRequest(String url) {
        String mimeType = resourceMimeType(url);
        if (mimeType == null) {
            return null;
        }
        InputStream asset = loadResource(url);
        if (asset != null) {
            return new WebResourceResponse(mimeType, null, asset);
        }
        try {
            Request.Builder request = new Request.Builder().url(url);
            for (Map.Entry<String, String> header : pageHeaders.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
            // In debug mode, a cached copy up to 365 days stale is accepted before the network is
            // used.
            if (forceCache) {
                request.cacheControl(new CacheControl.Builder().maxStale(365, TimeUnit.DAYS).build());
            }
            Response response = client.newCall(request.build()).execute();
            // A failed or bodiless response is closed and left to the WebView; a good body stays
            // open for the WebView to read.
            if (!response.isSuccessful() || response.body() == null) {
                response.close();
                return null;
            }
            return new WebResourceResponse(mimeType, null, response.body().byteStream());
        } catch (Exception e) {
            // Network and I/O errors, an invalid URL included, fall back to the WebView's own
            // loading.
            return null;
        }
    }

    @Override
    public InputStream loadResource(String url) {
        return AssetPreloader.getInstance().openCached(url);
    }

    @Override
    public void onPageLoad(WebView view, String url, Map<String, String> headers) {
        onUrlChanged(view, url);
        if (headers != null) {
            pageHeaders.putAll(headers);
        }
    }

    @Override
    public void onUrlChanged(WebView view, String url) {
        // Each new page URL becomes the Referer for later resource fetches.
        pageHeaders.put("Referer", url);
        if (view != null) {
            pageHeaders.put("User-Agent", view.getSettings().getUserAgentString());
        }
    }

    @Override
    public void onRequest(String url, Map<String, String> headers, String userAgent) {
        pageHeaders.put("Referer", url);
        if (headers != null) {
            pageHeaders.putAll(headers);
        }
        if (userAgent != null) {
            pageHeaders.put("User-Agent", userAgent);
        }
    }

    @Override
    public void onEvent(String url, String userAgent) {
        onRequest(url, null, userAgent);
    }

    @Override
    public File getCacheDir() {
        return cacheDir;
    }

    @Override
    public void clearCache() {
        try {
            client.cache().evictAll();
        } catch (Exception e) {
            AppLog.logErrorMessage(null, e);
        }
    }

    public static class Builder {
        private final Context context;
        private final File cacheDir;
        /**
         * 100 MiB of disk for cached resources; the timeout, in seconds, is used for both connect
         * and read.
         */
        private final long cacheSize = 100L * 1024 * 1024;
        private final long timeoutSeconds = 20;

        public Builder(Context context) {
            // Keeps the application context rather than the one passed in.
            this.context = context.getApplicationContext();
            this.cacheDir = new File(context.getCacheDir(), "web_cache");
        }

        public WebViewCallback build() {
            return new WebCacheConfig(this);
        }
    }
}
