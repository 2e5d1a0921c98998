/*
 * Static helpers for Android WebViews: they apply a fixed set of settings, splice arguments into
 * script strings, run scripts, route URLs to outside activities, post JSON bodies and tear views
 * down. setupWebView hands each configured view to trackWebView, which keeps it in a class-wide
 * list of weak references. setBlockNetworkImages later walks that list to switch network images on
 * or off for every live view. Both methods lock on the class object before touching the list and
 * drop entries whose view has been collected. Most exits measure their own elapsed milliseconds
 * and print them, with a decoded suffix, only when they pass a fixed threshold constant.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.PrintStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class WebViewHelper2 {

    /**
     * 弱引用缓存所有webview
     */
    private static ArrayList<WeakReference<WebView>> webViews;

    /**
     * Puts obj into str just after the first character of the first match of a decoded marker. For
     * example, with the marker found at index 3 in a 6-character string, characters 0–3 are kept,
     * then obj, then characters 4–5. If the marker is absent, str comes back unchanged.
     */
    public static String injectArgument(String str, Object obj) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null or blank str, or a null obj, skips the splice, and the input string is returned
        // as given.
        if (str != null && !TextUtils.isEmpty(str.trim()) && obj != null) {
            int indexOf = str.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object obj2 = obj;
            if (indexOf != -1) {
                // Only String arguments are wrapped in the decoded prefix and suffix. Numbers,
                // booleans and JSON objects go in through their toString form without wrapping.
                if (obj instanceof String) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sb.append(obj);
                    sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    obj2 = sb.toString();
                }
                StringBuilder sb2 = new StringBuilder();
                sb2.append(str.substring(0, indexOf+1));
                sb2.append(obj2);
                sb2.append(str.substring(indexOf+1,str.length()));
                str = sb2.toString();
            }
        }
        // Elapsed time is measured from entry and printed only above the threshold constant; the
        // same pattern closes the other methods.
        long currentTimeMillis2 = System.currentTimeMillis()-currentTimeMillis;
        if (currentTimeMillis2 > 1705046769227L) {
            PrintStream printStream = System.out;
            StringBuilder sb3 = new StringBuilder();
            sb3.append(currentTimeMillis2);
            sb3.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            printStream.println(sb3.toString());
        }
        return str;
    }

    /**
     * Does nothing for a null view or a null or blank script. Any exception thrown by DWebView's
     * evaluateJavascript is caught and printed, so callers never see it.
     */
    public static void evaluateScript(final DWebView dWebView, final String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (dWebView != null) {
            try {
                if (str != null && !TextUtils.isEmpty(str.trim())) {
                    dWebView.evaluateJavascript(str);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long currentTimeMillis4 = System.currentTimeMillis()-currentTimeMillis;
        if (currentTimeMillis4 > 1705046769227L) {
            PrintStream printStream2 = System.out;
            StringBuilder sb2 = new StringBuilder();
            sb2.append(currentTimeMillis4);
            sb2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            printStream2.println(sb2.toString());
        }
    }

    /**
     * Returns false only when url starts with either of two decoded prefixes. Every other url
     * yields true, whether it was ignored, launched, or failed to launch. url must not be null,
     * because startsWith runs before isIgnoredUrl's null check.
     */
    public static boolean openExternalUrl(Context context, String url) {
        long currentTimeMillis = System.currentTimeMillis();
        if (url.startsWith(StringDecoder
                .decode(new byte[]{}, new byte[]{})) ||
                url.startsWith(StringDecoder
                        .decode(new byte[]{}, new byte[]{}))) {
            long currentTimeMillis2 = System.currentTimeMillis()-currentTimeMillis;
            if (currentTimeMillis2 > 1705046769227L) {
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                sb.append(currentTimeMillis2);
                sb.append(StringDecoder
                        .decode(new byte[]{}, new byte[]{}));
                printStream.println(sb.toString());
            }
            return false;
        }

        // Ignored urls report true without starting any activity.
        if (WebViewHelper2.isIgnoredUrl(url)) {
            long currentTimeMillis3 = System.currentTimeMillis()-currentTimeMillis;
            if (currentTimeMillis3 > 1705046769227L) {
                PrintStream printStream2 = System.out;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(currentTimeMillis3);
                sb2.append(StringDecoder
                        .decode(new byte[]{}, new byte[]{}));
                printStream2.println(sb2.toString());
            }
            return true;
        }
        try {
            // Builds an Intent from a decoded action and the parsed url. A failure to start it,
            // such as no matching activity, is swallowed, and the method still returns true.
            context.startActivity(new Intent(StringDecoder
                    .decode(new byte[]{}, new byte[]{}), Uri.parse(url)));
        } catch (Exception unused) {
        }

        long currentTimeMillis4 = System.currentTimeMillis()-currentTimeMillis;
        if (currentTimeMillis4 > 1705046769227L) {
            PrintStream printStream3 = System.out;
            StringBuilder sb3 = new StringBuilder();
            sb3.append(currentTimeMillis4);
            sb3.append(StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
            printStream3.println(sb3.toString());
        }
        return true;
    }

    /**
     * A null url counts as ignored. Otherwise four decoded prefixes are tested in order, so the
     * result is true exactly when url starts with any one of them.
     */
    private static boolean isIgnoredUrl(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (str == null) {
            long currentTimeMillis2 = System.currentTimeMillis()-currentTimeMillis;
            if (currentTimeMillis2 > 1705046769227L) {
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                sb.append(currentTimeMillis2);
                sb.append(StringDecoder
                        .decode(new byte[]{}, new byte[]{}));
                printStream.println(sb.toString());
            }
            return true;
        } else if (str.startsWith(StringDecoder
                .decode(new byte[]{}, new byte[]{}))) {
            long currentTimeMillis3 = System.currentTimeMillis()-currentTimeMillis;
            if (currentTimeMillis3 > 1705046769227L) {
                PrintStream printStream2 = System.out;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(currentTimeMillis3);
                sb2.append(StringDecoder
                        .decode(new byte[]{}, new byte[]{}));
                printStream2.println(sb2.toString());
            }
            return true;
        } else if (str.startsWith(StringDecoder
                .decode(new byte[]{}, new byte[]{}))) {
            long currentTimeMillis4 = System.currentTimeMillis()-currentTimeMillis;
            if (currentTimeMillis4 > 1705046769227L) {
                PrintStream printStream3 = System.out;
                StringBuilder sb3 = new StringBuilder();
                sb3.append(currentTimeMillis4);
                sb3.append(StringDecoder
                        .decode(new byte[]{}, new byte[]{}));
                printStream3.println(sb3.toString());
            }
            return true;
        } else if (str.startsWith(StringDecoder
                .decode(new byte[]{}, new byte[]{}))) {
            long currentTimeMillis5 = System.currentTimeMillis()-currentTimeMillis;
            if (currentTimeMillis5 > 1705046769227L) {
                PrintStream printStream4 = System.out;
                StringBuilder sb4 = new StringBuilder();
                sb4.append(currentTimeMillis5);
                sb4.append(StringDecoder
                        .decode(new byte[]{}, new byte[]{}));
                printStream4.println(sb4.toString());
            }
            return true;
        } else {
            boolean startsWith = str.startsWith(StringDecoder
                            .decode(new byte[]{}, new byte[]{}));
            long currentTimeMillis7 = System.currentTimeMillis()-currentTimeMillis;
            if (currentTimeMillis7 > 1705046769227L) {
                PrintStream printStream6 = System.out;
                StringBuilder sb6 = new StringBuilder();
                sb6.append(currentTimeMillis7);
                sb6.append(StringDecoder
                        .decode(new byte[]{}, new byte[]{}));
                printStream6.println(sb6.toString());
            }
            return startsWith;
        }
    }

    /**
     * Applies a fixed configuration to webView; z turns on remote debugging of web contents, which
     * is a static, app-wide switch. A null view or context returns before anything changes. A null
     * WebSettings returns after the chrome client and the debugging flag have already been
     * applied.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setupWebView(Context context, WebView webView, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        if (webView == null || context == null) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1705046769227L) {
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                sb.append(currentTimeMillis2);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                printStream.println(sb.toString());
            }
            return;
        }
        // The application context is used so that the database directory lookup does not hold on
        // to an Activity.
        Context applicationContext = context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // setWebContentsDebuggingEnabled exists only from KitKat, hence the version guard even
            // though the method targets that level.
            WebView.setWebContentsDebuggingEnabled(z);
        }

        webView.setWebChromeClient(new WebChromeClient());
        WebSettings settings = webView.getSettings();
        if (settings == null) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1705046769227L) {
                PrintStream printStream2 = System.out;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(currentTimeMillis3);
                sb2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                printStream2.println(sb2.toString());
            }
            return;
        }
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCacheEnabled(true);//开启Application Caches
        settings.setDomStorageEnabled(true);//启用 DOM 本地存储 API
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSupportMultipleWindows(false);
        settings.setDatabaseEnabled(true);
        // getDir with mode 0 (private) creates the named directory if it is absent, so
        // setDatabasePath always receives an existing path.
        String dir = applicationContext.getDir(StringDecoder.decode(new byte[]{}, new byte[]{}), 0).getPath();

        settings.setDatabasePath(dir);
        settings.setGeolocationEnabled(true);
        settings.setTextZoom(100);
        // Pages loaded from file URLs may not read content from other origins, even though file
        // access itself is enabled above.
        settings.setAllowUniversalAccessFromFileURLs(false);

        // Registering the view here is what lets a later setBlockNetworkImages call reach it.
        WebViewHelper2.trackWebView(webView);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content modes exist only from Lollipop; this mode lets the WebView load some
            // insecure subresources on secure pages.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // This has an effect only below API 17, because removeJavascriptInterfaces checks the
        // version itself.
        WebViewHelper2.removeJavascriptInterfaces(webView);
        long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis5 > 1705046769227L) {
            PrintStream printStream3 = System.out;
            StringBuilder sb3 = new StringBuilder();
            sb3.append(currentTimeMillis5);
            sb3.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            printStream3.println(sb3.toString());
        }
    }

    /**
     * 缓存webView
     *
     * @param webView
     */
    public static void trackWebView(WebView webView) {
        // Adds webView to the weak-reference list unless it is already there, so the list never
        // holds the same view twice. The list is created lazily here, so before the first call
        // setBlockNetworkImages finds null and does nothing.
        long currentTimeMillis = System.currentTimeMillis();
        if (webView == null) {
            long currentTimeMillis2 = System.currentTimeMillis()-currentTimeMillis;
            if (currentTimeMillis2 > 1705046769227L) {
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                sb.append(currentTimeMillis2);
                sb.append(StringDecoder
                        .decode(new byte[]{}, new byte[]{}));
                printStream.println(sb.toString());
            }
            return;
        }
        // All reads and writes of webViews lock on the class object, matching
        // setBlockNetworkImages.
        synchronized (WebViewHelper2.class) {
            if (webViews == null) {
                webViews = new ArrayList<WeakReference<WebView>>();
            }
            // Stale entries are collected first and removed after the loop, because removing them
            // during iteration would throw ConcurrentModificationException.
            ArrayList arrayList = new ArrayList();
            Iterator it = webViews.iterator();
            while (true) {
                if (it.hasNext()) {
                    WeakReference<WebView> reference = (WeakReference<WebView>) it.next();
                    if (reference == null) {
                        arrayList.add(reference);
                    } else if (reference.get() == null) {
                        arrayList.add(reference);
                    } else if (reference.get() == webView) {
                        // If the view is found, the loop stops without pruning or adding. For
                        // example, with [A, cleared, B], tracking B leaves the cleared entry in
                        // place, while tracking C gives [A, B, C].
                        break;
                    }
                } else {
                    webViews.removeAll(arrayList);
                    webViews.add(new WeakReference<WebView>(webView));
                    break;
                }
            }
        }
        long currentTimeMillis3 = System.currentTimeMillis()-currentTimeMillis;
        if (currentTimeMillis3 > 1705046769227L) {
            PrintStream printStream2 = System.out;
            StringBuilder sb2 = new StringBuilder();
            sb2.append(currentTimeMillis3);
            sb2.append(StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
            printStream2.println(sb2.toString());
        }
    }

    /**
     * Reports through valueCallback whether a page function seems to exist. An empty name with a
     * callback gives false at once. Below KitKat, evaluateJavascript is unavailable, so the answer
     * is always true.
     */
    public static void checkJavascriptFunction(WebView webView, String functionName,
                                               ValueCallback<Boolean> valueCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        if (TextUtils.isEmpty(functionName) && valueCallback != null) {
            valueCallback.onReceiveValue(false);
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            if (valueCallback != null) {
                valueCallback.onReceiveValue(true);
            }
        } else {
            try {
                // Both patterns go through replaceAll, so each decoded string is used as a regular
                // expression, not as literal text. The cleaned name then fills both slots of the
                // decoded format template.
                String value = functionName.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                value = value.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The result arrives later, on the UI thread. The callback gets true only when the
                // returned string equals the decoded expected value.
                webView.evaluateJavascript(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), value, value), value2 -> {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), value2));
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1705046769227L) {
                        PrintStream printStream = System.out;
                        StringBuilder sb = new StringBuilder();
                        sb.append(currentTimeMillis3);
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        printStream.println(sb.toString());
                    }
                });
            } catch (Exception unused) {
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(true);
                }
            }
        }

        // This timing covers only dispatching the script, not its asynchronous completion.
        long currentTimeMillis4 = System.currentTimeMillis()-currentTimeMillis;
        if (currentTimeMillis4 > 1705046769227L) {
            PrintStream printStream2 = System.out;
            StringBuilder sb2 = new StringBuilder();
            sb2.append(currentTimeMillis4);
            sb2.append(StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
            printStream2.println(sb2.toString());
        }
    }

    /**
     * Like injectArgument, but splices several arguments after the first character of the marker
     * match. Each argument after the first is preceded by a decoded separator. Early returns leave
     * the string unchanged and skip the timing print.
     */
    public static String insertArguments(String queneString, Object... args) {
        long currentTimeMillis = System.currentTimeMillis();
        if (queneString == null || TextUtils.isEmpty(queneString.trim()) || args == null) {
            return queneString;
        }
        // If the string lacks the marker, nothing is inserted. An empty args array rebuilds the
        // original string unchanged.
        int indexOf = queneString.indexOf(StringDecoder
                .decode(new byte[]{}, new byte[]{}));
        if (indexOf == -1) {
            return queneString;
        }
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(queneString.substring(0, indexOf+1));
        int i = 0;
        for (Object obj : args) {
            // Null arguments are skipped without advancing i, so no separator is written for them.
            // For example, ("a", null, 3) gives the wrapped "a", then the separator and 3.
            if (obj != null) {
                if (obj instanceof String) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringDecoder
                            .decode(new byte[]{}, new byte[]{}));
                    sb.append(obj);
                    sb.append(StringDecoder
                            .decode(new byte[]{}, new byte[]{}));
                    obj = sb.toString();
                }
                if (i == 0) {
                    stringBuffer.append(obj);
                } else {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(StringDecoder
                            .decode(new byte[]{}, new byte[]{}));
                    sb2.append(obj);
                    stringBuffer.append(sb2.toString());
                }
                i++;
            }
        }

        stringBuffer.append(queneString.substring(indexOf+1, queneString.length()));
        String stringBuilder = stringBuffer.toString();
        long currentTimeMillis3 = System.currentTimeMillis()-currentTimeMillis;
        if (currentTimeMillis3 > 1705046769227L) {
            PrintStream printStream = System.out;
            StringBuilder sb3 = new StringBuilder();
            sb3.append(currentTimeMillis3);
            sb3.append(StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
            printStream.println(sb3.toString());
        }
        return stringBuilder;
    }

    /**
     * Acts only below API 17 and removes three decoded interface names from a non-null view. On
     * later versions this is a no-op apart from the timing print.
     */
    public static void removeJavascriptInterfaces(WebView webView) {
        long currentTimeMillis = System.currentTimeMillis();
        if (webView != null && Build.VERSION.SDK_INT < 17) {
            webView.removeJavascriptInterface(StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
        }

        long currentTimeMillis2 = System.currentTimeMillis()-currentTimeMillis;
        if (currentTimeMillis2 > 1705046769227L) {
            PrintStream printStream = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
            printStream.println(sb.toString());
        }
    }

    /**
     * A null str is dropped. Otherwise the code and text are wrapped in a RawModel and posted to
     * the default EventBus. Subscribers registered for RawModel receive it on the thread their
     * subscription mode selects.
     */
    public static void sendMessage(int i, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (str == null) {
            long currentTimeMillis2 = System.currentTimeMillis()-currentTimeMillis;
            if (currentTimeMillis2 > 1705046769227L) {
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                sb.append(currentTimeMillis2);
                sb.append(StringDecoder
                        .decode(new byte[]{}, new byte[]{}));
                printStream.println(sb.toString());
            }
            return;
        }
        final RawModel rawModel = new RawModel(i, str);

        EventBus.getDefault().post(rawModel);

        long currentTimeMillis5 = System.currentTimeMillis()-currentTimeMillis;
        if (currentTimeMillis5 > 1705046769227L) {
            PrintStream printStream3 = System.out;
            StringBuilder sb3 = new StringBuilder();
            sb3.append(currentTimeMillis5);
            sb3.append(StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
            printStream3.println(sb3.toString());
        }
    }

    /**
     * Sends a POST to the address given as jsonStr, with a body built from two decoded keys set to
     * 0 and a third key holding jSONObject. A null jSONObject leaves that third key out, because
     * org.json's put removes the key on a null value.
     */
    public static void postJson(WebView webView, String jsonStr, JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject2.put(StringDecoder
                    .decode(new byte[]{}, new byte[]{}), 0);
            jSONObject2.put(StringDecoder
                    .decode(new byte[]{}, new byte[]{}), 0);
            jSONObject2.put(StringDecoder
                    .decode(new byte[]{}, new byte[]{}), jSONObject);
        } catch (Exception e) {
            // A failed put is only printed, so the request is still sent with whatever keys were
            // added.
            e.printStackTrace();
        }

        // getBytes uses the platform default charset, which is UTF-8 on Android. webView must not
        // be null here.
        byte[] bytes = jSONObject2.toString().getBytes();
        webView.postUrl(jsonStr, bytes);


        long currentTimeMillis5 = System.currentTimeMillis()-currentTimeMillis;
        if (currentTimeMillis5 > 1705046769227L) {
            PrintStream printStream3 = System.out;
            StringBuilder sb3 = new StringBuilder();
            sb3.append(currentTimeMillis5);
            sb3.append(StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
            printStream3.println(sb3.toString());
        }
    }

    /**
     * Detaches the view from its parent, clears its children and then destroys it. Destroying last
     * means the view is no longer attached to the layout when destroy runs. The matching weak
     * reference is not removed here; it is pruned once the view is collected.
     */
    public static void destroyWebView(WebView webView) {
        long currentTimeMillis = System.currentTimeMillis();
        if (webView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
            }
            webView.removeAllViews();
            webView.destroy();
        }

        long currentTimeMillis2 = System.currentTimeMillis()-currentTimeMillis;
        if (currentTimeMillis2 > 1705046769227L) {
            PrintStream printStream = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
            printStream.println(sb.toString());
        }
    }

    /**
     * 图片开关
     * @param z
     */
    public static void setBlockNetworkImages(boolean z) {
        // Sets the block-network-image flag on every live tracked view and drops cleared
        // references after the loop. Views tracked later are not given this flag, because
        // setupWebView never sets it. Like other WebView calls, this is meant to run on the UI
        // thread.
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (WebViewHelper2.class) {
            if (webViews != null) {
                ArrayList arrayList = new ArrayList();
                for (WeakReference<WebView> weakReference : webViews) {
                    if (weakReference == null) {
                        arrayList.add(weakReference);
                    } else {
                        WebView webView;
                        webView = weakReference.get();
                        if (webView == null) {
                            arrayList.add(weakReference);
                        } else {
                            WebSettings settings = webView.getSettings();
                            if (settings != null) {
                                settings.setBlockNetworkImage(z);
                            }
                        }
                    }
                }
                // Pruning happens after the loop so the list is not changed while the enhanced for
                // loop is walking it.
                webViews.removeAll(arrayList);
            }
        }

        long currentTimeMillis2 = System.currentTimeMillis()-currentTimeMillis;
        if (currentTimeMillis2 > 1705046769227L) {
            PrintStream printStream = System.out;
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder
                    .decode(new byte[]{}, new byte[]{}));
            printStream.println(sb.toString());
        }
    }
}
