/*
 * Exposes a process-wide registry whose calls are thin pass-throughs: listener add and remove go
 * to the PositionLoader shared instance, and lookups go to AdLoaderSelector. Every method wraps
 * its delegate call in the same elapsed-time check, printing only when the duration passes a fixed
 * large threshold.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件监听领取仓储.
 */

public class EventListenerRegistry {

    /**
     * Initialization-on-demand holder: INSTANCE is created when this nested class is first
     * initialized, and JVM class initialization ensures that happens once even across threads.
     */
    public static final class SingletonHolder {

        private static final EventListenerRegistry INSTANCE = new EventListenerRegistry();

        private SingletonHolder() {

        }

        public static EventListenerRegistry getInstance() {
            long startTime = System.currentTimeMillis();
            EventListenerRegistry eventListenerRegistry = INSTANCE;
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if(duration > 1705046769207L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return eventListenerRegistry;
        }
    }

    private final List<ValueCallback2<AdInfo4>> listeners = new ArrayList<>();

    public static EventListenerRegistry getInstance() {
        long startTime = System.currentTimeMillis();
        // Delegates to the holder, so the first call here is what triggers creation of the
        // instance.
        EventListenerRegistry eventListenerRegistry = SingletonHolder.getInstance();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1705046769208L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return eventListenerRegistry;
    }

    public void addListener(ValueCallback2<AdInfo4> listener) {
        long startTime = System.currentTimeMillis();
        PositionLoader.getSharedInstance().addListener(listener);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1705046769208L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns the list from AdLoaderSelector as is, for the given key and task id, with no
     * filtering here.
     */
    public List<AdInfo4> findEvents(@NonNull String equals, int taskId) {
        long startTime = System.currentTimeMillis();
        List<AdInfo4> adInfos = AdLoaderSelector.getLoaderList(equals, taskId);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1705046769208L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfos;
    }

    public boolean removeListener(ValueCallback2<AdInfo4> listener) {
        long startTime = System.currentTimeMillis();
        // The boolean from PositionLoader is returned unchanged.
        boolean remove = PositionLoader.getSharedInstance().removeListener(listener);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if(duration > 1705046769208L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return remove;
    }
}
