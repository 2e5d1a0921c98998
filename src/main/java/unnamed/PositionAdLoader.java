/*
 * Builds the ad slots for one position from its config items, matching each item's platform to a
 * placement in the shared chain's loaderResults map and to a price band from AdLookup.findBand. An
 * item is dropped with a log line when it has no placement, has no band, or is priced below the
 * placement's startPos. The other steps (filtering, sorting, ranking, binding loaders, loading,
 * log setup) defer to AdListManager, each wrapped in the same elapsed-time check. bindLoader also
 * pushes the slot's placement and band into the loader, and logLoadedAds reports the slot count as
 * an event.
 */
package unnamed;

import androidx.annotation.MainThread;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PositionAdLoader extends AdListManager {

    /**
     * Chain given to the constructor, kept so findPlatform can read its loaderResults map; the
     * same object is also passed to the superclass.
     */
    public BaseAdChain context;

    public PositionAdLoader(final BaseAdChain context, final PositionConfigBean positionConfig, final Session session, boolean ats) {
        super(context, positionConfig, session, ats);
        this.context = context;
    }

    @Override
    public List filterAds(List adSlots) {
        // Elapsed milliseconds are measured around the superclass call, and the console line
        // prints only when they exceed the fixed constant; the superclass result is returned
        // unchanged either way.
        long startTime = System.currentTimeMillis();
        List<AdSlotState2> filteredAds = super.filterAds(adSlots);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769143L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return filteredAds;
    }

    @Override
    public void setPositionConfig(PositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        super.setPositionConfig(config);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769143L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public List sortAds(List adSlots, Comparator comparator) {
        long startTime = System.currentTimeMillis();
        // The comparator is passed through untouched, so ordering is whatever the caller's
        // comparator defines, for example PriceComparator's descending ecpm.
        List<AdSlotState2> sortedAds = super.sortAds(adSlots, comparator);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769143L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sortedAds;
    }

    @Override
    public void bindLoader(AdSlotState2 adSlot, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        super.bindLoader(adSlot, loader);
        // Runs after the superclass binding so the loader receives the slot's placement and price
        // band; slots built by buildAdItems always carry a non-null placement and band, so these
        // fields are set when they come from there.
        loader.applyStrategy(adSlot.request, adSlot.viewState);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769143L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAds(@MainThread ResultCallback10 callback) {
        long startTime = System.currentTimeMillis();
        // Only timing is added here; loading, and when the callback runs, are left entirely to the
        // superclass.
        super.loadAds(callback);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769143L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setLogInfo(String tag, String logPrefix) {
        long startTime = System.currentTimeMillis();
        super.setLogInfo(tag, logPrefix);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769143L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public List<AdSlotState2> buildAdItems() {
        long startTime = System.currentTimeMillis();
        List<AdSlotState2> adSlots = new ArrayList<>();
        // positionConfig, tag and logPrefix are inherited state; a null or empty adConfig yields
        // an empty list, never null.
        ArrayList<PositionConfigBean.PositionConfigItem> adConfig = positionConfig.getAdConfig();
        if (adConfig != null && adConfig.size() > 0) {
            for (PositionConfigBean.PositionConfigItem item : adConfig) {
                double price = item.getEcpmPrice();
                // findPlatform already tries the fallback key, so a null here means even that key
                // is absent; no band is then looked up and state stays null.
                AdLookup.Placement request = findPlatform(item.getAdPlatform());
                Catalog.Measure state = null;
                if (request != null) {
                    state = AdLookup.findBand(price, request);
                }

                // Items priced below the placement's minimum are skipped
                if (state != null && request.startPos > 0 && price < request.startPos) {
                    AppLog.logWarn(
                            tag,
                            logPrefix
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + item.getAdId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + request.offset
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + price
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + request.startPos
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                    continue;
                }

                // Reached only after the minimum-price check passed; the slot keeps the placement,
                // the config item and the band so later steps such as bindLoader can use them.
                if (state != null) {
                    AdSlotState2 slot = new AdSlotState2();
                    slot.request = request;
                    slot.positionConfig = item;
                    slot.viewState = state;
                    adSlots.add(slot);
                    if (AppLog.isEnabled()) {
                        AppLog.logInfoSimple(
                                tag,
                                logPrefix
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + item.getAdId()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + item.getAdPlatform()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + price
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + request.offset
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + state.getDepth()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + state.getWidth()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        );
                    }
                    continue;
                }

                // No placement even after the fallback key: the item is dropped, with a warning
                // only when logging is enabled.
                if (request == null) {
                    if (AppLog.isEnabled()) {
                        AppLog.logWarn(
                                tag,
                                logPrefix
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + item.getAdId()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + item.getAdPlatform()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + price
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + item.getAdPlatform()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        );
                    }
                    continue;
                }

                // A placement was found but findBand gave no band for this price, so the item is
                // dropped without creating a slot.
                if (AppLog.isEnabled()) {
                    AppLog.logWarn(
                            tag,
                            logPrefix
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + item.getAdId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + item.getAdPlatform()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + price
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + request.offset
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    );
                }
            }
        }

        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769143L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlots;
    }

    /**
     * Returns the placement stored under the platform name, or under the fixed fallback key when
     * the name is not a key; the result is null if the fallback key is missing too.
     */
    public AdLookup.Placement findPlatform(String platformName) {
        long startTime = System.currentTimeMillis();
        String targetKey = platformName;
        // Unknown platforms fall back to a fixed key
        if (!context.loaderResults.containsKey(platformName)) {
            targetKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        AdLookup.Placement result = context.loaderResults.get(targetKey);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769143L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public List rankByEcpm(List adSlots) {
        long startTime = System.currentTimeMillis();
        // Ranking itself is done by the superclass; this override only adds the timing check
        // around it.
        List<AdSlotState2> ranked = super.rankByEcpm(adSlots);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769143L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ranked;
    }

    @Override
    public void logLoadedAds(List<AdSlotState2> adSlots) {
        long startTime = System.currentTimeMillis();
        super.logLoadedAds(adSlots);
        // Runs after the superclass has logged the slots and reports their count as the event
        // value; adSlots must be non-null because its size is read.
        EventReporter3.reportSimpleEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlots.size());
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1705046769143L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
