/*
 * Checks the usage timer against the total it stores in the default preferences. After start, a
 * fake clock moved past one minute and idled loopers must have stored one heartbeat minute. Stop
 * must then store the time that has passed since. The reading taken before start makes both checks
 * relative to what was already stored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
// the class alone, without the app's start; it idles every live looper (the start's stat queue thread dies on the stat DAO's hidden SQL)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class UsageTimerTest {

    @Test
    public void heartbeatAddsAMinuteToTheStoredTotalAndStopAddsTheRest() {
        ConfigProvider2.getInstance().getHolder().setApplication(RuntimeEnvironment.getApplication());
        UsageTimer timer = UsageTimer.getInstance();
        long before = SharedPrefs.getDefaultPrefs(AppHelper.getApplication()).getLong("", 0);

        timer.start();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
        // Posted work runs only when its looper is idled, and loopers whose threads have died are
        // skipped.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper.getThread().isAlive()) shadowOf(looper).idle();
        }
        assertEquals(before + 60_000, SharedPrefs.getDefaultPrefs(AppHelper.getApplication()).getLong("", 0));

        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        timer.stop();
        long after = SharedPrefs.getDefaultPrefs(AppHelper.getApplication()).getLong("", 0);
        // 70,000 is the heartbeat's 60,000 plus the 10 s advanced after it, so the 61st second is
        // not expected in the total.
        assertEquals(before + 70_000, after);
        assertEquals(after, timer.getTotalUsage());
    }
}
