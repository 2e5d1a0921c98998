package unnamed;

/**
 * An event waiting for one subscription, linked in a {@link NodeQueue}: the EventBus copy's name for the
 * served greenrobot EventBus's PendingPost, which the library keeps package-private.
 */
public final class Event {
    public Object event;
    public EventType subscription;
    /**
     * Set by the queue that links it; a new event starts with null.
     */
    public Event next;

    private Event(Object event, EventType subscription) {
        this.event = event;
        this.subscription = subscription;
    }

    /**
     * The arguments come in the order (subscription, event), the reverse of the constructor's.
     */
    public static Event create(EventType subscription, Object event) {
        return new Event(event, subscription);
    }
}
