package unnamed;

/**
 * Answer of the launch gate: whether a notice blocks the launch, and when a held launch is let go.
 */
public interface ResultCallback11 {

    void onResult(boolean blocked);

    /**
     * Called when a launch held back by a blocking notice may go on.
     */
    void onDismiss();
}
