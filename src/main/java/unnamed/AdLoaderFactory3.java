package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载工厂类
 */
public class AdLoaderFactory3 {
    /**
     * 创建广告加载器
     *
     * @param context         上下文，用于初始化加载器
     * @param sourceContext   广告来源上下文，提供来源标识
     * @param config          广告位配置项，提供广告类型
     * @param listener        传给加载器的监听
     * @param state           广告槽状态，记录广告位状态信息
     * @param position        传给加载器的字符串参数
     * @return 来源标识与广告类型都匹配时返回 TimedAdLoader2 实例，否则返回 null
     */
    public static AdLoader createLoader(Context context, AdRequestParams sourceContext, PositionConfigBean.PositionConfigItem config, AdListener listener, AdSlotState state, String position) {
        long startTime = System.currentTimeMillis();
        // 获取广告来源上下文中的来源标识
        String sourceKey = sourceContext != null ? sourceContext.getSourceName() : "";
        // 获取广告位配置项中的广告类型
        int adType = config != null ? config.getAdType() : -1;
        // 广告加载器实例，稍后根据sourceKey和config决定具体实现
        AdLoader loader = null;
        // 判断 sourceKey 是否为指定的来源标识
        int fadStrategy = sourceKey.hashCode() == -2123480495 && sourceKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 0 : -1;
        if (fadStrategy == 0 && adType == 1) {
            // 创建 TimedAdLoader2 实例，传入context、sourceContext、config、listener、state和position
            loader = new PlatformAdLoader(context, sourceContext, config, listener, state, position);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769201L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }
}
