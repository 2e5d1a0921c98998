package com.talratra.guang.pack.view.banner_render;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * How a banner image is fitted: 1 horizontal (16:9), 2 vertical.
 */
@IntDef({ImageStyle.HORIZONTAL, ImageStyle.VERTICAL})
@Retention(RetentionPolicy.SOURCE)
public @interface ImageStyle {
    // With source retention these are plain ints at runtime, and lint does the checking.
    int HORIZONTAL = 1;
    int VERTICAL = 2;
}
