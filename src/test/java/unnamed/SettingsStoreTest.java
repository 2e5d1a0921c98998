/*
 * Checks that two user ids set one after another on SettingsStore both end up in the app's shared
 * preferences files on disk. Between the calls it waits for BackgroundTasks and then for the main
 * looper.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
// the class alone, without the app's start; it idles every live looper (the start's stat queue thread dies on the stat DAO's hidden SQL)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class SettingsStoreTest {

    /**
     * Posts a countdown to BackgroundTasks and waits up to 5 s for it to run; await's result is
     * ignored, so a timeout falls through to the idle and then to the disk check.
     */
    private static void awaitBackgroundWrites() throws InterruptedException {
        CountDownLatch written = new CountDownLatch(1);
        BackgroundTasks.getInstance().execute(written::countDown);
        written.await(5, TimeUnit.SECONDS);
        // Then runs anything the write posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aUserIdAddedToTheStoredSetIsWrittenToDisk() throws Exception {
        // With no app start here, the config holder gets the application before SettingsStore is
        // first used.
        ConfigProvider2.getInstance().getHolder().setApplication(RuntimeEnvironment.getApplication());
        SettingsStore.getInstance().setUserId("first");
        awaitBackgroundWrites();
        SettingsStore.getInstance().setUserId("second");
        awaitBackgroundWrites();

        StringBuilder onDisk = new StringBuilder();
        // Reads every file in shared_prefs as text; SharedPreferences writes each member of a
        // string set as a string element, so both ids must appear on disk after the second call.
        for (File file : new File(RuntimeEnvironment.getApplication().getDataDir(), "shared_prefs").listFiles()) {
            onDisk.append(new String(Files.readAllBytes(file.toPath())));
        }
        assertTrue(onDisk.toString(), onDisk.indexOf("<string>first</string>") >= 0
                && onDisk.indexOf("<string>second</string>") >= 0);
    }
}
