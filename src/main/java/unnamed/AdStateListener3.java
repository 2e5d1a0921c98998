package unnamed;

/**
 * ad load state interface
 */
public interface AdStateListener3 {

     void onStateChanged(boolean success, boolean isLoaded);
}
