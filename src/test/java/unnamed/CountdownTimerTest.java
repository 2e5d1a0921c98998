/*
 * Checks that CountdownTimer counts only the time it runs, across a pause and resume on the main
 * looper, and that a RepeatingTask2 cancelled right after its start never runs its action.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class CountdownTimerTest {

    @Test
    public void aPauseBetweenTicksKeepsTheTimeRunSinceTheLastTick() {
        final List<Long> finished = new ArrayList<>();
        // Both timer tests use 1000 and 300; finishing is checked through the elapsed value passed
        // to onFinish.
        CountdownTimer timer = new CountdownTimer(1000, 300) {
            @Override public void onTick(long elapsed) { }
            @Override public void onFinish(long elapsed) { finished.add(elapsed); }
        };
        timer.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        timer.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        timer.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // 200 ms before the pause plus 800 after the resume makes 1000, so the 5000 ms pause is
        // not counted and onFinish fires once, with 1000.
        assertEquals(List.of(1000L), finished);
    }

    @Test
    public void theElapsedTimeStandsStillWhileTheTimerIsPaused() {
        CountdownTimer timer = new CountdownTimer(1000, 300) {
            @Override public void onTick(long elapsed) { }
            @Override public void onFinish(long elapsed) { }
        };
        timer.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        timer.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        // The 5000 ms pause adds nothing to the 200 ms already run.
        assertEquals(200L, timer.getElapsedTime());
    }

    @Test
    public void aRepeatingTaskCancelledBeforeItsStartIsHandledNeverRuns() {
        // The task test sets the application on the shared config holder before the task is
        // started.
        ConfigProvider2.getInstance().getHolder().setApplication(RuntimeEnvironment.getApplication());
        final List<String> runs = new ArrayList<>();
        RepeatingTask2 task = new RepeatingTask2();
        task.start(() -> runs.add("run"), 100, 1000);
        // Cancel follows start with no looper idling between them; the 5000 ms idle then passes
        // both 100 and 1000, so any run still queued would show up in the list.
        task.cancel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(List.of(), runs);
    }
}
