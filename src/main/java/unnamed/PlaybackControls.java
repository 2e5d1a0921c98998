/*
 * Declares callback interfaces for an integer speed setting and for a progress timer's start,
 * tick, reset and end.
 */
package unnamed;

public interface PlaybackControls {
    interface SpeedControl {
        void setSpeed(int i);

        int getSpeed();
    }

    interface ProgressTimer {
        void start(long j);

        void onTick(long j);

        void reset();

        void end(long j);
    }
}
