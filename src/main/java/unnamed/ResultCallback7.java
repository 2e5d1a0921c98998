/*
 * Receives a DownloadConfig2 along with a ToggleCallback that the implementer calls with a success
 * flag.
 */
package unnamed;

public interface ResultCallback7 {
    void onResult(DownloadConfig2 config, ToggleCallback callback);

    interface ToggleCallback {
        void onToggle(boolean success);
    }
}
