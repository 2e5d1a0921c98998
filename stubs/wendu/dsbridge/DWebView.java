// Stand-in for DSBridge's DWebView (wendu.dsbridge), not the real library: a plain WebView with the
// constructors the app calls; the app only uses WebView's own members on it.
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class DWebView extends WebView {
    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
