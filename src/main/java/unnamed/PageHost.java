/*
 * Declares what a page expects from its host: closing, loading page and dialog display,
 * pull-to-refresh control, tip status, reload, lifecycle and back-press enabling, plus access to
 * the activity and the native-ad and banner containers.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public interface PageHost {
    void close();

    void enableReloadWhenLogin(boolean enable);

    void enablePullToRefresh(boolean enable);

    void pullToRefresh();

    void showLoadingPage();

    void hideLoadingPage();

    void showLoadingDialog();

    void hideLoadingDialog();

    void onRefreshComplete();

    void updateTipStatus(int status);

    void enableOnResumeOnPause(boolean enable);

    void enableOnBackPressed(boolean enable);

    Activity getActivity();

    ViewGroup getNativeAdGroup();

    ViewGroup getBannerContainer();

    void reload();
}
