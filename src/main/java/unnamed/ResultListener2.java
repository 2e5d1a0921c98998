/*
 * Callback that receives a success flag and a message string in one call.
 */
package unnamed;

public interface ResultListener2 {
	void onResult(boolean success, String message);
}
