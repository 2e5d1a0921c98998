/*
 * A bean for fastjson in which JSONField maps the JSON keys isMatch, owner and testName onto these
 * fields. toString joins all three values and wraps owner and testName in single quotes.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class MatchTestInfo {
    /**
     * The isMatch key is read into an int, not a boolean.
     */
    @JSONField(
            name = "isMatch"
    )
    public int matchFlag;
    @JSONField(
            name = "owner"
    )
    public String owner;
    @JSONField(
            name = "testName"
    )
    public String testName;

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[0], new byte[0]) + this.matchFlag
                + StringDecoder.decode(new byte[0], new byte[0]) + this.owner + "'"
                + StringDecoder.decode(new byte[0], new byte[0]) + this.testName + "'}";
    }
}
