/*
 * Defines two int state codes: STATE_ACTIVE is 1 and STATE_NONE is -999.
 */
package unnamed;

public class TaskState {

    public static final int STATE_ACTIVE = 1;
    public static final int STATE_NONE = -999;
}
