/*
 * Defines byte status codes and pure checks on transitions between them. isStateChangeValid
 * accepts a move only through an explicit per-state table. isStateChangeBlocked uses its own rules
 * and returns true for any case it does not exempt. The remaining helpers classify a single status
 * by sign or by a finished set.
 */
package unnamed;

public class StateRules {
    /**
     * Status codes are compared as ints. The negative ones (ERROR, CANCELED, ABORTED, TIMEOUT) are
     * states that both transition checks treat specially.
     */
    public static final byte STATUS_READY = 10;
    public static final byte STATUS_PAUSED = 3;
    public static final byte STATUS_LOADING = 5;
    public static final byte STATUS_WAITING = 4;
    public static final byte STATUS_IDLE = 0;
    public static final byte STATUS_STARTED = 1;
    public static final byte STATUS_ERROR = -1;
    public static final byte STATUS_COMPLETE = 6;
    public static final byte STATUS_CLOSED = 11;
    public static final byte STATUS_ABORTED = -3;
    public static final byte STATUS_TIMEOUT = -4;
    public static final byte STATUS_CANCELED = -2;
    public static final byte STATUS_PENDING = 2;

    public static boolean isStateChangeValid(int currentState, int targetState) {
        // A self-transition is rejected except for PAUSED and LOADING, which may be re-entered.
        if (currentState == targetState
                && currentState != STATUS_PAUSED
                && currentState != STATUS_LOADING) {
            return false;
        }
        // A negative current state cannot change to anything, not even CANCELED or ERROR.
        if (isNegative(currentState)) {
            return false;
        }
        // From any non-negative state, CANCELED and ERROR are accepted before the table is
        // consulted.
        if (targetState == STATUS_CANCELED) {
            return true;
        }
        if (targetState == STATUS_ERROR) {
            return true;
        }

        // Per-state table. For example IDLE(0) may go only to READY(10), then READY to CLOSED(11),
        // then CLOSED to STARTED(1). Unlisted states such as WAITING allow nothing.
        switch (currentState) {
            case STATUS_LOADING:
            case STATUS_COMPLETE:
                return targetState == STATUS_PENDING ||
                        targetState == STATUS_LOADING;
            case STATUS_STARTED:
                return targetState == STATUS_COMPLETE;
            case STATUS_IDLE:
                return targetState == STATUS_READY;
            case STATUS_PENDING:
            case STATUS_PAUSED:
                return targetState == STATUS_ABORTED ||
                        targetState == STATUS_PAUSED ||
                        targetState == STATUS_LOADING;
            case STATUS_READY:
                return targetState == STATUS_CLOSED;
            case STATUS_CLOSED:
                return targetState == STATUS_TIMEOUT ||
                        targetState == STATUS_ABORTED ||
                        targetState == STATUS_STARTED;
            default:
                return false;
        }
    }

    public static boolean isStateChangeBlocked(int currentState, int targetState) {
        // The self-transition and negative-state early exits mirror isStateChangeValid, but here
        // false means not blocked.
        if (currentState == targetState
                && currentState != STATUS_PAUSED
                && currentState != STATUS_LOADING) {
            return false;
        }
        if (isNegative(currentState)) {
            return false;
        }

        // Moving from a state in 1..6 to READY or CLOSED (10..11) is never blocked. For example
        // STARTED(1) to CLOSED(11) returns false here.
        if (currentState >= STATUS_STARTED && currentState <= STATUS_COMPLETE
                && targetState >= STATUS_READY && targetState <= STATUS_CLOSED) {
            return false;
        }
        // Each case lists the targets that are exempt. For example PAUSED(3) to PENDING(2) is not
        // blocked because PENDING is in the PAUSED exemptions.
        switch (currentState) {
            case STATUS_LOADING:
                return targetState != STATUS_STARTED
                        && targetState != STATUS_COMPLETE;
            case STATUS_STARTED:
                return targetState != STATUS_IDLE;
            case STATUS_COMPLETE:
                return targetState != STATUS_IDLE && targetState != STATUS_STARTED;
            case STATUS_PAUSED:
                return targetState != STATUS_IDLE
                        && targetState != STATUS_STARTED
                        && targetState != STATUS_PENDING
                        && targetState != STATUS_COMPLETE;
            case STATUS_PENDING:
                return targetState != STATUS_IDLE
                        && targetState != STATUS_STARTED
                        && targetState != STATUS_COMPLETE;
            default:
                break;
        }

        // States without a case, including IDLE, READY, CLOSED and WAITING outside the range rule,
        // block every target that got this far.
        return true;
    }

    public static boolean isFinished(ResourceInfo resourceInfo) {
        // Counts IDLE and PAUSED as finished. A null resourceInfo throws NullPointerException.
        return resourceInfo.getStatus() == STATUS_IDLE
                || resourceInfo.getStatus() == STATUS_PAUSED;
    }

    public static boolean isPositive(int state) {
        // Strictly above IDLE, so IDLE itself is neither positive nor negative.
        return state > STATUS_IDLE;
    }

    public static boolean isNegative(int state) {
        return state < STATUS_IDLE;
    }
}
