package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenHelpersTest {

    @Test
    public void aDeviceWithoutTheAutoStartScreenLeavesTheAppRunning() {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).checkActivities(true);
        AutoStartLauncher.openAutoStartSettings(application);
    }
}
