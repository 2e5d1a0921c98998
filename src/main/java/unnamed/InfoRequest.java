package unnamed;

/** A content-feed request: the feed key and the Baidu sub-channel it reads. */
public class InfoRequest {
    public final String key;
    public final int subChannelId;

    /**
     * Neither value is checked; a null key is kept as it is.
     */
    public InfoRequest(String key, int subChannelId) {
        this.key = key;
        this.subChannelId = subChannelId;
    }
}
