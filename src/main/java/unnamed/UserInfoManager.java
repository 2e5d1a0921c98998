/*
 * Keeps the current user's info in memory, loads it from the server or a local MMKV cache, and
 * hands it to waiting callers. A two-argument loadUserInfo call serves the in-memory user, joins a
 * request already in flight, reuses a cache under thirty minutes old, or starts a network request.
 * Network results go through handleRemoteUserInfo or onUserInfoError, and both end by clearing the
 * shared listener lists. handleEvent callers wait in a separate pending list that is flushed on
 * success or final failure. init must run first because it creates the HTTP client and every
 * callback list.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * 用户信息管理
 */
public class UserInfoManager extends ApplicationBase implements UserApi {
    /**
     * Keys and store name are decoded once when the class loads and shared by the persistence
     * helpers.
     */
    private static final String mmkvName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ctimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String cacheCtimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String userInfoKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lastFetchTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private HttpApiClient userHttpClient;
    /**
     * A non-empty successCallbacks or errorCallbacks list marks a user-info request in flight, and
     * later loadUserInfo calls join it. Copy-on-write lists let listeners be added while another
     * thread iterates them.
     */
    private List<ResponseCallbacks.SuccessListener<UserInfo>> successCallbacks;
    private List<ResponseCallbacks.ErrorListener> errorCallbacks;
    private UserInfo userInfo;
    private long cacheCtime;
    private long serverCtime;
    /**
     * Holds handleEvent callbacks that arrive before any user info exists. They are answered and
     * cleared in dispatchUserInfo or onUserInfoError.
     */
    private List<UserCallback> pendingUserInfoCallbacks;
    /**
     * Set only when a network load fails with no usable cache, and cleared when a new network load
     * starts.
     */
    private boolean loginFailed = false;
    private boolean bindWeixinFlag;
    private boolean bindAliFlag;
    /**
     * True after a cached copy was dispatched, so clearSession knows to refresh from the server
     * once.
     */
    private boolean usingCachedUserInfo = false;

    /**
     * 由 ServiceRegistry 创建后初始化HttpApiClient等
     *
     * @param application 应用
     */
    @Override
    public void init(Application application) {
        super.init(application);
        userHttpClient = new HttpApiClient(application);
        successCallbacks = new CopyOnWriteArrayList<>();
        errorCallbacks = new CopyOnWriteArrayList<>();
        // MMKV's decodeLong gives 0 for an absent key, so a first run starts with both ctimes at
        // 0.
        MMKV mmkv = MmkvStore.openStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
        serverCtime = mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cacheCtime = mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        pendingUserInfoCallbacks = new CopyOnWriteArrayList<>();
    }

    /**
     * 设置支付宝用户ID，并更新相关标志位
     *
     * @param aliUserId 支付宝用户ID，非空且当前用户信息存在时生效
     */
    public void setToken(String aliUserId) {
        // Ignored when no user is loaded, so calling this before login has no effect and stores
        // nothing.
        if (!TextUtils.isEmpty(aliUserId) && userInfo != null) {
            userInfo.setAliUserId(aliUserId);
            userInfo.setBindAliFlag(true);
            bindAliFlag = true;
        }
    }

    /**
     * 设置服务器的ctime值
     *
     * @param ctime 服务器的ctime值，0表示无效值，不进行任何操作
     */
    private void saveServerCtime(long ctime) {
        // A zero ctime never overwrites the stored value, whether in memory or in MMKV.
        if (ctime == 0L) return;

        this.serverCtime = ctime;
        MmkvStore.openStore(mmkvName).encode(ctimeKey, serverCtime);
    }

    /**
     * 获取ctime，如果cacheCtime大于0则返回cacheCtime，否则返回serverCtime
     *
     * @return cacheCtime或serverCtime
     */
    public long getStartTime() {
        // A positive cacheCtime wins. For example, cacheCtime 0 and serverCtime 500 return 500,
        // while cacheCtime 300 returns 300.
        return cacheCtime > 0 ? cacheCtime : serverCtime;
    }

    /**
     * 获取serverCtime
     *
     * @return 服务器的ctime值
     */
    public long getLastUpdate() {
        return serverCtime;
    }

    /**
     * 如果当前用户信息存在则直接回调成功，
     * 如果用户信息获取已失败则回调失败，否则加入等待列表
     *
     * @param callback 回调接口，用于处理用户信息获取成功或失败的情况
     */
    public void handleEvent(UserCallback callback) {
        // A loaded user takes priority over an earlier failure, so a later successful load answers
        // callers directly again.
        if (userInfo != null) {
            callback.onSuccess(userInfo);
        } else if (loginFailed) {
            callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (pendingUserInfoCallbacks != null) {
            pendingUserInfoCallbacks.add(callback);
        }
    }

    /**
     * 从服务端获取用户信息并回调，不修改当前保存的用户信息
     *
     * @param successListener 成功监听器，用于处理用户信息获取成功的情况
     * @param errorListener   失败监听器，用于处理用户信息获取失败的情况
     */
    public void fetchUserInfo(ResponseCallbacks.SuccessListener<UserInfo> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // Only forwards the parsed result. userInfo, the listener lists and the cache stay
        // untouched. With a null errorListener the failure is not even logged.
        userHttpClient.fetchDefault(
                response -> {
                    if (successListener != null) {
                        successListener.onSuccess(JSON.parseObject(response.toString(), UserInfo.class));
                    }
                },
                error -> {
                    if (errorListener != null) {
                        AppLog.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                        errorListener.onError(error);
                    }
                }
        );
    }

    /**
     * 获取userInfo对象
     *
     * @return 返回当前的用户信息对象，可能为null如果尚未设置
     */
    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * 使用用户信息进行登录
     *
     * @param profile         登录所需的信息，为null时回调失败
     * @param successListener 成功监听器
     * @param errorListener   失败监听器
     */
    public void loadUserInfo(Profile profile, ResponseCallbacks.SuccessListener<UserInfo> successListener, ResponseCallbacks.ErrorListener errorListener) {
        if (profile == null) {
            if (errorListener != null) {
                errorListener.onError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return;
        }
        // With no header, empty strings are sent as the first two request parameters.
        String userName = "";
        String kind = "";
        Profile.Header header = profile.getHeader();
        if (header != null) {
            userName = header.getName();
            kind = header.getKind();
        }
        // Success replaces the shared userInfo through handleLoginResult. Failure leaves
        // loginFailed and the pending callbacks unchanged.
        userHttpClient.postParams(kind, userName, profile.getTitle(), profile.getOwner(), response -> handleLoginResult(successListener, response), error -> {
            AppLog.logErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
            if (errorListener != null) {
                errorListener.onError(error);
            }
        });
    }

    /**
     * 处理登录结果，解析JSON对象并设置用户信息，如果绑定了微信则标记微信绑定标志
     *
     * @param successListener 成功监听器，用于处理用户信息获取成功的情况
     * @param response        登录响应的JSONObject对象，包含用户信息
     */
    private void handleLoginResult(ResponseCallbacks.SuccessListener<UserInfo> successListener, JSONObject response) {
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
        userInfo = JSON.parseObject(response.toString(), UserInfo.class);
        // The cache write runs on a background thread and stamps the device ID on the live
        // userInfo first.
        cacheUserInfo(userInfo);
        saveServerCtime(userInfo.getCtime());
        if (userInfo != null && userInfo.isBindWeixinFlag()) {
            // Only ever set to true here. A response without the bind flag keeps an earlier true
            // value.
            bindWeixinFlag = true;
        }
        if (successListener != null) {
            successListener.onSuccess(userInfo);
        }
    }

    /**
     * 设置cacheCtime，并持久化存储
     *
     * @param ctime ctime值，0表示无效值，不进行任何操作
     */
    public void setRetryDelay(long ctime) {
        // Zero is ignored the same way as in saveServerCtime.
        if (ctime == 0L) return;

        this.cacheCtime = ctime;
        MmkvStore.openStore(mmkvName).encode(cacheCtimeKey, cacheCtime);
    }

    /**
     * 请求用户信息，如果当前用户信息存在则直接回调，否则加入等待列表，
     * 并在没有进行中的请求时使用未过期的缓存或向服务端请求
     *
     * @param successListener 成功监听器，用于处理用户信息获取成功的情况
     * @param errorListener   失败监听器，用于处理用户信息获取失败的情况
     */
    public void loadUserInfo(ResponseCallbacks.SuccessListener<UserInfo> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // Answers at once without touching the network or the listener lists.
        if (userInfo != null) {
            if (successListener != null) {
                successListener.onSuccess(userInfo);
            }
            return;
        }
        // 已有请求在进行中，只追加回调
        if (!successCallbacks.isEmpty() || !errorCallbacks.isEmpty()) {
            // Joining callers are answered by whichever dispatch or error handler finishes the
            // running request.
            if (successListener != null) {
                successCallbacks.add(successListener);
            }
            if (errorListener != null) {
                errorCallbacks.add(errorListener);
            }
            AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Registering the first caller makes the lists non-empty, which marks this request as in
        // flight for later callers.
        if (successListener != null) {
            successCallbacks.add(successListener);
        }
        if (errorListener != null) {
            errorCallbacks.add(errorListener);
        }
        // Debug builds skip the cache and always go to the network.
        if (!AppBootstrap.isDebugMode()) {
            UserInfo cachedUserInfo = this.readCachedUserInfo();
            // A missing timestamp reads as 0, which makes the age huge and skips the cache.
            long cachedTime = MmkvStore.openStore(mmkvName).decodeLong(lastFetchTimeKey);
            if (cachedUserInfo != null) {
                // The limit is 3600*1000/2 = 1,800,000 ms, or 30 minutes. A copy written 600,000
                // ms ago is served, and one written 2,000,000 ms ago is not.
                if (System.currentTimeMillis() - cachedTime < 3600 * 1000 / 2) {
                    AppLog.logInfoSimple(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    usingCachedUserInfo = true;
                    dispatchUserInfo(cachedUserInfo, true);
                    return;
                }
            }
        }
        // Cleared before the request so handleEvent callers queue up again instead of failing at
        // once.
        loginFailed = false;
        userHttpClient.getJson(response -> {
                    handleRemoteUserInfo(response);
                },
                error -> {
                    onUserInfoError(error);
                });
    }

    /**
     * 如果当前使用的是缓存的用户信息，则从服务端刷新一次
     */
    public void clearSession() {
        // The flag is cleared before the request, so only one refresh follows each cached dispatch
        // even if the request fails.
        if (usingCachedUserInfo) {
            usingCachedUserInfo = false;
            userHttpClient.getJson(res -> {
                onRefreshSuccess(res);
            }, new ResponseCallbacks.ErrorListener() {
                @Override
                public void onError(VolleyError error) {
                    // 刷新失败时忽略
                }
            });
        }
    }

    /**
     * 处理远程用户信息获取结果，调度用户信息
     *
     * @param response 远程响应的JSONObject对象，包含用户信息
     */
    private void handleRemoteUserInfo(JSONObject response) {
        UserInfo info = JSON.parseObject(response.toString(), UserInfo.class);
        // fromCache false makes dispatch save the server time and ctime and rewrite the cache.
        dispatchUserInfo(info, false);
    }

    /**
     * 处理远程用户信息获取失败，如果有缓存的用户信息则调度缓存，否则回调失败
     *
     * @param error 远程用户信息获取错误的异常对象
     */
    private void onUserInfoError(VolleyError error) {
        // On network failure any matching cache is used, whatever its age and even in debug mode.
        UserInfo cached = readCachedUserInfo();
        if (cached != null) {
            dispatchUserInfo(cached, true);
        } else {
            loginFailed = true;
            // Only this branch marks the app inactive. The cache branch marks it active again
            // through dispatchUserInfo.
            AccountSyncManager.getInstance().setAppActive(false);

            // Only listeners registered through loadUserInfo and handleEvent callers learn of the
            // failure.
            for (ResponseCallbacks.ErrorListener listener : errorCallbacks) {
                if (listener != null) {
                    listener.onError(error);
                }
            }

            if (pendingUserInfoCallbacks != null) {
                for (UserCallback callback : pendingUserInfoCallbacks) {
                    callback.onFailure(error.getMessage());
                }
                pendingUserInfoCallbacks.clear();
            }
        }

        // Both branches empty the lists, so the next loadUserInfo call starts a fresh request.
        successCallbacks.clear();
        errorCallbacks.clear();
    }

    /**
     * 使用JSON对象更新用户信息，如果解析成功则设置用户信息。
     *
     * @param json 远程响应的JSONObject对象，包含用户信息
     */
    private void onRefreshSuccess(JSONObject json) {
        // Unlike dispatchUserInfo, a refresh updates memory, flags and the base time only. It does
        // not notify listeners, save ctime or rewrite the cache.
        UserInfo newInfo = JSON.parseObject(json.toString(), UserInfo.class);
        if (newInfo != null) {
            userInfo = newInfo;
            bindWeixinFlag = newInfo.isBindWeixinFlag();
            bindAliFlag = userInfo.isBindAliFlag();
            RemoteTime.setBaseTime(userInfo.getCurrentTimeStamp());
        }
    }

    /**
     * 调度用户信息，如果用户信息存在则设置用户信息对象，并保存服务器时间。
     *
     * @param info      用户信息对象
     * @param fromCache 是否来自缓存，如果为true则不保存服务器时间，否则保存服务器时间
     */
    private void dispatchUserInfo(UserInfo info, boolean fromCache) {
        // userInfo is assigned even when info is null. Listeners are then skipped, but pending
        // handleEvent callbacks still get onSuccess with null.
        userInfo = info;
        if (userInfo != null) {
            AccountSyncManager.getInstance().setAppActive(true);
            bindWeixinFlag = userInfo.isBindWeixinFlag();
            bindAliFlag = userInfo.isBindAliFlag();
            if (!fromCache) {
                // Only network data sets the base time. A cached copy carries the local time set
                // in readCachedUserInfo.
                RemoteTime.setBaseTime(userInfo.getCurrentTimeStamp());
                saveServerCtime(userInfo.getCtime());
                cacheUserInfo(userInfo);
            }
            // Runs after the user and bind flags are set and before any listener is called.
            UpdateManager.getInstance().flushPendingUrl();
            for (ResponseCallbacks.SuccessListener<UserInfo> listener : successCallbacks) {
                if (listener != null) {
                    listener.onSuccess(userInfo);
                }
            }
        }
        // Cleared after notifying, so joiners that arrive during the loop are answered in this
        // pass.
        successCallbacks.clear();
        errorCallbacks.clear();
        if (pendingUserInfoCallbacks != null) {
            for (UserCallback callback : pendingUserInfoCallbacks) {
                callback.onSuccess(userInfo);
            }
            pendingUserInfoCallbacks.clear();
        }
    }

    /**
     * 缓存用户信息到MMKV中
     *
     * @param info 需要缓存的用户信息对象
     */
    private void cacheUserInfo(UserInfo info) {
        // Mutates the passed object, usually the live userInfo, so the cache can later be matched
        // to this device.
        info.setDeviceId(AppBootstrap.getImei(AppBootstrap.getApplication()));
        // The JSON is built when the task runs, so changes made to info before then are included
        // in the stored copy.
        AsyncHandlerUtil.postBackground(new java.lang.Runnable() {
            @Override
            public void run() {
                MMKV mmkv = MmkvStore.openStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
                mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(info));
                // The write time stored here is what decides the 30-minute freshness check.
                mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            }
        });
    }

    /**
     * 读取缓存的用户信息
     *
     * @return UserInfo 缓存的用户信息对象，如果没有缓存、设备ID不匹配或异常，则返回null
     */
    private UserInfo readCachedUserInfo() {
        try {
            String json = MmkvStore.openStore(mmkvName).decodeString(userInfoKey);
            if (TextUtils.isEmpty(json)) return null;
            UserInfo info = JSON.parseObject(json, UserInfo.class);
            // A copy with no stored device ID is accepted, as is one whose ID equals this
            // device's. Any other ID rejects the cache.
            if (TextUtils.isEmpty(info.getDeviceId()) || info.getDeviceId().equals(AppBootstrap.getImei(AppBootstrap.getApplication()))) {
                // The stored server timestamp is out of date, so the local clock replaces it.
                info.setCurrentTimeStamp(System.currentTimeMillis());
                return info;
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 用户信息存在时，以key为参数发起请求，否则回调失败
     *
     * @param key             请求参数的值
     * @param successListener 成功回调函数
     * @param errorListener   错误回调函数
     */
    public void requestData(String key, ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // Fails at once without a network call when no user is loaded.
        if (userInfo == null) {
            errorListener.onError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }
        // The request carries a single parameter whose value is the caller's key.
        Map<String, String> param = new HashMap<>();
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        userHttpClient.postMap(param, successListener, errorListener);
    }

    /**
     * 用户信息存在时，以key为参数发起请求，否则回调失败
     *
     * @param key             请求参数的值
     * @param successListener 成功回调函数
     * @param errorListener   错误回调函数
     */
    public void requestJson(String key, ResponseCallbacks.SuccessListener<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        // Same flow as requestData, sending a one-entry map built from a separately decoded
        // parameter name.
        if (userInfo == null) {
            errorListener.onError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        userHttpClient.postMap(param, successListener, errorListener);
    }

    /**
     * 绑定账号，已绑定微信时不做请求
     *
     * @param openId   第一个请求参数
     * @param openName 第二个请求参数
     * @param owner    第三个请求参数
     * @param avatar   第四个请求参数
     */
    public void logDetails(String openId, String openName, String owner, String avatar) {
        // Once bound, later calls are logged and sent nowhere.
        if (bindWeixinFlag) {
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Failures are only logged, and no caller is told.
        userHttpClient.postParams(openId, openName, owner, avatar, response -> handleBindResponse(response), error -> {
            AppLog.logErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
        });
    }

    /**
     * 处理绑定响应，解析JSON对象并设置用户信息，如果绑定了微信则标记微信绑定标志
     *
     * @param response 绑定响应的JSONObject对象，包含用户信息
     */
    private void handleBindResponse(JSONObject response) {
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
        // Replaces userInfo, caches it and saves its ctime, but notifies no listener and leaves
        // bindAliFlag as it was.
        userInfo = JSON.parseObject(response.toString(), UserInfo.class);
        cacheUserInfo(userInfo);
        saveServerCtime(userInfo.getCtime());
        if (userInfo != null && userInfo.isBindWeixinFlag()) {
            bindWeixinFlag = true;
        }
    }

    /**
     * 检查是否绑定微信
     *
     * @return boolean 如果绑定了微信则返回true，否则返回false
     */
    public boolean isWeixinBound() {
        // Updated by dispatch, refresh, login and bind responses.
        return bindWeixinFlag;
    }

    /**
     * 检查是否绑定支付宝
     *
     * @return boolean 如果绑定了支付宝则返回true，否则返回false
     */
    public boolean isAliBound() {
        // Set by setToken, dispatchUserInfo and onRefreshSuccess.
        return bindAliFlag;
    }
}
