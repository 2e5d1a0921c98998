/*
 * Callback contract for passing progress text and signalling completion, with or without a
 * message.
 */
package unnamed;

public interface ProgressListener {
    void setProgressData(String data);
    void complete();
    void complete(String message);
}
