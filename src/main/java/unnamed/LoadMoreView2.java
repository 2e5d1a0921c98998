/*
 * A RefreshComponent whose setNoMoreData call takes a flag and returns a boolean.
 */
package unnamed;

import androidx.annotation.RestrictTo;

public interface LoadMoreView2 extends RefreshComponent {

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setNoMoreData(boolean noMoreData);
}
