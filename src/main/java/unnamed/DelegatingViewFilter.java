/*
 * Answers both ViewCheck questions for a view by forwarding to delegate when one is set, and
 * otherwise by falling back to ScrollUtils scroll checks at point. Setting delegate to null
 * switches both methods to the fallback at once.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public class DelegatingViewFilter implements ViewCheck {
    public ViewCheck delegate;
    public boolean enabled = true;
    public PointF point;

    @Override
    public boolean isVisible(View view) {
        ViewCheck viewCheck = this.delegate;
        boolean z = viewCheck != null ? viewCheck.isVisible(view) : ScrollUtils.canScrollUpAt(view, this.point);
        return z;
    }

    @Override
    public boolean isExposed(View view) {
        ViewCheck viewCheck = this.delegate;
        if (viewCheck != null) {
            boolean isExposed = viewCheck.isExposed(view);
            return isExposed;
        }
        // The enabled flag matters only on this fallback path and is ignored while a delegate is
        // set.
        boolean z = ScrollUtils.canScrollDownAt(view, this.point, this.enabled);
        return z;
    }
}
