/*
 * Keeps a process-wide static HashMap from tag string to ElapsedTimeTracker. begin creates a
 * tracker, seeds its stored value from a number found in the tag, and registers it. getTimer
 * returns the registered tracker, and each remaining method looks it up by tag and makes exactly
 * one call on it, doing nothing when the tag is unknown, so begin must run first. Every method
 * also times itself with System.currentTimeMillis and prints that duration only above a fixed
 * threshold.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class TimerRegistry {

    /**
     * Keyed by the exact tag string given to begin, so later calls must pass an equal string to
     * reach the same tracker.
     */
    private static Map<String, ElapsedTimeTracker> timers = new HashMap<>();

    public static void begin(String startTag) {
        long ii = System.currentTimeMillis();
        ElapsedTimeTracker elapsedTimeTracker = new ElapsedTimeTracker();
        // Splits the tag on the delimiter characters decoded here, then looks only for the first
        // token that starts with the decoded prefix.
        StringTokenizer stringTokenizer = new StringTokenizer(startTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long storedValue = 0;
        while (stringTokenizer.hasMoreTokens()) {
            String token = stringTokenizer.nextToken();
            if ((token != null) && (token.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                try {
                    // Removes every occurrence of the decoded marker, not only the leading one,
                    // then parses the rest as a signed long; for example, a remainder of 250 gives
                    // 250. A value beyond the long range also throws. Both branches break, so no
                    // later token is tried.
                    storedValue = Long.parseLong(token.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                    break;
                } catch (Exception effe) {
                    //If it is not parsable, let just leave it as 0
                    break;
                }
            }
        }
        // If no token matched, the tracker still receives 0.
        elapsedTimeTracker.setStoredValue(storedValue);
        // put overwrites any earlier tracker for the same tag, so calling begin again starts over
        // from a fresh instance.
        timers.put(startTag, elapsedTimeTracker);
        long oo = System.currentTimeMillis();
        // rr is the wall-clock milliseconds spent in this call; it can be negative if the system
        // clock is set back meanwhile.
        long rr= oo - ii;
        // The printed text is the duration with a decoded string appended; every other method here
        // ends with the same check.
        if (rr> 1705046769436L) {
            System.out.println(oo - ii + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls markCheckTime on the tracker for startTag; a tag that begin never registered does
     * nothing.
     */
    public static void pause(String startTag) {
        long ii = System.currentTimeMillis();
        ElapsedTimeTracker elapsedTimeTracker = timers.get(startTag);
        if (elapsedTimeTracker != null) {
            elapsedTimeTracker.markCheckTime();
        }
        long oo = System.currentTimeMillis();
        long rr= oo - ii;
        if (rr> 1705046769436L) {
            System.out.println(oo - ii + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls markEndpoint on the registered tracker and skips silently if begin was never called
     * for this tag.
     */
    public static void resume(String startTag) {
        long ii = System.currentTimeMillis();
        ElapsedTimeTracker elapsedTimeTracker = timers.get(startTag);
        if (elapsedTimeTracker != null) {
            elapsedTimeTracker.markEndpoint();
        }
        long oo = System.currentTimeMillis();
        long rr= oo - ii;
        if (rr> 1705046769436L) {
            System.out.println(oo - ii + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls elapsedSinceWindowBase; any value it returns is not used here, so callers who need it
     * must go through getTimer.
     */
    public static void stop(String startTag) {
        long ii = System.currentTimeMillis();
        ElapsedTimeTracker elapsedTimeTracker = timers.get(startTag);
        if (elapsedTimeTracker != null) {
            elapsedTimeTracker.elapsedSinceWindowBase();
        }
        long oo = System.currentTimeMillis();
        long rr= oo - ii;
        if (rr> 1705046769436L) {
            System.out.println(oo - ii + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls markIdle; the tracker stays registered afterward, since nothing in this class removes
     * map entries.
     */
    public static void reset(String startTag) {
        long ii = System.currentTimeMillis();
        ElapsedTimeTracker elapsedTimeTracker = timers.get(startTag);
        if (elapsedTimeTracker != null) {
            elapsedTimeTracker.markIdle();
        }
        long oo = System.currentTimeMillis();
        long rr= oo - ii;
        if (rr> 1705046769436L) {
            System.out.println(oo - ii + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls markMarkTime on the tracker found by the tag lookup.
     */
    public static void clear(String startTag) {
        long ii = System.currentTimeMillis();
        ElapsedTimeTracker elapsedTimeTracker = timers.get(startTag);
        if (elapsedTimeTracker != null) {
            elapsedTimeTracker.markMarkTime();
        }
        long oo = System.currentTimeMillis();
        long rr= oo - ii;
        if (rr> 1705046769436L) {
            System.out.println(oo - ii + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls markCached on the tag's tracker, if one is registered.
     */
    public static void finish(String startTag) {
        long ii = System.currentTimeMillis();
        ElapsedTimeTracker elapsedTimeTracker = timers.get(startTag);
        if (elapsedTimeTracker != null) {
            elapsedTimeTracker.markCached();
        }
        long oo = System.currentTimeMillis();
        long rr= oo - ii;
        if (rr> 1705046769436L) {
            System.out.println(oo - ii + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls markCheck, which is a different method from the markCheckTime that pause uses.
     */
    public static void cancel(String startTag) {
        long ii = System.currentTimeMillis();
        ElapsedTimeTracker elapsedTimeTracker = timers.get(startTag);
        if (elapsedTimeTracker != null) {
            elapsedTimeTracker.markCheck();
        }
        long oo = System.currentTimeMillis();
        long rr= oo - ii;
        if (rr> 1705046769436L) {
            System.out.println(oo - ii + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
 
    /**
     * Calls markResume, while resume calls markEndpoint instead.
     */
    public static void resumeTracking(String startTag) {
        long ii = System.currentTimeMillis();
        ElapsedTimeTracker elapsedTimeTracker = timers.get(startTag);
        if (elapsedTimeTracker != null) {
            elapsedTimeTracker.markResume();
        }
        long oo = System.currentTimeMillis();
        long rr= oo - ii;
        if (rr> 1705046769436L) {
            System.out.println(oo - ii + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the registered instance, or null if begin never ran for this tag; the lookup is
     * timed like the other methods.
     */
    public static ElapsedTimeTracker getTimer(String startTag) {
        long ii = System.currentTimeMillis();
        ElapsedTimeTracker elapsedTimeTracker =  timers.get(startTag);
        long oo = System.currentTimeMillis();
        long rr= oo - ii;
        if (rr> 1705046769436L) {
            System.out.println(oo - ii + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return elapsedTimeTracker;
    }

    /**
     * Calls markPause, while pause calls markCheckTime instead.
     */
    public static void restart(String startTag) {
        long ii = System.currentTimeMillis();
        ElapsedTimeTracker elapsedTimeTracker = timers.get(startTag);
        if (elapsedTimeTracker != null) {
            elapsedTimeTracker.markPause();
        }
        long oo = System.currentTimeMillis();
        long rr= oo - ii;
        if (rr> 1705046769436L) {
            System.out.println(oo - ii + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls markStart; begin itself never calls it and only sets the stored value.
     */
    public static void snapshot(String startTag) {
        long ii = System.currentTimeMillis();
        ElapsedTimeTracker elapsedTimeTracker = timers.get(startTag);
        if (elapsedTimeTracker != null) {
            elapsedTimeTracker.markStart();
        }
        long oo = System.currentTimeMillis();
        long rr= oo - ii;
        if (rr> 1705046769436L) {
            System.out.println(oo - ii + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls markLock, while report calls markLockTime.
     */
    public static void suspend(String startTag) {
        long ii = System.currentTimeMillis();
        ElapsedTimeTracker elapsedTimeTracker = timers.get(startTag);
        if (elapsedTimeTracker != null) {
            elapsedTimeTracker.markLock();
        }
        long oo = System.currentTimeMillis();
        long rr= oo - ii;
        if (rr> 1705046769436L) {
            System.out.println(oo - ii + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls markStop on the tracker registered for startTag.
     */
    public static void halt(String startTag) {
        long ii = System.currentTimeMillis();
        ElapsedTimeTracker elapsedTimeTracker = timers.get(startTag);
        if (elapsedTimeTracker != null) {
            elapsedTimeTracker.markStop();
        }
        long oo = System.currentTimeMillis();
        long rr= oo - ii;
        if (rr> 1705046769436L) {
            System.out.println(oo - ii + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls markMark, while clear calls markMarkTime.
     */
    public static void commit(String startTag) {
        long ii = System.currentTimeMillis();
        ElapsedTimeTracker elapsedTimeTracker = timers.get(startTag);
        if (elapsedTimeTracker != null) {
            elapsedTimeTracker.markMark();
        }
        long oo = System.currentTimeMillis();
        long rr= oo - ii;
        if (rr> 1705046769436L) {
            System.out.println(oo - ii + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls markOffset on the tracker, if one is registered.
     */
    public static void lapse(String startTag) {
        long ii = System.currentTimeMillis();
        ElapsedTimeTracker elapsedTimeTracker = timers.get(startTag);
        if (elapsedTimeTracker != null) {
            elapsedTimeTracker.markOffset();
        }
        long oo = System.currentTimeMillis();
        long rr= oo - ii;
        if (rr> 1705046769436L) {
            System.out.println(oo - ii + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls markRead on the tag's tracker.
     */
    public static void mark(String startTag) {
        long ii = System.currentTimeMillis();
        ElapsedTimeTracker elapsedTimeTracker = timers.get(startTag);
        if (elapsedTimeTracker != null) {
            elapsedTimeTracker.markRead();
        }
        long oo = System.currentTimeMillis();
        long rr= oo - ii;
        if (rr> 1705046769436L) {
            System.out.println(oo - ii + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls markLockTime, while suspend calls markLock.
     */
    public static void report(String startTag) {
        long ii = System.currentTimeMillis();
        ElapsedTimeTracker elapsedTimeTracker = timers.get(startTag);
        if (elapsedTimeTracker != null) {
            elapsedTimeTracker.markLockTime();
        }
        long oo = System.currentTimeMillis();
        long rr= oo - ii;
        if (rr> 1705046769436L) {
            System.out.println(oo - ii + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls markEnd and leaves the map entry in place, so getTimer still returns this tracker
     * afterward.
     */
    public static void dispose(String startTag) {
        long ii = System.currentTimeMillis();
        ElapsedTimeTracker elapsedTimeTracker = timers.get(startTag);
        if (elapsedTimeTracker != null) {
            elapsedTimeTracker.markEnd();
        }
        long oo = System.currentTimeMillis();
        long rr= oo - ii;
        if (rr> 1705046769436L) {
            System.out.println(oo - ii + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
