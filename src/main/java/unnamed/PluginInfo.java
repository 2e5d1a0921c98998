/*
 * Holds one entry's label, which is fixed at construction, together with a BaseAdChain config and
 * a weight that callers set directly; the four FIELD constants are decoded once when the class
 * loads.
 */
package unnamed;

public class PluginInfo {
    public BaseAdChain config;
    public final String label;
    public PluginInfo(String label){
        this.label = label;
    }

    public double weight;
    public static final String FIELD_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String FIELD_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String FIELD_THREE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String FIELD_FOUR = StringDecoder.decode(new byte[]{}, new byte[]{});

}
