/*
 * Immutable pair of channel id and channel name, fixed at construction.
 */
package unnamed;

public class ChannelConfig {
    public final String channelId;
    public final String channelName;

    public ChannelConfig(String channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }
}
