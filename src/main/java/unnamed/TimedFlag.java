package unnamed;

public class TimedFlag {

    /**
     * current state
     */
    public boolean enabled;

    /**
     * Last time
     */
    public long lastTime;
}
