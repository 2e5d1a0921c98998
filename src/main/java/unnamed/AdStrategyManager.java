/*
 * Acts as a process-wide singleton that fetches ad strategies through an AutoStrategyClient in
 * three shapes (protobuf response, protobuf file and JSON) and turns each into a Catalog of
 * chapters. For the file and JSON paths, part of the chapters comes straight from the response,
 * and the rest is resolved asynchronously by the shared AdStrategyCache before the caller's
 * listener gets the merged Catalog. Only fetchStrategy changes the readiness state. Callers that
 * register through whenReady before it finishes are queued and later told the outcome on the main
 * thread. A separate AdRemoteClient, built over the same cache, serves key/value loads and
 * prefetches. reportAdEvent writes successful loads back into the cache.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdStrategyManager {
    public static final boolean DEBUG_LOGGING = false;

    private static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The state moves from STATE_IDLE to STATE_SUCCESS on any successful strategy response. It
     * moves to STATE_FAILED only from STATE_IDLE, so a later error never turns a success into a
     * failure. A success after a failure still upgrades the state.
     */
    public static final int STATE_SUCCESS = 1;
    public static final int STATE_FAILED = 2;
    public static final int STATE_IDLE = 0;

    /**
     * Issues all three kinds of strategy request. Its success and error listeners are the only
     * entry points into the response handlers below.
     */
    private final AutoStrategyClient strategyFetcher;
    /**
     * Holds whenReady callbacks registered while the state is still STATE_IDLE. Every access locks
     * on this list itself, and flushPendingCallbacks empties it.
     */
    private final List<ResultCallback10<Boolean>> pendingCallbacks = new ArrayList<>();
    /**
     * Written only by onStrategyResponse and onStrategyError, and read by isReady and whenReady.
     */
    private int state = 0;
    private final AdStrategyCache strategyStore;
    private final AdRemoteClient remoteClient;

    /**
     * The cache is obtained first because it is handed to the remote client. The manager also
     * registers itself as the cache's listener, so both collaborators share one store.
     */
    public AdStrategyManager() {
        this.strategyFetcher = new AutoStrategyClient(AppBootstrap.getApplication());
        this.strategyStore = AdStrategyCache.getInstance();
        this.strategyStore.setListener(this);
        this.remoteClient = new AdRemoteClient(strategyStore);
    }

    /**
     * Lets the anonymous callback in reportAdEvent reach the private store of a given manager.
     */
    public static AdStrategyCache getStrategyStore(AdStrategyManager adStrategyManager) {
        long startTime = System.currentTimeMillis();
        AdStrategyCache adStrategyCache = adStrategyManager.strategyStore;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769004L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adStrategyCache;
    }

    /**
     * Delegates to the holder class, so the single instance is built on the first call.
     * AppBootstrap.getApplication must already return the application at that point.
     */
    public static AdStrategyManager getInstance() {
        long startTime = System.currentTimeMillis();
        AdStrategyManager adStrategyManagerInstance = SingletonHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769004L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adStrategyManagerInstance;
    }

    /**
     * The state is set before the caller's callback runs. A whenReady call made from inside
     * onSuccess therefore sees STATE_SUCCESS and is answered at once instead of being queued.
     * Queued waiters are then released with true.
     */
    private void onStrategyResponse(ResultCallback3<Catalog> resultCallback, AdAutoStrategyProto.AdAutoStrategyResponse response) {
        long startTime = System.currentTimeMillis();
        this.state = STATE_SUCCESS;
        Catalog catalog = StrategyConverter.convertResponse(response);
        resultCallback.onSuccess(catalog);
        flushPendingCallbacks(true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769004L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts each queued callback to the main thread with the given outcome, then clears the list
     * while still holding the lock. The callbacks run later, after the list is empty, because each
     * Runnable captures its own callback reference. A whenReady call after the state has changed
     * skips the queue. Any Throwable is rethrown unchanged through sneakyThrow.
     */
    private void flushPendingCallbacks(boolean z) {
        try {
            long startTime = System.currentTimeMillis();
            synchronized (pendingCallbacks) {
                try {
                    if (pendingCallbacks.size() > 0) {
                        AppLog.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    for (final ResultCallback10<Boolean> resultCallback : pendingCallbacks) {
                        AsyncHandlerUtil.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                long callbackStart = System.currentTimeMillis();
                                resultCallback.onResult(z);
                                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                                if (callbackElapsed > 1705046769004L) {
                                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        });
                    }
                    pendingCallbacks.clear();
                } catch (Throwable th) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705046769004L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw th;
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769004L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The caller's callback receives the VolleyError message before the state changes. Example: on
     * the first failure the state is still STATE_IDLE, so a whenReady made inside onError is
     * queued. The flush below in this same call then releases it with false.
     */
    private void onStrategyError(ResultCallback3<Catalog> resultCallback, VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        resultCallback.onError(volleyError.getMessage());
        if (this.state == STATE_IDLE) {
            this.state = STATE_FAILED;
        }
        flushPendingCallbacks(false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769004L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a Catalog whose secondary chapter list is attached before it is filled. Items
     * appended later, including those appended in the async callback, show up in the catalog
     * through that same list reference. The first array is bound with fastjson into Chapter
     * objects and must be present, because its toString is called directly. The second array goes
     * to the cache for resolution.
     */
    private void parseAdStrategies(final ResponseCallbacks.SuccessListener successListener, JSONObject jSONObject) {
        long startTime = System.currentTimeMillis();
        final Catalog catalog = new Catalog();
        final ArrayList arrayList = new ArrayList();
        catalog.setSecondaryChapters(arrayList);
        arrayList.addAll(JSON.parseArray(jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{})).toString(), Catalog.Chapter.class));
        JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.strategyStore.resolveJsonStrategies(optJSONArray, new ResultCallback10<List<Catalog.Chapter>>() {
            @Override
            public void onResult(List<Catalog.Chapter> list) {
                long callbackStart = System.currentTimeMillis();
                // Resolved chapters follow the directly parsed ones. Example: 2 parsed and 3
                // resolved give a list of 5 with the parsed ones first.
                arrayList.addAll(list);
                if (successListener != null) {
                    successListener.onSuccess(catalog);
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1705046769004L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769004L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Saves every primary chapter in the cache and also copies it into a new list. Once the cache
     * resolves the secondary chapters, that list replaces the catalog's secondary chapters.
     * Example: 2 primaries and 3 resolved secondaries give 5 secondary entries, primaries first,
     * while the 2 primaries also stay in place as primaries.
     */
    private void handleStrategyFile(final ResponseCallbacks.SuccessListener successListener, AdAutoStrategyFileProto.AdAutoStrategyFileResponse adAutoStrategyFileResponse) {
        long startTime = System.currentTimeMillis();
        final Catalog catalogConvertResponse = AutoStrategyConverter.convertResponse(adAutoStrategyFileResponse);
        final ArrayList arrayList = new ArrayList();
        ArrayList<Catalog.Chapter> primaryChapters = catalogConvertResponse.getPrimaryChapters();
        arrayList.addAll(primaryChapters);
        for (Catalog.Chapter chapter : primaryChapters) {
            this.strategyStore.saveStrategy(chapter);
        }
        this.strategyStore.resolveStrategies(catalogConvertResponse.getSecondaryChapters(), new ResultCallback10<List<Catalog.Chapter>>() {
            @Override
            public void onResult(List<Catalog.Chapter> list) {
                long callbackStart = System.currentTimeMillis();
                arrayList.addAll(list);
                catalogConvertResponse.setSecondaryChapters(arrayList);
                // The listener may be null. The cache is still updated and resolution still
                // happens, only the result goes unreported.
                if (successListener != null) {
                    successListener.onSuccess(catalogConvertResponse);
                }
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1705046769004L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769004L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Request errors go straight to the caller's errorListener and do not touch the readiness
     * state or the queued callbacks.
     */
    public void fetchStrategyFile(final ResponseCallbacks.SuccessListener<Catalog> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        this.strategyFetcher.requestAutoStrategyFile(new ResponseCallbacks.SuccessListener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse>() {
            public void onSuccess(AdAutoStrategyFileProto.AdAutoStrategyFileResponse adAutoStrategyFileResponse) {
                long callbackStart = System.currentTimeMillis();
                handleStrategyFile(successListener, adAutoStrategyFileResponse);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1705046769004L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, errorListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769004L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The only request whose outcome drives the readiness state and releases whenReady waiters,
     * through onStrategyResponse or onStrategyError.
     */
    public void fetchStrategy(final ResultCallback3<Catalog> resultCallback) {
        long startTime = System.currentTimeMillis();
        this.strategyFetcher.requestAutoStrategy(new ResponseCallbacks.SuccessListener<AdAutoStrategyProto.AdAutoStrategyResponse>() {
            public void onSuccess(AdAutoStrategyProto.AdAutoStrategyResponse adAutoStrategyResponse) {
                long callbackStart = System.currentTimeMillis();
                onStrategyResponse(resultCallback, adAutoStrategyResponse);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1705046769004L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError volleyError) {
                long callbackStart = System.currentTimeMillis();
                onStrategyError(resultCallback, volleyError);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1705046769004L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769004L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Loads a value for the key and value through the remote client. On success it stores the
     * strategy with the original key and value, not the returned string. Load errors are
     * swallowed, so the caller learns nothing either way.
     */
    public void reportAdEvent(final String key, final String value) {
        long startTime = System.currentTimeMillis();
        this.remoteClient.load(key, value, new ResultCallback3<String>() {
            public void storeEvent(String str) {
                long callbackStart = System.currentTimeMillis();
                getStrategyStore(AdStrategyManager.this).loadAndStoreStrategy(key, value);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1705046769003L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String str) {
                long callbackStart = System.currentTimeMillis();
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1705046769003L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onSuccess(String str) {
                long callbackStart = System.currentTimeMillis();
                storeEvent(str);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1705046769003L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769004L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns true once fetchStrategy has finished with either outcome, not only after a success.
     * Use whenReady to tell the two apart.
     */
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        boolean z = this.state != STATE_IDLE;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769004L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Fire-and-forget: no callback is taken, and unlike reportAdEvent nothing is written back into
     * the strategy cache here.
     */
    public void saveStrategyValue(String str, String str2) {
        long startTime = System.currentTimeMillis();
        this.remoteClient.prefetch(str, str2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769004L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes the caller's callback straight to the remote client. The loaded value is returned to
     * the caller but not stored in the cache.
     */
    public void requestConfig(String str, String str2, ResultCallback3<String> resultCallback) {
        long startTime = System.currentTimeMillis();
        this.remoteClient.load(str, str2, resultCallback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769004L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * If the fetch has already finished, the callback runs right away on the caller's thread, with
     * true only for STATE_SUCCESS. Otherwise it is queued and later runs on the main thread. A
     * queued callback stays referenced until a flush or removeCallback.
     */
    public void whenReady(ResultCallback10<Boolean> resultCallback) {
        try {
            long startTime = System.currentTimeMillis();
            boolean z = false;
            if (this.state != STATE_IDLE) {
                if (this.state == STATE_SUCCESS) {
                    z = true;
                }
                resultCallback.onResult(Boolean.valueOf(z));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1705046769004L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            // Registration under the lock keeps an addition from landing between the flush's loop
            // and its clear.
            synchronized (this.pendingCallbacks) {
                try {
                    AppLog.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.pendingCallbacks.add(resultCallback);
                } catch (Throwable th) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705046769004L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw th;
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769004L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * List.remove drops only the first matching entry, so a callback queued twice needs two calls.
     * Removing one that is absent does nothing.
     */
    public void removeCallback(ResultCallback10<Boolean> resultCallback) {
        try {
            long startTime = System.currentTimeMillis();
            synchronized (this.pendingCallbacks) {
                try {
                    this.pendingCallbacks.remove(resultCallback);
                } catch (Throwable th) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1705046769004L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw th;
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769004L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Like fetchStrategyFile, this leaves the readiness state alone. Successes go through
     * parseAdStrategies and errors go straight to the caller's errorListener.
     */
    public void fetchStrategyJson(final ResponseCallbacks.SuccessListener<Catalog> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        this.strategyFetcher.requestAutoStrategyJson(new ResponseCallbacks.SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jSONObject) {
                long callbackStart = System.currentTimeMillis();
                parseAdStrategies(successListener, jSONObject);
                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                if (callbackElapsed > 1705046769004L) {
                    System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, errorListener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769004L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass through unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) and satisfy the
        // compiler.
        throw (T) thrown;
    }

    /**
     * JVM class initialisation creates INSTANCE exactly once, when this holder is first used. That
     * makes the lazy singleton thread-safe without explicit locking.
     */
    public static final class SingletonHolder {
        private static final AdStrategyManager INSTANCE = new AdStrategyManager();

        private SingletonHolder() {
        }

        /**
         * Returns the one instance built during class initialisation. Callers normally reach it
         * through AdStrategyManager.getInstance.
         */
        public static AdStrategyManager getInstance() {
            long startTime = System.currentTimeMillis();
            AdStrategyManager adStrategyManager = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1705046769004L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adStrategyManager;
        }
    }
}
