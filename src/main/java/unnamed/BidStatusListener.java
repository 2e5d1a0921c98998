/*
 * Contract pairing an activity check with resume and pause callbacks for implementers.
 */
package unnamed;

public interface BidStatusListener {
    boolean isActive();
    void onResume();
    void onPause();
}
