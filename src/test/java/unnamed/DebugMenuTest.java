package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ListView;

import com.syvetor.main.debug.DebugCreateJump;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.InformationEdit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DebugMenuTest {

    @Test
    public void menuListsPagesAndOpensTheirItems() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DebugManager.openDatabase(activity)
                .addModel(InformationDisplay.createDebugModel(activity))
                .putModel(new DebugCreateJump().getDebugModel(activity))
                .show();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        ListView pages = menu.getListView();
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals("App information", pages.getAdapter().getItem(0));

        shadowOf(menu).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog page = ShadowAlertDialog.getLatestAlertDialog();
        String first = String.valueOf(page.getListView().getAdapter().getItem(0));
        assertTrue(first, first.startsWith("Package: "));
    }

    @Test
    public void manualPriceIsKeptForTheRewardAd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InformationEdit.create(activity).onClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(edit);
        ((android.widget.EditText) shadowOf(edit).getView()).setText(" 12.5 ");
        edit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12.5", InformationEdit.getManualPrice());
    }
}
