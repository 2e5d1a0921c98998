// Stand-in for DSBridge's DWebView (wendu.dsbridge), not the real library: a WebView with the
// constructors the app calls and the one-argument evaluateJavascript, run on the main thread.
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * No JavaScript bridge here, unlike the real DWebView.
 */
public class DWebView extends WebView {
    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void evaluateJavascript(final String script) {
        post(() -> evaluateJavascript(script, null));
    }
}
