/*
 * At app start, androidx Startup calls create, which builds a HandlerInfo that pairs
 * AdSdkInitializer as target class with AdLoaderFactory4 as handler class and registers it with
 * AdSourceManager. It returns TRUE and declares no dependencies, so no ordering against other
 * initializers is required.
 */
package com.talratra.guang.adsource.csjsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdSourceManager;
import unnamed.AdLoaderFactory4;
import unnamed.HandlerInfo;
import unnamed.AdSdkInitializer;
import unnamed.StringDecoder;

/**
 * Registers this ad platform (its SDK adapter and loader factory) in AdSourceManager at app start,
 * as the other platforms' initializers do.
 */
public class CsjSourceInitializer implements Initializer<Boolean> {
    /**
     * Tag and name come from StringDecoder; the two class fields link this platform's SDK
     * initializer and its loader factory.
     */
    private HandlerInfo newAdSourceInfo() {
        HandlerInfo info = new HandlerInfo();
        info.tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        info.targetClass = AdSdkInitializer.class;
        info.handlerClass = AdLoaderFactory4.class;
        info.name = StringDecoder.decode(new byte[]{}, new byte[]{});
        return info;
    }

    @NonNull
    @Override
    public Boolean create(@NonNull Context context) {
        AdSourceManager.registerPlatformInfo(newAdSourceInfo());
        return Boolean.TRUE;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // An empty list means Startup runs this without first running any other initializer.
        return Collections.emptyList();
    }
}
