package com.talratra.guang.pack.view;

import android.view.View;

import unnamed.BaseAdController;

/**
 * A native ad template: binds a loaded ad into its views; its close button (if any) closes the ad.
 */
public interface INativeAdView {
    void setNativeDate(BaseAdController<?> adController);

    /**
     * The returned view is the one that closes the ad.
     */
    View getCloseButton();
}
