/*
 * Immutable wrapper around a single boolean that is fixed in the constructor and read back through
 * getFlag.
 */
package unnamed;

public class FlagHolder {
    private final boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        long start = System.currentTimeMillis();
        boolean value = this.flag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046768995L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
