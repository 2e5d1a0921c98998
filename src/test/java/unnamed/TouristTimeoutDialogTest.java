/*
 * Shows TouristTimeoutDialog over a fresh Activity and clicks each of its two buttons. Each click
 * must close the dialog and call only the matching listener method. Calls are recorded in a list
 * that JUnit makes new for each test, since it builds a new instance per test method.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.talratra.guang.antiaddictionsdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The tourist-timeout dialog shows over the current activity and hands the choice to its listener. */
@RunWith(RobolectricTestRunner.class)
public class TouristTimeoutDialogTest {

    /**
     * Listener calls in order; each test expects exactly one entry.
     */
    private final List<String> calls = new ArrayList<>();

    private TouristTimeoutDialog show() {
        // Utils gets the application before the dialog is built, and an activity is set up so the
        // dialog has one to show over.
        Utils.init(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(Activity.class).setup();
        TouristTimeoutDialog dialog = TouristTimeoutDialog.newInstance(new TouristTimeoutDialog.TouristDialogListener() {
            @Override
            public void onRegister() {
                calls.add("register");
            }

            @Override
            public void onExit() {
                calls.add("exit");
            }
        });
        dialog.show();
        // Idling lets the show finish, so the dialog is showing and its views can be found.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void exitClosesDialogAndTellsListener() {
        TouristTimeoutDialog dialog = show();
        assertTrue(dialog.isShowing());
        // The button is found through the latest dialog Robolectric recorded, which is the one
        // just shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_tourist_exit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("exit"), calls);
    }

    @Test
    public void registerClosesDialogAndTellsListener() {
        TouristTimeoutDialog dialog = show();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_tourist_go_register).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Register closes the dialog the same way exit does, and only onRegister is recorded.
        assertFalse(dialog.isShowing());
        assertEquals(List.of("register"), calls);
    }
}
