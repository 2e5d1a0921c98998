/*
 * Decorates an ad layout by putting a NativeAdContainer between the layout's root view and that
 * view's parent, so the root ends up inside the container. The rewiring happens once, in the
 * constructor. Every accessor afterwards delegates to the wrapped layout except
 * getLayoutContainer, which returns the new container instead of the original root.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class NativeAdContainerWrapper implements NativeAdLayout {
    public final NativeAdLayout wrapped;
    public final NativeAdContainer container;

    public NativeAdContainerWrapper(NativeAdLayout wrapped) {
        this.wrapped = wrapped;
        ViewGroup layoutContainer = wrapped.getLayoutContainer();
        container = new NativeAdContainer(layoutContainer.getContext());
        // With no parent, the root is only placed inside the container, and the container itself
        // stays detached.
        if (layoutContainer.getParent() != null) {
            ViewGroup parent = (ViewGroup) layoutContainer.getParent();
            // The index is read before removal so the container takes the root's old position. The
            // root's own layout params are then handed over to the container.
            int index = parent.indexOfChild(layoutContainer);
            //解绑
            parent.removeView(layoutContainer);
            //绑定
            parent.addView(container, index, layoutContainer.getLayoutParams());
            // The root gave its original params to the container, so it now simply fills the
            // container.
            layoutContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // This must come after the root has left its old parent, because adding a view that still
        // has a parent throws IllegalStateException.
        container.addView(layoutContainer);
    }

    @Override
    public Context getContext() {
        return wrapped.getContext();
    }

    @Override
    public int getLayoutId() {
        return wrapped.getLayoutId();
    }

    @NonNull
    @Override
    public View getClickableView() {
        return wrapped.getClickableView();
    }

    @Override
    public void setActionVisible(boolean actionVisible) {
        wrapped.setActionVisible(actionVisible);
    }

    @Override
    public void setLogoVisible(boolean logoVisible) {
        wrapped.setLogoVisible(logoVisible);
    }

    @Override
    public TextView getTitleView() {
        return wrapped.getTitleView();
    }

    @Override
    public ImageView getLogoImageView() {
        return wrapped.getLogoImageView();
    }

    @Override
    public View getLogoView() {
        return wrapped.getLogoView();
    }

    @Override
    public TextView getDescView() {
        return wrapped.getDescView();
    }

    @Override
    public TextView getButtonView() {
        return wrapped.getButtonView();
    }

    @Override
    public void setNativeDate(BaseAdController<?> adData2) {
        wrapped.setNativeDate(adData2);
    }

    @Override
    public void setAdVisible(boolean render) {
        this.wrapped.setAdVisible(render);
    }

    /**
     * Returns the wrapping container, not the wrapped root. The unchecked cast fails at the caller
     * if T is not NativeAdContainer or one of its supertypes.
     */
    @Override
    public <T extends ViewGroup> T getLayoutContainer() {
        return (T) container;
    }

    @Override
    public View getCloseButton() {
        return wrapped.getCloseButton();
    }

    @Override
    public ImageView getImageView() {
        return wrapped.getImageView();
    }

    @Override
    public ImageView getIconView() {
        return wrapped.getIconView();
    }

    @Override
    public ViewGroup getBannerContainer() {
        return wrapped.getBannerContainer();
    }
}
