package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateVersionStoreTest {

    @Test
    public void ignoredVersionsAreKeptOnceEach() {
        ActivityTracker2.getInstance().init(RuntimeEnvironment.getApplication());
        UpdateVersionStore.addIgnoredVersion(12);
        UpdateVersionStore.addIgnoredVersion(13);
        UpdateVersionStore.addIgnoredVersion(12);
        assertEquals(Arrays.asList("12", "13"), UpdateVersionStore.getIgnoredVersions());
    }
}
