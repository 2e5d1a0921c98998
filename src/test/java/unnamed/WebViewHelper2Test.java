/*
 * Runs WebViewHelper2 against a real DWebView under Robolectric. setupWebView must turn on
 * JavaScript and DOM storage and set the file-access and mixed-content settings. sendMessage must
 * turn a page message into a RawModel posted on the default EventBus, which this test instance
 * receives through onRawModel.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wendu.dsbridge.DWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewHelper2Test {
    /**
     * Filled only while this instance is registered; JUnit makes a new instance for each test, so
     * it starts empty.
     */
    private final List<RawModel> received = new ArrayList<>();

    @Subscribe
    public void onRawModel(RawModel model) {
        received.add(model);
    }

    @Test
    public void setsUpTheWebViewAndHandsPageMessagesToTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        WebView webView = new DWebView(app);
        WebViewHelper2.setupWebView(app, webView, false);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getDomStorageEnabled());

        // Registered just around the sends and unregistered in finally, so the default bus never
        // keeps this instance after a failure. EventBus's default posting mode delivers on the
        // calling thread, so the events are in received before unregister.
        EventBus.getDefault().register(this);
        try {
            WebViewHelper2.sendMessage(3, "{\"a\":1}");
            // A message with null data posts nothing, which is why exactly one model arrives.
            WebViewHelper2.sendMessage(4, null);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, received.size());
        assertEquals(3, received.get(0).type);
        assertEquals("{\"a\":1}", received.get(0).data);
    }

    @Test
    public void aWebViewKeepsFilePagesToTheirOriginAndBlocksPlainHttpScriptInSecurePages() {
        Application app = RuntimeEnvironment.getApplication();
        WebView webView = new DWebView(app);
        WebViewHelper2.setupWebView(app, webView, false);
        // Pages loaded from file URLs must not reach other origins, and mixed content must follow
        // compatibility mode rather than always-allow.
        assertFalse(webView.getSettings().getAllowUniversalAccessFromFileURLs());
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, webView.getSettings().getMixedContentMode());
    }
}
