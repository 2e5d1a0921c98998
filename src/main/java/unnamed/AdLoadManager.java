/*
 * Builds the ad loaders for one ad position and wires them into controller chains that run them.
 * loadBidding is the entry point: it reads a LoadRequest, puts each qualifying bidding config's
 * loader into one bidding controller, then walks the waterfall configs through loadPosition and
 * groups consecutive equal priorities into linked chains. loadPosition vets one config through a
 * debug filter, a price comparison, loader creation, a readiness check, three block checks and a
 * show-count cap, and reports the outcome in a LoadResult. tryLoad resolves the platform adapter
 * and calls createLoader. One Session.Counter is shared by every session built for a request.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;

public class AdLoadManager {
    /**
     * Asks AdLoaderFactory3 first, then AdLoaderFactory5, and returns the first non-null loader.
     * If both give null it builds a PlatformAdLoader, so the result is never null. A caller that
     * needs a real platform loader must therefore check for PlatformAdLoader, as tryLoad does,
     * because that fallback means no factory matched. The order of the two factories decides which
     * one wins when both could handle the same config.
     */
    public static AdLoader createLoader(Context context, AdRequestParams params, PositionConfigBean.PositionConfigItem config, AdListener listener, AdSlotState state, String slotKey) {
        long startNano = System.currentTimeMillis();
        AdLoader loader = AdLoaderFactory3.createLoader(context, params, config, listener, state, slotKey);
        if (loader != null) {
            long elapsed = System.currentTimeMillis() - startNano;
            if (elapsed > 1705046769137L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        }
        // Reached only when the first factory returned null.
        loader = AdLoaderFactory5.loadAd(context, params, config, listener, state, slotKey);
        if (loader != null) {
            long elapsed = System.currentTimeMillis() - startNano;
            if (elapsed > 1705046769137L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        }
        // Building the fallback directly is what keeps this method from returning null; tryLoad
        // reports this instance as event 502 and discards it.
        loader = new PlatformAdLoader(context, params, config, listener, state, slotKey);
        long elapsed = System.currentTimeMillis() - startNano;
        if (elapsed > 1705046769137L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Vets one waterfall config and returns a LoadResult whose loader is set only when every check
     * passes. The checks run in this order: debug filter, price against the session eCPM, loader
     * creation, readiness under preload, the three AdBlockChecker tests, then the show-count cap.
     * Each early return leaves loader null and sets a message. Only the filter path sets blocked,
     * and loadBidding folds that flag into its toast. filter may be null, in which case no config
     * is filtered.
     */
    public static LoadResult loadPosition(LoadRequest request, PositionConfigBean.PositionConfigItem config, AdConfig3.PositionAdTypeConfig posConfig, @Nullable PositionFilter filter) {
        long startNano = System.currentTimeMillis();
        LoadResult result = new LoadResult();
        String slotId = request.slotId;
        boolean preload = request.preloadEnabled;
        Context context = request.context;
        PositionConfigBean posBean = request.positionConfig;
        // The session supplies the slot key, listener and state object that are handed to every
        // loader built below.
        AdLoadController2 controller = request.session;
        String slotKey = controller.getAdSlot();
        AdListener2 listener = controller.getPositionState();
        AdSlotState adState = controller.getConfig();
        StringHolder2 holder = request.listener;
        long loadTimestamp = request.requestTimeMs;
        // expireTime goes to tryLoad and becomes the loader's expire time. overTime becomes the
        // load timeout, which is set just before a successful return.
        int expireTime = posConfig.expireTime;
        int overTime = posConfig.overTime;
        // Runs only when a filter is supplied. This is the sole path that marks the result
        // blocked.
        if (filter != null && filter.filter(config)) {
            result.blocked = true;
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startNano;
            if (elapsed > 1705046769137L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // May be null. It is used both for the comparison below and for the eCPM limit check
        // further down.
        Double thirdPrice = config.getThirdEcpm();
        // Skips this config when flag4 is set and the session already holds an eCPM at least as
        // high as the config's price. For example, a session eCPM of 12.0 against a price of 10.0
        // returns with no loader. A null on either side lets the config through.
        if (controller.hasFlag4() && controller.getEcpm() != null && thirdPrice != null && controller.getEcpm() >= thirdPrice) {
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + thirdPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + controller.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startNano;
            if (elapsed > 1705046769137L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // expireTime is passed in tryLoad's last slot, and tryLoad applies it with setExpireTime.
        AdLoader loader = tryLoad(slotId, context, config, listener, adState, holder, loadTimestamp, slotKey, controller, expireTime);
        // tryLoad returns null both when no adapter exists for the platform and when only the
        // PlatformAdLoader fallback was built. The message carries the platform name.
        if (loader == null) {
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdPlatform();
            AppLog.logErrorMessage(null, result.message);
            long elapsed = System.currentTimeMillis() - startNano;
            if (elapsed > 1705046769137L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // Set before the readiness check, so every later event and chain sees the position config
        // on the loader.
        loader.setPositionConfig(posBean);
        // With preloading on, a loader that is not ready is rejected and reported as event 508.
        // Without preloading, readiness is not checked here.
        if (preload && !loader.isReady()) {
            loader.setReady(false);
            EventReporter3.reportEvent(loader.getAdInfo(), 508, StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdPlatform();
            AppLog.logErrorMessage(null, result.message);
            long elapsed = System.currentTimeMillis() - startNano;
            if (elapsed > 1705046769137L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getAdId());
        // The three checks run in a fixed order and report events 1, 2 and 3, so the first one
        // that matches decides the event code.
        AdBlockChecker blockChecker = new AdBlockChecker();
        if (blockChecker.isRejected(config)) {
            EventReporter3.reportSimpleEvent(loader.getAdInfo(), 1);
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startNano;
            if (elapsed > 1705046769137L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        if (blockChecker.isBlocked(config)) {
            EventReporter3.reportSimpleEvent(loader.getAdInfo(), 2);
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startNano;
            if (elapsed > 1705046769137L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        if (blockChecker.isSkipped(config)) {
            EventReporter3.reportSimpleEvent(loader.getAdInfo(), 3);
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startNano;
            if (elapsed > 1705046769137L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // Ecpm limit and show count
        loader.setShowCheck(false);
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null key means shows are not counted for this config, so the cap below is skipped and
        // showCheck stays false.
        String recordKey = config.getRecordShowCountKey();
        if (recordKey == null) {
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + recordKey);
            // Integer.MAX_VALUE marks the absence of an eCPM limit. Any other value is compared
            // against the config's price.
            int limit = posBean.getEcpmLimit();
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + limit);
            if (limit == Integer.MAX_VALUE) {
                AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + thirdPrice);
                // Without a price the cap cannot apply, so the loader passes.
                if (thirdPrice == null) {
                    AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (thirdPrice >= limit) {
                    AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int maxShow = config.getMaxShowCount();
                    AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + maxShow);
                    // The count comes from the shared AdCounter keyed by recordKey, so every
                    // config using the same key draws on one tally.
                    int showedCount = AdCounter.getInstance().getStringCount(recordKey);
                    AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + showedCount);
                    // Set before the comparison, so a loader that passes still carries the flag
                    // saying its shows are counted.
                    loader.setShowCheck(true);
                    if (showedCount >= maxShow) {
                        EventReporter3.reportSimpleEvent(loader.getAdInfo(), 4);
                        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
                        long elapsed = System.currentTimeMillis() - startNano;
                        if (elapsed > 1705046769137L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return result;
                    }
                } else {
                    AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The load timeout is overTime from the position type config. Bidding loaders instead take
        // their controller's timestamp.
        loader.getAdInfo().setLoadTimeout(overTime);
        // Reaching this line is the only path that fills result.loader.
        result.loader = loader;
        long elapsed = System.currentTimeMillis() - startNano;
        if (elapsed > 1705046769137L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Builds and configures one loader for a config. It returns null when the platform has no
     * adapter, or when createLoader hands back only the PlatformAdLoader fallback. Both null cases
     * report an event (501 or 502), so the failure is recorded even though no usable loader
     * exists. The last parameter is applied as the loader's expire time, and callers pass the
     * position's expireTime there.
     */
    private static AdLoader tryLoad(String slotId, Context context, PositionConfigBean.PositionConfigItem config, AdListener2 listener, AdSlotState state, StringHolder2 holder, long requestTime, String slotKey, AdLoadController2 controller, int overTime) {
        long startNano = System.currentTimeMillis();
        String platform = config.getAdPlatform();
        // The adapter is looked up by platform name and passed to createLoader as its request
        // parameters.
        AdRequestParams adapter = AdSourceManager.getInstance().getAdapter(platform);
        if (adapter == null) {
            AppLog.logErrorMessage(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + platform);
            // This temporary PlatformAdLoader with a default adapter exists only to supply an
            // AdInfo for the 501 event; it is not returned.
            DefaultPermissionHandler fallbackAdapter = new DefaultPermissionHandler();
            PlatformAdLoader tempLoader = new PlatformAdLoader(context, fallbackAdapter, config, listener, state, slotKey);
            EventReporter3.reportEvent(tempLoader.getAdInfo(), 501, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startNano;
            if (elapsed > 1705046769137L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdLoader loader = createLoader(context, adapter, config, listener, state, slotKey);
        // The holder, request time, session and slot id are all applied before the loader is
        // returned to join a chain.
        loader.setStringHolder(holder);
        loader.setRequestTime(requestTime);
        loader.setSessionInfo(controller, slotId);
        // The slot id is applied both as the loader's slot key and, below, as the AdInfo placement
        // id.
        loader.setSlotKey(slotId);
        loader.setExpireTime(overTime);
        loader.getAdInfo().setPlacementId(slotId);
        // Both factories returned null, so the fallback is reported as event 502 and discarded.
        if (loader instanceof PlatformAdLoader) {
            EventReporter3.reportEvent(loader.getAdInfo(), 502, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startNano;
            if (elapsed > 1705046769137L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long elapsed = System.currentTimeMillis() - startNano;
        if (elapsed > 1705046769137L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Builds the full controller graph for one request and returns its entry point. That is the
     * bidding controller when one was created for the current preload mode; otherwise it is the
     * head of the priority chain list, which is null when no priority chain was built. Bidding
     * loaders go into one BidAdLoader when preloading, or into one AdLoadChain2 otherwise, and
     * waterfall configs become linked chains. A bidding controller, when present, gets the head
     * priority chain as its parent through setParent2.
     */
    public static AdLoaderChain2 loadBidding(LoadRequest request) {
        long startNano = System.currentTimeMillis();
        String slotId = request.slotId;
        PositionConfigBean posBean = request.positionConfig;
        boolean preload = request.preloadEnabled;
        Context context = request.context;
        AdLoadController2 controller = request.session;
        String slotKey = controller.getAdSlot();
        // The request's scene is used as the name of each session.
        String requestId = request.scene;
        AdListener2 listener = controller.getPositionState();
        AdSlotState adState = controller.getConfig();
        StringHolder2 holder = request.listener;
        long loadTimestamp = request.requestTimeMs;
        // These strategy values are copied onto every session built below.
        int autoType = posBean.getAutoStrategyType();
        boolean autoStrategy = posBean.isAutoStrategy();
        boolean biddingStrategy = posBean.isBidStrategy();
        // Requires the bidding strategy and at least one bid config. For example, bidding on with
        // two bid configs that came from the cache ends up false after the next step.
        boolean bidPresent = biddingStrategy && posBean.getBidConfigs() != null && posBean.getBidConfigs().size() > 0;
        // Bid configs only count when they were not loaded from the cache
        if (!posBean.isConfigFromCache() && bidPresent) {
            bidPresent = true;
        } else {
            bidPresent = false;
        }
        // When logging is enabled, warns about a bidding position that ended up without usable bid
        // configs, with a separate message for the cached-config case.
        if (AppLog.isEnabled() && biddingStrategy && !bidPresent) {
            if (posBean.isConfigFromCache()) {
                AppLog.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + slotKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLog.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + slotKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        String autoId = posBean.getAutoStrategyId();
        // Collects each waterfall loader that loads. Unless auto strategy is on, it is attached to
        // the final controller at the end.
        AdLoaderChain chain = new AdLoaderChain(slotKey);
        int positionType = posBean.getAdPositionType();
        // Timeouts come from the config for this position type: expireTime for each loader, and
        // overTime for controllers and waterfall load timeouts.
        AdConfig3.PositionAdTypeConfig posConfig = AdConfigManager.getInstance().getPositionConfig(positionType);
        int expireTime = posConfig.expireTime;
        int overTime = posConfig.overTime;
        ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = posBean.getBidConfigs();
        ArrayList<PositionConfigBean.PositionConfigItem> priorityConfigs = posBean.getAdConfig();
        // With real bidding, the waterfall list is replaced by one empty placeholder item. The
        // priority loop then runs once and builds exactly one chain without loading anything.
        if (bidPresent) {
            priorityConfigs = new ArrayList<>();
            priorityConfigs.add(new PositionConfigBean.PositionConfigItem());
        }
        PositionFilter filter = null;
        // Filtering happens only in debug mode. Otherwise filter stays null and no config is
        // filtered.
        if (AppBootstrap.isDebugMode()) {
            filter = new AdPlatformFilter();
        }
        // One counter is shared by every session built for this request, bidding and priority
        // alike. It carries the holder and the request time.
        Session.Counter counter = new Session.Counter();
        counter.setOwner(holder);
        counter.setTotal(loadTimestamp);
        AdLoadChain2 lastPriorityChain = null;
        BidAdLoader bidLoader = null;
        boolean filtered = false;
        // This loop runs whatever bidPresent is, so bid configs that came from the cache still
        // produce bidding loaders. bidPresent only affects the strategies and the priority list.
        for (PositionConfigBean.PositionConfigItem config : bidConfigs) {
            if (filter != null && filter.filter(config)) {
                filtered = true;
                continue;
            }
            AdLoader loader = tryLoad(slotId, context, config, listener, adState, holder, loadTimestamp, slotKey, controller, expireTime);
            String platform;
            // A null loader is logged and nothing else happens for this config.
            if (loader == null) {
                platform = config.getAdPlatform();
                AppLog.logErrorMessage(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + platform);
                AppLog.logErrorMessage(null, platform + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                loader.setPositionConfig(posBean);
                AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getAdId());
                AdBlockChecker checker = new AdBlockChecker();
                // Unlike in loadPosition, a hit here only skips this config rather than ending the
                // whole load.
                if (checker.isRejected(config)) {
                    EventReporter3.reportSimpleEvent(loader.getAdInfo(), 1);
                    AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (checker.isBlocked(config)) {
                    EventReporter3.reportSimpleEvent(loader.getAdInfo(), 2);
                    AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (checker.isSkipped(config)) {
                    EventReporter3.reportSimpleEvent(loader.getAdInfo(), 3);
                    AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Loaders that are not bidding loaders are left out of the bidding controller.
                    if (loader.isBidding()) {
                        // A session is built for each accepted loader at level 0. Only the first
                        // is kept, when the controller is lazily created; later sessions are
                        // discarded.
                        Session session = new Session();
                        session.setSettings(controller);
                        session.setLevel(0);
                        session.setSummary(slotKey);
                        session.setName(requestId);
                        session.setCallback(listener);
                        session.attachContext(context);
                        session.setInfo(adState);
                        session.setLabel(posBean.getStgId());
                        session.setCode(positionType);
                        session.setToken(slotId);
                        session.setSize(posBean.getFillAdTargetNum());
                        session.setEntry(counter);
                        session.setEnabled(autoStrategy);
                        session.setPriority(autoType);
                        session.setHost(autoId);
                        session.setActive(biddingStrategy);
                        // Preload mode groups bidding loaders in a BidAdLoader; otherwise they go
                        // into an AdLoadChain2 held in lastPriorityChain.
                        if (preload) {
                            // A loader that is not ready is reported as event 508 and left out,
                            // and continue moves on to the next bid config.
                            if (!loader.isReady()) {
                                loader.setReady(false);
                                EventReporter3.reportEvent(loader.getAdInfo(), 508, StringDecoder.decode(new byte[]{}, new byte[]{}));
                                AppLog.logErrorMessage(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdPlatform());
                                continue;
                            }
                            // Created on the first accepted loader, so the controller exists only
                            // when at least one loader qualifies. It then becomes the controller
                            // returned when preloading.
                            if (bidLoader == null) {
                                bidLoader = new BidAdLoader(session);
                                bidLoader.setTimestamp(overTime);
                                bidLoader.setStrategy(createStrategy(bidLoader, autoStrategy, bidPresent));
                            }
                            bidLoader.appendLoader(loader);
                            // The loader's timeout follows the controller's timestamp, so all
                            // loaders in one bidding controller share the same overTime value.
                            loader.getAdInfo().setLoadTimeout((int) bidLoader.getTimestamp());
                        } else {
                            if (lastPriorityChain == null) {
                                lastPriorityChain = new AdLoadChain2(session);
                                lastPriorityChain.setTimestamp(overTime);
                                lastPriorityChain.setStrategy(createStrategy(lastPriorityChain, autoStrategy, bidPresent));
                            }
                            lastPriorityChain.appendLoader(loader);
                            loader.getAdInfo().setLoadTimeout((int) lastPriorityChain.getTimestamp());
                        }
                    }
                }
            }
        }
        // Priority chains
        int lastPriorityId = -1;
        AdLoaderChain2 parentChain = null;
        AdLoaderChain2 previousChain = null;
        // Consecutive configs with the same priority share one chain, and each change of priority
        // starts a new chain linked after the previous one. Priorities 1,1,2,3 give chains A (two
        // loaders), B and C, with A.setParent(B), B.setParent(C) and A as parentChain. Equal
        // priorities that are not adjacent get separate chains, since only the last id is
        // compared.
        for (PositionConfigBean.PositionConfigItem config : priorityConfigs) {
            AdLoader loader = null;
            // Under auto strategy or real bidding, no loaders are created here; the chain types
            // chosen below take the position config instead.
            boolean skip = autoStrategy || bidPresent;
            if (!skip) {
                // Configs rejected by loadPosition are dropped, and a filter hit also raises the
                // toast flag.
                LoadResult res = loadPosition(request, config, posConfig, filter);
                filtered |= res.blocked;
                if (res.loader != null) {
                    loader = res.loader;
                    // Every waterfall loader that loads is also recorded in the slot-level chain.
                    chain.attachLoader(loader);
                } else {
                    continue;
                }
            }
            int priorityId = config.getPriorityS();
            if (skip) {
                // Auto strategy and bidding use a single priority level
                priorityId = 1;
            }
            AdLoaderChain2 priorityChain;
            // A new chain is built whenever the priority differs from the previous config's.
            // lastPriorityId starts at -1, before any config is seen.
            if (lastPriorityId != priorityId) {
                Session session = new Session();
                session.setSettings(controller);
                session.setLevel(priorityId);
                session.setSummary(slotKey);
                session.setName(requestId);
                session.setCallback(listener);
                session.attachContext(context);
                session.setInfo(adState);
                session.setLabel(posBean.getStgId());
                session.setToken(slotId);
                session.setEntry(counter);
                session.setCode(positionType);
                session.setSize(posBean.getFillAdTargetNum());
                session.setEntry(counter);
                session.setEnabled(autoStrategy);
                session.setPriority(autoType);
                session.setHost(autoId);
                session.setActive(biddingStrategy);
                // Auto strategy picks FeedAdController or AdPositionLoader. Real bidding picks
                // FullScreenAdController or ChainedAdController. A plain waterfall picks
                // TimedAdLoader or WaterfallAdShow. In each pair the first type is used when
                // preloading.
                if (autoStrategy) {
                    if (preload) {
                        priorityChain = new FeedAdController(session, posBean);
                    } else {
                        priorityChain = new AdPositionLoader(session, posBean);
                    }
                } else {
                    if (bidPresent) {
                        if (preload) {
                            priorityChain = new FullScreenAdController(session, posBean);
                        } else {
                            priorityChain = new ChainedAdController(session, posBean);
                        }
                    } else {
                        if (preload) {
                            priorityChain = new TimedAdLoader(session);
                        } else {
                            priorityChain = new WaterfallAdShow(session);
                        }
                    }
                }
                // Each new chain observes the bidding controller that matches the preload mode, if
                // one was built.
                if (preload) {
                    if (bidLoader != null) {
                        priorityChain.addObserver(bidLoader);
                    }
                } else {
                    if (lastPriorityChain != null) {
                        priorityChain.addObserver(lastPriorityChain);
                    }
                }
                priorityChain.setTimestamp(overTime);
                // The first chain becomes the head, which is returned or parented to the bidding
                // controller. Each later chain is linked as the parent of the one before it.
                if (parentChain == null) {
                    parentChain = priorityChain;
                } else {
                    previousChain.setParent(priorityChain);
                }
                lastPriorityId = priorityId;
            } else {
                priorityChain = previousChain;
            }
            // Under skip the chain is left empty; otherwise the loaded loader joins the current
            // chain.
            if (!skip && loader != null) {
                priorityChain.appendLoader(loader);
            }
            previousChain = priorityChain;
        }
        // One toast is shown if any config, bid or waterfall, was removed by the debug filter.
        if (filtered) {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This is the bidding controller for the current mode, and it is null when no bidding
        // loader qualified.
        AdLoadController finalController = preload ? bidLoader : lastPriorityChain;
        // Under auto strategy the slot chain is not attached. Otherwise it is attached even when
        // finalController is null.
        if (!autoStrategy) {
            chain.attachToChain(finalController, slotKey);
        }
        if (finalController != null) {
            // The priority chain list hangs under the bidding controller, so the caller starts
            // from bidding and reaches the waterfall through setParent2.
            if (parentChain != null) {
                finalController.setParent2(parentChain);
            }
            long elapsed = System.currentTimeMillis() - startNano;
            if (elapsed > 1705046769137L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return finalController;
        }
        long elapsed = System.currentTimeMillis() - startNano;
        if (elapsed > 1705046769137L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // With no bidding controller, the head priority chain is returned. It is null when no
        // config opened a chain, for example when every waterfall config failed loadPosition.
        return parentChain;
    }

    /**
     * Picks the loading strategy for a bidding controller. It uses AdLoadController3 when
     * timedProduct is set (callers pass autoStrategy), else BiddingLoader2 when bidding, else
     * AdLoadTask. Each one takes the controller as its parent. For example, autoStrategy false and
     * bidPresent true gives BiddingLoader2.
     */
    private static AdLoadListener createStrategy(AdLoadController parent, boolean timedProduct, boolean bidding) {
        long startNano = System.currentTimeMillis();
        AdLoadListener listener = null;
        if (timedProduct) {
            listener = new AdLoadController3(parent);
        } else {
            if (bidding) {
                listener = new BiddingLoader2(parent);
            } else {
                listener = new AdLoadTask(parent);
            }
        }
        long elapsed = System.currentTimeMillis() - startNano;
        if (elapsed > 1705046769137L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    // Inner classes
    public static final class LoadRequest {
        /**
         * Used as the loader slot key, the AdInfo placement id and the session token.
         */
        public String slotId;
        public Context context;
        /**
         * Becomes the name of every session.
         */
        public String scene;
        /**
         * Supplies the strategy flags, the bid and waterfall config lists, the eCPM limit and the
         * position type.
         */
        public PositionConfigBean positionConfig;
        /**
         * Provides the slot key, listener, state and eCPM used by loaders and sessions.
         */
        public AdLoadController2 session;
        /**
         * Chooses between the preload controller types and turns on the readiness checks.
         */
        public boolean preloadEnabled;
        /**
         * Handed to each loader with setStringHolder, and set as the owner of the shared counter.
         */
        public StringHolder2 listener;
        /**
         * Passed to each loader as its request time, and to the shared counter with setTotal.
         */
        public long requestTimeMs;
    }

    public static final class LoadResult {
        /**
         * Non-null only when loadPosition passed every check.
         */
        public AdLoader loader;
        /**
         * Set only when the debug filter rejected the config.
         */
        public boolean blocked;
        /**
         * Set on each rejection path to say why; left null on success.
         */
        public String message;
    }

    /**
     * Per-config checks that loadPosition and loadBidding call in the order isRejected, isBlocked,
     * isSkipped.
     */
    public static final class AdBlockChecker {
        /**
         * Although the constructor is private, the enclosing class can still construct the
         * checker, which is how both load methods get an instance.
         */
        private AdBlockChecker() {}

        /**
         * Logs, then compares the platform with a StringDecoder value and logs again on a match.
         * The result is false either way, so callers move on to isBlocked.
         */
        public boolean isRejected(PositionConfigBean.PositionConfigItem config) {
            long startNano = System.currentTimeMillis();
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            String plat = config.getAdPlatform();
            if (plat.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startNano;
                if (elapsed > 1705046769137L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long elapsed = System.currentTimeMillis() - startNano;
            if (elapsed > 1705046769137L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        /**
         * Reads the platform and the position type and logs on a platform match. It returns false
         * either way, so callers go on to isSkipped.
         */
        public boolean isBlocked(PositionConfigBean.PositionConfigItem config) {
            long startNano = System.currentTimeMillis();
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            String plat = config.getAdPlatform();
            config.getAdPositionType();
            if (plat.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startNano;
                if (elapsed > 1705046769137L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long elapsed = System.currentTimeMillis() - startNano;
            if (elapsed > 1705046769137L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        /**
         * Only logs and returns false, so no config is skipped by this check.
         */
        public boolean isSkipped(PositionConfigBean.PositionConfigItem config) {
            long startNano = System.currentTimeMillis();
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startNano;
            if (elapsed > 1705046769137L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }
}
