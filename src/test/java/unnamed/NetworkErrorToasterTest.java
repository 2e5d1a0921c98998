/*
 * Checks which text NetworkErrorToaster.showErrorMessage toasts for a given error and caller tip,
 * and its result: true for Volley and server errors, false for anything else.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.talratra.guang.base.R;
import com.talratra.guang.base.net.YGServerError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NetworkErrorToasterTest {

    /**
     * Asserts the returned flag, idles the main looper so a posted toast gets shown, and returns
     * the latest toast's text.
     */
    private String shown(Exception error, String tips, boolean expectNetError) {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(expectNetError, NetworkErrorToaster.showErrorMessage(app, error, tips));
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void mapsEachRequestErrorToItsTip() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(R.string.yg_sdk_network_error_timeout_tips), shown(new TimeoutError(), null, true));
        assertEquals(app.getString(R.string.yg_sdk_network_error_parse_error_tips), shown(new ParseError(), null, true));
        // the server's own message wins over the caller's tip
        assertEquals("服务端提示", shown(new YGServerError("服务端提示"), "调用方提示", true));
        // not a request error: the caller's tip, else the general network tip
        assertEquals("调用方提示", shown(new IllegalStateException(), "调用方提示", false));
        // A null error with a blank tip (one space) falls through to the general network-error
        // string, so a blank tip counts as no tip.
        assertEquals(app.getString(R.string.yg_sdk_net_work_error), shown(null, " ", false));
    }
}
