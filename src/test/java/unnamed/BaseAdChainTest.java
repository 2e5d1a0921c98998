package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Observer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseAdChainTest {

    /** A platform that needs no SDK start. */
    static class Platform extends AdRequestParams {
        @Override public void initSdk(Context context, AdConfig6 config) {}
        @Override public String getSourceName() { return "csj"; }
        @Override public boolean isSupportedType(int adType) { return true; }
        @Override public boolean isSpecialAdType(int adType) { return false; }
        @Override public boolean isInitRequired() { return false; }
    }

    /** A loader whose platform answers at once with an ad or with no fill. */
    static class AnsweringLoader extends AdLoader {
        final boolean fills;

        AnsweringLoader(String adId, double ecpm, boolean fills) {
            super(RuntimeEnvironment.getApplication(), new Platform(), item(adId), null, null, "pos1");
            this.fills = fills;
            setEcpm(ecpm);
            setExpireTime(30);
        }

        static PositionConfigBean.PositionConfigItem item(String adId) {
            PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
            item.setAdId(adId);
            item.setAdPlatform("csj");
            return item;
        }

        @Override protected void loadAfterInit() {
            if (fills) {
                adListener.onAdLoaded(); // as the platforms' loaders report a load
            } else {
                markLoadFailed("no fill");
                loadNext();
            }
        }
        @Override public void showAd(Activity activity) {}
        @Override public AdSourceType getAdSourceType() { return null; }
    }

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

    /** The request of a chain at the given level, answering to the slot's listener. */
    private Session session(AdLoadController2 controller, int level, String positionId) {
        Session session = new Session();
        session.setSettings(controller);
        session.setLevel(level);
        session.setSummary(positionId);
        session.setName("request");
        session.setCallback(slotListener);
        session.attachContext(RuntimeEnvironment.getApplication());
        session.setInfo(new AdSlotState());
        session.setToken(positionId);
        session.setSize(1);
        session.setEntry(new Session.Counter());
        return session;
    }

    /** A priority chain as AdLoadManager builds it for a plain waterfall position. */
    private WaterfallAdShow chain(AdLoader... loaders) {
        AdLoadController2 controller = new AdLoadController2(RuntimeEnvironment.getApplication(), new StringHolder2("pos1"));
        Session session = session(controller, 1, "pos1");
        WaterfallAdShow chain = new WaterfallAdShow(session);
        chain.setTimestamp(3000);
        for (AdLoader loader : loaders) {
            loader.setSessionInfo(controller, "pos1");
            chain.appendLoader(loader);
        }
        return chain;
    }

    /** AdListManager sorts a position's waterfall items by eCPM: two items of one price are a tie either way round. */
    @Test
    public void waterfallItemsOfOnePriceCompareAsATie() {
        AdSlotState2 first = new AdSlotState2();
        first.positionConfig = AnsweringLoader.item("a");
        first.positionConfig.setThirdEcpm(20.0);
        AdSlotState2 second = new AdSlotState2();
        second.positionConfig = AnsweringLoader.item("b");
        second.positionConfig.setThirdEcpm(20.0);
        AdListManager.PriceComparator byPrice = new AdListManager.PriceComparator();
        assertEquals(0, byPrice.compare(first, second));
        assertEquals(0, byPrice.compare(second, first));
    }

    /** A loader without a platform source is left out of the load's chain session, as attachToChain leaves it. */
    @Test
    public void aLoaderWithoutASourceIsNotTiedToTheChainSession() {
        AdLoader loader = new AdLoader(RuntimeEnvironment.getApplication(), null, AnsweringLoader.item("a"), null, null, "pos1") {
            @Override protected void loadAfterInit() {}
            @Override public void showAd(Activity activity) {}
            @Override public AdSourceType getAdSourceType() { return null; }
        };
        new AdLoaderChain("pos1").attachLoader(loader);
        assertNull(loader.chainSessionId);
    }

    @Test
    public void noFillFallsThroughToTheLoaderThatFills() {
        WaterfallAdShow chain = chain(new AnsweringLoader("a", 50, false), new AnsweringLoader("b", 20, true));
        chain.reset();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded"), events);
    }

    /** After the chain has shown its ad, of the ads that load later it keeps the better-paying one as its best loader's backup. */
    @Test
    public void afterItsShowTheChainKeepsTheHigherPricedOfTheAdsThatLoadLater() {
        AnsweringLoader low = new AnsweringLoader("b", 20, true);
        AnsweringLoader high = new AnsweringLoader("c", 80, true);
        WaterfallAdShow chain = chain(new AnsweringLoader("a", 50, true), low, high);
        chain.reset();
        shadowOf(Looper.getMainLooper()).idle();
        for (AnsweringLoader later : List.of(low, high)) {
            later.loadFinished = true;
            later.loadSucceeded = true;
            chain.handleLoadedAd(later);
        }
        assertSame(high, chain.currentLoader);
    }

    /** A finished chain whose last loader links back to the head: the check cuts that link, so the chain ends. */
    @Test
    public void aChainLoopingBackToItsHeadIsCutAtItsLastLoader() {
        AnsweringLoader a = new AnsweringLoader("a", 50, false);
        AnsweringLoader b = new AnsweringLoader("b", 20, false);
        WaterfallAdShow chain = chain(a, b);
        a.loadFinished = true;
        b.loadFinished = true;
        b.setNextLoader(a);
        chain.validateChain();
        assertNull(b.getNextLoader());
    }

    /** Two loaders of one eCPM compare one way round: opposite signs in either order, so sorts and sorted sets hold. */
    @Test
    public void loadersOfEqualEcpmCompareAntisymmetrically() {
        AdLoaderPriority a = new AdLoaderPriority(new AnsweringLoader("a", 30, true));
        AdLoaderPriority b = new AdLoaderPriority(new AnsweringLoader("b", 30, true));
        assertEquals(-Integer.signum(a.compareTo(b)), Integer.signum(b.compareTo(a)));
    }

    /** A placement made without a page, as the chain makes one when no strategy section matches, describes itself. */
    @Test
    public void aPlacementWithoutAPageDescribesItself() {
        assertNotNull(AdLookup.Placement.create("pos1", 50, 20, "csj").describe());
    }

    /** The copy of an auto-strategy chain's request (AdLoadManager gives it the strategy type as priority) is the same request. */
    @Test
    public void aRequestsCopyKeepsItsPriority() {
        Session request = session(new AdLoadController2(RuntimeEnvironment.getApplication(), new StringHolder2("pos1")), 1, "pos1");
        request.setPriority(2);
        assertEquals(request, request.copy());
    }

    @Test
    public void allNoFillReportsFailureOnce() {
        WaterfallAdShow chain = chain(new AnsweringLoader("a", 50, false), new AnsweringLoader("b", 20, false));
        chain.reset();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("failed"), events);
    }

    /** A CSJ express interstitial (its app id from an ad config) whose ad loads but does not render fails its load, as a load error does. */
    @Test
    public void anExpressInterstitialThatFailsToRenderReportsTheFailure() throws Exception {
        AdCacheStore.saveAdSourceConfigs(StringCipher.encrypt("[{\"platform\":\"\",\"appId\":\"app\"}]"));
        AdSourceIdManager.clearCache();
        PangleExpressAd loader = new PangleExpressAd(RuntimeEnvironment.getApplication(), new AdSdkInitializer(), AnsweringLoader.item("a"),
                slotListener, null, "pos1");
        loader.load();
        while (loader.adInteractionListener == null) {
            shadowOf(Looper.getMainLooper()).runOneTask(); // the SDK answers with the ad and starts its render
        }
        loader.adInteractionListener.onRenderFail(null, "render failed", 1);
        assertEquals(List.of("failed"), events);
    }

    /** A waterfall round (AdWaterfallLoader.loadInRange) that takes on an item whose channel has room starts its load. */
    @Test
    public void aWaterfallRoundStartsTheLoadOfTheItemItTakesOn() {
        AdLoadController2 controller = new AdLoadController2(RuntimeEnvironment.getApplication(), new StringHolder2("pos1"));
        ChainedAdController chain = new ChainedAdController(session(controller, 1, "pos1"), new PositionConfigBean());
        AnsweringLoader loader = new AnsweringLoader("a", 50, true);
        loader.setSessionInfo(controller, "pos1");
        chain.appendLoader(loader);
        AdSlotState2 item = new AdSlotState2();
        item.loader = loader;
        item.retryCount = 1;
        AdWaterfallLoader waterfall = (AdWaterfallLoader) chain.strategy;
        waterfall.onAdsLoaded(List.of(item));
        waterfall.loadInRange(1, 1);
        assertTrue(loader.hasStarted);
    }

    /** A chain released while its waterfall round waits for the background thread: the round stops, it does not throw there. */
    @Test
    public void aWaterfallRoundStillWaitingWhenTheChainIsReleasedStops() throws Exception {
        AdLoadController2 controller = new AdLoadController2(RuntimeEnvironment.getApplication(), new StringHolder2("pos1"));
        ChainedAdController chain = new ChainedAdController(session(controller, 1, "pos1"), new PositionConfigBean());
        AdSlotState2 item = new AdSlotState2();
        item.loader = new AnsweringLoader("a", 50, true);
        item.retryCount = 1;
        AdWaterfallLoader waterfall = (AdWaterfallLoader) chain.strategy;
        waterfall.onAdsLoaded(List.of(item));
        CountDownLatch busy = new CountDownLatch(1);
        Thread[] ranOn = new Thread[2];
        BackgroundTasks.getInstance().execute(() -> {
            ranOn[0] = Thread.currentThread();
            try {
                busy.await();
            } catch (InterruptedException ignored) {
            }
        });
        waterfall.requestLoad(null, -1);
        chain.release();
        busy.countDown();
        CountDownLatch done = new CountDownLatch(1);
        BackgroundTasks.getInstance().execute(() -> {
            ranOn[1] = Thread.currentThread();
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertSame(ranOn[0], ranOn[1]); // a task that throws ends its thread (here as on a device, the app)
    }

    /**
     * Client bidding (bid strategy 1) as AdLoadManager.loadBidding builds it: the bidders' chain with the bid step
     * (BiddingLoader2), the chain after the bid as its parent, two GDT bidders priced 30 and 60.
     */
    private AdLoadChain2 bidChain() {
        PositionConfigBean bean = new PositionConfigBean();
        bean.setBidStrategyType(1);
        AdLoadController2 controller = new AdLoadController2(RuntimeEnvironment.getApplication(), new StringHolder2("bid-pos"),
                new AdSlotState(), slotListener);
        Session request = session(controller, 0, "bid-pos");
        request.setActive(true);
        AdLoadChain2 bidders = new AdLoadChain2(request);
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
        Session afterBid = session(controller, 1, "bid-pos");
        afterBid.setActive(true);
        bidders.setParent2(new ChainedAdController(afterBid, bean));
        return bidders;
    }

    private void runUntilHeard() throws InterruptedException {
        for (int i = 0; i < 100 && events.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // past the bid step's 5 s timeout
            Thread.sleep(10);
        }
    }

    /** An auto-strategy chain (AdLoadManager builds it for a plain auto-strategy position) whose ad was destroyed has none to show. */
    @Test
    public void anAutoStrategyChainsDestroyedAdCannotBeShown() {
        AdLoadController2 controller = new AdLoadController2(RuntimeEnvironment.getApplication(), new StringHolder2("pos-gone"));
        AdPositionLoader chain = new AdPositionLoader(session(controller, 1, "pos-gone"), new PositionConfigBean());
        AdLoader loader = new AnsweringLoader("gone", 50, true);
        loader.setSessionInfo(controller, "pos-gone");
        loader.destroy();
        chain.filled = true;
        chain.insertLoader(loader);
        assertFalse(chain.canShow());
    }

    /** A chained controller (AdLoadManager's waterfall chain) whose polled ad failed has none to show, however fresh it is. */
    @Test
    public void aChainedControllersFailedAdCannotBeShown() {
        AdLoadController2 controller = new AdLoadController2(RuntimeEnvironment.getApplication(), new StringHolder2("pos-failed"));
        ChainedAdController chain = new ChainedAdController(session(controller, 1, "pos-failed"), new PositionConfigBean());
        AdLoader loader = new AnsweringLoader("failed", 50, false);
        loader.setSessionInfo(controller, "pos-failed");
        loader.markLoadFailed("no fill");
        chain.filled = true;
        chain.insertLoader(loader);
        assertFalse(chain.canShow());
    }

    /** A load result that comes without its code and label still ends the position's request report (no chain yet: -1). */
    @Test
    public void aLoadResultWithoutItsRecordStillEndsThePositionsReport() {
        AdPositionController position = new AdPositionController("pos1");
        position.reportFailure("pos1"); // the started ad service turns the position reports on
        position.onNewRequest("pos1");
        position.onLoadResult(new AdLoadController2(RuntimeEnvironment.getApplication(), new StringHolder2("pos1")), null, null);
        assertEquals(-1, position.getAdRecord().getAttempts());
    }

    /** The ad store outlives a test here: the app id one test stores is taken back. */
    @After
    public void forgetAppIds() throws Exception {
        AdCacheStore.saveAdSourceConfigs(StringCipher.encrypt("[]"));
        AdSourceIdManager.clearCache();
    }

    /** The platforms' app ids are hidden, so the GDT bidders fail at once; the bid step then runs, its request fails. */
    @Test
    public void whenBothBiddersFailTheBidStepEndsTheSlotsLoad() throws Exception {
        bidChain().reset();
        runUntilHeard();
        assertEquals(List.of("failed"), events);
    }

    /**
     * With the GDT app id an ad config left (AdConfigManager stores it and reloads the ids), both bidders load before
     * the bid step's start timer; the bid step still runs and the slot gets the higher bidder.
     */
    @Test
    public void whenBothBiddersLoadTheBidStepRunsAndTheHigherBidderIsTheSlotsAd() throws Exception {
        AdCacheStore.saveAdSourceConfigs(StringCipher.encrypt("[{\"platform\":\"\",\"appId\":\"app\"}]"));
        AdSourceIdManager.clearCache();
        AdLoadChain2 bidders = bidChain();
        bidders.reset();
        runUntilHeard();
        assertEquals(List.of("loaded"), events);
        assertEquals(60, bidders.head.getEcpm(), 0);
    }

    /** An observer taken off a chain's observable on its own (as AdLoadManager adds one) is no longer among its observers. */
    @Test
    public void anObserverDeletedFromAChainIsNoLongerAmongItsObservers() {
        WaterfallAdShow chain = chain(new AnsweringLoader("a", 50, true));
        Observer observer = (observable, info) -> {};
        chain.addObserver(observer);
        chain.observable.deleteObserver(observer);
        assertEquals(List.of(), chain.observable.getObservers());
    }
}
