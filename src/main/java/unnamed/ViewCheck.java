/*
 * Contract for deciding whether a view is visible and whether it counts as exposed.
 */
package unnamed;

import android.view.View;

/**
 * View 曝光判断标准
 */
public interface ViewCheck {

    boolean isVisible(View view);

    boolean isExposed(View view);

}
