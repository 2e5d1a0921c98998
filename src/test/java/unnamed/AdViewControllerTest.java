package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.syvetor.basis.widget.FeedAdContainerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdViewControllerTest {

    @Test
    public void placesTheAppsAdSlotInThePageOnItsCommandsAndReportsItsStatus() throws Exception {
        // setup() takes the activity to resumed, so the container is attached to a live window
        // when the controller places the slot.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FeedAdContainerView layer = new FeedAdContainerView(activity);
        activity.setContentView(layer);
        AdViewController controller = new AdViewController(layer, activity);
        List<String> reports = new ArrayList<>();

        // the page's command; its field names are the hidden strings, so every field reads the one value
        JSONObject command = new JSONObject().put("", "slot-1");
        AdComponent ad = controller.loadAd(command, reports::add);
        // the app's ad service made a slot of the ad SDK; with no position config its load fails, which is reported
        assertTrue(ad instanceof AdSlotWrapper);
        // The load report comes from other threads. Each pass idles the main looper and then
        // sleeps, so posted callbacks can run. The 20 s cap ends a silent failure instead of
        // hanging.
        long end = System.currentTimeMillis() + 20_000;
        while (reports.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, reports.size());

        // asking again for the same slot reuses its ad
        assertSame(ad, controller.loadAd(command, reports::add));
        assertTrue(controller.pauseAd(command));
        assertTrue(controller.resumeAd(command));
        // No ad was made for this slot id, so there is nothing to pause and it returns false.
        assertFalse(controller.pauseAd(new JSONObject().put("", "other")));
        // the reused slot loads again and fails again; its loads are over before the next slot of the app loads
        end = System.currentTimeMillis() + 20_000;
        while (reports.size() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle after the second report flushes anything still queued. Exactly two reports
        // then proves no third follows.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, reports.size());
    }
}
