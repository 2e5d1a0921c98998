/*
 * Runs one ad slot by chaining ad loaders: it holds the loader it is working on in the inherited
 * head and tail fields, records whether a load has filled the slot, and reports results to the
 * inherited listener. A slot is built with create, which attaches the first loader. reset,
 * onLoadStarted and onLoadFinished all end in processLoader, which sets the filled flag and posts
 * the loaded or failed callback to the main thread. canShow, peekNextLoader and showAdInActivity
 * depend on that flag. Before showing, expired or ready loaders are swapped for replacements; the
 * choice of loader depends on cacheEnabled and a price check in config.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class ChainedAdLoader extends AdLoaderChain2 {

    /**
     * Builds slotId once, so every later log line carries the same prefix. The prefix joins fixed
     * decoded pieces with placement, the session label, priority and a variant. The superclass
     * constructor must run first, because config, placement and priority are read here.
     */
    public ChainedAdLoader(Session session) {
        super(session);

        String level = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The variant is its own decoded piece only when config.isEnabled() is true; otherwise it
        // reuses the level piece from the line above.
        String variant = config.isEnabled() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : level;
        slotId = StringDecoder.decode(new byte[]{}, new byte[]{}) + placement + StringDecoder.decode(new byte[]{}, new byte[]{}) + session.getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{}) + priority +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + variant + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Runs on the main thread: processLoader posts it there after a successful load. The listener
     * is read once into a local, so the null check and the call use the same reference.
     */
    private void notifyAdLoaded() {
        long start = System.currentTimeMillis();
        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
        AdListener2 callback = listener;
        if (callback != null) {
            callback.onAdLoaded();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769136L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Used only by create. It makes the given loader both head and tail of this chain.
     */
    private void attachLoader2(AdLoader loader) {
        long start = System.currentTimeMillis();
        // head and tail are set before the ownership check, so even the early return below leaves
        // this loader as the current one.
        head = loader;
        tail = loader;
        // A loader that already belongs to a chained loader is left attached there
        if (loader.getChain() != null && loader.getChain() instanceof ChainedAdLoader) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769136L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }

        // The order matters here. attachLoader runs first, then head and tail are set again so
        // they point at this loader whatever attachLoader did. setChain comes last and marks the
        // loader as owned, which is what the check above tests on later calls.
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        attachLoader(loader);
        head = loader;
        tail = loader;
        loader.setChain(this);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769136L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Posted to the main thread by reset. It starts processing of the current head. onLoadStarted
     * ignores a null head.
     */
    private void loadCurrentAd() {
        long start = System.currentTimeMillis();
        onLoadStarted(head);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769136L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Factory that goes with the constructor. The constructor alone leaves head and tail unset, so
     * slots should be made here.
     */
    public static ChainedAdLoader create(Session session, AdLoader loader) {
        long start = System.currentTimeMillis();
        ChainedAdLoader chain = new ChainedAdLoader(session);
        chain.attachLoader2(loader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769136L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return chain;
    }

    /**
     * The failure counterpart of notifyAdLoaded, also posted to the main thread. It passes a fixed
     * decoded message rather than any detail from the loader.
     */
    private void notifyAdFailed() {
        long start = System.currentTimeMillis();
        AdListener2 callback = listener;
        if (callback != null) {
            callback.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769136L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Shared end point of reset, onLoadStarted and onLoadFinished. It turns the loader's
     * loadSucceeded flag into the filled state and the matching listener callback.
     */
    private void processLoader(AdLoader loader) {
        String details;
        long start = System.currentTimeMillis();
        // An empty chain changes nothing: filled keeps its old value and no callback fires.
        if (isEmpty()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769136L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            // A success sets filled to true before the callback is posted, so canShow and
            // showAdInActivity called from onAdLoaded already see the slot as filled.
            if (loader.loadSucceeded) {
                filled = true;
                // details describes the loader that takeNextLoader returns. When that call yields
                // null, details is the empty string and the second log line carries only the fixed
                // text.
                AdLoader next = takeNextLoader();
                if (next != null) {
                    StringBuilder builder = (new StringBuilder()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    builder.append(next.getSourceName()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    builder.append(next.getPositionId()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    builder.append(next.getName()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    details = builder.toString();
                } else {
                    details = "";
                }

                AppLog.logInfo(logTag, (new StringBuilder()).append(slotId).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getAdType()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getPositionId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getPositionId()).toString(), active);
                AppLog.logInfo(logTag, (new StringBuilder()).append(slotId).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(details).toString(), active);
                AsyncHandlerUtil.runOnMainThread(() -> notifyAdLoaded());
            } else {
                filled = false;
                // A failure clears filled, so a later showAdInActivity goes to the not-filled
                // branch and dispatches -500.
                AsyncHandlerUtil.runOnMainThread(() -> notifyAdFailed());
            }

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769136L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    /**
     * Does no work beyond the timing check.
     */
    @Override
    public void onEmpty() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769136L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Called when a loader finishes. It logs that loader's type and position, then lets
     * processLoader decide between success and failure.
     */
    @Override
    public void onLoadFinished(AdLoader loader) {
        long start = System.currentTimeMillis();
        AppLog.logInfo(logTag, (new StringBuilder()).append(slotId).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getAdType()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getPositionId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString(), active);
        processLoader(loader);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769136L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Shows the current loader. If filled is false, it dispatches -500. If the slot is filled but
     * has no loader, it reports 506 or 509. An expired or ready loader is replaced and the method
     * calls itself again. Otherwise it picks a target, possibly through the cache, and either
     * shows a duplicate or reports an impression.
     */
    @Override
    public void showAdInActivity(Activity activity, int i) {
        long start = System.currentTimeMillis();
        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
        if (filled) {
            AdLoader current = takeNextLoader();
            if (current == null) {
                // 506 is sent straight to the listener only when config is enabled and a listener
                // exists. With config enabled but no listener, control falls through to the 509
                // event below.
                if (getConfig() != null && getConfig().isEnabled()) {
                    AdListener2 showListener = listener;
                    if (showListener != null) {
                        showListener.onError(new RecordItem(506, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1705046769136L) {
                            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        return;
                    }
                }

                AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
                dispatchEvent(new RecordItem(509, StringDecoder.decode(new byte[]{}, new byte[]{})));

                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1705046769136L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                // The loader is bound to this chain before its state is checked, so every path
                // below works with a loader owned by this slot.
                current.setChain(this);
                AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
                boolean expired = current.isExpired();
                boolean ready = TimedLoader.isLoaderReady(current);
                String reason;
                // Expired takes precedence when choosing the reason. A loader that is both expired
                // and ready is logged, and its failure recorded, with the expired reason.
                if (expired || ready) {
                    if (expired) {
                        reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    AppLog.logInfo(logTag, (new StringBuilder()).append(slotId).append(reason).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(current.getPositionId()).toString(), active);
                    attachLoader(current);
                    // A replacement equal to current counts as none. Without this check the
                    // recursive call below would pick the same loader and repeat forever.
                    AdLoader replacement = findAvailableLoader(current.isBackup(), true);
                    if (replacement == current) {
                        replacement = null;
                    }

                    if (replacement != null) {
                        AppLog.logInfo(logTag, (new StringBuilder()).append(slotId).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(replacement.getPositionId()).toString(), active);
                        log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // current is detached, replacement is inserted, and the method runs again.
                        // The recursion ends when the next loader is neither expired nor ready, or
                        // when no different replacement is found.
                        detachLoader(current, false);
                        insertLoader(replacement);
                        showAdInActivity(activity, i);
                    } else {
                        AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
                        // This mirrors the 506 case above. With config enabled and a listener, the
                        // loader is marked failed and 506 is reported directly. Without them, the
                        // failure text includes the reason and event 503 carries the reason as its
                        // message.
                        if (getConfig() != null && getConfig().isEnabled() && listener != null) {
                            current.markLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            listener.onError(new RecordItem(506, StringDecoder.decode(new byte[]{}, new byte[]{})));
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1705046769136L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }

                            return;
                        }

                        current.markLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                        dispatchEvent(new RecordItem(503, reason));
                    }

                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1705046769136L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                } else {
                    AppLog.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getPositionId());
                    // loaded is passed to both pickers. The branch on cacheEnabled decides between
                    // a single pick (pickLoader) and a target plus fallback pair (findLoaders).
                    boolean loaded = AdLoadCache.isLoaded(current);
                    AdLoader target;
                    if (!cacheEnabled) {
                        target = pickLoader(current, loaded);
                        if (target != null) {
                            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            attachLoader(current);
                            insertLoader(target);
                            // A current loader that is not yet cached is stored under sourceId,
                            // and a request for that source is dispatched so the cache can be
                            // refilled.
                            if (!current.isCached()) {
                                cacheLoader(sourceId, current);
                                getConfig().dispatchRequest(sourceId);
                            }

                            AppLog.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + target.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            // When no target is found but the cache entry for current is valid,
                            // the show is abandoned. current is removed from the cache if cached,
                            // status 1 is reported, filled is cleared and the listener gets -500.
                            // Otherwise current itself becomes the target.
                            if (AdLoadCache.isCacheValid(current)) {
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                AppLog.logWarn(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (current.isCached()) {
                                    AppLog.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    current.removeFromCache();
                                }

                                EventReporter3.sendStatusReport(current.getAdInfo(), 1);
                                filled = false;
                                AdListener2 showListener = listener;
                                if (showListener != null) {
                                    showListener.onError(new RecordItem(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                                }

                                long elapsed = System.currentTimeMillis() - start;
                                if (elapsed > 1705046769136L) {
                                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }

                                return;
                            }

                            AppLog.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            target = current;
                        }
                    } else {
                        // findLoaders returns a pair: index 0 is the loader to show and index 1 is
                        // a fallback. Only the fallback-chain call below uses the fallback.
                        AdLoader[] loaders = findLoaders(current, loaded);
                        target = loaders[0];
                        AdLoader fallback = loaders[1];
                        if (target != null) {
                            // In this branch current is taken out of the cache before being
                            // re-attached. The pickLoader branch above does not do this.
                            if (current.isCached()) {
                                current.removeFromCache();
                            }

                            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            attachLoader(current);
                            insertLoader(target);
                            if (!current.isCached()) {
                                cacheLoader(sourceId, current);
                                getConfig().dispatchRequest(sourceId);
                            }

                            // Status 1 is reported here even though a target was found, whenever
                            // current's cache entry is valid.
                            if (AdLoadCache.isCacheValid(current)) {
                                EventReporter3.sendStatusReport(current.getAdInfo(), 1);
                            }

                            AppLog.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + target.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + current.getName() +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            if (AdLoadCache.isCacheValid(current)) {
                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                AppLog.logWarn(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (current.isCached()) {
                                    AppLog.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    current.removeFromCache();
                                }

                                EventReporter3.sendStatusReport(current.getAdInfo(), 1);
                                filled = false;
                                AdListener2 showListener = listener;
                                if (showListener != null) {
                                    showListener.onError(new RecordItem(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                                }

                                long elapsed = System.currentTimeMillis() - start;
                                if (elapsed > 1705046769136L) {
                                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }

                                return;
                            }

                            AppLog.logDebugFull(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            target = current;
                        }

                        // When config rejects the target's price, the target, current and fallback
                        // are chained for fallback loading. The check below then runs again, so
                        // the same rejection also leads to showing a duplicate.
                        if (config != null && !config.isPriceAcceptable((AdLoader) null, target)) {
                            AdLoadChain.chainLoadWithFallback(target, current, fallback);
                        }
                    }

                    // This check runs for both cache branches. A rejected price shows a fresh
                    // duplicate bound to this chain, built from the chain's context, config,
                    // tracker, adKey and listener. An accepted price only reports an impression
                    // for the target.
                    if (config != null && !config.isPriceAcceptable((AdLoader) null, target)) {
                        AdLoader copy = target.duplicate(context, getConfig(), tracker, adKey, listener);
                        copy.setChain(this);
                        copy.show(activity, i);
                    } else {
                        reportImpression(target);
                    }

                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1705046769136L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }
            }
        } else {
            AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}), active);
            dispatchEvent(new RecordItem(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769136L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    /**
     * Returns a loader only while filled is true. An existing head is returned as is. With no
     * head, a new loader is looked up only when allowLoad is true.
     */
    @Override
    public AdLoader peekNextLoader(boolean allowLoad) {
        long start = System.currentTimeMillis();
        if (filled) {
            if (head != null) {
                AdLoader next = head;
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1705046769136L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return next;
            }

            if (!allowLoad) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1705046769136L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return null;
            }

            // findLoader(false) is inserted into the chain, and the result of takeNextLoader is
            // returned, not found itself.
            AdLoader found = findLoader(false);
            if (found != null) {
                AppLog.logInfo(logTag, (new StringBuilder()).append(slotId).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(found.getPositionId()).toString(), active);
                insertLoader(found);
                AdLoader current = takeNextLoader();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1705046769136L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return current;
            }
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769136L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    /**
     * An empty chain makes this a no-op. Otherwise loading of the head is posted to the main
     * thread and not run inline, so the caller returns before processLoader fires any callback.
     */
    @Override
    public void reset() {
        long start = System.currentTimeMillis();
        if (isEmpty()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769136L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            AppLog.logInfoSimple(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + head.getPositionId());
            AsyncHandlerUtil.postOnMainThread(() -> loadCurrentAd(), false);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769136L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    /**
     * Does no work beyond the timing check.
     */
    @Override
    public void onCleared() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769136L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * A null loader is ignored. Any other loader is logged and passed to processLoader, which sets
     * filled from its loadSucceeded flag.
     */
    @Override
    public void onLoadStarted(AdLoader loader) {
        long start = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769136L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        } else {
            AppLog.logInfo(logTag, (new StringBuilder()).append(slotId).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getAdType()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getPositionId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString(), active);
            processLoader(loader);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769136L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    /**
     * Returns true without replacing anything when the next loader may be shown. Otherwise it
     * swaps in a replacement and asks again, returning false when no loader or no replacement is
     * available.
     */
    @Override
    public boolean canShow() {
        long start = System.currentTimeMillis();
        AdLoader current = takeNextLoader();
        if (current != null) {
            // True if the loader is neither cached, preloaded nor backup, or if it is neither
            // expired nor ready. For example, a cached loader that has expired fails both tests
            // and goes to replacement. A cached loader that is neither expired nor ready passes
            // the second test.
            if (!current.isCached() && !current.isPreload() && !current.isBackup() || !current.isExpired() && !TimedLoader.isLoaderReady(current)) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1705046769136L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return true;
            } else {
                // The replacement is looked up with the same backup flag as the loader it
                // replaces. The recursive call then checks the new head, and the recursion stops
                // when a loader passes or findLoader returns null.
                AdLoader replacement = findLoader(current.isBackup());
                if (replacement != null) {
                    AppLog.logInfo(logTag, slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + replacement.getPositionId(), active);
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    attachLoader(current);
                    insertLoader(replacement);
                    boolean result = canShow();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1705046769136L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return result;
                } else {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1705046769136L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return false;
                }
            }
        } else {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769136L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
    }
}
