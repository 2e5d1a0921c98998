/*
 * An immutable record that groups the inputs for a single image-display request: the ad code and
 * slot name, the target view wrapper, the display options, a completion callback, two listeners,
 * and a lock. Every field is final and is assigned once in the constructor, so the holder can be
 * passed between callers unchanged.
 */
package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import java.util.concurrent.locks.ReentrantLock;

public final class AdRequestHolder {

    public final String adCode;
    public final String slotName;
    public final DisplayImageOptions factory;
    public final ImageAware placement;
    public final LoadCallback3 callback;
    public final ImageLoadListener2 statsReporter;
    public final ImageLoadingProgressListener eventSink;
    /**
     * The lock is stored exactly as it was passed in, so holders built with the same lock share
     * it.
     */
    public final ReentrantLock lock;

    public AdRequestHolder(String code, ImageAware placement, LoadCallback3 callback, String slotName, DisplayImageOptions factory, ImageLoadListener2 statsReporter, ImageLoadingProgressListener eventSink, ReentrantLock lock) {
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
