package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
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

    /** The ad the host app's ad service hands out: it loads at once and counts pause/resume. */
    static class PageAd extends AdComponent {
        int paused;
        int resumed;
        Activity shownIn;

        PageAd(AdRequest2 request) {
            super(request);
        }

        @Override
        public void load() {
            getRequest().getListener().onAdReady();
        }

        @Override
        public void show(Activity activity) {
            shownIn = activity;
            View adView = new View(activity);
            getRequest().getContainer().addView(adView, new ViewGroup.LayoutParams(100, 50));
        }

        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public AdInfo2 getAdInfo() {
            return null;
        }

        @Override
        public void pause() {
            paused++;
        }

        @Override
        public void resume() {
            resumed++;
        }

        @Override
        public void close() {
        }

        @Override
        public void release() {
        }
    }

    @Test
    public void placesAnAdInThePageOnItsCommandsAndReportsItsStatus() throws Exception {
        List<PageAd> created = new ArrayList<>();
        ComponentManager.getInstance().register(ComponentManager.IAdProvider.class, new ComponentManager.IAdProvider() {
            @Override
            public AdComponent createAd(AdRequest2 request) {
                PageAd ad = new PageAd(request);
                created.add(ad);
                return ad;
            }

            @Override
            public AdComponent createAd(AdRequest2 request, AdEventListener2 listener) {
                return createAd(request);
            }

            @Override
            public AdComponent createSizedAd(Activity activity, JSONObject config, AdEventListener2 listener) {
                return null;
            }

            @Override
            public void showAd(Activity activity, JSONObject config, AdComponent ad) {
            }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FeedAdContainerView layer = new FeedAdContainerView(activity);
        activity.setContentView(layer);
        AdViewController controller = new AdViewController(layer, activity);
        List<String> reports = new ArrayList<>();

        // the page's command; its field names are the hidden strings, so every field reads the one value
        JSONObject command = new JSONObject().put("", "slot-1");
        AdComponent ad = controller.loadAd(command, reports::add);
        shadowOf(Looper.getMainLooper()).idle();

        // the ad service made one ad for the page, it was shown into a slot placed on the page layer
        assertEquals(1, created.size());
        assertSame(activity, created.get(0).shownIn);
        FrameLayout slot = (FrameLayout) ad.getRequest().getContainer();
        assertSame(layer, slot.getParent());
        assertEquals(1, slot.getChildCount());
        assertFalse(reports.isEmpty());

        // asking again for the same slot reuses its ad
        assertSame(ad, controller.loadAd(command, reports::add));
        assertEquals(1, created.size());

        assertTrue(controller.pauseAd(command));
        assertTrue(controller.resumeAd(command));
        assertEquals(1, created.get(0).paused);
        assertEquals(1, created.get(0).resumed);
        assertFalse(controller.pauseAd(new JSONObject().put("", "other")));
    }
}
