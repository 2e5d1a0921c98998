/*
 * Obtains a device identifier once per call chain, serves a stored value when one exists, and
 * reports how the first fetch went. fetchId picks a path: a stored id is handed out at once, the
 * limited flag short-circuits, a fetch already in flight is ignored, and otherwise requestIds asks
 * a provider. That provider is either DeviceIdManager (when the app config names a fallback SDK)
 * or MiitHelper (for other manufacturers). Each callback either quietly refreshes the stored id
 * (silent) or calls recordResult and cacheAndRun, which run the caller's callback. PrefsStore2
 * carries the id and two flags across restarts, and the static lastStartTime marks a fetch in
 * flight.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.utils.MiitHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class OaidManager {
    /**
     * Shared instance built lazily by getInstance with the first Context passed in.
     */
    private static volatile OaidManager instance;
    /**
     * Persisted: set once recordResult has tracked its event, after which later results are only
     * logged.
     */
    private boolean finished;
    /**
     * In memory only, so one silent refresh runs per instance, not per install.
     */
    private boolean started = false;
    private PrefsStore2 storage;
    private String cachedId;
    /**
     * Persisted: set when a fetch fails with DeviceIdManager.STOP_CODE while the network is up;
     * fetchId then skips the non-silent request.
     */
    private boolean limited;
    /**
     * Uptime when the non-silent fetch started, or -1 when none is running; fetchId sets it and
     * recordResult clears it.
     */
    public static long lastStartTime = -1L;

    /**
     * Loads the stored id and both flags, so a restarted process resumes where the last one left
     * off; the id may come back null or empty, which fetchId treats as absent.
     */
    public OaidManager(Context context){
        this.storage = new PrefsStore2(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.cachedId = storage.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        finished = storage.getBooleanWithDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        limited = this.storage.getBooleanWithDefault(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Static setter the anonymous callbacks use to update the in-memory id; it does not persist,
     * so callers write storage themselves.
     */
    public static String setCachedId(OaidManager manager, String id) {
        long start = System.currentTimeMillis();
        manager.cachedId = id;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1705046769217L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    // Never reports the configured SDK as blocked.
    private boolean isBlocked() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        // Elapsed-time check whose threshold is never reached in practice.
        if(elapsed > 1705046769217L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Publishes the id to AppBootstrap, runs the caller's callback, then persists the id and posts
     * sync trigger 3.
     */
    private void cacheAndRun(String id, Runnable callback) {
        long start = System.currentTimeMillis();
        AppBootstrap.putCacheValueAlt(id);
        if(callback != null) {
            callback.run();
        }

        // The write and trigger follow the callback, so if the callback throws, the id is not
        // persisted and trigger 3 is not posted.
        this.storage.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        AccountSyncManager.getInstance().postSyncTrigger(3);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1705046769217L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge that lets the anonymous callbacks reach the private recordResult.
     */
    public static void reportResult(OaidManager manager, Context context, int code, String id) {
        long start = System.currentTimeMillis();
        manager.recordResult(context, code, id);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1705046769217L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Silent requests only update the stored id and never report or call back; non-silent ones
     * report the result once and hand the id to the callback.
     */
    private void requestIds(final Context context, final boolean silent, final Runnable callback){
        long start = System.currentTimeMillis();
        AdConfig6 config = AppBootstrap.getAppConfig();
        // A non-empty fallback SDK in the app config selects DeviceIdManager; a null config or an
        // empty value falls through to the manufacturer check.
        if(!this.isBlocked() && config != null && !TextUtils.isEmpty(config.getFallbackSdk())) {
            new DeviceIdManager(new DeviceIdManager.IdCallback() {
                @Override
                public void onIdReady(@NonNull String id) {
                    long callbackStart = System.currentTimeMillis();
                    // The silent path skips reportResult and sync trigger 3, so a background
                    // refresh leaves lastStartTime and the finished flag untouched.
                    if(silent) {
                        AppBootstrap.putCacheValueAlt(id);
                        OaidManager.setCachedId(OaidManager.this, id);
                        OaidManager.getStorage(OaidManager.this)
                                .putString(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
                    }
                    else {
                        OaidManager.reportResult(OaidManager.this, context, 200, id);
                        OaidManager.handleCachedId(OaidManager.this, id, callback);
                    }

                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if(callbackElapsed > 1705046769217L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onIdFailed(int code) {
                    long callbackStart = System.currentTimeMillis();
                    // A failed silent refresh is dropped without a trace; a non-silent failure is
                    // reported and posts sync trigger 4, and the caller's callback is not run.
                    if(!silent) {
                        OaidManager.reportResult(OaidManager.this, context, code, "");
                        AccountSyncManager.getInstance().postSyncTrigger(4);
                    }

                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if(callbackElapsed > 1705046769217L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }).init(context, config.getFallbackSdk());
        }
        else {
            // A null manufacturer is replaced by a decoded default before the comparison, so
            // equalsIgnoreCase never sees null.
            String manufacturer = Build.MANUFACTURER;
            String brand;
            if(manufacturer == null) {
                brand = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                brand = manufacturer.trim();
            }
            // For either of two decoded brand names no provider is queried; a non-silent call
            // records code 1008611, and the caller's callback is never run.
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand) ||
                    StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand)) {
                if(!silent) {
                    this.recordResult(context, 1008611, "");
                    AccountSyncManager.getInstance().postSyncTrigger(4);
                }
                long elapsed = System.currentTimeMillis() - start;
                if(elapsed > 1705046769217L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Every other manufacturer goes through MiitHelper, whose callbacks repeat the silent
            // and non-silent handling of the DeviceIdManager path.
            new MiitHelper(new MiitHelper.OnIdListener() {
                @Override
                public void onOaidReceived(@NonNull String id) {
                    long callbackStart = System.currentTimeMillis();
                    if(silent) {
                        AppBootstrap.putCacheValueAlt(id);
                        OaidManager.setCachedId(OaidManager.this, id);
                        OaidManager.getStorage(OaidManager.this)
                                .putString(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
                    }
                    else {
                        OaidManager.reportResult(OaidManager.this, context, 200, id);
                        OaidManager.handleCachedId(OaidManager.this, id, callback);
                    }

                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if(callbackElapsed > 1705046769217L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onOaidFailed(int code) {
                    long callbackStart = System.currentTimeMillis();
                    if(!silent) {
                        OaidManager.reportResult(OaidManager.this, context, code, "");
                        AccountSyncManager.getInstance().postSyncTrigger(4);
                    }

                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if(callbackElapsed > 1705046769217L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }).getDeviceIds(context);
        }

        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1705046769217L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge from the callbacks to cacheAndRun, used only on a non-silent success.
     */
    public static void handleCachedId(OaidManager manager, String id, Runnable callback) {
        long start = System.currentTimeMillis();
        manager.cacheAndRun(id, callback);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1705046769217L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor so the callbacks can persist the id on the silent path.
     */
    public static PrefsStore2 getStorage(OaidManager manager) {
        long start = System.currentTimeMillis();
        PrefsStore2 result = manager.storage;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1705046769217L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Logs the outcome of a non-silent fetch and, the first time only, tracks an event with its
     * duration, success flag and id or failure reason.
     */
    private void recordResult(Context context, int code, String id){
        long start = System.currentTimeMillis();
        // Milliseconds since fetchId set lastStartTime; for example a start at uptime 1000 and a
        // result at 1350 gives 350.
        long duration = SystemClock.elapsedRealtime() - OaidManager.lastStartTime;
        AppLog.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + duration + StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + id);
        // Cleared before the finished check, so even after the event is tracked, a later fetchId
        // can start a new request.
        OaidManager.lastStartTime = -1L;
        // Once an event has been tracked, the method returns here, so the limited flag below can
        // only be set by the first reported result.
        if(this.finished) {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1705046769217L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), duration);
            // Success means code 200 exactly; any other code adds a reason field instead of the
            // id.
            data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code == 200);
            // Reason lookup: STOP_CODE and 1008615 each get their own text, 1008611 to 1008613 map
            // through the switch, and any other code keeps the initial default.
            if(code != 200) {
                String reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                if(code != DeviceIdManager.STOP_CODE) {
                    if(code != 1008615) {
                        switch(code) {
                            case 1008611: {
                                reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                                break;
                            }
                            case 1008612: {
                                reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                                break;
                            }
                            case 1008613: {
                                reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                    }
                    else {
                        reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
                else {
                    reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reason);
            }
            else {
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
            }
        }
        catch(JSONException e) {
            e.printStackTrace();
        }

        // The event is tracked before finished is persisted, so a crash in between could track it
        // again on the next run.
        EventTracker4.getInstance().trackWithData(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        this.storage.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        this.finished = true;
        // Limiting needs both the stop code and a live connection, so a stop while offline does
        // not block later fetches.
        if(code == DeviceIdManager.STOP_CODE && DeviceInfo.isNetworkConnected(context)) {
            this.limited = true;
            this.storage.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }

        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1705046769217L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts one silent refresh per instance so a stored id or a limited state can still be
     * updated in the background.
     */
    private void requestOnce(Context context) {
        long start = System.currentTimeMillis();
        if(this.started) {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1705046769217L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }
        this.started = true;
        this.requestIds(context, true, null);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1705046769217L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The local result is not reread from the field inside the lock, so the null check there only
     * repeats the check outside; a Throwable from the constructor is rethrown after the timing
     * check.
     */
    public static OaidManager getInstance(Context context) {
        long start = System.currentTimeMillis();
        OaidManager result = OaidManager.instance;
        if(result == null) {
            synchronized(OaidManager.class) {
                try {
                    if(result == null) {
                        result = new OaidManager(context);
                        OaidManager.instance = result;
                    }
                }
                catch(Throwable e) {
                    long elapsed = System.currentTimeMillis() - start;
                    if(elapsed > 1705046769217L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }

        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1705046769217L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Entry point; the callback runs only when an id is available, either the stored one right
     * away or a freshly fetched one on success.
     */
    public void fetchId(Context context, Runnable callback){
        long start = System.currentTimeMillis();
        // A stored id wins: the callback runs at once with it, and a silent refresh may replace it
        // for later calls.
        if(!TextUtils.isEmpty(this.cachedId)) {
            AppLog.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + this.cachedId);
            this.cacheAndRun(this.cachedId, callback);
            this.requestOnce(context);
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1705046769217L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }
        // When limited, the callback is not run; only sync trigger 4 is posted, and a silent
        // refresh still tries for an id.
        if(this.limited) {
            AppLog.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            AccountSyncManager.getInstance().postSyncTrigger(4);
            this.requestOnce(context);
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1705046769217L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }
        // A non-silent fetch is already running, so this call returns and its callback is dropped
        // rather than queued.
        if(OaidManager.lastStartTime != -1L) {
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1705046769217L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }
        // Marks the fetch as in flight before requesting, so a second fetchId arriving before the
        // result is ignored.
        OaidManager.lastStartTime = SystemClock.elapsedRealtime();
        this.requestIds(context, false, callback);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1705046769217L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
