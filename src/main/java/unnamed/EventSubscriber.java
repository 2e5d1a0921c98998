/*
 * Callback contract for receiving an event type together with its untyped data.
 */
package unnamed;

public interface EventSubscriber {
    void onEvent(EventType pEventType, Object pEventData);
}
