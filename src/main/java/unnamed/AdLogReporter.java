/*
 * Builds diagnostic log lines about ad positions, loaders, result codes, splash settings and app
 * setup, and writes them through AppLog at info or error level. Each method first checks
 * AppBootstrap.isDebugMode() and returns at once when it is false, so no message is built or
 * logged outside debug mode. Message text is made by joining StringDecoder.decode fragments with
 * runtime values. The only shared state is the static reportedKeys set, which reportIfNew creates
 * lazily and uses so that each source name is logged just once. reportAdRequest also schedules two
 * deferred checks that run 5 and 60 seconds after the call.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;

/**
 * 广告日志辅助类
 */
public class AdLogReporter {
    // position ids that have already been logged once
    public static HashSet<String> reportedKeys;

    /**
     * Logs one line for an ad position: its name, the strategy id from the cached position config
     * when there is one, the label, and at most one decoded tag picked from the label's content.
     * adLabel must not be null, because the contains tests on it would throw a
     * NullPointerException.
     */
    public static void reportAdEvent(String adName, String adLabel) {
        long startTime = System.currentTimeMillis();
        // Debug gate shared by every method here: outside debug mode the method only runs the
        // timing check and returns.
        if (!AppBootstrap.isDebugMode()) {
            long endTime = System.currentTimeMillis();
            // Compares the elapsed milliseconds with a fixed threshold and prints the elapsed
            // count plus a decoded suffix to standard output only when the threshold is passed.
            // The same check runs before each return in this class and inside the delayed tasks.
            if (endTime - startTime > 1705046769229L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + adName
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        // A null config means no position config is cached for this name, and the strategy id is
        // left out of the message.
        PositionConfigBean config = AdCacheStore.getPositionConfig(adName);
        if (config != null) {
            msg += StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getStgId();
        }
        msg += StringDecoder.decode(new byte[]{}, new byte[]{}) + adLabel;
        // The branches are tested in order and only the first match appends its tag. A label that
        // contains fragments from two branches gets only the earlier branch's tag, and a label
        // that matches none gets no tag.
        if (adLabel.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            msg += StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (adLabel.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || adLabel.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || adLabel.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            msg += StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (adLabel.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || adLabel.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            msg += StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (adLabel.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            msg += StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // A single info-level line per call, whatever tag was appended.
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769229L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs a source name the first time it is seen and skips it on every later call while
     * reportedKeys holds it.
     */
    public static void reportIfNew(AdRequestParams params) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebugMode()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769229L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The set is created on first use in debug mode. Outside debug mode it stays null, so
        // other readers of this public field must allow for null.
        if (reportedKeys == null) {
            reportedKeys = new HashSet<>();
        }
        // For a null params the set is still created, but nothing is logged or recorded.
        if (params != null) {
            // The source name is the dedupe key as it stands. HashSet accepts null, so a null
            // source name is also logged only once.
            String transformedKey = params.getSourceName();
            if (reportedKeys.contains(transformedKey)) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1705046769229L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // The key is added before the lookup, so if loadTargetInfo returns null or throws, the
            // name still counts as reported and later calls will not retry it.
            reportedKeys.add(transformedKey);
            ItemLookup.ItemRecord info = ItemLookup.loadTargetInfo(transformedKey);
            // The target name from the lookup is preferred. When the lookup finds nothing, the
            // params' SDK version fills that place instead.
            String label = StringDecoder.decode(new byte[]{}, new byte[]{}) + params.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + (info != null ? info.getTargetName() : params.getSdkVersion());
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), label);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769229L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs a numeric code with an optional decoded description of the code, the caller's
     * description and a decoded tail. The level depends on the two flags.
     */
    public static void reportCode(int code, String description, boolean isBlocking, boolean isSkip) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebugMode()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769229L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Codes with no case below keep this empty description, so for example code 3 logs only
        // the number and the caller's text.
        String desc = "";
        // Only codes 5, 6, 7, 10, 10029 and 10030 get a decoded description.
        switch (code) {
            case 5:
                desc = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 6:
                desc = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
                desc = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                desc = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 10029:
                desc = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 10030:
                desc = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                break;
        }
        // isBlocking wins over isSkip: with both true the line is logged as an error. Only isSkip
        // true with isBlocking false gives info level, and with both false the line is again an
        // error.
        if (isBlocking) {
            AppLog.logErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + code + desc
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + description
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (isSkip) {
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + code + desc
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + description
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLog.logErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + code + desc
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + description
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769229L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs the slide text and the splash config fields as separate lines. Either input may be
     * absent, and then its line is skipped.
     */
    public static void reportDetail(SplashConfigBean splashBean, String slideText) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebugMode()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769229L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // TextUtils.isEmpty is true for both null and "", so neither produces a slide line.
        if (!TextUtils.isEmpty(slideText)) {
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + slideText);
        }
        if (splashBean != null) {
            // String concatenation turns any null title, type, content or link into the text
            // "null" instead of failing.
            String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + splashBean.title
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + splashBean.type
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + splashBean.content
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + splashBean.link;
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769229L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes one fixed decoded info line with no runtime values.
     */
    public static void reportStart() {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebugMode()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769229L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769229L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs the item name inside fixed decoded text, at info level on success and at error level on
     * failure.
     */
    public static void reportFlag(String itemName, boolean isSuccess) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebugMode()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769229L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isSuccess) {
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + itemName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLog.logErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + itemName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769229L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * With a cache present, logs the string form of everything AppBootstrap's cache store returns
     * from getAll(). Without one, logs a fixed error line.
     */
    public static void reportState(boolean hasCache) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebugMode()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769229L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (hasCache) {
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + AppBootstrap.getCacheStore().getAll());
        } else {
            AppLog.logErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769229L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs the message, followed by the record's code and label when a record is given. A null
     * record leaves an empty tail, so only the message part appears.
     */
    public static void reportWithInfo(String message, RecordItem record) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebugMode()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769229L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String info = StringDecoder.decode(new byte[]{}, new byte[]{}) + message
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + (record != null
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) + record.getCode()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + record.getLabel() : "");
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769229L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs the ad name and, when both the loader and its source exist, the source's name.
     */
    public static void reportLoaderInfo(String adName, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebugMode()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769229L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + adName
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        // The null checks run left to right and stop at the first null, so getSource() is never
        // called on a null loader. getSource() is called twice and must return the same object
        // both times.
        String fullMsg = loader != null && loader.getSource() != null
                ? msg + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSource().getSourceName() : msg;
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), fullMsg);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769229L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Info level when connected, or when the privacy manager reports a logged-out state. The error
     * line appears only when both are false.
     */
    public static void reportNetwork(boolean isConnected) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebugMode()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769229L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Because of short-circuit evaluation, the privacy manager is not consulted while the
        // device is connected.
        if (isConnected || PrivacyPolicyManager.getInstance().isLoggedOut()) {
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLog.logErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769229L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs a result code with its message and an optional suffix that only two codes receive.
     */
    public static void reportResult(int resultCode, String message) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebugMode()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769229L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Any other code, for example 500, keeps this empty suffix and logs just the code and
        // message.
        String suffix = "";
        if (resultCode == 183004) {
            suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (resultCode == 183002) {
            // For 183002 the middle part of the suffix depends on whether the app config reports
            // exactly one source. Counts of 0 and 2 both take the second branch.
            suffix = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + (AppBootstrap.getAppConfig().getSourceCount() == 1
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{}))
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + message
                + suffix;
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769229L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Wraps the message in fixed decoded text and logs it at info level. reportError builds its
     * line the same way.
     */
    public static void reportMessage(String errorMsg) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebugMode()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769229L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769229L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs a series of setup checks for an ad configuration and schedules two deferred state
     * checks. A null config ends the call after the debug gate, and nothing is logged or
     * scheduled.
     */
    public static void reportAdRequest(AdConfig6 config) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebugMode()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769229L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (config == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769229L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The first line marks the start of the report, before any checks.
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Joins two decoded choices: one based on whether the source count is exactly one, and one
        // based on the enabled flag.
        String effectiveFlag = StringDecoder.decode(new byte[]{}, new byte[]{})
                + (config.getSourceCount() == 1
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}))
                + (config.isEnabled()
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Info level only for exactly one source with the config disabled. Any other combination,
        // for example two sources with the config enabled, is logged as an error with an extra
        // decoded suffix.
        if (config.getSourceCount() == 1 && !config.isEnabled()) {
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), effectiveFlag);
        } else {
            AppLog.logErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    effectiveFlag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String channel = AppBootstrap.getChannel();
        // Adds a decoded hint only when the channel differs from the decoded reference text.
        // Because equals is called on the decoded text, a null channel also counts as different.
        String channelHint = StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getSplashId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + channel
                + (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)
                ? ""
                : StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), channelHint);
        // Reports which of two decoded texts matches the config's secure flag.
        String securityMsg = StringDecoder.decode(new byte[]{}, new byte[]{})
                + (config.isSecure()
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), securityMsg);
        // getImei must not return null, since equals is called on its result. A differing Android
        // id is logged as an error that shows both values, and a match logs the single value at
        // info level.
        String imei = AppBootstrap.getImei(AppBootstrap.getApplication());
        String androidId = DeviceInfo.getAndroidId(AppBootstrap.getApplication());
        if (!imei.equals(androidId)) {
            AppLog.logErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + imei
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + androidId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + imei);
        }
        // Deferred check posted with a 5000 ms delay. It runs after this method has returned and
        // does not check debug mode again. Each call to reportAdRequest posts another copy.
        AsyncHandlerUtil.postMainDelayed(() -> {
            long startTimeInner = System.currentTimeMillis();
            // Logs an error only when ActivityHelper.isAllowed(0) is false when the task runs.
            // Nothing is logged when it is true.
            boolean isInit = ActivityHelper.isAllowed(0);
            if (!isInit) {
                AppLog.logErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long endTimeInner = System.currentTimeMillis();
            if (endTimeInner - startTimeInner > 1705046769229L) {
                System.out.println(endTimeInner - startTimeInner + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, 5000L);
        // A second deferred check, posted with a 60000 ms delay, that logs an error if
        // PreloadManager has not finished initializing by then.
        AsyncHandlerUtil.postMainDelayed(() -> {
            long startTimeInner = System.currentTimeMillis();
            boolean isPreloaded = PreloadManager.getInstance().isInitialized();
            if (!isPreloaded) {
                AppLog.logErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long endTimeInner = System.currentTimeMillis();
            if (endTimeInner - startTimeInner > 1705046769229L) {
                System.out.println(endTimeInner - startTimeInner + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, 60000L);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769229L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs the given message inside fixed decoded text at info level, though the name suggests an
     * error. The line is built the same way as in reportMessage.
     */
    public static void reportError(String errorMsg) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isDebugMode()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1705046769229L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLog.logInfoSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1705046769229L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
