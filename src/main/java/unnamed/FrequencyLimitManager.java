/*
 * Decides whether an ad placement is limited, using rules that arrive as a JSON array, are kept in
 * memory keyed by adPlacement and are persisted as raw text in MMKV. updateRules parses the text
 * into the in-memory map at once and saves it on a background thread. getRules reloads from
 * storage only while that map is null. Parsing does nothing unless a cached OAID exists, and it
 * keeps only rules with a user group accepted by CodeUtils.containsCurrentId. isPlacementLimited
 * reads a rule's dayAndTimes as a day span and a launch threshold, then compares them with the
 * days since the user's creation time and the app launch count.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.base.beans.UserInfo;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按广告位展示频次控制
 * 规则通过 updateRules 更新，并在本地 MMKV 持久化
 *
 * 逻辑：支持按 注册天数，启动次数频次控制 dayAndTimes
 */
public class FrequencyLimitManager {
    private static final String LOG_PREFIX = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * The MMKV key holding the raw rule JSON that saveRules writes and getRules reads back.
     */
    private static final String CACHE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final MMKV storage;
    /**
     * Null means no rules have been parsed yet, so getRules tries storage again. An empty map
     * means parsing ran but no rule matched the current user.
     */
    private Map<String, FrequencyRule> rulesCache = null;
    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{}) + FrequencyLimitManager.class.getSimpleName();



    public static class FrequencyRule {
        @JSONField(name = "adPlacement")
        public String adPlacement;
        @JSONField(name = "dayAndTimes")
        public String dayAndTimes;
        @JSONField(name = "userGroup")
        public String userGroup;

        /**
         * Splits userGroup on a decoded separator pattern. A null userGroup yields an empty array,
         * so that rule can never enter rulesCache.
         */
        public String[] getUserGroups() {
            if (userGroup != null) {
                return userGroup.split(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return new String[0];
        }
    }

    /**
     * Only InstanceHolder calls this, so one MMKV store is opened for the single instance.
     */
    private FrequencyLimitManager() {
        storage = MmkvStore.openStore(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    private void parseRules(String rules) {
        // Without a cached OAID the method returns early, leaving rulesCache as it was, which is
        // null on first load or the previous rules after an update.
        if (TextUtils.isEmpty(DeviceInfoHelper.getCachedOaid(AppHelper.getApplication()))) {
            return;
        }
        if (rules != null) {
            try {
                List<FrequencyRule> frequencyRules = JSON.parseArray(rules, FrequencyRule.class);
                if (null == frequencyRules) {
                    return;
                }

                // The old map is replaced only once parseArray returns a list. A JSON syntax error
                // throws before this line and keeps the previous rules.
                rulesCache = new HashMap<>();
                for (FrequencyRule rule : frequencyRules) {
                    String[] groups = rule.getUserGroups();
                    for (String group : groups) {
                        // A rule is kept if any of its groups matches. A later rule for the same
                        // adPlacement overwrites an earlier one.
                        if (CodeUtils.containsCurrentId(group)) {
                            rulesCache.put(rule.adPlacement, rule);
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Lazily loads persisted rules on first use. The result can still be null when the OAID is
     * missing or the stored text did not parse.
     */
    private Map<String, FrequencyRule> getRules() {
        if (null == rulesCache) {
            String rules = storage.decodeString(CACHE_KEY, "");
            parseRules(rules);
        }
        return rulesCache;
    }

    public static FrequencyLimitManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Failures are swallowed, so the in-memory rules stay in effect even when persisting fails.
     */
    private void saveRules(String rules) {
        try {
            storage.encode(CACHE_KEY, rules);
        } catch (Exception e) {
        }
    }

    public void updateRules(String rules) {
        // Null or empty text is ignored, keeping both the current rules and the stored copy.
        if (!TextUtils.isEmpty(rules)) {
            // rules 解析处理
            parseRules(rules);
            // Saving runs after parsing and off the calling thread, so the new rules apply before
            // they reach disk.
            AsyncHandlerUtil.postBackground(() -> saveRules(rules));
        }
    }


    /**
     * 根据规则校验广告位频次: 在规则的注册天数与启动次数之内时受限
     * @param placement 广告位
     * @return 受限(不展示广告)时为 true
     */
    public boolean isPlacementLimited(String placement) {
        // 以下日志文本仅拼接，不输出
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        String tag = placement + StringDecoder.decode(new byte[]{}, new byte[]{});
        // 规则为空，不受限
        Map<String, FrequencyRule> rules = getRules();

        // With no rules loaded, every placement is unlimited.
        if (null == rules) {
            String warning = placement + StringDecoder.decode(new byte[]{}, new byte[]{});
            String result = placement + StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return false;
        }
        if (rules.isEmpty()) {
            String warning = placement + StringDecoder.decode(new byte[]{}, new byte[]{});
            String result = placement + StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return false;
        }

        if (rules.containsKey(placement)) {
            FrequencyRule rule = rules.get(placement);
            if (rule == null) {
                // 没有对应广告位的规则，不受限
                String warning = placement + StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String result = placement + StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                return false;
            }
            String ruleMessage = placement + StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String tique = rule.dayAndTimes;
            // dayAndTimes must hold two integers around the decoded separator. A null value, a
            // missing part or a non-number throws and lands in the catch below.
            try {
                String[] split = tique.split(StringDecoder.decode(new byte[]{},
                        new byte[]{}));

                int daySpan = Integer.parseInt(split[0]);
                int showConut = Integer.parseInt(split[1]);

                String daySpanMessage = placement + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + daySpan;
                String showCountMessage = placement + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + showConut;

                UserInfo info = ComponentManager.Companion.getInstance().getUserService().getUserInfo();
                // The gap is counted from the user's ctime. With no user info it is counted from
                // the current moment.
                long nowFookinTime = info != null ? info.getCtime() : System.currentTimeMillis();
                long newtime = DateUtils2.dayGap(nowFookinTime, System.currentTimeMillis());
                String dayGapMessage = placement + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + newtime + StringDecoder.decode(new byte[]{},
                        new byte[]{});
                // Example with daySpan 7 and showConut 3: a user created 7 or more days ago is
                // unlimited. At a gap of 2 days, launch counts 1 to 3 are limited and 4 onward are
                // not.
                if (newtime >= daySpan) {
                    String expiredMessage = placement + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + newtime;
                    String result = placement + StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    return false;
                }
                String withinMessage = placement + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + newtime;
                // A threshold of -1 limits every launch for as long as the user is within the day
                // span.
                if (showConut == -1) {
                    String limitMessage = placement + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + showConut;
                    String result = placement + StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    return true;
                }

                long cuLaunchcount = AppPrefs.getLaunchCount();
                String launchMessage = placement + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + cuLaunchcount
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{});
                // The limit holds while the stored launch count is at or below the threshold.
                if (cuLaunchcount <= showConut) {
                    String limitMessage = placement + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + showConut;
                    String result = placement + StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    return true;
                }
                String exceededMessage = placement + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + newtime;
                String result = placement + StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                return false;
            } catch (Exception e) {
                String errorMessage = placement + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.toString();
                String result = placement + StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                return false;
            }

        } else {
            // 没有对应广告位的规则，不受限
            String warning = placement + StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String result = placement + StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return false;
        }
    }

    /**
     * The instance is created when this holder class is first initialised, which happens on the
     * first getInstance call, and the JVM makes that initialisation thread-safe.
     */
    public static final class InstanceHolder {
        private static final FrequencyLimitManager sInstance = new FrequencyLimitManager();

        private InstanceHolder() {
        }

        public static FrequencyLimitManager getInstance() {
            return sInstance;
        }
    }
}
