package unnamed;

import org.greenrobot.eventbus.SubscriberMethod;

/**
 * One subscriber with one of its subscribing methods: the EventBus copy's name for the served
 * greenrobot EventBus's Subscription, which the library keeps package-private.
 */
public final class EventType {
    /**
     * equals is not overridden, so two instances are equal only when they are the same object.
     */
    public final Object subscriber;
    public final SubscriberMethod subscriberMethod;

    public EventType(Object subscriber, SubscriberMethod subscriberMethod) {
        this.subscriber = subscriber;
        this.subscriberMethod = subscriberMethod;
    }
}
