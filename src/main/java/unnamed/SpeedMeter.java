/*
 * Estimates a rate from a growing running total, in units per millisecond of uptime. onTick
 * recomputes the speed from the change since the last sample once minInterval ms have passed, or
 * sooner while the speed is zero. setSpeed sets that interval, and a value of zero or less stops
 * sampling. start and end give an overall average between two totals. end and reset clear the
 * sample time, so the next tick only records a new reference.
 */
package unnamed;

import android.os.SystemClock;

public class SpeedMeter implements PlaybackControls.ProgressTimer, PlaybackControls.SpeedControl {

    private long lastSampleTime;
    private long lastValue;
    private long startValue;
    private long startTime;
    private int speed;
    private int minInterval = 1000;
    private long lastTotal;

    @Override
    public void onTick(long total) {
        if(minInterval<=0) return;

        long timeDelta = 0;
        boolean update = false;

        if(lastSampleTime != 0){
            timeDelta = SystemClock.uptimeMillis() - lastSampleTime;
            if(timeDelta >= minInterval || speed == 0 && timeDelta > 0) update = true;
        }else{
            update = true;
        }

        if(update){
            // the first sample only records the reference point
            if(timeDelta > 0){
                // For example, a total rising from 5000 to 7000 over 1000 ms gives 2. A drop is
                // clamped to 0.
                speed = (int) ((total - lastValue)/timeDelta);
                speed = Math.max(0, speed);
            }
        }

        if(update){
            lastValue    = total;
            lastSampleTime = SystemClock.uptimeMillis();
        }

    }

    @Override
    public void setSpeed(int msec) {
        minInterval = msec;
    }

    @Override
    public void end(long value) {
        // A startTime of zero means start was never called, so speed keeps its last value.
        if(startTime <= 0) return;
        long byteDelta = value - startValue;
        lastSampleTime = 0;
        long timeDelta = SystemClock.uptimeMillis() - startTime;
        if(timeDelta <= 0){
            speed = (int) byteDelta;
        }else {
            speed = (int) (byteDelta/timeDelta);
        }
    }

    @Override
    public int getSpeed() {
        return speed;
    }

    @Override
    public void reset(){
        speed = 0;
        lastSampleTime = 0;
    }

    @Override
    public void start(long value){
        startTime    = SystemClock.uptimeMillis();
        startValue = value;
    }


}
