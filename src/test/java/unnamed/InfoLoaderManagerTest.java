package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InfoLoaderManagerTest {

    @Test
    public void loadInfoAnswersPageAndKeepsLoader() {
        List<List<String>> answers = new ArrayList<>();
        InfoLoaderManager.getInstance().loadInfo(RuntimeEnvironment.getApplication(), new InfoRequest("news", 1022),
                list -> {
                    answers.add(list);
                    return kotlin.Unit.INSTANCE;
                });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, answers.size());
        assertEquals(20, answers.get(0).size());
        assertEquals("news/1022/1/0", answers.get(0).get(0));
        assertNotNull(InfoLoaderManager.getInstance().getLoader("news"));
    }

    @Test
    public void failedLoadAnswersNull() {
        List<List<String>> answers = new ArrayList<>();
        InfoLoaderManager.getInstance().loadInfo(null, new InfoRequest("video", 1), list -> {
            answers.add(list);
            return kotlin.Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, answers.size());
        assertNull(answers.get(0));
        assertNull(InfoLoaderManager.getInstance().getLoader("video"));
    }
}
