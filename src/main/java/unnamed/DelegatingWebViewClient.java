/*
 * Lazily creates one shared instance and passes each callback on to a WebViewCallback built from a
 * WebCacheConfig.Builder. Until setDelegate receives a non-null builder, void callbacks do nothing
 * and the others return null.
 */
package unnamed;

import android.annotation.TargetApi;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

// Singleton WebCacheProxy that forwards calls to a configurable WebViewCallback
public class DelegatingWebViewClient extends WebCacheProxy {

    /**
     * Stays null until setDelegate is given a builder, and every override checks it before
     * forwarding.
     */
    private WebViewCallback delegate2;    
    /**
     * Volatile so that a thread reading a non-null value outside the lock also sees the finished
     * constructor.
     */
    private static volatile DelegatingWebViewClient instance2;    
    
    public static DelegatingWebViewClient getInstance2(){
        // The unlocked check skips synchronization once the instance exists.
        if (instance2 == null) {
            synchronized (DelegatingWebViewClient.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (instance2 == null) {
                    instance2 = new DelegatingWebViewClient();
                }
            }
        }
        return instance2;
    }

 
    
    @Override
    public void onStart() {
        if (this.delegate2 == null) {
            return;
        } else
            this.delegate2.onStart();
    }

    @Override
    public void setDebugMode(boolean debugMode) {
        if (this.delegate2 == null) {
            return;
        } else
            this.delegate2.setDebugMode(debugMode);
    }

    @Override
    @TargetApi(21)
    public WebResourceResponse shouldIntercept(WebResourceRequest request) {
        if (this.delegate2 == null) {
            // Without a delegate there is no response to give, so null is returned.
            return null;
        } else
            return this.delegate2.shouldIntercept(request);
    }

    @Override
    public void onPageLoad(WebView view, String packageId, Map<String, String> headers) {
        if (this.delegate2 == null) {
            return;
        } else
            this.delegate2.onPageLoad(view, packageId, headers);
    }

    @Override
    public void onEvent(String name, String summary) {
        if (this.delegate2 == null) {
            return;
        } else
            this.delegate2.onEvent(name, summary);
    }

    @Override
    public void clearCache() {
        if (this.delegate2 == null) {
            return;
        } else
            this.delegate2.clearCache();
    }

    @Override
    public File getCacheDir() {
        if (this.delegate2 == null) {
            // Callers get null here when no delegate is set and must handle it.
            return null;
        } else
            return this.delegate2.getCacheDir();
    }

    @Override
    public void onUrlChanged(WebView view, String packageId) {
        if (this.delegate2 == null) {
            return;
        } else
            this.delegate2.onUrlChanged(view, packageId);
    }

    @Override
    public WebResourceResponse interceptRequest(String packageId) {
        if (this.delegate2 == null) {
            return null;
        } else
            return this.delegate2.interceptRequest(packageId);
    }

    @Override
    public void onRequest(String name, Map<String, String> headers, String body) {
        if (this.delegate2 == null) {
            return;
        } else
            this.delegate2.onRequest(name, headers, body);
    }

    @Override
    public InputStream loadResource(String packageId) {
        if (this.delegate2 == null) {
            return null;
        } else
            return this.delegate2.loadResource(packageId);
    }

    /**
     * A null builder is ignored and keeps any earlier delegate. Each non-null builder is built
     * into a new delegate that replaces the previous one.
     */
    public void setDelegate(WebCacheConfig.Builder config) {
        if(config!=null){
            this.delegate2 = config.build();
        }
    }    
}
