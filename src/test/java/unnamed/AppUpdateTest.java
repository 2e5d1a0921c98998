/*
 * Drives the app's self-update check from MainActivity's start, with a local StandInServer opened
 * before each test and stopped after it. Each test queues answers for the check path and the
 * download path, then starts the activity past its privacy dialog. Later checks go through
 * ConfigBuilder.create().submit() or submitDelayed(). The Config's TaskListener turns every
 * callback into an entry of the shared events list. waitFor and waitForDialog pump the main looper
 * until an expected event or dialog appears. The server's received list lets tests count and
 * inspect the requests that were made.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.exception.HandlerException;
import com.syvetor.main.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandInServer;

/** The self-update from the app's start: the check after the launch gate, the dialog or the download, no update, retry. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    /**
     * The bytes served as the download; checkAnswer advertises their MD5, so the checksum check
     * sees the exact digest of what was fetched.
     */
    private static final byte[] APK = "not really an apk, but bytes to download".getBytes(StandardCharsets.UTF_8);

    private StandInServer server;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed; checkAnswer builds the download URL from server.url(), not from a
        // fixed port.
        server = StandInServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * MainActivity passes its launch gate and runs its update check; offline, the gate asks no server (its host is
     * hidden) and shows the privacy dialog, which is agreed. The check reports to the Config's listener.
     */
    private MainActivity startAndAgree() {
        // Installed before the activity is built, because building it already runs the first check
        // and reports to this listener.
        Config.getInstance().setInstaller(listener());
        Application app = RuntimeEnvironment.getApplication();
        // With no active network the gate asks no server and goes straight to the privacy dialog.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest alert dialog at this point is the privacy dialog; its positive button agrees
        // and lets the start go on.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // past the gate, the main fragment's route is hidden (empty): ARouter refuses to build it
        assertThrows(HandlerException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        return activity;
    }

    @Test
    public void theCheckFromTheStartOffersANewerVersion() throws Exception {
        // Queued before startAndAgree because the start's own check is the request that gets this
        // answer.
        server.give("/update/check", new StandInServer.Answer(200, checkAnswer(7, md5(APK), false)));
        startAndAgree();
        AlertDialog updateDialog = waitForDialog("你有新版本需要更新");
        // checkAnswer sets versionName to versionCode + ".0", so version 7 gives a message
        // beginning "7.0".
        assertTrue(shadowOf(updateDialog).getMessage().toString().startsWith("7.0"));
        // its button texts are hidden (empty), so Android shows no button
        assertEquals(View.GONE, updateDialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
    }

    @Test
    public void anUpdateDialogInASupportLibraryThemeWrapperIsShown() throws Exception {
        server.give("/update/check", new StandInServer.Answer(200, checkAnswer(1, md5(APK), false)));
        startAndAgree();
        // Version 1 counts as no update; waiting for it makes sure the start's check has used its
        // answer before the second one is queued.
        waitFor("no update");
        // the dialog's screen comes in the support library's theme wrapper
        Dialog[] created = new Dialog[1];
        server.give("/update/check", new StandInServer.Answer(200, checkAnswer(7, md5(APK), false)));
        ConfigBuilder.create().setCacheStore(new UpdateDialog() {
            @Override
            public Dialog createDialog(Activity activity) {
                return created[0] = new AlertDialog.Builder(new androidx.appcompat.view.ContextThemeWrapper(activity,
                        android.R.style.Theme_DeviceDefault_Dialog_Alert)).setMessage("7.0").create();
            }
        }).submit();
        // onProgress reports "update 7", so the second check has reached its dialog by now.
        waitFor("update 7");
        assertTrue(created[0].isShowing());
    }

    @Test
    public void theSameOrAnIgnoredVersionIsNoUpdate() throws Exception {
        server.give("/update/check", new StandInServer.Answer(200, checkAnswer(1, md5(APK), false)));
        startAndAgree();
        waitFor("no update");
        UpdateVersionStore.addIgnoredVersion(8); // what the dialog's ignore button stores
        // The repeat add leaves one entry, as the next assertion proves: the list is ["8"], not
        // ["8", "8"].
        UpdateVersionStore.addIgnoredVersion(8);
        assertEquals(List.of("8"), UpdateVersionStore.getIgnoredVersions());
        events.clear();
        // Version 8 is on the ignored list, so this ignorable answer still ends in onFinish, heard
        // as "no update".
        server.give("/update/check", new StandInServer.Answer(200, checkAnswer(8, md5(APK), true)));
        ConfigBuilder.create().submit();
        waitFor("no update");
    }

    @Test
    public void noScreenInFrontDownloadsAtOnceAndTheHiddenMd5AlgorithmRejectsIt() throws Exception {
        server.give("/update/check", new StandInServer.Answer(200, checkAnswer(1, md5(APK), false)));
        MainActivity screen = startAndAgree();
        waitFor("no update");
        // the MD5 algorithm's name is hidden, so even the right MD5 does not match: the download is deleted
        screen.finish();
        server.give("/update/check", new StandInServer.Answer(200, checkAnswer(7, md5(APK), false)));
        server.give("/app.apk", new StandInServer.Answer(200, APK));
        ConfigBuilder.create().submit();
        waitFor("error");
        // Requests 0 and 1 are the two checks, so index 2 is the download.
        assertEquals("/app.apk", server.received().get(2).path);
        File dir = screen.getExternalCacheDir() != null ? screen.getExternalCacheDir() : screen.getCacheDir();
        // The download would be named "_" plus the version code, in the external cache dir or,
        // without one, the internal cache dir.
        assertFalse(new File(dir, "_7.apk").exists());
    }

    @Test
    public void daemonCheckRetriesAfterFailure() throws Exception {
        // One failing answer for each of the three requests this test expects: the start's check,
        // the submitted check and its retry.
        for (int i = 0; i < 3; i++) {
            server.give("/update/check", StandInServer.status(500));
        }
        startAndAgree();
        waitFor("error");
        events.clear();

        // The submitted check fails at once (second request); the third request appears only after
        // the looper is advanced 5 seconds, so the retry waits on that delay.
        ConfigBuilder.create().submitDelayed(5);
        waitFor("error");
        assertEquals(2, server.received().size());
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        // The retry's request arrives off the test thread, so this polls for up to 1000 × 10 ms
        // before counting.
        for (int i = 0; i < 1000 && server.received().size() < 3; i++) {
            Thread.sleep(10);
        }
        assertEquals(3, server.received().size());
    }

    /**
     * onSuccess is heard as "ignored N" and onProgress as "update N", where N is the version code.
     */
    private TaskListener listener() {
        return new TaskListener() {
            @Override public void onStart() { events.add("start"); }
            @Override public void onError(Throwable throwable) { events.add("error"); }
            @Override public void onFinish() { events.add("no update"); }
            @Override public void onCancel() { events.add("cancel"); }
            @Override public void onSuccess(UpdateInfo info) { events.add("ignored " + info.getVersionCode()); }
            @Override public void onProgress(UpdateInfo info) { events.add("update " + info.getVersionCode()); }
        };
    }

    /**
     * The JSON check answer; ignorable sets neutralEnabled, and the download URL points at this
     * test's server.
     */
    private byte[] checkAnswer(int versionCode, String md5, boolean ignorable) throws Exception {
        return new JSONObject().put("updateUrl", server.url() + "/app.apk").put("versionCode", versionCode)
                .put("versionName", versionCode + ".0").put("updateDescription", "fixes").put("md5", md5)
                .put("neutralEnabled", ignorable).toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Polls up to 1000 times with 10 ms sleeps; String.valueOf turns a missing title into "null",
     * which never matches.
     */
    private AlertDialog waitForDialog(String title) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing() && title.equals(String.valueOf(shadowOf(dialog).getTitle()))) {
                return dialog;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no dialog; events " + events);
    }

    /**
     * Gives up after the same budget, and the failed assertion prints every event heard.
     */
    private void waitFor(String event) throws InterruptedException {
        for (int i = 0; i < 1000 && !events.contains(event); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(events.toString(), events.contains(event));
    }

    /**
     * Uppercase hex, two digits per byte: byte 0x0a becomes "0A", so the 16-byte digest gives 32
     * characters.
     */
    private static String md5(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            hex.append(String.format("%02X", b));
        }
        return hex.toString();
    }
}
