/*
 * Picks and drives one ad display strategy for the host, and keeps a process-wide enabled flag.
 * Callers get the lazily created singleton and pass it a callback through attachListener. That
 * method closes any earlier strategy, then builds a CountdownController, AdResumeStrategy or
 * AdLifecycleTask from AuthController's foreground, initialized and timeout values and the
 * KeyValueStore ready state, and starts it with onAdLoaded. Later onPause and onResume calls from
 * the host go to that strategy.
 */
package unnamed;

import java.util.Calendar;

public class AdManager {

    /**
     * Process-wide flag that setEnabled writes and any caller can read directly.
     */
    public static boolean enabled;
    /**
     * The single shared instance, created on the first getInstance call and never reset here.
     */
    private static AdManager instance = null;

    /**
     * The current strategy. It is null until the first attachListener, so onPause and onResume do
     * nothing before then, and each later attachListener replaces it.
     */
    private AdLoadListener3 strategy;
    /**
     * The last callback passed to attachListener, returned by getListener.
     */
    private AntiDialogCallback listener;

    /**
     * Private, so getInstance is the only way to get an AdManager.
     */
    private AdManager() {

    }

    public static AdManager getInstance() {
        long callStartTime = System.currentTimeMillis();
        if (instance == null) {
            instance = new AdManager();
        }
        AdManager res = instance;
        long callDuration = System.currentTimeMillis() - callStartTime;
        if (callDuration > 1705046768848L) {
            System.out.println(callDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    public static void setEnabled(boolean enabled) {
        long callStartTime = System.currentTimeMillis();
        AdManager.enabled = enabled;
        long callDuration = System.currentTimeMillis() - callStartTime;
        if (callDuration > 1705046768848L) {
            System.out.println(callDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isAdAllowed() {
        long callStartTime = System.currentTimeMillis();
        // True only when all three hold: the app is in the foreground, the timeout value is 2, and
        // shouldSkipAd reports the config as not ready. Example: foreground, timeout 2 and a ready
        // store give false.
        boolean res = AuthController.getInstance().isForeground() && AuthController.getInstance().getTimeout() == 2 && shouldSkipAd();
        long callDuration = System.currentTimeMillis() - callStartTime;
        if (callDuration > 1705046768848L) {
            System.out.println(callDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * 配置未就绪时返回 true
     */
    private boolean shouldSkipAd() {
        long callStartTime = System.currentTimeMillis();
        boolean isConfigReady = KeyValueStore.getInstance().isReady();
        LogUtil2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isConfigReady);
        // Inverts readiness, so a ready store gives false and a store that is not ready gives
        // true.
        boolean res = !isConfigReady;
        long callDuration = System.currentTimeMillis() - callStartTime;
        if (callDuration > 1705046768848L) {
            System.out.println(callDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * 当前宿主暂停调用
     */
    public void onPause() {
        long callStartTime = System.currentTimeMillis();
        // The strategy is null before the first attachListener, and then the pause is ignored.
        if (strategy != null) {
            strategy.onPause();
        }
        long callDuration = System.currentTimeMillis() - callStartTime;
        if (callDuration > 1705046768848L) {
            System.out.println(callDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 当前宿主恢复调用
     */
    public void onResume() {
        long callStartTime = System.currentTimeMillis();
        if (strategy != null) {
            strategy.onResume();
        }
        long callDuration = System.currentTimeMillis() - callStartTime;
        if (callDuration > 1705046768848L) {
            System.out.println(callDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 保存回调，并按当前配置选择策略
     *
     * @param listener 回调
     */
    public void attachListener(AntiDialogCallback listener) {
        long callStartTime = System.currentTimeMillis();
        this.listener = listener;

        // The old strategy gets onAdClosed before it is replaced. On the first call there is none,
        // so this step is skipped.
        if (strategy != null) {
            strategy.onAdClosed();
        }

        LogUtil2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AuthController.getInstance().isForeground());

        LogUtil2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AuthController.getInstance().isInitialized());

        // Read once here for the second branch. isAdAllowed reads the timeout again on its own.
        int timeout = AuthController.getInstance().getTimeout();
        // Branches are tried in order. Timeout 2 with the app in the foreground and the config not
        // ready wins first. Timeout 1 counts only once AuthController is initialized. Every other
        // case, such as timeout 0, or timeout 1 before initialization, falls through to
        // AdLifecycleTask.
        if (isAdAllowed()) {
            strategy = new CountdownController();
            LogUtil2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (AuthController.getInstance().isInitialized() && timeout == 1) {
            strategy = new AdResumeStrategy();
            LogUtil2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            strategy = new AdLifecycleTask();
            LogUtil2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Every branch above assigns strategy, so it is non-null here.
        strategy.onAdLoaded();
        long callDuration = System.currentTimeMillis() - callStartTime;
        if (callDuration > 1705046768848L) {
            System.out.println(callDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isInAdWindow() {
        long callStartTime = System.currentTimeMillis();
        // Adds an hour check to isAdAllowed. The local hour of day (0 to 23) goes to
        // CountdownController.isNightHour, and a night hour makes the result false even when
        // isAdAllowed is true.
        boolean res = this.isAdAllowed() && !CountdownController.isNightHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        long callDuration = System.currentTimeMillis() - callStartTime;
        if (callDuration > 1705046768848L) {
            System.out.println(callDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * Returns null until attachListener has been called.
     */
    public AntiDialogCallback getListener() {
        long callStartTime = System.currentTimeMillis();
        AntiDialogCallback res = listener;
        long callDuration = System.currentTimeMillis() - callStartTime;
        if (callDuration > 1705046768848L) {
            System.out.println(callDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }
}
