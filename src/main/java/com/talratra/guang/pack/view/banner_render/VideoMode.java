package com.talratra.guang.pack.view.banner_render;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * How an ad's own media view is fitted into the banner: 0 by its layout, 1 as a media view.
 */
@IntDef({VideoMode.LAYOUT, VideoMode.MEDIA})
@Retention(RetentionPolicy.SOURCE)
public @interface VideoMode {
    // Annotation is source-only, so any int passes at runtime.
    int LAYOUT = 0;
    int MEDIA = 1;
}
