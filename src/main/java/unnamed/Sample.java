/*
 * Immutable value holding a count, a ratio and a timestamp, all set once in the constructor and
 * only read afterwards through the getters.
 */
package unnamed;

public class Sample {

    private final long timestamp;
    private final double ratio;
    private final int count;

    /**
     * Parameters come in the order count, ratio, timestamp, unlike the order in which the fields
     * are declared, so callers must match this signature.
     */
    public Sample(int count, double ratio, long timestamp) {
        this.count = count;
        this.ratio = ratio;
        this.timestamp = timestamp;
    }

    public int getCount() {
        final long s1 = System.currentTimeMillis();
        final int ret = this.count;
        final long etime1 = System.currentTimeMillis();
        if (etime1 - s1 > 1705046769204L) {
            System.out.println(etime1 - s1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public long getTimestamp() {
        final long s1 = System.currentTimeMillis();
        final long ret = this.timestamp;
        final long etime1 = System.currentTimeMillis();
        if (etime1 - s1 > 1705046769204L) {
            System.out.println(etime1 - s1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    public double getRatio() {
        final long s1 = System.currentTimeMillis();
        final double ret = this.ratio;
        final long etime1 = System.currentTimeMillis();
        if (etime1 - s1 > 1705046769204L) {
            System.out.println(etime1 - s1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }
}
