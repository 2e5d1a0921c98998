/*
 * Decides whether a log tag should print by matching it against a set of enabled LogConfigE values
 * held in one shared instance. The instance starts with every default tag enabled. setDisabledTags
 * rebuilds the set from the defaults and then removes the given values, so each call replaces
 * earlier exclusions rather than adding to them. shouldLog does a substring match of each enabled
 * value's text against the tag. Each method also wraps its work in the same elapsed-time check and
 * print.
 */
package unnamed;

import com.talratra.guang.base.log.LogConfigE;

import java.util.HashSet;
import java.util.Set;

/**
 * 标签过滤器
 */
public class LogFilter2 {

    /**
     * Filled once in the static block and not changed afterwards; it is copied into enabledTags at
     * construction and on every setDisabledTags call.
     */
    private static final Set<LogConfigE> DEFAULT_TAGS = new HashSet<>();

    static {
        DEFAULT_TAGS.add(LogConfigE.USER_TAG); // 用户标签
        DEFAULT_TAGS.add(LogConfigE.AD_LOAD); // 广告加载
        DEFAULT_TAGS.add(LogConfigE.AUTO_AD_LOAD); // 广告加载
        DEFAULT_TAGS.add(LogConfigE.HIGH_ECPM);
        DEFAULT_TAGS.add(LogConfigE.AD_SOURCE);
        DEFAULT_TAGS.add(LogConfigE.AD_STATIST_LOG); // 广告统计日志
        DEFAULT_TAGS.add(LogConfigE.AD_STAT_UPLOAD_TAG); // 广告统计上传
        DEFAULT_TAGS.add(LogConfigE.RECORD_AD_SHOW_COUNT); // 记录广告展示次数
        DEFAULT_TAGS.add(LogConfigE.NET_REQUEST); // 网络请求

        DEFAULT_TAGS.add(LogConfigE.INNER_SENSORS_DATA);
        DEFAULT_TAGS.add(LogConfigE.WIND_CONTROL); // 风控
        DEFAULT_TAGS.add(LogConfigE.BEHAVIOR); // 用户行为
        DEFAULT_TAGS.add(LogConfigE.PUSH); // 推送

        DEFAULT_TAGS.add(LogConfigE.AD_LOADER_INTERCEPT); // 广告加载拦截器
        DEFAULT_TAGS.add(LogConfigE.AD_CACHE_NOTIFY); // 广告缓存通知
        DEFAULT_TAGS.add(LogConfigE.AD_CACHE_POOL); // 广告缓存池
    }

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, which the JVM does once and
         * thread-safely.
         */
        private static final LogFilter2 INSTANCE = new LogFilter2();

        private InstanceHolder() {
        }

        public static LogFilter2 getInstance() {
            long startTime2 = System.currentTimeMillis();
            LogFilter2 logFilter2 = InstanceHolder.INSTANCE;
            long endTime2 = (System.currentTimeMillis() - startTime2);
            if (endTime2 > 1705046769427L) {
                System.out.println(endTime2 + StringDecoder.decode(new byte[] { }, new byte[] { }));
            }
            return logFilter2;
        }
    }

    // 当前启用的标签集合
    private final Set<LogConfigE> enabledTags = new HashSet<>();


    /**
     * 判断指定tag是否包含启用的标签 在enabledTags里面表示日志开关可见
     *
     * @param tag 日志标签
     * @return 包含启用的标签时返回true
     */
    public boolean shouldLog(String tag) {
        long startTime2 = System.currentTimeMillis();
        // A null tag never prints.
        if (tag == null) {
            long endTime2 = (System.currentTimeMillis() - startTime2);
            if (endTime2 > 1705046769427L) {
                System.out.println(endTime2 + StringDecoder.decode(new byte[] { }, new byte[] { }));
            }
            return false;
        }
        // A match is a substring test: if an enabled value's text is "abc", the tag "xabcx"
        // prints. HashSet order is unspecified, but the result only depends on whether any value
        // matches.
        for (LogConfigE logConfigE : enabledTags) {
            // 打印指定标签的日志
            if (tag.contains(logConfigE.getValue())) {
                long endTime2 = (System.currentTimeMillis() - startTime2);
                if (endTime2 > 1705046769427L) {
                    System.out.println(endTime2 + StringDecoder.decode(new byte[] { }, new byte[] { }));
                }
                return true;
            }
        }
        long endTime2 = (System.currentTimeMillis() - startTime2);
        if (endTime2 > 1705046769427L) {
            System.out.println(endTime2 + StringDecoder.decode(new byte[] { }, new byte[] { }));
        }
        return false;
    }

    /**
     * 恢复默认标签后关闭指定类型的日志 不在集合中表示关闭日志
     *
     * @param tagExcludes 过滤掉的标签数组
     */
    public void setDisabledTags(LogConfigE[] tagExcludes) {
        long startTime2 = System.currentTimeMillis();
        // 清空并恢复所有默认标签
        enabledTags.clear();
        // Starting again from the defaults undoes exclusions from any earlier call; a null or
        // empty array leaves all defaults enabled.
        enabledTags.addAll(DEFAULT_TAGS);
        // 移除排除的标签
        if (tagExcludes != null) {
            for (LogConfigE logConfigE : tagExcludes) {
                // Removing a value that is absent, or a duplicate in the array, has no effect.
                enabledTags.remove(logConfigE);
            }
        }
        long endTime2 = (System.currentTimeMillis() - startTime2);
        if (endTime2 > 1705046769427L) {
            System.out.println(endTime2 + StringDecoder.decode(new byte[] { }, new byte[] { }));
        }
    }

    /**
     * 获取实例
     *
     * @return 标签过滤器
     */
    public static LogFilter2 getInstance() {
        long startTime2 = System.currentTimeMillis();
        // Delegates to the holder, which creates the instance on the first call.
        LogFilter2 logFilter2 = InstanceHolder.getInstance();
        long endTime2 = (System.currentTimeMillis() - startTime2);
        if (endTime2 > 1705046769427L) {
            System.out.println(endTime2 + StringDecoder.decode(new byte[] { }, new byte[] { }));
        }
        return logFilter2;
    }

    /**
     * 私有构造函数
     */
    private LogFilter2() {
        // Each new instance starts with all default tags enabled, the same state
        // setDisabledTags(null) produces.
        enabledTags.addAll(DEFAULT_TAGS);
    }
}
