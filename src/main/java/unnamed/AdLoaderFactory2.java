package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderFactory2 {
    /**
     * 创建广告加载器
     *
     * @param context        应用上下文环境
     * @param params         广告请求参数
     * @param adItem         广告位配置项
     * @param listener       广告加载监听器
     * @param state          广告位状态信息
     * @param integratedData 附加的字符串数据
     * @return 广告加载器实例
     */
    AdLoader createLoader(Context context,
                          AdRequestParams params,
                          PositionConfigBean.PositionConfigItem adItem,
                          AdListener listener,
                          AdSlotState state,
                          String integratedData);
}
