/*
 * Pauses and resumes an ImageDisplayer as an AbsListView's scroll state changes, and forwards
 * every scroll callback to an optional wrapped listener.
 */
package unnamed;

import android.widget.AbsListView;

public class PauseOnScrollListener implements AbsListView.OnScrollListener {

    private final AbsListView.OnScrollListener delegate;
    private final boolean pauseOnFling;
    private final boolean pauseOnIdle;
    private ImageDisplayer pauseController;

    /**
     * Leaves delegate null, so the listener only pauses and resumes.
     */
    public PauseOnScrollListener(ImageDisplayer imageDisplayer, boolean pauseOnFling, boolean pauseOnIdle) {
        this(imageDisplayer, pauseOnFling, pauseOnIdle, null);
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (delegate != null) {
            delegate.onScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // In AbsListView's constants, 0 is idle, 1 is touch scrolling and 2 is fling. State 1
        // pauses when pauseOnFling is set, and state 2 pauses when pauseOnIdle is set. A cleared
        // flag or any other value just forwards the event. The delegate receives the event after
        // pause or resume in every branch.
        if (scrollState != 0) {
            if (scrollState != 1) {
                if (scrollState != 2 || !pauseOnIdle) {
                    if (delegate != null) {
                        delegate.onScrollStateChanged(absListView, scrollState);
                        return;
                    }
                    return;
                }
                pauseController.pause();
            } else {
                if (!pauseOnFling) {
                    if (delegate != null) {
                        delegate.onScrollStateChanged(absListView, scrollState);
                        return;
                    }
                    return;
                }
                pauseController.pause();
            }
        } else {
            pauseController.resume();
        }
        if (delegate != null) {
            delegate.onScrollStateChanged(absListView, scrollState);
        }
    }

    public PauseOnScrollListener(ImageDisplayer imageDisplayer, boolean pauseOnFling, boolean pauseOnIdle, AbsListView.OnScrollListener onScrollListener) {
        pauseController = imageDisplayer;
        this.pauseOnFling = pauseOnFling;
        this.pauseOnIdle = pauseOnIdle;
        delegate = onScrollListener;
    }
}
