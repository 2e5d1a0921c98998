/*
 * Runs a startup sequence as a process-wide singleton: init checks the config, loads a cached
 * value and starts the device SDK, then asks it for a query id. onQueryIdReceived judges the id,
 * retrying once on failure; on success applyUrl requests data for it, or parks it in pendingUrl
 * while no user info exists. The outcome goes to the config's listener and to AdLogReporter. The
 * instance keeps the Context, the parked value and the retry count between these asynchronous
 * steps.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import org.json.JSONObject;

public class UpdateManager {

    private Context context;
    private String pendingUrl; // 待请求的Url（还未获取用户信息时，先缓存Url，等获取到用户信息以后再使用)
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private volatile static UpdateManager instance;
    /**
     * Counts failed query-id callbacks for the whole life of the singleton and is never reset, so
     * at most one retry ever happens.
     */
    private int retryCount = 0;



    public static UpdateManager getInstance() {
        long ___startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (UpdateManager.class) {
                // Checked again under the lock so two threads that both saw null create only one
                // instance.
                if (instance == null) {
                    instance = new UpdateManager();
                }
            }
        }
        long ___elapsed = System.currentTimeMillis() - ___startTime;
        if (___elapsed > 1705046769299L) {
            System.out.println(___elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return instance;

    }

    // 清理缓存的url，重新调用接口
    public void flushPendingUrl() {
        long ___startTime = System.currentTimeMillis();
        // A null or empty pending value does nothing, so calling this before applyUrl parks
        // anything is harmless.
        if (!TextUtils.isEmpty(this.pendingUrl)) {
            this.requestUpdate(this.pendingUrl);
            // Cleared after the asynchronous request is started, so each parked value is sent
            // once; later calls do nothing until applyUrl parks a new one.
            this.pendingUrl = null;
        }
        long ___elapsed = System.currentTimeMillis() - ___startTime;
        if (___elapsed > 1705046769299L) {
            System.out.println(___elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    public void init(Application app, AdConfig6 adConfig) {
        long ___startTime = System.currentTimeMillis();
        // With no SDK sign value, init reports false with a null url to the listener and returns
        // before context is set, so the later steps must not run.
        String signUrl = adConfig.getFallbackSdk();
        if (TextUtils.isEmpty(signUrl)) {

            ResultCallback8 listener = adConfig.getEventListener();
            if (listener != null) {
                listener.onResult(false, null);
            }
            AppLog.logWarn(null, StringDecoder.decode(new byte[]{},new byte[]{}));
            long ___elapsed = System.currentTimeMillis() - ___startTime;
            if (___elapsed > 1705046769299L) {
                System.out.println(___elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        // Kept for fetchQueryId and the callbacks, which all run after this point.
        this.context = app;

        PrefsStore2 preferences = new PrefsStore2(app, StringDecoder.decode(new byte[]{},new byte[]{}));
        // 先取本地缓存的Url地址
        String lastCachedUrl = preferences.getString(StringDecoder.decode(new byte[]{},new byte[]{}));
        // A cached value from an earlier run is pushed into the secondary cache before the SDK
        // starts.
        if (!TextUtils.isEmpty(lastCachedUrl)) {
            AppBootstrap.putSecondaryCacheValue(lastCachedUrl);
        }

        // 初始化 SDK
        Main.init(app, signUrl);

        // Both config entries are set after Main.init and before fetchQueryId asks for an id.
        Main.setConfig(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));

        Main.setConfig(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));

        // 获取必要的id
        fetchQueryId();
        long ___elapsed = System.currentTimeMillis() - ___startTime;
        if (___elapsed > 1705046769299L) {
            System.out.println(___elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    private void requestUpdate(String url) {
        long ___startTime = System.currentTimeMillis();
        // 获取完必要的id再调用接口
        ServiceRegistry.getInstance(UserApi.class).requestData(url, jsonObject -> onUpdateLoaded(url, jsonObject), volleyError -> {
            // A failed request is only logged with its network response; nothing is retried or
            // parked for a later flush.
            long ___startTime1 = System.currentTimeMillis();
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) +
                    volleyError.networkResponse);
            long ___elapsed1 = System.currentTimeMillis() - ___startTime1;
            if (___elapsed1 > 1705046769299L) {
                System.out.println(___elapsed1 + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        });
        long ___elapsed = System.currentTimeMillis() - ___startTime;
        if (___elapsed > 1705046769299L) {
            System.out.println(___elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 获取 queryId
     */
    private void fetchQueryId() {
        long ___startTime = System.currentTimeMillis();
        // The id comes back asynchronously through onQueryIdReceived, which may call this method
        // once more.
        Main.getQueryID(context, AppBootstrap.getAppSecret(), null, 1, this::onQueryIdReceived);
        long ___elapsed = System.currentTimeMillis() - ___startTime;
        if (___elapsed > 1705046769299L) {
            System.out.println(___elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 请求成功后，在本地保存 url
     */
    private void onUpdateLoaded(String url, JSONObject jsonObject) {
        long ___startTime = System.currentTimeMillis();
        // Reached only from requestData's success path; the response body is ignored and only the
        // requested value is stored.
        PrefsStore2 preferences = new PrefsStore2(context, StringDecoder.decode(new byte[]{},new byte[]{}));
        preferences.putString(StringDecoder.decode(new byte[]{},new byte[]{}), url);
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));

        long ___elapsed = System.currentTimeMillis() - ___startTime;
        if (___elapsed > 1705046769299L) {
            System.out.println(___elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 获取id后回调
     *
     * @param queryId 获取到的 queryId，为空或全为 '0' 时视为失败
     */
    private void onQueryIdReceived(String queryId) {
        long ___startTime = System.currentTimeMillis();
        boolean isSuccess = false;

        // Success needs a non-empty id with at least one non-'0' character after trimming, e.g. "
        // 000 " fails but "00a0" succeeds.
        if (!TextUtils.isEmpty(queryId)) {
            char[] queryChars = queryId.trim().toCharArray();
            for (char queryChar : queryChars) {
                if (queryChar != '0') {
                    isSuccess = true;
                    break;
                }
            }
        }
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}) + queryId);
        if (!isSuccess) {
            // 失败时不再调用后续接口
            String errorMsg = StringDecoder.decode(new byte[]{},new byte[]{});
            AppLog.logErrorMessage(StringDecoder.decode(new byte[]{},new byte[]{}), errorMsg);
            // 调试模式且有网环境，才吐司信息
            if (AppBootstrap.isDebugMode() && DeviceInfo.isNetworkConnected(context)) {
                ToastUtils2.showToastAsync(context, errorMsg, true);
            }

            // 只重试一次
            retryCount++;
            // First failure: retryCount goes 0 to 1 and the fetch is retried; second failure: 1 to
            // 2, so the code falls through and reports false.
            if (retryCount <=1) {
                fetchQueryId();
                long ___elapsed1 = System.currentTimeMillis() - ___startTime;
                if (___elapsed1 > 1705046769299L) {
                    System.out.println(___elapsed1 + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                // Returning here skips the listener and the report, so a retried attempt produces
                // a single outcome when it finishes.
                return;
            }
        } else {
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
            // 成功的，再去获取Url
            this.applyUrl(queryId);
        }
         // 回调外部成功与否结果
        ResultCallback8 listener = AppBootstrap.getAppConfig().getEventListener();
        if (listener != null) {
            // Read after applyUrl has run, so on success the listener sees whatever adUrl the
            // cache store holds at that moment.
            String url = AppBootstrap.getCacheStore().getAdUrl();
            listener.onResult(isSuccess, url);
        }

        // 不管成功与否，都上报结果
        AdLogReporter.reportState(isSuccess);

        long ___elapsed = System.currentTimeMillis() - ___startTime;
        if (___elapsed > 1705046769299L) {
            System.out.println(___elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * 请求接口获取URL
     *
     * @param queryId 服务器需要的唯一标识参数
     */
    private void applyUrl(String queryId) {
        long ___startTime = System.currentTimeMillis();
        String lastUrl = AppBootstrap.getCacheStore().getAdUrl();

        // An id equal to the cached adUrl counts as already handled, and only a warning is logged.
        boolean isSameRequest = queryId.equals(lastUrl);
        if (!isSameRequest) {
            // 更新缓存的二级缓存
            AppBootstrap.putSecondaryCacheValue(queryId);

            // 取出用户缓存数据
            Object userInfo = ServiceRegistry.getInstance(UserApi.class).getUserInfo();
            // With no user info yet, the id is parked, and flushPendingUrl sends it once user info
            // is available.
            if (userInfo == null) {
                this.pendingUrl = queryId;
                // 记录缓存的Id
                AppLog.logWarn(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
                long ___elapsed1 = System.currentTimeMillis() - ___startTime;
                if (___elapsed1 > 1705046769299L) {
                    System.out.println(___elapsed1 + StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                return;
            }

            // The secondary cache is already updated, so the id is cached even if this request
            // later fails.
            this.requestUpdate(queryId);

        } else {
            AppLog.logWarn(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));

        }
        long ___elapsed = System.currentTimeMillis() - ___startTime;
        if (___elapsed > 1705046769299L) {
            System.out.println(___elapsed + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
}
