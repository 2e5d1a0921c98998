/*
 * Walks SlidingWindowLimiter through one window. submit returns 0 to let a request through and 6
 * when the window is full, and a hit passes regardless.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class SlidingWindowLimiterTest {

    @Test
    public void reportsInFlightAndDoneFillTheWindowUntilItSlides() {
        SlidingWindowLimiter limiter = new SlidingWindowLimiter();
        assertEquals("off until configured", 0, limiter.submit("r0", "", "", false, false));

        // With a 60-second window and a limit of 2, two recorded reports make the next submit
        // return 6.
        limiter.configure(60, 2);
        limiter.recordEvent("r1", "", "");
        assertEquals(0, limiter.submit("r2", "", "", false, false));
        limiter.recordEvent("r2", "", "");
        assertEquals("two in flight fill the window", 6, limiter.submit("r3", "", "", false, false));
        assertEquals("a hit always passes", 0, limiter.submit("r3", "", "", true, false));

        limiter.recordEventWithCode("r1", "", "", 0, "");
        assertEquals("a finished report still holds its slot", 6, limiter.submit("r3", "", "", false, false));

        // After 61 seconds the finished r1 has left the window while the unfinished r2 still
        // counts, leaving one of two slots.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
        assertEquals("the finished one slid out of the window", 0, limiter.submit("r3", "", "", false, false));
    }
}
