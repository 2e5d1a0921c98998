/*
 * Tests the anti-addiction flow: the login gate shown to a user without an account, and the
 * tourist dialog once the stored play time reaches its limit. setUp points the config holder and
 * Utils at the Robolectric application, resets the key-value store, inits AuthController and
 * starts a plain Activity. tearDown dismisses the dialogs Robolectric saw shown. Each test
 * identifies a dialog by the view ids it contains.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import com.blankj.utilcode.util.Utils;
import com.talratra.guang.antiaddictionsdk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Anti-addiction: the login gate without an account, and the tourist play-time limit. */
@RunWith(RobolectricTestRunner.class)
public class AuthControllerTest {

    @Before
    public void setUp() {
        ConfigProvider2.getInstance().getHolder().setApplication(RuntimeEnvironment.getApplication());
        Utils.init(RuntimeEnvironment.getApplication());
        // Wipes totals left by an earlier test, so addToTotal below starts from the reset state.
        KeyValueStore.getInstance().resetAll();
        AuthController.getInstance().init(RuntimeEnvironment.getApplication());
        Robolectric.buildActivity(Activity.class).setup();
    }

    @After
    public void tearDown() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
    }

    private Dialog latestDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void gateWithoutAccountShowsLoginDialog() {
        // Without an account the gate refuses and raises the login dialog, identified by its
        // btn_login view.
        assertFalse(AuthController.getInstance().isAllowed(new EmptyLoginListener()));
        Dialog dialog = latestDialog();
        assertNotNull(dialog.findViewById(R.id.btn_login));
    }

    @Test
    public void touristTimeoutDialogOnlyOnceTheHourIsUsed() {
        AuthController.getInstance().isAllowed(new EmptyLoginListener());
        // Hooks the controller's config into AdManager as the dialog callback; the reset then
        // forgets the login dialog so latestDialog only sees later ones.
        AdManager.getInstance().attachListener((AntiDialogCallback) ((AuthController) AuthController.getInstance()).getConfig());
        ShadowDialog.reset();

        // The total stops 60 seconds short of the limit, so this ad load shows nothing; the
        // further 60 reach the limit exactly and the next load shows the register dialog.
        KeyValueStore.getInstance().addToTotal((int) AdResumeStrategy.TOURIST_LIMIT_SECONDS - 60);
        AdResumeStrategy strategy = new AdResumeStrategy();
        strategy.onAdLoaded();
        assertNull(latestDialog());
        strategy.onAdClosed();

        KeyValueStore.getInstance().addToTotal(60);
        new AdResumeStrategy().onAdLoaded();
        Dialog dialog = latestDialog();
        assertNotNull(dialog.findViewById(R.id.btn_tourist_go_register));
        assertEquals(true, dialog.isShowing());
    }

    @Test
    public void theAgreementLinkOfTheLoginByTypeDialogShowsTheTouristModeDialog() {
        // the host's setLogEnabled sets the flag isPaused reads, which makes the manager use the login-by-type dialog
        AuthController.getInstance().setLogEnabled(true);
        LoginDialogManager manager;
        // The finally resets the flag even if construction throws, so it cannot leak into other
        // tests.
        try {
            manager = new LoginDialogManager();
        } finally {
            AuthController.getInstance().setLogEnabled(false);
        }
        manager.onRequestStart(new EmptyLoginListener());
        ViewGroup checkBox = latestDialog().findViewById(R.id.checkbox);
        // The checkbox group's second child is the agreement link; clicking it opens the
        // tourist-mode dialog with btn_tourist_go_login.
        checkBox.getChildAt(1).performClick();
        assertNotNull(latestDialog().findViewById(R.id.btn_tourist_go_login));
    }
}
