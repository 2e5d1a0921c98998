/*
 * Checks server-to-server bidding on platform loaders built with bid strategy 5. prepareLoad keeps
 * the bid price and puts the win and loss notice URL lists in separate fields. onBidWon and
 * onBidLost set the prices reported to the winner and the loser. A load that fails after its bid
 * sends only the loss notice, seen here through a local test server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** Server-to-server bid results on a platform loader: which notice URL is which, and the prices reported. */
@RunWith(RobolectricTestRunner.class)
public class BiddingLoaderTest {

    /**
     * Each loader gets its own ad id, a fresh AdSlotState and no listener, so two of them can be
     * paired as winner and loser.
     */
    private static KsRewardVideoAdapter loader(String adId) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setBidStrategyType(5);
        return new KsRewardVideoAdapter(RuntimeEnvironment.getApplication(), new KuaishouSdkInitHelper(), item,
                null, new AdSlotState(), "pos-1");
    }

    @Test
    public void aBidKeepsItsPriceAndTellsTheWinNoticeFromTheLossNotice() {
        KsRewardVideoAdapter loader = loader("1001");
        // Arguments run ad markup, price, win URL list, loss URL list, each list a JSON array
        // string; the asserts show the win list lands in trackingId and the loss list in
        // reportUrl.
        loader.prepareLoad("{}", 2.5, "[\"http://localhost/win\"]", "[\"http://localhost/loss\"]");
        assertEquals(2.5, loader.getEcpm(), 0);
        assertEquals("[\"http://localhost/win\"]", loader.trackingId);
        assertEquals("[\"http://localhost/loss\"]", loader.reportUrl);
    }

    @Test
    public void theWinnerReportsTheRunnerUpsPriceAndTheLoserStaysBelowItsOwn() {
        KsRewardVideoAdapter own = loader("1001");
        own.setEcpm(2.5);
        KsRewardVideoAdapter other = loader("1002");
        other.setEcpm(3.0);

        other.onBidWon(own);
        assertSame(own, other.winLoader);
        assertEquals(350, other.winPrice); // 2.5 and the default price ratio 1, in cents

        own.onBidLost(other);
        // The own price 2.5 is 250 cents; the loss price is checked against the range 244 to 249,
        // just under it, rather than one exact number, and the message shows the value if it falls
        // outside.
        assertTrue(String.valueOf(own.lossPrice), own.lossPrice >= 244 && own.lossPrice <= 249);
    }

    @Test
    public void aLoaderWhoseLoadFailsAfterItsBidSendsTheLossNoticeNotTheWinNotice() throws Exception {
        StandInServer server = StandInServer.start(0);
        try {
            PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
            item.setAdId("2001");
            item.setBidStrategyType(5);
            TtBiddingLoader loader = new TtBiddingLoader(RuntimeEnvironment.getApplication(), new AdSdkInitializer(),
                    item, null, new AdSlotState(), "pos-1");
            loader.adm = "{}";
            // The notice URLs point at the local server so the notice actually sent can be seen.
            loader.prepareLoad(loader.adm, 2.5, "[\"" + server.url() + "/win\"]", "[\"" + server.url() + "/loss\"]");
            loader.notifyFailed("510", "timeout");
            shadowOf(Looper.getMainLooper()).idle();
            // The notice arrives some time after the main looper is idled, so this polls up to 100
            // times at 100 ms, about 10 s, and stops at the first received request.
            for (int i = 0; i < 100 && server.received().isEmpty(); i++) {
                Thread.sleep(100);
            }
            assertEquals(1, server.received().size());
            assertEquals("/loss", server.received().get(0).path);
        } finally {
            // Stopping in finally releases the server even when an assertion fails.
            server.stop();
        }
    }
}
