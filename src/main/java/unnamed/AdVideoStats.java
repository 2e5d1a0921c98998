/*
 * Holds an ad video's ecpm together with its start and end video times. Each field is bound to its
 * JSON key by @JSONField for fastjson.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class AdVideoStats {
    @JSONField(name = "ecpm")
    public String ecpm;
    @JSONField(name = "startVideoTimes")
    public long startVideoTimes;
    @JSONField(name = "endVideoTimes")
    public long endVideoTimes;
    public AdVideoStats() {}

    @Override
    public String toString() {
        long start = this.startVideoTimes;
        // Joins decoded labels with startVideoTimes, endVideoTimes and ecpm, and ends with a quote
        // and a brace. A null ecpm prints as null.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + start + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.endVideoTimes + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.ecpm + "'}";
    }
}
