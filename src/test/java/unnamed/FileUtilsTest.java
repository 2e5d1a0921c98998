/*
 * Checks two file helpers against real temporary files, with a plain Application so no app
 * start-up runs. FileUtils2.deleteDir must remove a path that is a regular file, and
 * FileUtils5.readFileText must return the file's lines joined by line breaks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.charset.StandardCharsets;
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

    @Test
    public void aTextFileIsReadWithItsLineBreaks() throws Exception {
        File file = Files.createTempFile("lines", ".txt").toFile();
        Files.write(file.toPath(), "first\nsecond\n".getBytes(StandardCharsets.UTF_8));
        // The file ends with a line break, yet the expected text ends at "second", so the trailing
        // break is not kept.
        assertEquals("first\nsecond", FileUtils5.readFileText(file.getAbsolutePath()));
    }
}
