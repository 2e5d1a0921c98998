/*
 * Immutable pairing of an EventBus with a payload object; both are fixed at construction and
 * neither is checked for null.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public final class ResponsePair {
    public final EventBus          eventBus;
    public final Object            payload;

    public ResponsePair(EventBus eventBus, Object payload) {
        this.eventBus = eventBus;
        this.payload = payload;
    }
}
