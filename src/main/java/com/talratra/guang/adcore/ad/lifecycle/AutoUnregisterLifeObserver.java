/*
 * Base observer that removes itself from its lifecycle on ON_DESTROY, so subclasses need not
 * unregister by hand.
 */
package com.talratra.guang.adcore.ad.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 生命周期观察者, 在 ON_DESTROY 时从所挂的生命周期上自行注销
 */
public abstract class AutoUnregisterLifeObserver implements LifecycleEventObserver {
    private Lifecycle lifecycle;

    public void setLifecycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Prefers the lifecycle given through setLifecycle; without one it uses the source's,
            // so removal still works if setLifecycle was never called.
            Lifecycle current = lifecycle != null ? lifecycle : source.getLifecycle();
            current.removeObserver(this);
            // Dropping the reference keeps the observer from holding a destroyed lifecycle.
            lifecycle = null;
        }
    }
}
