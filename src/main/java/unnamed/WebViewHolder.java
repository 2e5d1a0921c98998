/*
 * Ties a Context to weak references to a WebView and a PageHost, so the holder itself does not
 * keep either from being garbage collected. release() marks the holder released and drops all
 * three references. After that, or once a referent is collected, getWebView() and getCallback()
 * return null, so callers must check the result.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewHolder {

    private static final String sharedLabel = StringDecoder.decode(new byte[]{}, new byte[]{});

    public Context context;
    /**
     * Becomes true in release() and is never reset by this class.
     */
    public boolean released = false;


    public WeakReference<WebView> webViewRef;
    public WeakReference<PageHost> callbackRef;

    public WebViewHolder(Context context, WebView webView, PageHost callback) {
        this.context = context;
        this.webViewRef = new WeakReference<>(webView);
        this.callbackRef = new WeakReference<>(callback);;
    }

    public void release() {
        long stamp = System.currentTimeMillis();
        released = true;
        // The null checks let a second release() call skip references that were already cleared.
        if (webViewRef != null) {
            webViewRef.clear();
            webViewRef = null;
        }
        if (callbackRef != null) {
            callbackRef.clear();
            callbackRef = null;
        }

        // The Context is held strongly, so clearing it here is what stops the holder from pinning
        // it.
        context = null;
        long duration = System.currentTimeMillis() - stamp;
        if (duration > 1705046769418L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public WebView getWebView() {
        long stamp = System.currentTimeMillis();
        WebView webView = null;
        // Null either after release() or once the WebView has been collected.
        if (webViewRef != null) webView = webViewRef.get();
        long duration = System.currentTimeMillis() - stamp;
        if (duration > 1705046769418L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return webView;
    }

    public PageHost getCallback () {
        long stamp = System.currentTimeMillis();
        PageHost host = null;
        // Same rule as getWebView(): null after release() or once the PageHost has been collected.
        if (callbackRef != null) host = callbackRef.get();
        long duration = System.currentTimeMillis() - stamp;
        if (duration > 1705046769418L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return host;
    }
}
