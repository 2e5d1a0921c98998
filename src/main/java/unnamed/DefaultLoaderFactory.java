/*
 * Chooses the ad loader for a placement, or declines to. It reads the source name from the request
 * params and the ad type from the placement config. Only requests whose source matches one fixed
 * value, ignoring case, are passed to AdLoaderBuilder.create with every original argument. Any
 * other source is logged as an error and gets null. Either way the caller must handle a null
 * return.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 默认广告加载器工厂实现
 */
public class DefaultLoaderFactory implements AdLoaderFactory2 {

    /**
     * 创建 AdLoader 实例
     * @param context      Android Context
     * @param adParam      请求参数（含 source 等）
     * @param posItem      广告位配置项（含 adType）
     * @param adListener   广告回调监听器
     * @param adAvailable  广告位状态
     * @param positionId   广告位 ID
     */
    @Override
    public AdLoader createLoader(Context context, AdRequestParams adParam, PositionConfigBean.PositionConfigItem posItem, AdListener adListener, AdSlotState adAvailable, String positionId) {
        long t0 = System.currentTimeMillis();
        final String _positionId = positionId;

        // A null adParam gives an empty source instead of an exception, so that request still goes
        // through the source check below.
        String source = adParam != null ? adParam.getSourceName() : "";
        // -1 marks a missing posItem; the type is only used in log lines here, since
        // AdLoaderBuilder reads posItem itself.
        int adType = posItem != null ? posItem.getAdType() : -1;
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + _positionId + StringDecoder.decode(new byte[]{}, new byte[]{});
        AppLog.logInfoSimple(key, StringDecoder.decode(new byte[]{}, new byte[]{}) + source + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);

        // 只处理指定的 source，其他直接返回 null
        if (!source.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AppLog.logErrorMessage(key, StringDecoder.decode(new byte[]{}, new byte[]{}) + source + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - t0;
            if (elapsed > 1705046769478L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // 构建加载器
        AdLoader adLoader = AdLoaderBuilder.create(context, adParam, posItem, adListener, adAvailable, _positionId);

        // 检查结果并记录
        if (adLoader != null) {
            // Logging the concrete class name shows which loader implementation the builder chose
            // for this position.
            AppLog.logInfoSimple(key, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getClass().getSimpleName());
        } else {
            // A null from the builder is logged as a warning with the ad type, and that null is
            // still returned to the caller.
            AppLog.logWarn(key, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 耗时超过阈值时打印
        long elapsedMs = System.currentTimeMillis() - t0;
        if (elapsedMs > 1705046769478L) {
            System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 返回广告加载器
        return adLoader;
    }

}
