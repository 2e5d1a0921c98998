package unnamed;

public class CompositeClassSchema extends SubscriberInfoBase {
    private final SubscriberMethod[] fieldSpecs;

    public CompositeClassSchema(Class subscriberClass, boolean shouldCheckSuperclass, SubscriberMethod[] fieldSpecs) {
        super(subscriberClass, null, shouldCheckSuperclass);
        this.fieldSpecs = fieldSpecs;
    }

    @Override
    public synchronized AdSourceRef[] getSources() {
        AdSourceRef[] results = new AdSourceRef[fieldSpecs.length];
        for (int i = 0; i < results.length; i++) {
            SubscriberMethod fieldSpec = fieldSpecs[i];
            AdSourceRef sourceRef = createSubscriberMethod(fieldSpec.methodName, fieldSpec.eventType, fieldSpec.threadMode,
                    fieldSpec.priority, fieldSpec.sticky);
            results[i] = sourceRef;
        }
        return results;
    }
}
