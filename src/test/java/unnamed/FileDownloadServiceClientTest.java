package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.liulishuo.filedownloader.i.IFileDownloadIPCCallback;
import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.message.MessageSnapshotTaker;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileDownloadServiceClientTest {

    @After
    public void tearDown() {
        MessageSnapshotFlow.getImpl().setReceiver(null);
    }

    @Test
    public void snapshotFromTheServedServiceReachesTheServedFlowThroughTheCopysCallback() throws Exception {
        BlockingQueue<MessageSnapshot> received = new ArrayBlockingQueue<>(1);
        MessageSnapshotFlow.getImpl().setReceiver(received::add);
        FileDownloadServiceClient client = new FileDownloadServiceClient();

        // what the download service holds after registerCallback: the served callback interface
        IFileDownloadIPCCallback remote = IFileDownloadIPCCallback.Stub.asInterface(client.createCallback());
        remote.callback(MessageSnapshotTaker.catchWarn(7, 100, 400, false));

        MessageSnapshot snapshot = received.poll(5, TimeUnit.SECONDS);
        assertEquals(7, snapshot.getId());
        assertEquals(FileDownloadStatus.warn, snapshot.getStatus());
        assertEquals(400, snapshot.getSmallTotalBytes());
    }

    @Test
    public void taskIsRefusedWhileTheServiceIsNotBound() {
        FileDownloadServiceClient client = new FileDownloadServiceClient();

        assertFalse(client.isConnected());
        assertFalse(client.start("http://localhost/a.apk", "/tmp/a.apk", false, 100, 10, 0, false, null, false));
        assertTrue(client.isIdle());
    }
}
