/*
 * Receives either the loaded ad position configuration or an int code with a message on failure.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public interface AdPositionCallback {
    /**
     * 广告位置配置加载完成回调
     */
    void onLoaded(PositionConfigBean config);

    void onError(int i, String s);
}
