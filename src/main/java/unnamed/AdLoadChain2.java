/*
 * Picks and shows an ad for one session by rotating a queue of AdLoader objects held in the
 * inherited controller state: loaders, log, filled, slotId, config and sourceId. showAdInActivity
 * gets a loader from takeNextLoader or, if there is none, from AdLoaderSelector. It swaps out a
 * loader that is expired or reported ready by TimedLoader, then picks a final loader, with
 * pickLoader when cacheEnabled is false and findLoaders otherwise. It ends by showing a duplicate
 * of that loader or reporting an impression for it. canShow runs the same swap logic to answer
 * showability, and onLoaderChanged moves loaders between chains, the cache and the queue.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Adds the show, showability and loader-swap logic on top of the queue operations inherited from
 * AdLoadController, such as attachLoader, insertLoader, cacheLoader and takeNextLoader.
 */
public class AdLoadChain2 extends AdLoadController {
    public AdLoadChain2(Session session) {
        super(session);
        // The constructor reads placement and groupId after super(session) returns, so they hold
        // whatever the superclass constructor set. Every log line in this class starts with the
        // resulting slotId.
        this.slotId = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.placement + StringDecoder.decode(new byte[]{}, new byte[]{}) + session.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.groupId + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onLoaderChanged(AdLoader current, AdLoader previously) {
        long startNs = System.currentTimeMillis();
        if (previously != null) {
            if (null != previously.getChain()) {
                this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Detaches previously from the chain it reports, which need not be this one. The
                // false flag is passed unchanged.
                previously.getChain().detachLoader(previously, false);
            }
            // A loader that has not been shown yet is still usable, so it goes back into the cache
            // under sourceId instead of being dropped.
            if (!previously.isShown()) {
                cacheLoader(this.sourceId, previously);
            }
        }
        // A loader that is already shown is left alone. Only an unshown one is attached, cached
        // and queued.
        if (!current.isShown()) {
            this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            attachLoader(current);
            cacheLoader(this.sourceId, current);
            insertLoader(current);
        }
        long costMs = System.currentTimeMillis() - startNs;
        if (costMs > 1705046769135L) {
            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAdInActivity(Activity activity, int containerViewId) {
        long startMs = System.currentTimeMillis();
        AppLog.logInfo(this.logTag, this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.active);
        AdLoader nextLoader = takeNextLoader();
        if (nextLoader == null) {
            // This fallback runs only when the queue has nothing. The returned array must be
            // non-null; only its first element is used. An empty array leaves nextLoader null,
            // which leads to the 500/509 branch at the end.
            AdLoader[] results = AdLoaderSelector.pickBestLoader(this.placement, this.config, null, true, false);
            if (results.length > 0) {
                nextLoader = results[0];
            }
            if (nextLoader != null) {
                // filled is set only when the selector supplied a loader, and cleared on each
                // failure path below.
                this.filled = true;
                insertLoader(nextLoader);
            } else {
                AppLog.logInfoSimple(this.logTag, this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // The head of loaders is read after the insert above and serves as the replacement
        // candidate. It is null when the list is empty.
        AdLoader backupLoader = this.loaders.size() > 0 ? this.loaders.get(0) : null;
        if (nextLoader != null) {
            // Binds the loader to this controller, so a later onLoaderChanged finds this chain
            // through getChain.
            nextLoader.setChain(this);
            AppLog.logInfo(this.logTag, this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.active);
            boolean timeout = nextLoader.isExpired();
            boolean isLoaderReady = TimedLoader.isLoaderReady(nextLoader);
            // An expired or ready loader is never shown directly. This branch tries to substitute
            // it and always returns.
            if (timeout || isLoaderReady) {
                // When both flags are true, the expired label wins.
                String timeoutOrReady = timeout ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                AppLog.logInfo(this.logTag, this.slotId + timeoutOrReady + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getName(), this.active);
                if (backupLoader != null) {
                    AppLog.logInfo(this.logTag, this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + backupLoader.getName(), this.active);
                } else {
                    attachLoader(nextLoader);
                    backupLoader = findAvailableLoader(nextLoader.isPreload(), true);
                    // If the search returns the very loader being replaced, it is discarded, so
                    // the swap below cannot detach a loader and reinsert that same loader.
                    if (backupLoader == nextLoader) {
                        backupLoader = null;
                    }
                    if (backupLoader != null) {
                        AppLog.logInfo(this.logTag, this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + backupLoader.getName(), this.active);
                    }
                }
                if (backupLoader != null) {
                    this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    detachLoader(nextLoader, false);
                    insertLoader(backupLoader);
                    // The recursive call reruns the whole selection on the changed queue. Each
                    // level does its own timing and returns on its own.
                    showAdInActivity(activity, containerViewId);
                } else {
                    AppLog.logInfo(this.logTag, this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.active);
                    nextLoader.markLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}) + timeoutOrReady);
                    // With no substitute, the loader is marked failed and a 503 event carries the
                    // same expired-or-ready label.
                    dispatchEvent(new RecordItem(503, timeoutOrReady));
                }
                long costMs = System.currentTimeMillis() - startMs;
                if (costMs > 1705046769135L) {
                    System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            AppLog.logDebugFull(this.logTag, this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getName());
            // The cache state is computed once and passed to whichever selection strategy runs
            // below.
            boolean isLoaded = AdLoadCache.isLoaded(nextLoader);
            AdLoader fixLoader;
            if (!this.cacheEnabled) {
                // A negative comparison means the head of the queue is preferred. It is attached
                // and inserted and then replaces nextLoader for the rest of the method.
                if (compareLoaders(nextLoader, backupLoader) < 0) {
                    this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    attachLoader(backupLoader);
                    insertLoader(backupLoader);
                    nextLoader = backupLoader;
                }
                // pickLoader returns a loader to show in place of nextLoader, or null to keep
                // nextLoader. With a result, an unshown nextLoader is cached under sourceId and a
                // new request is dispatched for it.
                fixLoader = pickLoader(nextLoader, isLoaded);
                if (fixLoader != null) {
                    this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    attachLoader(nextLoader);
                    insertLoader(fixLoader);
                    if (!nextLoader.isShown()) {
                        cacheLoader(this.sourceId, nextLoader);
                        getConfig().dispatchRequest(this.sourceId);
                    }
                    AppLog.logDebugFull(this.logTag, this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + fixLoader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // No better loader and a valid cache means showing stops here. filled is
                    // cleared, a status report is sent, the loader is re-cached or destroyed
                    // depending on whether it was shown, and the listener gets a -500 error.
                    if (AdLoadCache.isCacheValid(nextLoader)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        AppLog.logWarn(this.logTag, this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        this.filled = false;
                        EventReporter3.sendStatusReport(nextLoader.getAdInfo(), 1);
                        if (!nextLoader.isShown()) {
                            cacheLoader(this.sourceId, nextLoader);
                            getConfig().dispatchRequest(this.sourceId);
                        } else {
                            AppLog.logDebugFull(this.logTag, this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            nextLoader.destroy();
                        }
                        if (this.listener != null) {
                            this.listener.onError(new RecordItem(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        long costMs = System.currentTimeMillis() - startMs;
                        if (costMs > 1705046769135L) {
                            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    AppLog.logDebugFull(this.logTag, this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // No alternative was found and the cache check failed, so nextLoader itself is
                    // shown.
                    fixLoader = nextLoader;
                }
            } else {
                // findLoaders must return at least two elements: [0] is the loader to show (or
                // null) and [1] is handed to chainLoadWithFallback when the price is rejected.
                AdLoader[] results2 = findLoaders(nextLoader, isLoaded);
                fixLoader = results2[0];
                AdLoader declareLoader = results2[1];
                if (fixLoader != null) {
                    if (nextLoader.isShown()) {
                        // A shown nextLoader is destroyed before the attach and cache steps. The
                        // isShown check below then keeps it out of the cache.
                        nextLoader.destroy();
                    }
                    this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    attachLoader(nextLoader);
                    insertLoader(fixLoader);
                    if (!nextLoader.isShown()) {
                        cacheLoader(this.sourceId, nextLoader);
                        getConfig().dispatchRequest(this.sourceId);
                    }
                    // On this success path, a status report is still sent when the cache is valid.
                    if (AdLoadCache.isCacheValid(nextLoader)) {
                        EventReporter3.sendStatusReport(nextLoader.getAdInfo(), 1);
                    }
                    AppLog.logDebugFull(this.logTag, this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + fixLoader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + nextLoader.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (AdLoadCache.isCacheValid(nextLoader)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        AppLog.logWarn(this.logTag, this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        this.filled = false;
                        EventReporter3.sendStatusReport(nextLoader.getAdInfo(), 1);
                        if (!nextLoader.isShown()) {
                            cacheLoader(this.sourceId, nextLoader);
                            getConfig().dispatchRequest(this.sourceId);
                        } else {
                            AppLog.logDebugFull(this.logTag, this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            nextLoader.destroy();
                        }
                        if (this.listener != null) {
                            this.listener.onError(new RecordItem(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                        long costMs = System.currentTimeMillis() - startMs;
                        if (costMs > 1705046769135L) {
                            System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    AppLog.logDebugFull(this.logTag, this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    fixLoader = nextLoader;
                }
                // Runs only in the cache-enabled branch. The price check at 185 repeats afterwards
                // for both branches.
                if (this.config != null && !this.config.isPriceAcceptable(null, fixLoader)) {
                    AdLoadChain.chainLoadWithFallback(fixLoader, nextLoader, declareLoader);
                }
            }
            // When config rejects the price, a fresh duplicate is bound to this chain and shown in
            // the container. Otherwise, including when config is null, only an impression is
            // reported for fixLoader.
            if (this.config != null && !this.config.isPriceAcceptable(null, fixLoader)) {
                AdLoader nextLoader3 = fixLoader.duplicate(this.context, getConfig(), this.tracker, this.adKey, this.listener);
                nextLoader3.setChain(this);
                nextLoader3.show(activity, containerViewId);
            } else {
                reportImpression(fixLoader);
            }
        } else {
            AppLog.logInfo(this.logTag, this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), this.active);
            this.filled = false;
            // With no loader at all, the event code depends on whether config knows adKey: 509 if
            // it does, 500 if not.
            dispatchEvent(getConfig().hasKey(this.adKey) ? new RecordItem(509, StringDecoder.decode(new byte[]{}, new byte[]{})) : new RecordItem(500, StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        long costMs2 = System.currentTimeMillis() - startMs;
        if (costMs2 > 1705046769135L) {
            System.out.println(costMs2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canShow() {
        long startNs = System.currentTimeMillis();
        AdLoader ldr = takeNextLoader();
        if (ldr == null) {
            long costMs = System.currentTimeMillis() - startNs;
            if (costMs > 1705046769135L) {
                System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else if (!ldr.isShown() && !ldr.isFailed() && (!ldr.isPreload() || !(ldr.isExpired() || TimedLoader.isLoaderReady(ldr)))) {
            long costMs2 = System.currentTimeMillis() - startNs;
            if (costMs2 > 1705046769135L) {
                System.out.println(costMs2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else {
            // The replacement search keeps the stale loader's preload flag.
            AdLoader newLoader = findLoader(ldr.isPreload());
            if (newLoader != null) {
                AppLog.logInfo(this.logTag, this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + newLoader.getName(), this.active);
                this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                attachLoader(ldr);
                insertLoader(newLoader);
                // After the swap, the method recurses on the new head. It returns false as soon as
                // no replacement is found.
                boolean showable = canShow();
                long costMs3 = System.currentTimeMillis() - startNs;
                if (costMs3 > 1705046769135L) {
                    System.out.println(costMs3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return showable;
            }
            long costMs4 = System.currentTimeMillis() - startNs;
            if (costMs4 > 1705046769135L) {
                System.out.println(costMs4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }
}
