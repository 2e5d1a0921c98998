package unnamed;

/**
 * 一个广告渠道的并发加载池: 渠道名即创建时给的 id, 容量由 {@link #setCapacity(int)} 设定
 */
public class DefaultAdLoaderCallback extends AbstractLoaderPool {

    private final String channelName;

    /**
     * The name given here is returned unchanged by getChannelName.
     */
    public DefaultAdLoaderCallback(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public String getChannelName() {
        return channelName;
    }
}
