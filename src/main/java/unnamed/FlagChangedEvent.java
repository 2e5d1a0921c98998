package unnamed;

/**
 * Posted on the event bus when a stored flag changes.
 */
public class FlagChangedEvent {

    /**
     * The value the flag holds after the change.
     */
    public final boolean flag;

    public FlagChangedEvent(boolean flag) {
        this.flag = flag;
    }
}
