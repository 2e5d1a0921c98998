/*
 * Shows an ad for a waterfall chain and answers whether one can be shown. doShow polls the chain's
 * loaded ad, falling back to AdLoaderSelector when none is polled. If that ad reports expired or
 * TimedLoader flags it, doShow swaps in another loader and re-enters showAdInActivity, or fails
 * with 503. Otherwise it may replace the ad with a better loader and caches the displaced one,
 * then reports an impression or shows a duplicate. With no ad at all, it delegates to the parent
 * chain or fails with 509 or 500. canShow makes the same swap check, recursing after each swap.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public class WaterfallAdShow extends BaseAdChain {

    public WaterfallAdShow(Session session) {
        super(session);
        // placement and priority are read after super(session), so they hold whatever the base
        // constructor assigned; slotId then prefixes every log line below.
        slotId = StringDecoder.decode(new byte[]{}, new byte[]{}) + placement +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + session.getLabel()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + priority
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Shared by showAdInActivity; it works only through the chain's members, so it mutates the
     * chain's loader list, filled flag and log in place.
     */
    public static void doShow(BaseAdChain chain, Activity activity, int resId) {
        long startMs = System.currentTimeMillis();
        AppLog.logInfoSimple(chain.logTag, chain.slotId +
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The polled ad, not hiBid, is what gets shown, unless a later branch replaces it.
        AdLoader loadedAd = chain.pollLoadedAd(true);
        // The best candidate is chosen before any insert or remove below, so it reflects the
        // loader list as it stood on entry.
        AdLoader hiBid = selectBestLoader2(chain.loaders);
        // Marking the source used only depends on the list being non-empty, not on whether
        // anything is shown.
        if (chain.loaders.size() > 0) {
            chain.getConfig().markUsed(chain.sourceId);
        }
        if (loadedAd == null) {
            // Fallback pick by placement and config; only the first element of the returned array
            // is used, and an empty array leaves loadedAd null.
            final AdLoader[] tmpLoader = AdLoaderSelector.pickBestLoader(chain.placement, chain.config, null, true, false);
            if (tmpLoader.length > 0) {
                loadedAd = tmpLoader[0];
            }
            if (loadedAd != null) {
                chain.filled = true;
                // Inserting the fallback loader into the chain makes later polls and swaps see it.
                chain.insertLoader(loadedAd);
            } else {
                AppLog.logInfoSimple(chain.logTag, chain.slotId +
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        if (loadedAd != null) {
            loadedAd.setChain(chain);
            AppLog.logInfoSimple(chain.logTag, chain.slotId +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // isExpired's result is stored under the name isReady; when either this or
            // isLoaderReady is true, the ad is not shown directly.
            boolean isReady = loadedAd.isExpired();
            boolean isLoaderReady = TimedLoader.isLoaderReady(loadedAd);
            if (isReady || isLoaderReady) {
                String logMsg = (isReady ?
                        StringDecoder.decode(new byte[]{}, new byte[]{}) :
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLog.logInfoSimple(chain.logTag, chain.slotId + logMsg +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + loadedAd.getName());
                // A precomputed best loader is removed from the list first so it is not offered
                // again once inserted as the replacement.
                if (hiBid != null) {
                    chain.loaders.remove(hiBid);
                    AppLog.logInfo(chain.logTag, chain.slotId +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            hiBid.getName(), chain.active);
                } else {
                    chain.attachLoader(loadedAd);
                    // Without a precomputed candidate, the polled ad is attached and the chain is
                    // asked for another loader, passing whether the polled ad is still loading.
                    hiBid = chain.findAvailableLoader(loadedAd.isLoading(), true);
                    // The chain can hand back the same ad; clearing it avoids swapping an ad for
                    // itself and sends control to the 503 error path.
                    if (hiBid == loadedAd) hiBid = null;
                    if (hiBid != null) {
                        AppLog.logInfo(chain.logTag, chain.slotId +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                hiBid.getName(), chain.active);
                    }
                }
                if (hiBid != null) {
                    AppLog.logInfoSimple(chain.logTag, chain.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + hiBid.getName());
                    chain.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    chain.detachLoader(loadedAd, false);
                    chain.insertLoader(hiBid);
                    // For a WaterfallAdShow chain this calls doShow again, which polls afresh and
                    // now sees hiBid in place of the detached ad.
                    chain.showAdInActivity(activity, resId);
                } else {
                    AppLog.logInfoSimple(chain.logTag, chain.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The failure reason carries logMsg, so the stored failure and the 503 error
                    // share the same text.
                    loadedAd.markLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}) + logMsg);
                    AdListener2 l1k = chain.listener;
                    if (l1k != null) {
                        l1k.onError(new RecordItem(503, logMsg));
                    }
                }
                // Each exit path measures elapsed time and prints it only when it exceeds the
                // fixed threshold constant.
                long use = System.currentTimeMillis() - startMs;
                if (use > 1705046769138L) {
                    System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            AppLog.logDebugFull(chain.logTag, chain.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadedAd.getName());
            boolean isLoaded = AdLoadCache.isLoaded(loadedAd);
            AdLoader hiBid2 = loadedAd;
            AdLoader loserBid = null;
            // With caching disabled, pickLoader decides whether a better loader replaces the
            // polled ad; with it enabled, findLoaders also returns a losing bid.
            if (!chain.cacheEnabled) {
                hiBid2 = chain.pickLoader(loadedAd, isLoaded);
                if (hiBid2 != null) {
                    chain.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    chain.attachLoader(loadedAd);
                    chain.insertLoader(hiBid2);
                    // A non-cacheable displaced ad is stored under sourceId rather than dropped,
                    // and the source is marked used again.
                    if (!loadedAd.cacheable) {
                        chain.cacheLoader(chain.sourceId, loadedAd);
                        chain.getConfig().markUsed(chain.sourceId);
                    }
                    AppLog.logDebugFull(chain.logTag, chain.slotId +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            hiBid2.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            loadedAd.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // No better loader was found; if the cache is still valid the ad is not shown,
                    // a status report with 1 is sent and the listener gets -500.
                    if (AdLoadCache.isCacheValid(loadedAd)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        AppLog.logWarn(chain.logTag, chain.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        EventReporter3.sendStatusReport(loadedAd.getAdInfo(), 1);
                        if (!loadedAd.cacheable) {
                            chain.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            chain.attachLoader(loadedAd);
                            chain.cacheLoader(chain.sourceId, loadedAd);
                            chain.getConfig().markUsed(chain.sourceId);
                        } else {
                            AppLog.logDebugFull(chain.logTag, chain.slotId +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // A cacheable ad in this branch is destroyed instead of being
                            // re-cached under sourceId.
                            loadedAd.destroy();
                        }
                        // filled is cleared so the chain no longer reports a fill after this
                        // aborted show.
                        chain.filled = false;
                        AdListener2 l1k2 = chain.listener;
                        if (l1k2 != null) {
                            l1k2.onError(new RecordItem(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        long use = System.currentTimeMillis() - startMs;
                        if (use > 1705046769138L) {
                            System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    AppLog.logDebugFull(chain.logTag, chain.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Cache invalid and no better loader: the polled ad itself goes on to the
                    // price check at the end.
                    hiBid2 = loadedAd;
                }
            } else {
                // result[0] is the replacement candidate and result[1] the displaced bid; both may
                // be null, and a null result[0] falls through to the else branch.
                AdLoader[] result = chain.findLoaders(loadedAd, isLoaded);
                hiBid2 = result[0];
                loserBid = result[1];
                if (hiBid2 != null) {
                    // In this branch a cacheable ad is destroyed before being attached, while a
                    // non-cacheable one is cached below.
                    if (loadedAd.cacheable) {
                        loadedAd.destroy();
                    }
                    chain.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    chain.attachLoader(loadedAd);
                    chain.insertLoader(hiBid2);
                    if (!loadedAd.cacheable) {
                        chain.cacheLoader(chain.sourceId, loadedAd);
                        chain.getConfig().markUsed(chain.sourceId);
                    }
                    if (AdLoadCache.isCacheValid(loadedAd)) {
                        EventReporter3.sendStatusReport(loadedAd.getAdInfo(), 1);
                    }
                    AppLog.logDebugFull(chain.logTag, chain.slotId +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            hiBid2.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            loadedAd.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (AdLoadCache.isCacheValid(loadedAd)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        AppLog.logWarn(chain.logTag, chain.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        EventReporter3.sendStatusReport(loadedAd.getAdInfo(), 1);
                        if (!loadedAd.cacheable) {
                            chain.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            chain.attachLoader(loadedAd);
                            chain.cacheLoader(chain.sourceId, loadedAd);
                            chain.getConfig().markUsed(chain.sourceId);
                        } else {
                            AppLog.logDebugFull(chain.logTag, chain.slotId +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                            loadedAd.destroy();
                        }
                        chain.filled = false;
                        AdListener2 l1 = chain.listener;
                        if (l1 != null) {
                            l1.onError(new RecordItem(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        long use_time = System.currentTimeMillis() - startMs;
                        if (use_time > 1705046769138L) {
                            System.out.println(use_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    AppLog.logDebugFull(chain.logTag, chain.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    hiBid2 = loadedAd;
                }
                // Only in the cache-enabled path is a rejected price first handed to
                // chainLoadWithFallback with the winning, polled and losing loaders.
                if (chain.getConfig() != null && !chain.getConfig().isPriceAcceptable(null, hiBid2)) {
                    AdLoadChain.chainLoadWithFallback(hiBid2, loadedAd, loserBid);
                }
            }
            // A null config counts as acceptable. Otherwise a rejected price shows a fresh
            // duplicate of hiBid2 bound to this chain instead of reporting an impression.
            if (chain.getConfig() == null || chain.getConfig().isPriceAcceptable(null, hiBid2)) {
                chain.reportImpression(hiBid2);
            } else {
                AdLoader unusedLoader = hiBid2.duplicate(chain.context, chain.getConfig(), chain.tracker, chain.adKey, chain.listener);
                unusedLoader.setChain(chain);
                unusedLoader.show(activity, resId);
            }
        } else if (chain.parent != null) {
            AppLog.logInfoSimple(chain.logTag, chain.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            chain.parent.showAdInActivity(activity, resId);
        } else {
            AppLog.logInfoSimple(chain.logTag, chain.slotId +
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            chain.filled = false;
            int e3;
            String failMsg;
            if (chain.getConfig().hasKey(chain.adKey)) {
                e3 = 509;
                failMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                e3 = 500;
                failMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            AdListener2 l1 = chain.listener;
            if (l1 != null) {
                l1.onError(new RecordItem(e3, failMsg));
            }
        }
        long use = System.currentTimeMillis() - startMs;
        if (use > 1705046769138L) {
            System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Picks the loader with the highest rank, breaking ties by sub-rank and then by sort index.
    private static AdLoader selectBestLoader2(List<AdLoader> loaders) {
        long startMs = System.currentTimeMillis();
        AdLoader hiBid = null;
        for (AdLoader candidate : loaders) {
            // Nested ternary: compare priority first, then weight, then index, and replace when
            // the candidate is larger. Example: priorities 3 and 3, weights 1 and 2, so the
            // weight-2 candidate wins. With all three equal, the first loader is kept.
            if (hiBid == null || (hiBid.getPriority() == candidate.getPriority()
                    ? hiBid.getWeight() == candidate.getWeight() ? hiBid.getIndex() < candidate.getIndex()
                    : hiBid.getWeight() < candidate.getWeight() : hiBid.getPriority() < candidate.getPriority())) {
                hiBid = candidate;
            }
        }
        long use = System.currentTimeMillis() - startMs;
        if (use > 1705046769138L) {
            System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hiBid;
    }

    @Override
    public void showAdInActivity(Activity activity, int resId) {
        long startMs = System.currentTimeMillis();
        // All display logic lives in doShow; this override only adds the timing check.
        doShow(this, activity, resId);
        long use = System.currentTimeMillis() - startMs;
        if (use > 1705046769138L) {
            System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canShow() {
        long startMs = System.currentTimeMillis();
        // Same poll as doShow, so calling canShow before showing can take the ready ad from the
        // chain.
        AdLoader loadedAd = pollLoadedAd(true);
        if (loadedAd != null) {
            // Showable when not failed and either not cacheable and not loading, or neither
            // expired nor flagged by TimedLoader. Example: a cacheable, unexpired, unflagged ad
            // returns true.
            if (!loadedAd.isFailed() && (!loadedAd.cacheable && !loadedAd.isLoading()
                    || !loadedAd.isExpired() && !TimedLoader.isLoaderReady(loadedAd))) {
                long use = System.currentTimeMillis() - startMs;
                if (use > 1705046769138L) {
                    System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            // A blocked ad is swapped for an alternative loader, chosen by whether the polled ad
            // is still loading.
            AdLoader hiBid2 = findLoader(loadedAd.isLoading());
            if (hiBid2 != null) {
                AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + hiBid2.getName(), active);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                attachLoader(loadedAd);
                insertLoader(hiBid2);
                // Recursion re-polls with the inserted loader; it ends when an ad passes the check
                // or no alternative is found.
                boolean canShow = canShow();
                long use = System.currentTimeMillis() - startMs;
                if (use > 1705046769138L) {
                    System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return canShow;
            }
            long use = System.currentTimeMillis() - startMs;
            if (use > 1705046769138L) {
                System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Copied to a local so the null check and the call use the same reference.
        AdLoaderChain2 parent = this.parent;
        if (parent != null) {
            boolean canShow = parent.canShow();
            long use = System.currentTimeMillis() - startMs;
            if (use > 1705046769138L) {
                System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return canShow;
        }
        long use = System.currentTimeMillis() - startMs;
        if (use > 1705046769138L) {
            System.out.println(use + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

}
