/*
 * Describes a subscriber class through a fixed array of method entries and builds greenrobot
 * EventBus SubscriberMethod objects from them on demand, passing no parent info to the base class.
 */
package unnamed;

public class CompositeClassSchema extends SubscriberInfoBase {
    private final SubscriberMethodEntry[] fieldSpecs;

    public CompositeClassSchema(Class subscriberClass, boolean shouldCheckSuperclass, SubscriberMethodEntry[] fieldSpecs) {
        super(subscriberClass, null, shouldCheckSuperclass);
        this.fieldSpecs = fieldSpecs;
    }

    @Override
    public synchronized org.greenrobot.eventbus.SubscriberMethod[] getSources() {
        // Each call builds a new array with one SubscriberMethod per entry, in entry order, while
        // holding this object's lock.
        org.greenrobot.eventbus.SubscriberMethod[] results = new org.greenrobot.eventbus.SubscriberMethod[fieldSpecs.length];
        for (int i = 0; i < results.length; i++) {
            SubscriberMethodEntry fieldSpec = fieldSpecs[i];
            org.greenrobot.eventbus.SubscriberMethod sourceRef = createSubscriberMethod(fieldSpec.methodName, fieldSpec.eventType, fieldSpec.threadMode,
                    fieldSpec.priority, fieldSpec.sticky);
            results[i] = sourceRef;
        }
        return results;
    }
}
