package com.syvetor.basis.permission;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.Cancelable;

/**
 * The framework's base for a screen that must check the storage and phone-state permissions.
 * {@link unnamed.PermissionRequester2} asks the permissions for it and answers through these callbacks.
 */
public abstract class MustCheckPermissionActivity extends AppCompatActivity {

    /** The storage and phone-state permissions are granted. */
    public abstract void checkStorageNeedPermission();

    /** The storage permissions (without phone state) are granted. */
    public abstract void checkStorageNotPhoneStateNeedPermission();

    /** The storage and phone-state request was denied before: explain, then execute or cancel the request. */
    public abstract void onStorageShowRationale(Cancelable request);

    /**
     * Denied this time; a later request can still show the system dialog.
     */
    public abstract void onStorageDenied();

    /**
     * Denied with "never ask again": the system dialog no longer shows, so only the app settings
     * can grant it.
     */
    public abstract void onStorageNeverAskAgain();

    /** The storage request (without phone state) was denied before: explain, then execute or cancel the request. */
    public abstract void onStorageNotPhoneStateShowRationale(Cancelable request);

    /**
     * The same two outcomes as above, for the request without phone state.
     */
    public abstract void onStorageNotPhoneStateDenied();

    public abstract void onStorageNotPhoneStateNeverAskAgain();
}
