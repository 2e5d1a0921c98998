/*
 * Adapts the idiom permission screen's two-outcome callback to the framework's PermissionCallback:
 * onAllowed becomes onGranted and onRejected becomes onDenied.
 */
package com.syvetor.idiom.router;

import com.syvetor.idiom.permission.IdiomCheckPermissionActivity.IdiomPermissionCallback;

import unnamed.PermissionCallback;

/**
 * Hands the permission screen's answer on to the framework's callback.
 */
public class PermissionResultListener implements IdiomPermissionCallback {

    /**
     * Must not be null, because both forwarding methods call it without a check.
     */
    private final PermissionCallback callback;

    public PermissionResultListener(PermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAllowed() {
        callback.onGranted();
    }

    @Override
    public void onRejected() {
        callback.onDenied();
    }
}
