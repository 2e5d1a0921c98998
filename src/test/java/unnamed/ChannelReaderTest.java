/*
 * Builds APK files while the tests run and checks that ApkChannelReader, ApkChannelReader2 and
 * ChannelReader read a JSON payload from an ID-value pair in the APK Signing Block. apkWithBlock
 * takes a plain zip from zip() and puts a signing block in front of its central directory. It then
 * patches the end-of-central-directory record so its offset still points at that directory. Tests
 * that pass an Application first point its sourceDir at the built file.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Application;

@RunWith(RobolectricTestRunner.class)
public class ChannelReaderTest {
    /**
     * ID written in front of the pair's value; the readers are expected to find the channel JSON
     * under it.
     */
    private static final int CHANNEL_BLOCK_ID = 0x71777777;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void appReadsChannelFromSigningBlockOfItsApk() throws Exception {
        File apk = apkWithBlock("{\"channel\":\"1024\",\"campaign\":\"spring\"}");
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().sourceDir = apk.getAbsolutePath();

        assertEquals("1024", ApkChannelReader.getChannel(app));
        assertEquals("spring", ApkChannelReader.getValueFromApk(app, "campaign"));
        assertEquals("1024", ApkChannelReader2.getChannelOrDefault(app, "0"));
    }

    @Test
    public void channelInfoSplitsChannelFromExtras() throws Exception {
        // The "channel" value becomes the entry's name and each other key stays in its params, so
        // one extra pair gives a params size of 1.
        ParamEntry entry = ChannelReader.readChannelInfo(apkWithBlock("{\"channel\":\"77\",\"a\":\"b\"}"));
        assertEquals("77", entry.getName());
        assertEquals(1, entry.getParams().size());
        assertEquals("b", entry.getParams().get("a"));
    }

    @Test
    public void apkWithoutBlockOrWithBadPayloadHasNoChannel() throws Exception {
        // No signing block gives null info, a value that is not JSON gives a null map, and the
        // Application-based reader falls back to the default it was given.
        assertNull(ChannelReader.readChannelInfo(zip()));
        assertNull(ChannelReader.readChannelMap(apkWithBlock("not json")));
        assertEquals("dflt", ApkChannelReader.getChannelOrDefault(appWithApk(zip()), "dflt"));
    }

    private Application appWithApk(File apk) {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().sourceDir = apk.getAbsolutePath();
        return app;
    }

    /**
     * One-entry zip with no archive comment, so its end-of-central-directory record is exactly its
     * last 22 bytes, which apkWithBlock relies on.
     */
    private File zip() throws Exception {
        File file = folder.newFile();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new ZipEntry("classes.dex"));
            out.write(new byte[] {1, 2, 3});
            out.closeEntry();
        }
        return file;
    }

    /** A zip with an APK Signing Block (one ID-value pair) put before its central directory. */
    private File apkWithBlock(String payload) throws Exception {
        byte[] zip = java.nio.file.Files.readAllBytes(zip().toPath());
        ByteBuffer in = ByteBuffer.wrap(zip).order(ByteOrder.LITTLE_ENDIAN);
        // The record is the fixed 22 bytes when the comment is empty, and the central directory's
        // start offset sits 16 bytes into it.
        int eocd = zip.length - 22;
        int cdOffset = in.getInt(eocd + 16);

        byte[] value = payload.getBytes(StandardCharsets.UTF_8);
        // pairLen counts the 4-byte ID plus the value. blockSize counts the pair's 8-byte length,
        // the pair, the trailing 8-byte size copy and the 16-byte magic, but not the leading size
        // field, hence 8 + blockSize. For a 10-byte payload: pairLen 14, blockSize 46, block 54
        // bytes.
        int pairLen = 4 + value.length;
        long blockSize = 8 + pairLen + 8 + 16;
        ByteBuffer block = ByteBuffer.allocate((int) (8 + blockSize)).order(ByteOrder.LITTLE_ENDIAN);
        block.putLong(blockSize).putLong(pairLen).putInt(CHANNEL_BLOCK_ID).put(value)
                .putLong(blockSize).put("APK Sig Block 42".getBytes(StandardCharsets.US_ASCII));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The block goes after the entries and before the central directory.
        out.write(zip, 0, cdOffset);
        out.write(block.array());
        out.write(zip, cdOffset, zip.length - cdOffset);
        byte[] apk = out.toByteArray();
        // The central directory moved forward by the block's length, so the offset field at 22 -
        // 16 = 6 bytes from the end is rewritten to cdOffset plus the block size.
        ByteBuffer.wrap(apk).order(ByteOrder.LITTLE_ENDIAN).putInt(apk.length - 22 + 16, cdOffset + block.capacity());
        File file = folder.newFile();
        java.nio.file.Files.write(file.toPath(), apk);
        return file;
    }
}
