package unnamed;

public class LongIterator extends PrimitiveIterators.OfLong {

    private long current;

    private final TimeStepper stepper;

    public LongIterator(long initial, TimeStepper stepper) {
        this.stepper = stepper;
        this.current = initial;
    }

    @Override
    public long nextLong() {
        long value = current;
        current = stepper.step(current);
        return value;
    }

    @Override
    public boolean hasNext() {
        return true;
    }
}
