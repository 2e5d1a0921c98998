package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ScreenHelpersTest {

    @Test
    public void aDeviceWithoutTheAutoStartScreenLeavesTheAppRunning() {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).checkActivities(true);
        AutoStartLauncher.openAutoStartSettings(application);
    }

    @Test
    public void croppingAnImageViewLeavesTheBitmapItShowsUsable() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        Bitmap shown = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.setImageBitmap(shown);
        view.layout(0, 0, 100, 100);
        BitmapUtils.captureViewCropped(view, 10, 10, 10, 10);
        assertFalse(shown.isRecycled());
    }

    @Test
    @Config(qualifiers = "w720dp-h1280dp-mdpi")
    public void sizesScaleByTheScreensShareOfTheDesignSize() {
        DisplayUtils.initDisplayMetrics(RuntimeEnvironment.getApplication());
        assertEquals(150, DisplayUtils.scaleByScaleX(100));
        assertEquals(160, DisplayUtils.scaleByScaleY(100));
    }
}
