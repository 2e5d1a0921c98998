package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Client bidding (bid strategy 1) as AdLoadManager.loadBidding builds it: the bidders' chain with the bid step
 * (BiddingLoader2), the chain after the bid as its parent. From the app's start the platforms' app ids are hidden, so
 * the GDT bidders fail at once; the bid step then runs, its request fails, and the slot must still hear the outcome.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientBiddingTest {

    final List<String> events = new ArrayList<>();

    final AdListener2 slotListener = new AdListener2() {
        @Override public void onError(RecordItem record) {}
        @Override public void onAdExposed(RecordItem record) {}
        @Override public void onRewardComplete(AdPlaceholder placeholder) {}
        @Override public void onAdLoaded() { events.add("loaded"); }
        @Override public void onAdFailed(String message) { events.add("failed"); }
        @Override public void onAdClicked() {}
        @Override public void onAdShowed() {}
        @Override public void onAdClosed() {}
        @Override public void onRewardFinish() {}
        @Override public void onSkippedVideo() {}
        @Override public void onVideoFinish() {}
        @Override public void onAdCompleted() {}
        @Override public void onAdShowFailed() {}
    };

    private Session session(AdLoadController2 controller, int level) {
        Session session = new Session();
        session.setSettings(controller);
        session.setLevel(level);
        session.setSummary("bid-pos");
        session.setCallback(slotListener);
        session.attachContext(RuntimeEnvironment.getApplication());
        session.setInfo(new AdSlotState());
        session.setToken("bid-pos");
        session.setSize(1);
        session.setEntry(new Session.Counter());
        session.setActive(true);
        return session;
    }

    @Test
    public void whenBothBiddersFailTheBidStepEndsTheSlotsLoad() throws Exception {
        PositionConfigBean bean = new PositionConfigBean();
        bean.setBidStrategyType(1);
        AdLoadController2 controller = new AdLoadController2(RuntimeEnvironment.getApplication(), new StringHolder2("bid-pos"),
                new AdSlotState(), slotListener);
        AdLoadChain2 bidders = new AdLoadChain2(session(controller, 0));
        bidders.setTimestamp(3000);
        bidders.setStrategy(new BiddingLoader2(bidders));
        for (double ecpm : new double[]{30, 60}) {
            PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
            item.setAdId("gdt-" + (int) ecpm);
            item.setBidStrategyType(1);
            NativeExpressAd loader = new NativeExpressAd(RuntimeEnvironment.getApplication(), new SdkInitHelper(), item,
                    slotListener, new AdSlotState(), "bid-pos");
            loader.setSessionInfo(controller, "bid-pos");
            loader.setEcpm(ecpm);
            bidders.appendLoader(loader);
        }
        bidders.setParent2(new ChainedAdController(session(controller, 1), bean));
        bidders.reset();
        for (int i = 0; i < 100 && events.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // past the bid step's 5 s timeout
            Thread.sleep(10);
        }
        assertEquals(List.of("failed"), events);
    }
}
