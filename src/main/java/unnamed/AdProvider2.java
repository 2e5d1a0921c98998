package unnamed;

import org.greenrobot.eventbus.SubscriberMethod;

/**
 * 广告源提供者
 */
public interface AdProvider2 {

    /**
     * 是否可用
     */
    boolean isActive();

    /**
     * 获取上一级提供者
     */
    public AdProvider2 getParent();

    /**
     * 获取装载器的类
     */
    public Class<?> getLoaderClass();

    /**
     * 获取该渠道下的广告源
     */
    public SubscriberMethod[] getSources();
}
