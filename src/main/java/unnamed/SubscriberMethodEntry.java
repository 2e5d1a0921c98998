/*
 * Immutable description of one greenrobot EventBus subscriber method: its name, event type,
 * ThreadMode, priority and sticky flag. The two shorter constructors pass to the full one,
 * defaulting priority to 0 and sticky to false.
 */
package unnamed;

import org.greenrobot.eventbus.ThreadMode;

public class SubscriberMethodEntry {
    public final String methodName;
    public final ThreadMode threadMode;
    public final Class<?> eventType;
    public final int priority;
    public final boolean sticky;

    /**
     * The constructors take eventType before threadMode, which is not the order the fields are
     * declared in.
     */
    public SubscriberMethodEntry(String methodName, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.methodName = methodName;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    public SubscriberMethodEntry(String methodName, Class<?> eventType) {
        // ThreadMode.POSTING is used when no thread mode is given.
        this(methodName, eventType, ThreadMode.POSTING, 0, false);
    }

    public SubscriberMethodEntry(String methodName, Class<?> eventType, ThreadMode threadMode) {
        this(methodName, eventType, threadMode, 0, false);
    }
}
