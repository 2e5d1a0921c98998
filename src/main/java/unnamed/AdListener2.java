package unnamed;

/**
 * 带附加信息的广告回调
 */
public interface AdListener2 extends AdListener {
    /**
     * 展示/加载出错, 附带错误码与信息
     */
    void onError(RecordItem record);

    /**
     * 广告曝光, 附带曝光记录
     */
    void onAdExposed(RecordItem record);

    /**
     * 激励完成, 附带广告信息
     */
    void onRewardComplete(AdPlaceholder placeholder);
}
