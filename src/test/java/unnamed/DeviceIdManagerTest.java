package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
// the class alone, without the app's start; it idles every live looper (the start's stat queue thread dies on the stat DAO's hidden SQL)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class DeviceIdManagerTest {

    @Test
    public void oaidComesFromShuzilmToTheCallback() {
        List<String> ids = new ArrayList<>();
        new DeviceIdManager(new DeviceIdManager.IdCallback() {
            @Override
            public void onIdReady(@NonNull String oaid) {
                ids.add(oaid);
            }

            @Override
            public void onIdFailed(int code) {
                // Failures go into the same list with their code, so the assertion message shows
                // it.
                ids.add("failed " + code);
            }
        }).init(RuntimeEnvironment.getApplication(), "key");
        // At most 20 rounds of 50 ms on every looper, stopping once either callback has fired.
        for (int t = 0; t < 20 && ids.isEmpty(); t++) {
            // the Shuzilm calls wait on the background looper, the answers come on the main one
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                // Loopers whose threads have died, like the stat queue's, are skipped.
                if (looper.getThread().isAlive()) shadowOf(looper).idleFor(50, TimeUnit.MILLISECONDS);
            }
        }
        // Exactly one answer: two callbacks, or none within the rounds, fail here.
        assertEquals(1, ids.size());
        assertFalse(ids.toString(), ids.get(0).startsWith("failed"));
    }
}
