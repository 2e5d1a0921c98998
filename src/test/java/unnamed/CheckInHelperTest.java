/*
 * Tabulates CheckInHelper.isRewardEligible over its four int arguments. The cases are grouped by a
 * first argument of 0, 1 or 2, and a first argument of 3 is rejected.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Daily check-in reward rules: data type (0 consecutive+total, 1 first day, 2 any day) by activity type. */
public class CheckInHelperTest {

    @Test
    public void consecutiveDaysRules() {
        assertTrue(CheckInHelper.isRewardEligible(0, 0, 2, 2));
        assertFalse(CheckInHelper.isRewardEligible(0, 0, 2, 1));
        // With the second argument 1 and the fourth fixed at 1, the third argument decides: 3
        // passes and 1 fails.
        assertTrue(CheckInHelper.isRewardEligible(0, 1, 3, 1));
        assertFalse(CheckInHelper.isRewardEligible(0, 1, 1, 1));
        assertTrue(CheckInHelper.isRewardEligible(0, 2, 2, 9));
    }

    @Test
    public void firstDayRules() {
        assertTrue(CheckInHelper.isRewardEligible(1, 0, 1, 2));
        assertFalse(CheckInHelper.isRewardEligible(1, 0, 2, 2));
        assertTrue(CheckInHelper.isRewardEligible(1, 1, 1, 1));
        assertFalse(CheckInHelper.isRewardEligible(1, 2, 3, 1));
    }

    @Test
    public void anyDayRulesAndUnknownTypes() {
        assertTrue(CheckInHelper.isRewardEligible(2, 0, 1, 2));
        assertFalse(CheckInHelper.isRewardEligible(2, 1, 1, 2));
        assertTrue(CheckInHelper.isRewardEligible(2, 2, 0, 0));
        // A first argument outside 0 to 2 is refused here even though its third and fourth values
        // are equal.
        assertFalse(CheckInHelper.isRewardEligible(3, 0, 5, 5));
    }
}
