/*
 * Static helpers that configure, control and release WebViews, and build the scripts and URLs they
 * use. configureWebView applies a broad set of WebSettings and registers the view in a shared list
 * of weak references, which setBlockNetworkImageAll later walks to block or allow network images
 * on every live view. configureWebViewWithClient applies a narrower set of settings, does not
 * register the view, and installs a WebViewClient that forwards page-finished and URL-override
 * events to a WebViewCallback. The lifecycle methods pass strings from StringDecoder.decode to
 * injectJs, which picks evaluateJavascript or loadUrl by API level. All access to the registry is
 * guarded by the WebViewHelper class lock.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import wendu.dsbridge.DWebView;

/**
 * WebView 通用工具。
 *
 * <ul>
 *     <li>WebView 注册与统一控制</li>
 *     <li>生命周期脚本注入</li>
 *     <li>WebView 初始化与销毁</li>
 *     <li>URL 规范化与外部 Intent 处理</li>
 *     <li>POST 数据提交与通用 JS 执行</li>
 * </ul>
 */
public class WebViewHelper {

    /** URL 编码失败时返回的兜底值。 */
    public static final String DEFAULT_URL = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 统一 WebView 注册表。
     * <p>
     * 作用：集中维护需要被“批量控制”的 WebView，例如：
     * - setBlockNetworkImageAll：统一开启/关闭图片屏蔽
     * <p>
     * 说明：使用 WeakReference 避免 WebView 被注册表持有而泄漏；同时用 synchronized 保证多线程安全。
     */
    private static ArrayList<WeakReference<DWebView>> webViewRegistry;

    /**
     * 注册一个 WebView（用于统一控制）。
     *
     * @param webView 待注册的 WebView；为空直接忽略。
     *
     *                <p>注意：</p>
     *                <ul>
     *                     <li>方法内部会做一次“轻量清理”（把已被回收的弱引用移除）</li>
     *                     <li>如果该 WebView 已存在于注册表中，则不会重复添加</li>
     *                </ul>
     */
    public static void registerWebView(DWebView webView) {
        // A null view returns before the lock is taken, so the registry is never created for it.
        if(null == webView){
            return ;
        }
        // This uses the same class lock as setBlockNetworkImageAll, so registration cannot
        // interleave with the bulk settings loop.
        synchronized (WebViewHelper.class) {
            if(null == webViewRegistry){
                webViewRegistry = new ArrayList<>();
            }
            // Stale entries are gathered in a separate list and removed after the loop, because
            // removing from webViewRegistry inside the for-each loop would throw
            // ConcurrentModificationException.
            ArrayList<WeakReference<DWebView>> queue = new ArrayList<>();
            for(WeakReference<DWebView> item:webViewRegistry){
                if(null == item){
                    queue.add(item);
                }else if(item.get() == null){
                    queue.add(item);
                }else if(item.get() == webView){
                    // Returning here skips the removeAll below, so stale entries met before the
                    // match stay in the list until a later call or a later bulk update.
                    return ;
                }
            }
            webViewRegistry.removeAll(queue);
            // Only a weak reference is stored, so a view the app no longer holds can be collected
            // and is then dropped on the next pass.
            webViewRegistry.add(new WeakReference<DWebView>(webView));
        }
    }

    /**
     * 注入JS的工具函数
     */
    private static void injectJs(DWebView webView, String js) {
        // On API 19 and above the script runs through evaluateJavascript with a null callback, so
        // its result is discarded. Older versions fall back to loadUrl. Both branches prepend the
        // same decoded prefix to js.
        if (Build.VERSION.SDK_INT >= 19) {
            webView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}) + js, null);
        } else {
            String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + js;
            webView.loadUrl(script);
        }
    }


    /**
     * URL 编码（兜底用）。
     *
     * @param oriUrl 原始 URL（可能包含中文等非 ASCII 字符）
     * @return 加上固定前缀的编码结果；出现异常时返回 {@link #DEFAULT_URL}
     */
    public static String encodeUrl(@NonNull String oriUrl) {
        // The charset name passed to URLEncoder.encode comes from the decoder. An unrecognised
        // name raises UnsupportedEncodingException, and the fixed DEFAULT_URL is returned in place
        // of an encoded value.
        try {
            return (StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(oriUrl, StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return DEFAULT_URL;
        }
    }

    public static String normalizeUrl(@NonNull String url) {
        // If the URL starts with one decoded marker, a decoded prefix is added in front. The
        // result is returned unchanged when matchesPattern accepts it, and otherwise passed whole
        // through encodeUrl.
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            url = StringDecoder.decode(new byte[]{}, new byte[]{}) + url;
        }
        if (matchesPattern(url)) {
            return url;
        } else {
            return encodeUrl(url);
        }
    }

    /**
     * 判断 URL 是否包含两种标识之一。
     *
     * @param aUrl URL
     * @return true 表示包含
     */
    public static boolean containsSchemeMarker(String aUrl) {
        // A null URL gives false. Otherwise the result is true if either decoded substring occurs
        // anywhere in it.
        if (aUrl != null) {
            if (aUrl.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || aUrl.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 销毁一个 WebView（避免内存泄漏）。
     *
     * @param webView WebView
     */
    public static void destroyWebView(WebView webView) {
        if (null != webView) {
            // On API 15 and above, the view is detached from its parent before destruction, and
            // that parent is cast to ViewGroup. The child views are then removed, and destroy runs
            // last because the WebView must not be used after it.
            if (Build.VERSION.SDK_INT >= 15) {
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }
            }
            webView.removeAllViews();
            webView.destroy();
        }
    }

    /**
     * 如果 WebView 可回退则回退一步。
     *
     * @param webView WebView
     * @return true 表示已执行回退；false 表示无法回退
     */
    public static boolean goBackIfPossible(WebView webView) {
        // webView must not be null. The result tells the caller whether the back press was
        // consumed by web history.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * onPageShow 生命周期。
     *
     * @param webView DWebView
     */
    public static void onPageShow(DWebView webView) {
        // Like the other lifecycle methods, this sends a fixed decoded script through injectJs, so
        // webView must be non-null.
        injectJs(webView,  StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    /**
     * onPageHide 生命周期。
     *
     * @param webView DWebView
     */
    public static void onPageHide(DWebView webView) {
        injectJs(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 设置可见性状态
     *
     * @param webView   网页视图
     * @param isVisible true为可见，false为隐藏
     */
    public static void setVisibilityState(DWebView webView, boolean isVisible) {
        // One of two decoded scripts is chosen by isVisible and injected the same way as the other
        // lifecycle scripts.
        injectJs(webView, isVisible ? StringDecoder.decode(new byte[]{}, new byte[]{}) :  StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    /**
     * 页面Ready
     *
     * @param webView 网页视图
     */
    public static void onPageReady(DWebView webView) {
        injectJs(webView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 初始化 WebView 通用配置。
     *
     * @param context Context
     * @param webView WebView
     * @param enable  是否开启调试（Android 4.4+ 才会生效）
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void configureWebView(Context context, DWebView webView, boolean enable) {
        // setWebContentsDebuggingEnabled is a static WebView setting, so enable affects every
        // WebView in the process, not just this one.
        if (null == webView) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setWebContentsDebuggingEnabled(enable);
        }
        WebChromeClient wvcc = new WebChromeClient();
        webView.setWebChromeClient(wvcc);
        WebSettings webSettings = webView.getSettings();
        // When settings are null the method returns before registerWebView, so such a view is
        // never reached by setBlockNetworkImageAll.
        if (null == webSettings) {
            return;
        }
        // 支持 js 脚本文件 的编写
        webSettings.setJavaScriptEnabled(true);
        // 开启 js 创建窗体
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 开启应用缓存
        webSettings.setAppCacheEnabled(true);
        // 开启 本地存储
        webSettings.setDomStorageEnabled(true);
        // 支持 viewport
        webSettings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        // 支持缩放
        webSettings.setSupportZoom(true);
        // 显示缩放控制
        webSettings.setBuiltInZoomControls(true);
        // 隐藏缩放图标
        webSettings.setDisplayZoomControls(false);
        // 允许文件访问
        webSettings.setAllowFileAccess(true);
        // 设置 WebView 内容访问提供者
        webSettings.setAllowContentAccess(true);
        // 不允许 file URL 中的脚本读取其他本地文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        // 不允许 file URL 中的脚本跨源访问
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setLoadsImagesAutomatically(true);
        // 设置 WebView的缓存模式
        // 默认的缓存策略: 如果缓存可用且未过期,从缓存中加载资源,否则从网络加载资源
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 不支持多窗口
        webSettings.setSupportMultipleWindows(false);
        // 启用数据库存储 API
        webSettings.setDatabaseEnabled(true);
        // 设置数据库存储路径
        String dir = context.getDir(StringDecoder.decode(new byte[]{}, new byte[]{}), 0).getPath();
        webSettings.setDatabasePath(dir);
        // 启用定位
        webSettings.setGeolocationEnabled(true);
        // Registration happens only in this method, not in configureWebViewWithClient, so only
        // views configured here take part in bulk image blocking.
        registerWebView(webView);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content mode exists only from API 21, hence the guard.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // This has an effect only below API 17, and SensorsAnalytics.enableWebViewTracking is then
        // given the same view.
        removeJsInterfaces(webView);
        SensorsAnalytics.enableWebViewTracking(webView);
        // The user agent string is read after all settings are applied and handed to
        // UserAgentStore.
        UserAgentStore.saveUserAgent(webSettings.getUserAgentString());
        webSettings.setMediaPlaybackRequiresUserGesture(false);

    }

    /**
     * 统一设置所有已注册 WebView 的“网络图片屏蔽”状态。
     * <p>
     * 原理：
     * - Android WebView 自带 WebSettings.setBlockNetworkImage(boolean)
     * - true 表示屏蔽网络图片
     *
     * @param isBlock true=屏蔽网络图片；false=允许加载网络图片
     *                <p>
     *                注意：
     *                - 此处用 synchronized 保证在多线程环境下对 registry 的遍历与修改是安全的
     *                - 无效引用（null 或 get()==null）会被移除
     */
    public static void setBlockNetworkImageAll(boolean isBlock) {
        // A null registry means no view was ever registered, so there is nothing to update.
        synchronized (WebViewHelper.class) {
            if (webViewRegistry == null) {
                return;
            }
            // Null and collected references are queued and removed after the loop for the same
            // reason as in registerWebView.
            ArrayList<WeakReference<DWebView>> removeQueue = new ArrayList<>();
            for(WeakReference<DWebView> webViewWeakReference:webViewRegistry){
                if(null == webViewWeakReference){
                    removeQueue.add(webViewWeakReference);
                    continue;
                }else {
                    DWebView webView = webViewWeakReference.get();
                    if(null == webView){
                        removeQueue.add(webViewWeakReference);
                        continue;
                    }
                    // A live view with null settings is skipped but kept in the registry, unlike
                    // collected references.
                    WebSettings webSettings = webView.getSettings();
                    if(null == webSettings){
                        continue;
                    }
                    webSettings.setBlockNetworkImage(isBlock);
                }
            }
            webViewRegistry.removeAll(removeQueue);
        }
    }

    /**
     * 移除 JS 暴露点（安全考虑）。
     * 4.2 以下系统存在明显漏洞，这里直接移除暴露。
     */
    public static void removeJsInterfaces(WebView webview) {
        // Only below API 17, when webview is non-null, three decoded interface names are removed.
        // On newer versions the method does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 && webview != null) {
            webview.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            webview.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            webview.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * webview基本设置
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void configureWebViewWithClient(DWebView webView, boolean isDegug, final WebViewCallback callback) {
        // Compared with configureWebView, this turns off file access, database storage and
        // geolocation, skips registration and analytics, and adds a WebViewClient wired to
        // callback.
        if (null == webView) {
            return;
        }
        // 关闭越界滚动效果
        webView.setOverScrollMode(DWebView.OVER_SCROLL_NEVER);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setWebContentsDebuggingEnabled(isDegug);
        }
        WebChromeClient wvcc = new WebChromeClient();
        webView.setWebChromeClient(wvcc);
        // As in configureWebView, null settings end the method before any client is installed, so
        // callback is never wired for that view.
        WebSettings webSettings = webView.getSettings();
        if(null == webSettings){
            return ;
        }
        // 支持 js 脚本文件 的编写
        webSettings.setJavaScriptEnabled(true);
        // 开启 js 创建窗体
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        /** 不允许 file URL 中的脚本访问其他文件 */
        webSettings.setAllowFileAccessFromFileURLs(false);
        /** 不允许 file URL 中的脚本跨源访问 */
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        /** 设置 WebView 内容访问提供者 */
        webSettings.setAllowContentAccess(true);
        // 开启应用缓存
        webSettings.setAppCacheEnabled(true);
        // 开启 本地存储
        webSettings.setDomStorageEnabled(true);
        // 支持 viewport
        webSettings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        // 支持缩放
        webSettings.setSupportZoom(true);
        // 显示缩放控制
        webSettings.setBuiltInZoomControls(true);
        // 隐藏缩放图标
        webSettings.setDisplayZoomControls(false);
        // 禁止文件访问
        webSettings.setAllowFileAccess(false);
        webSettings.setLoadsImagesAutomatically(true);

        // 设置 WebView的缓存模式
        // 默认的缓存策略: 如果缓存可用且未过期,从缓存中加载资源,否则从网络加载资源
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 不支持多窗口
        webSettings.setSupportMultipleWindows(false);
        // 禁用数据库存储 API
        webSettings.setDatabaseEnabled(false);
        // 禁用定位
        webSettings.setGeolocationEnabled(false);
        // 允许 HTTPS 页面以兼容模式加载 HTTP 内容（图片、媒体等）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        removeJsInterfaces(webView);
        UserAgentStore.saveUserAgent(webSettings.getUserAgentString());
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        // The client closes over callback. A null callback leaves the default WebViewClient
        // behaviour.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // The callback runs before the superclass handler for every finished page,
                // including redirects that report a finish.
                if (callback != null) {
                    callback.onPageFinished2(view, url);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A true result from the callback stops the WebView from loading url. Otherwise
                // the superclass decides, which by default lets the WebView load it itself.
                boolean hasOverride = false;
                if (null != callback) {
                    hasOverride = callback.shouldOverrideUrl(view, url);
                }
                if (hasOverride) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    /**
     * 处理一个外部跳转。
     *
     * @param ctx 上下文用来启动另一个activity来处理
     * @param url 跳转的url
     * @return true:表示已经处理了url跳转。 false:表示不能处理跳转。
     */
    public static boolean handleUrlIntent(Context ctx, String url) {
        // url must be non-null, since startsWith is called on it first. A URL starting with
        // neither decoded prefix is always reported as handled: isSpecialScheme matches end it at
        // once, and any other URL is offered to an Intent whose failure is swallowed.
        if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
        ) {
            if (isSpecialScheme(url)) {
                return true;
            }
            try {
                Intent intent = new Intent(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Uri.parse(url)
                );
                ctx.startActivity(intent);
            } catch (Exception e) {

            }
            // true is returned even when startActivity threw, so the caller cannot tell a launched
            // activity from a failed one in this branch.
            return true;
        }
        // For URLs with one of the two prefixes, only a decoded suffix sends them out through an
        // Intent. Here true comes back only if startActivity succeeded, and every other case
        // returns false.
        if (url.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            try {
                Intent intent = new Intent(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Uri.parse(url)
                );
                ctx.startActivity(intent);
                return true;
            } catch (Exception e) {

            }
        }
        return false;
    }

    public static boolean matchesPattern(String inputString) {
        boolean result;
        // The decoded regex is compiled on each call, and both it and the input are trimmed.
        // matches() requires the whole input to fit, not a substring.
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}).trim());
        Matcher matcher = pattern.matcher(inputString.trim());
        result = matcher.matches();
        // Both arms yield result, so this returns exactly matcher.matches().
        return result ? true : result;
    }

    private static boolean isSpecialScheme(String url) {
        // A null URL counts as special. The four decoded prefixes are checked in order, and the
        // first match returns true.
        if (url == null) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        return false;
    }

    /**
     * 在 WebView 中执行一段脚本，忽略空脚本。
     *
     * @param webview 目标 WebView
     * @param url     要执行的脚本
     */
    public static void safeEvaluateJavascript(DWebView webview, String url) {
        try {
            // A null view, a null script, or one that is blank after trimming is skipped. Any
            // exception from the call is printed and not rethrown.
            if (null != webview && url != null && !TextUtils.isEmpty(url.trim())) {
                webview.evaluateJavascript(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 使用 WebView 加载一个包含 POST json数据的URL.
     *
     * @param webView webview对象
     * @param postUrl 要post数据的url
     * @param json    要post的数据
     */
    public static void postJsonData(WebView webView, String postUrl, JSONObject json) {
        // The request body wraps json under a decoded key next to two other decoded keys set to 0.
        // A null json removes that key, since org.json drops a mapping put with a null value.
        JSONObject jObj = new JSONObject();
        try {
            jObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            jObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            jObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The wrapper is serialised to UTF-8 bytes, and postUrl sends them as the POST body to
        // postUrl.
        byte[] data = jObj.toString().getBytes(StandardCharsets.UTF_8);
        webView.postUrl(postUrl, data);
    }

    /**
     * WebView 回调
     */
    public interface WebViewCallback {
        /**
         * Called from onPageFinished before the default handler, with the finishing view and its
         * URL.
         */
        void onPageFinished2(WebView view, String url);

        /**
         * A true result means the callback has handled url, and the WebView will not load it.
         */
        boolean shouldOverrideUrl(WebView view, String url);
    }

}
