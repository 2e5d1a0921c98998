/*
 * Interface pairing an action to run with a way to cancel it.
 */
package unnamed;

public interface Cancelable {

    void execute();

    void cancel();
}
