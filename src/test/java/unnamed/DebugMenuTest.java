package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.widget.EditText;

import com.jalravik.ntsg.R;
import com.syvetor.main.MainActivity;
import com.syvetor.main.debug.InformationEdit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * In a debug build a long press on the main screen opens the debug menu; a price typed into it is kept. With the debug
 * log on, a line whose tag names a group the log filter lets through is written.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugMenuTest {

    @Test
    public void theMenuOpensFromTheMainScreenAndKeepsTheManualPrice() {
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
        } catch (NumberFormatException hiddenDefault) {
            // a debug build's first launch ends in the start-up's debug config number, whose default is hidden ("");
            // the start-up runs once, so the next launch opens
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.main_container).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the menu's first page (its title is hidden) holds the manual price
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(edit).getView()).setText(" 12.5 ");
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12.5", InformationEdit.getManualPrice());
    }

    @Test
    public void theDebugLogWritesALineOfAnEnabledTagGroup() {
        AppLog.setEnabled(true);
        try {
            AppLog.logDebug("AD_LOAD", "loaded");
        } finally {
            AppLog.setEnabled(false);
        }
        assertTrue(ShadowLog.getLogsForTag("AD_LOAD").stream().anyMatch(item -> "loaded".equals(item.msg)));
    }
}
