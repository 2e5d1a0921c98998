/*
 * Records points in time from SystemClock.elapsedRealtime, a clock counting from boot that
 * wall-clock changes do not move. Each mark method sets one field, and each elapsed method
 * subtracts one recorded field from another, clamping the result at zero. Method names do not
 * match the fields they touch, so the pairings in the comments below come from the code itself. A
 * later mark must be called after its partner; otherwise the difference is negative and reads as
 * 0. A field that was never marked stays 0.
 */
package unnamed;

import android.os.SystemClock;

public class ElapsedTimeTracker {
    /**
     * Plain holder set and read through its accessors; no mark or elapsed method touches it.
     */
    private long storedValue;
    /**
     * Every timestamp starts at 0. If only the later mark of a pair has run, e.g. markPause at
     * 90000 with no markStart, the result is 90000, the raw time since boot.
     */
    private long startTime, stopTime, pauseTime, markResume, finishTime;
    private long lastWindow, windowBase, sampleTime, baseTime, cachedTime, readTime;
    private long checkTime, endpointTime, offsetTime, markTime, idleTime, spanTime, lockTime;

    public void markStart() {
        // The timing wrapper uses wall-clock currentTimeMillis, while the stored values use
        // elapsedRealtime; the two clocks are never mixed in a difference.
        long _watch = System.currentTimeMillis();
        // startTime is the subtrahend in elapsedSinceOffset, paired with markPause.
        startTime = SystemClock.elapsedRealtime();
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769436L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
    }

    public long resolveValue() {
        long _watch = System.currentTimeMillis();
        // A cachedTime of 0 is treated as unset: after markMarkTime it wins; otherwise readTime
        // from markResume is used, and that is 0 if markResume was never called either.
        long _result = cachedTime != 0 ? cachedTime : readTime;
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769436L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
        return _result;
    }

    public long elapsedSinceStart() {
        long _watch = System.currentTimeMillis();
        // Subtracts markTime, set by markMark, from the field markResume, which is set by markRead
        // and not by the markResume method. E.g. markMark at 1000 and markRead at 1400 give 400.
        long _result = Math.max(0, markResume - markTime);
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769436L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
        return _result;
    }

    public void markPause() {
        long _watch = System.currentTimeMillis();
        // pauseTime is the minuend in elapsedSinceOffset.
        pauseTime = SystemClock.elapsedRealtime();
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769436L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
    }

    public long getStoredValue() {
        long _watch = System.currentTimeMillis();
        long _result = storedValue;
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769436L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
        return _result;
    }

    public void markStop() {
        long _watch = System.currentTimeMillis();
        // lockTime is the subtrahend in elapsedSinceIdle, paired with markCheck.
        lockTime = SystemClock.elapsedRealtime();
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769436L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
    }

    public long elapsedSincePause() {
        long _watch = System.currentTimeMillis();
        // offsetTime comes from markOffset and idleTime from markIdle; markIdle must be called
        // first for a positive result.
        long _result = Math.max(0, offsetTime - idleTime);
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769436L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
        return _result;
    }

    public void markResume() {
        long _watch = System.currentTimeMillis();
        // readTime feeds both resolveValue and the fallback branch of elapsedSinceBase.
        readTime = SystemClock.elapsedRealtime();
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769436L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
    }

    public void markEnd() {
        long _watch = System.currentTimeMillis();
        // endpointTime is the minuend in elapsedSinceWindow, paired with windowBase from markLock.
        endpointTime = SystemClock.elapsedRealtime();
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769436L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
    }

    public long elapsedSinceBase() {
        long _watch = System.currentTimeMillis();
        long diff = cachedTime - baseTime;
        // Uses cachedTime only when it is later than baseTime. E.g. baseTime 2000 with cachedTime
        // unset (0) gives diff -2000, so readTime 2600 is used instead and the result is 600; with
        // cachedTime 2300 the result is 300.
        long end = diff > 0 ? cachedTime - baseTime : readTime - baseTime;
        // Still clamps, for the case where readTime is also earlier than baseTime or unset.
        long _result = Math.max(0, end);
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769436L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
        return _result;
    }

    public void markCheck() {
        long _watch = System.currentTimeMillis();
        // checkTime is the minuend in elapsedSinceIdle.
        checkTime = SystemClock.elapsedRealtime();
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769436L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
    }

    public void markMark() {
        long _watch = System.currentTimeMillis();
        // markTime is the subtrahend in elapsedSinceStart, paired with markRead.
        markTime = SystemClock.elapsedRealtime();
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769436L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
    }

    public long elapsedSinceWindow() {
        long _watch = System.currentTimeMillis();
        // windowBase comes from markLock and endpointTime from markEnd.
        long _result = Math.max(0, endpointTime - windowBase);
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769436L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
        return _result;
    }

    public void markIdle() {
        long _watch = System.currentTimeMillis();
        // idleTime is the subtrahend in elapsedSincePause.
        idleTime = SystemClock.elapsedRealtime();
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769436L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
    }

    public void elapsedSinceWindowBase() {
        long _watch = System.currentTimeMillis();
        // Despite its name this returns nothing; it records spanTime, the subtrahend in
        // elapsedSinceSample.
        spanTime = SystemClock.elapsedRealtime();
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769436L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
    }

    public void markOffset() {
        long _watch = System.currentTimeMillis();
        // offsetTime is the minuend in elapsedSincePause.
        offsetTime = SystemClock.elapsedRealtime();
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769436L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
    }

    public void markCached() {
        long _watch = System.currentTimeMillis();
        // finishTime is the subtrahend in elapsedSpan, paired with markEndpoint.
        finishTime = SystemClock.elapsedRealtime();
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769436L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
    }

    public long elapsedSinceSample() {
        long _watch = System.currentTimeMillis();
        // stopTime comes from markCheckTime and spanTime from elapsedSinceWindowBase; calling them
        // in reverse yields 0.
        long _result = Math.max(0, stopTime - spanTime);
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769436L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
        return _result;
    }

    public long getBaseTime() {
        long _watch = System.currentTimeMillis();
        // Returns the raw timestamp from markLockTime, or 0 before it is called, not a duration.
        long _result = baseTime;
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769436L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
        return _result;
    }

    public void markRead() {
        long _watch = System.currentTimeMillis();
        // Sets the field named markResume, the minuend in elapsedSinceStart.
        markResume = SystemClock.elapsedRealtime();
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769436L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
    }

    public void markCheckTime() {
        long _watch = System.currentTimeMillis();
        // stopTime is the minuend in elapsedSinceSample.
        stopTime = SystemClock.elapsedRealtime();
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769436L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
    }

    public void markEndpoint() {
        long _watch = System.currentTimeMillis();
        // sampleTime is the minuend in elapsedSpan.
        sampleTime = SystemClock.elapsedRealtime();
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769436L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
    }

    public long elapsedSinceOffset() {
        long _watch = System.currentTimeMillis();
        // E.g. markStart at 5000 and markPause at 5750 give 750; calling markPause first gives
        // -750, clamped to 0.
        long _result = Math.max(0, pauseTime - startTime);
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769436L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
        return _result;
    }

    public void setStoredValue(long value) {
        long _watch = System.currentTimeMillis();
        // Stored as given, with no range check; negative values are kept.
        storedValue = value;
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769436L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
    }

    public void markMarkTime() {
        long _watch = System.currentTimeMillis();
        // cachedTime takes priority in resolveValue and in elapsedSinceBase once it is later than
        // baseTime.
        cachedTime = SystemClock.elapsedRealtime();
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769436L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
    }

    public long elapsedSinceIdle() {
        long _watch = System.currentTimeMillis();
        // lockTime comes from markStop and checkTime from markCheck.
        long _result = Math.max(0, checkTime - lockTime);
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769436L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
        return _result;
    }

    public long elapsedSpan() {
        long _watch = System.currentTimeMillis();
        // finishTime comes from markCached and sampleTime from markEndpoint.
        long _result = Math.max(0, sampleTime - finishTime);
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769436L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
        return _result;
    }

    public void markLock() {
        long _watch = System.currentTimeMillis();
        // windowBase is the subtrahend in elapsedSinceWindow.
        windowBase = SystemClock.elapsedRealtime();
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769436L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
    }

    public void markLockTime() {
        long _watch = System.currentTimeMillis();
        // baseTime is subtracted in elapsedSinceBase and returned raw by getBaseTime.
        baseTime = SystemClock.elapsedRealtime();
        long _elapsed = System.currentTimeMillis() - _watch; if (_elapsed > 1705046769436L) System.out.println(_elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
    }
}
