/*
 * Exercises small screen and view helpers under Robolectric: opening an auto-start settings screen
 * that cannot be resolved, cropping a view capture, display scaling, lifecycle observer binding,
 * the scroll animation after a pull, text wrapping and sampled bitmap decoding. Each test builds
 * its own views or files. The tests that could hang or leak check for that directly, with a thread
 * timeout or a count of open file descriptors.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleEventObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ScreenHelpersTest {

    @Test
    public void aDeviceWithoutTheAutoStartScreenLeavesTheAppRunning() {
        Application application = RuntimeEnvironment.getApplication();
        // With checkActivities(true), Robolectric throws when an intent resolves to no activity,
        // so the next call passes only if openAutoStartSettings copes with a device that lacks
        // that screen.
        shadowOf(application).checkActivities(true);
        AutoStartLauncher.openAutoStartSettings(application);
    }

    @Test
    public void croppingAnImageViewLeavesTheBitmapItShowsUsable() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // The view shows a bitmap the test keeps a reference to, so the assertion can see whether
        // cropping recycled it.
        Bitmap shown = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.setImageBitmap(shown);
        view.layout(0, 0, 100, 100);
        BitmapUtils.captureViewCropped(view, 10, 10, 10, 10);
        assertFalse(shown.isRecycled());
    }

    @Test
    @Config(qualifiers = "w720dp-h1280dp-mdpi")
    public void sizesScaleByTheScreensShareOfTheDesignSize() {
        // The screen is 720 by 1280 at mdpi, where dp equals px; 100 scales to 150 across and 160
        // down, factors of 1.5 and 1.6.
        DisplayUtils.initDisplayMetrics(RuntimeEnvironment.getApplication());
        assertEquals(150, DisplayUtils.scaleByScaleX(100));
        assertEquals(160, DisplayUtils.scaleByScaleY(100));
    }

    @Test
    public void observersBoundInARowToAPlainActivityAreBothUnbound() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        List<String> events = new ArrayList<>();
        LifecycleEventObserver first = (owner, event) -> events.add("first " + event);
        LifecycleEventObserver second = (owner, event) -> events.add("second " + event);
        // Both observers are bound in a row to the same plain Activity; each bind returns its own
        // registrar, which unbind takes back with its observer.
        LifecycleObserverBinder.LifecycleRegistrar firstRegistrar = LifecycleObserverBinder.bind(controller.get(), first);
        LifecycleObserverBinder.LifecycleRegistrar secondRegistrar = LifecycleObserverBinder.bind(controller.get(), second);
        // Idling lets any work posted while binding run before the unbinds.
        shadowOf(Looper.getMainLooper()).idle();
        LifecycleObserverBinder.unbind(firstRegistrar, first);
        LifecycleObserverBinder.unbind(secondRegistrar, second);
        // Clears events recorded while binding, so only pause, stop and destroy are checked, and
        // they must reach neither observer.
        events.clear();
        controller.pause().stop().destroy();
        assertEquals(List.of(), events);
    }

    @Test
    public void theFinishingScrollOfAPullMovesAPlainTargetVertically() {
        View target = new View(RuntimeEnvironment.getApplication());
        // Setting the play time to the full duration puts the animated value at its end, 30,
        // before the listener reads it.
        ValueAnimator animator = ValueAnimator.ofInt(0, 30);
        animator.setCurrentPlayTime(animator.getDuration());
        // For a plain View the update scrolls on y only, so scrollX stays 0 and scrollY becomes
        // 30.
        new ScrollAnimatorListener(target).onAnimationUpdate(animator);
        assertEquals(0, target.getScrollX());
        assertEquals(30, target.getScrollY());
    }

    @Test
    public void theFinishingScrollOfAPullMovesAVerticalListScrolledPartwayDown() {
        ScrollView list = new ScrollView(RuntimeEnvironment.getApplication());
        View content = new View(RuntimeEnvironment.getApplication());
        content.setMinimumHeight(1000);
        list.addView(content);
        // A 100 by 200 px ScrollView over 1000 px of content can scroll; at 300 px down it sits
        // partway and can move in both directions.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 200);
        list.scrollTo(0, 300);
        ScrollAnimatorListener listener = new ScrollAnimatorListener(list);
        // An animator is made for both a downward and an upward offset of 30 from that middle
        // position.
        assertNotNull(listener.createOffsetAnimator(30));
        assertNotNull(listener.createOffsetAnimator(-30));
    }

    /** A character wider than the given width gets a line of its own instead of hanging the wrap. */
    @Test
    public void aCharacterWiderThanTheWidthIsWrappedOntoItsOwnLine() throws Exception {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // Doubling the text scale makes one W wider than the 1 px width passed to setWrappedText.
        view.setTextScaleX(2);
        // The wrap runs on its own daemon thread and is joined for at most 20 s, so a wrap that
        // never ends fails the test instead of blocking the run.
        Thread wrap = new Thread(() -> TextFormatter.setWrappedText(view, "WW", 1));
        wrap.setDaemon(true);
        wrap.start();
        wrap.join(20000);
        assertFalse("the wrap never ends", wrap.isAlive());
        assertEquals("W\nW", view.getText().toString());
    }

    /** A sampled decode closes the streams it opens on the picture (counted through /proc/self/fd). */
    @Test
    public void decodingASampledBitmapFromAFileLeavesNoStreamOnItOpen() throws Exception {
        File file = Files.createTempFile("picture", ".png").toFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Both sampled decoders read the same 8 by 8 PNG with a 4 by 4 target before the count.
        BitmapUtils2.decodeSampledBitmap(file.getPath(), 4, 4);
        ImageUtils.decodeSampledBitmap(file.getPath(), 4, 4);
        int open = 0;
        // On Linux each entry of /proc/self/fd links to a file this process has open; links to the
        // picture's real path count streams still open. toRealPath resolves links in the temp path
        // so it matches the targets.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            try {
                // An entry can close between listing and reading; the exception then skips it.
                open += Files.readSymbolicLink(fd.toPath()).equals(file.toPath().toRealPath()) ? 1 : 0;
            } catch (IOException closedMeanwhile) {
            }
        }
        assertEquals(0, open);
    }
}
