package unnamed;

import android.view.ViewGroup;

/**
 * The footer part of a refresh layout; its layout takes the content when the content sits in the footer.
 */
public interface RefreshFooterView extends RefreshComponent {
    /**
     * The container the content is moved into when it sits in the footer.
     */
    ViewGroup getLayout();
}
