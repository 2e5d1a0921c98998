/*
 * Checks InitGate's ordering on the main looper. While a key is started and not finished,
 * runWhenIdle runs work for that key but holds work for other keys. After finishTask the held work
 * runs, and new work for any key runs once the looper idles.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InitGateTest {

    @Test
    public void otherKeysWaitUntilActiveKeysFinish() {
        // getInstance is shared, so a key left unfinished here would hold work in later tests.
        InitGate gate = InitGate.getInstance();
        List<String> ran = new ArrayList<>();

        gate.startTask("splash");
        gate.runWhenIdle("splash", () -> ran.add("splash"));
        gate.runWhenIdle("banner", () -> ran.add("banner"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("splash"), ran);

        gate.finishTask("splash");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("splash", "banner"), ran);

        gate.runWhenIdle("feed", () -> ran.add("feed"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("splash", "banner", "feed"), ran);
    }
}
