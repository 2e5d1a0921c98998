/*
 * Singleton WebViewCallback that forwards each callback to a delegate built from a
 * WebCacheConfig.Builder. Until setConfig receives a non-null builder, void methods do nothing and
 * methods with results return null, so callers must handle null responses, files and streams.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

/**
 * WebView缓存代理，将调用转发给配置的实现
 */
public class WebCacheProxy implements  WebViewCallback {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static  volatile  WebCacheProxy instance;
    /**
     * Stays null until setConfig gets a builder; every forwarding method checks it before calling
     * through.
     */
    private WebViewCallback delegate;


    public static WebCacheProxy getInstance(){
        if(instance == null){
            synchronized (WebCacheProxy.class){
                // The second null check inside the lock stops two threads that both saw null from
                // creating separate instances.
                if(instance == null){
                    instance = new WebCacheProxy();
                }
            }
        }
        return instance;
    }


    @Override
    public void onStart() {
        if(delegate == null) return;
        delegate.onStart();
    }

    @Override
    public void setDebugMode(boolean debug) {
        if(delegate == null)return;
        delegate.setDebugMode(debug);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WebResourceResponse shouldIntercept(WebResourceRequest request) {
        if(delegate == null)return null;
        return delegate.shouldIntercept(request);
    }

    @Override
    public void onPageLoad(WebView view, String originUrl, Map<String, String> extra) {
        if(delegate == null) return;
        delegate.onPageLoad(view,originUrl,extra);
    }

    @Override
    public void onEvent(String event, String param) {
        if(delegate == null)return;
        delegate.onEvent(event,param);
    }

    @Override
    public void clearCache() {
        if(delegate == null)return;
        delegate.clearCache();
    }

    @Override
    public File getCacheDir() {
        if(delegate == null)return null;
        return delegate.getCacheDir();
    }

    @Override
    public void onUrlChanged(WebView view, String url) {
        if(delegate == null) return;
        delegate.onUrlChanged(view,url);
    }

    @Override
    public WebResourceResponse interceptRequest(String url) {
        if(delegate == null) return null;
        return delegate.interceptRequest(url);
    }

    /**
     * A null builder keeps the current delegate. Each non-null call builds a new delegate that
     * replaces the old one, so the previous delegate is no longer reached through this proxy.
     */
    public void setConfig(WebCacheConfig.Builder config){
        if(config != null) {
            this.delegate = config.build();
        }

    }

    @Override
    public void onRequest(String url, Map<String, String> headers, String callback) {
        if(delegate == null)return;
        delegate.onRequest(url,headers,callback);
    }

    @Override
    public InputStream loadResource(String filePath) {
        if(delegate == null) return null;
        return delegate.loadResource(filePath);
    }
}
