/*
 * Produces an endless sequence of long values. Each nextLong returns the current value and then
 * replaces it with stepper applied to it, so initial 1 with x -> x*2 gives 1, 2, 4. hasNext is
 * always true.
 */
package unnamed;

public class LongIterator implements java.util.PrimitiveIterator.OfLong {

    private long current;

    private final java.util.function.LongUnaryOperator stepper;

    public LongIterator(long initial, java.util.function.LongUnaryOperator stepper) {
        this.stepper = stepper;
        this.current = initial;
    }

    @Override
    public long nextLong() {
        long value = current;
        current = stepper.applyAsLong(current);
        return value;
    }

    @Override
    public boolean hasNext() {
        return true;
    }
}
