/*
 * Listener that receives a float progress value and events carrying a BaseAdController of any
 * type.
 */
package unnamed;

public interface ProgressListener2 {
    void onProgress(float progress);

    void onEvent(BaseAdController<?> adController);
}
