package unnamed;

import android.widget.TextView;

/**
 * An interaction template that counts down: each tick hands it the seconds left, shown in its countdown text.
 */
public interface BannerAdListener extends NativeAdLayout {
    /**
     * Extends NativeAdLayout, so a countdown template is also a native ad layout.
     */
    void onPageSelected(int position);

    TextView getCountdownText();
}
