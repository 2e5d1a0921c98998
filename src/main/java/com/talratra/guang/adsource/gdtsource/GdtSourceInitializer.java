/*
 * Registers one ad platform descriptor with AdSourceManager when androidx.startup runs this
 * initializer. create delegates to registerAdSource, which builds a HandlerInfo through
 * newAdSourceInfo, passes it to AdSourceManager.registerPlatformInfo and returns Boolean.TRUE as
 * the initializer's result. dependencies returns an empty list, so no other Initializer has to run
 * first. Each method also measures its own elapsed time, which never changes what it returns.
 */
package com.talratra.guang.adsource.gdtsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdSourceManager;
import unnamed.DefaultLoaderFactory;
import unnamed.HandlerInfo;
import unnamed.SdkInitHelper;
import unnamed.StringDecoder;

public class GdtSourceInitializer implements Initializer {
    /**
     * Builds a new descriptor on each call. Tag and name come from StringDecoder, the
     * SdkInitHelper and DefaultLoaderFactory types are given as Class objects rather than
     * instances, and priority is fixed at 30002.
     */
    private HandlerInfo newAdSourceInfo() {
        long startTime = System.currentTimeMillis();
        HandlerInfo info = new HandlerInfo();
        byte[] data = new byte[]{}, key = new byte[]{};
        info.tag = StringDecoder.decode(data, key);
        info.targetClass = SdkInitHelper.class;
        info.handlerClass = DefaultLoaderFactory.class;
        info.priority = 30002;
        data = new byte[]{};
        key = new byte[]{};
        info.name = StringDecoder.decode(data, key);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769478L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return info;
    }

    @Override
    @NonNull
    public Object create(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // The startup result is exactly what registerAdSource returns, which is TRUE whenever
        // registration does not throw.
        Boolean result = this.registerAdSource(context);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769478L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    @NonNull
    public List<Class<? extends Initializer<?>>> dependencies() {
        long startTime = System.currentTimeMillis();
        List list = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769478L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return list;
    }

    @NonNull
    public Boolean registerAdSource(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // A new descriptor is built and submitted on every call, so calling this twice submits two
        // separate HandlerInfo objects.
        AdSourceManager.registerPlatformInfo(this.newAdSourceInfo());
        Boolean result = Boolean.TRUE;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769478L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }
}
