package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告配置项过滤: 返回 true 的配置项不加载
 */
public interface PositionFilter {
    /**
     * true skips loading this item; false lets it load.
     */
    boolean filter(PositionConfigBean.PositionConfigItem configItem);
}
