/*
 * Receives a ResultCallback4 outcome through separate success and failure methods.
 */
package unnamed;

public interface ResultCallback6 {
    void onSuccess(ResultCallback4 result);

    void onFailure(ResultCallback4 result);
}
