package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Describes the operations a refresh container exposes to its header and footer components:
 * reading them, changing RefreshState, adjusting footer height and offset, moving or animating the
 * content offset, and finishing or resetting a refresh.
 */
public interface RefreshLayoutApi {

    @NonNull RefreshHeaderView getHeader();

    @NonNull RefreshFooterView getFooter();

    /**
     * The mutators return RefreshLayoutApi, so calls can be chained.
     */
    RefreshLayoutApi setState(@NonNull RefreshState state);

    RefreshLayoutApi setRefreshEnabled(boolean enabled);

    RefreshLayoutApi setFooterHeight(int footerHeight);

    RefreshLayoutApi setFooterOffset(@NonNull RefreshComponent footer, int footerOffset);

    RefreshLayoutApi moveTo(@NonNull RefreshComponent parent, boolean deliverEvent);

    ValueAnimator animateOffset(int offset);

    RefreshLayoutApi setRefreshing(@NonNull RefreshComponent parent, boolean refreshing);

    /**
     * Takes a delay and a success flag for ending the current refresh.
     */
    RefreshLayoutApi finishRefresh(int delayed, boolean success);

    RefreshLayoutApi resetRefreshState();

    RefreshLayoutApi setHeaderSpec(@NonNull RefreshComponent headerSpec);

}
