package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class AdRequestHolder {

    public final String adCode;
    public final String slotName;
    public final AdConfigSource factory;
    public final AdPlacement placement;
    public final LoadCallback3 callback;
    public final ImageLoadListener2 statsReporter;
    public final AdEventSink eventSink;
    public final ReentrantLock lock;

    public AdRequestHolder(String code, AdPlacement placement, LoadCallback3 callback, String slotName, AdConfigSource factory, ImageLoadListener2 statsReporter, AdEventSink eventSink, ReentrantLock lock) {
        this.adCode = code;
        this.placement = placement;
        this.callback = callback;
        this.factory = factory;
        this.statsReporter = statsReporter;
        this.eventSink = eventSink;
        this.lock = lock;
        this.slotName = slotName;
    }
}
