/*
 * Exercises FileDownloadServiceClient against the FileDownloader library's message flow. The first
 * test turns the client's callback binder into the IFileDownloadIPCCallback a service would hold,
 * then checks that a warn snapshot pushed through it reaches the receiver set on
 * MessageSnapshotFlow. The second binds the client to the download service and starts a download
 * from a local StandInServer into the cache directory. It polls snapshots until completed or
 * error, then compares the file's bytes. Each test sets its own receiver, and tearDown clears it.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.liulishuo.filedownloader.i.IFileDownloadIPCCallback;
import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.message.MessageSnapshotTaker;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class FileDownloadServiceClientTest {

    @After
    public void tearDown() {
        // MessageSnapshotFlow.getImpl() is shared by the whole process, so the receiver is cleared
        // to keep one test's queue from getting the next test's snapshots.
        MessageSnapshotFlow.getImpl().setReceiver(null);
    }

    @Test
    public void snapshotFromTheServedServiceReachesTheServedFlowThroughTheCopysCallback() throws Exception {
        // Capacity one, since exactly one snapshot is sent below.
        BlockingQueue<MessageSnapshot> received = new ArrayBlockingQueue<>(1);
        MessageSnapshotFlow.getImpl().setReceiver(received::add);
        FileDownloadServiceClient client = new FileDownloadServiceClient();

        // what the download service holds after registerCallback: the served callback interface
        IFileDownloadIPCCallback remote = IFileDownloadIPCCallback.Stub.asInterface(client.createCallback());
        // A warn snapshot for id 7 with a total of 400 bytes, which are the values the assertions
        // read back.
        remote.callback(MessageSnapshotTaker.catchWarn(7, 100, 400, false));

        // If nothing arrives within 5 seconds, poll returns null and the next line fails.
        MessageSnapshot snapshot = received.poll(5, TimeUnit.SECONDS);
        assertEquals(7, snapshot.getId());
        assertEquals(FileDownloadStatus.warn, snapshot.getStatus());
        assertEquals(400, snapshot.getSmallTotalBytes());
    }

    @Test
    public void aDownloadThroughTheBoundServiceLandsTheFile() throws Exception {
        byte[] bytes = "bytes of a file to download".getBytes(StandardCharsets.UTF_8);
        StandInServer server = StandInServer.start(0);
        // the library asks twice: a trial connection, then the download
        server.give("/file.apk", new StandInServer.Answer(200, bytes)).give("/file.apk", new StandInServer.Answer(200, bytes));
        FileDownloadServiceClient client = new FileDownloadServiceClient();
        // The binding is delivered on the main looper, so that looper is idled before isConnected
        // is checked.
        client.bindStartByContext(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(client.isConnected());

        // one process here: the service's snapshots reach this receiver, not the service's own one
        BlockingQueue<MessageSnapshot> received = new LinkedBlockingQueue<>();
        MessageSnapshotFlow.getImpl().setReceiver(received::add);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "file.apk");
        // The file arrives asynchronously, reported through the snapshots that the loop below
        // waits on.
        assertTrue(client.start(server.url() + "/file.apk", file.getPath(), false, 100, 10, 0, false, null, false));
        MessageSnapshot snapshot;
        // Snapshots with other statuses are skipped. A 10-second gap leaves snapshot null and
        // fails the test.
        do {
            snapshot = received.poll(10, TimeUnit.SECONDS);
        } while (snapshot != null && snapshot.getStatus() != FileDownloadStatus.completed
                && snapshot.getStatus() != FileDownloadStatus.error);
        // The server is stopped before the assertions, so a failing assertion does not leave it
        // running.
        server.stop();
        assertEquals(FileDownloadStatus.completed, snapshot.getStatus());
        assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
    }
}
