package unnamed;

import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class FileUtilsTest {

    @Test
    public void deletingADirAtAPlainFileDeletesTheFile() throws Exception {
        File file = Files.createTempFile("plain", ".txt").toFile();
        FileUtils2.deleteDir(file.getAbsolutePath(), true);
        assertFalse(file.exists());
    }
}
