/*
 * Contract for building one slot's waterfall. A caller configures it with a PositionConfigBean and
 * log info, then loadAds builds AdSlotState2 items and their loaders and reports them on the main
 * thread. The build, sort, eCPM ranking and filter steps are also available on their own.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Comparator;
import java.util.List;

/**
 * 一个广告位的瀑布流列表: 由配置项生成、排序、过滤广告项并创建装载器
 */
public interface AdListHandler {
    void setPositionConfig(PositionConfigBean bean);

    void setLogInfo(String adType, String logPrefix);

    /**
     * 生成广告项并为其创建装载器, 完成后在主线程回调
     */
    void loadAds(ResultCallback10<List<AdSlotState2>> callback);

    List<AdSlotState2> buildAdItems();

    List<AdSlotState2> sortAds(List<AdSlotState2> adItems, Comparator<AdSlotState2> comparator);

    List<AdSlotState2> rankByEcpm(List<AdSlotState2> adItems);

    List<AdSlotState2> filterAds(List<AdSlotState2> adItems);
}
