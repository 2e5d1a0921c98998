/*
 * Drives runtime permission requests for IdiomCheckPermissionActivity in two permission groups,
 * each with its own request code. A request first checks whether all permissions in its group are
 * held and, if so, calls the activity's proceed callback. Otherwise, if a rationale should be
 * shown, it gives the activity a Cancelable that can issue or cancel the request; failing both, it
 * asks the system directly. The activity must forward onRequestPermissionsResult here, which sends
 * the outcome back as a granted, never-ask-again or denied callback for the matching group.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.idiom.permission.IdiomCheckPermissionActivity;

import java.lang.ref.WeakReference;

public final class StoragePermissions {
    /**
     * These codes are the only link between a request and its result, so the two must stay
     * distinct.
     */
    private static final int STORAGE_REQUEST_CODE = 0;
    private static final int PHONE_STATE_REQUEST_CODE = 1;

    private static final String[] STORAGE_PERMISSIONS = {};

    private static final String[] STORAGE_NOT_PHONE_STATE_PERMISSIONS = {};

    private StoragePermissions() {
    }

    public static String[] getStoragePermissions() {
        return STORAGE_PERMISSIONS;
    }

    public static void requestStoragePermission(@NonNull IdiomCheckPermissionActivity target) {
        String[] permissions = STORAGE_PERMISSIONS;
        if (PermissionChecker.hasSelfPermissions(target, permissions)) {
            target.checkStorageNeedPermission();
            return;
        }

        // On the rationale path nothing is requested yet; the activity calls execute to ask or
        // cancel to treat it as denied.
        if (PermissionChecker.shouldShowRequestPermissionRationale(target, permissions)) {
            target.onStorageShowRationale(new StoragePermissionRequest(target));
            return;
        }

        ActivityCompat.requestPermissions(target, permissions, STORAGE_REQUEST_CODE);
    }

    public static void requestStorageNotPhoneStatePermission(@NonNull IdiomCheckPermissionActivity target) {
        String[] permissions = STORAGE_NOT_PHONE_STATE_PERMISSIONS;
        if (PermissionChecker.hasSelfPermissions(target, permissions)) {
            target.checkStorageNotPhoneStateNeedPermission();
            return;
        }

        if (PermissionChecker.shouldShowRequestPermissionRationale(target, permissions)) {
            target.onStorageNotPhoneStateShowRationale(new PhoneStatePermissionRequest(target));
            return;
        }

        ActivityCompat.requestPermissions(target, permissions, PHONE_STATE_REQUEST_CODE);
    }

    public static String[] getStorageNotPhoneStatePermissions() {
        return STORAGE_NOT_PHONE_STATE_PERMISSIONS;
    }

    /**
     * Only grantResults are checked, through verifyPermissions; the group is chosen purely by
     * requestCode.
     */
    public static void onRequestPermissionsResult(@NonNull IdiomCheckPermissionActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            // Unknown request codes fall here and are ignored; its position before the other cases
            // has no effect because each case breaks.
            default: {
                break;
            }
            case STORAGE_REQUEST_CODE: {
                if (PermissionChecker.verifyPermissions(grantResults)) {
                    target.checkStorageNeedPermission();
                } else if (!PermissionChecker.shouldShowRequestPermissionRationale(target, STORAGE_PERMISSIONS)) {
                    target.onStorageNeverAskAgain();
                } else {
                    target.onStorageDenied();
                }

                break;
            }
            case PHONE_STATE_REQUEST_CODE: {
                if (PermissionChecker.verifyPermissions(grantResults)) {
                    target.checkStorageNotPhoneStateNeedPermission();
                } else if (!PermissionChecker.shouldShowRequestPermissionRationale(target, STORAGE_NOT_PHONE_STATE_PERMISSIONS)) {
                    target.onStorageNotPhoneStateNeverAskAgain();
                } else {
                    target.onStorageNotPhoneStateDenied();
                }

                break;
            }
        }
    }

    public static final class StoragePermissionRequest implements Cancelable {
        /**
         * The weak reference keeps a pending request from holding the activity alive; once it is
         * collected, execute and cancel do nothing.
         */
        private final WeakReference<IdiomCheckPermissionActivity> activityRef;

        private StoragePermissionRequest(@NonNull IdiomCheckPermissionActivity target) {
            activityRef = new WeakReference<>(target);
        }

        @Override
        public void execute() {
            IdiomCheckPermissionActivity activity = activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, STORAGE_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            IdiomCheckPermissionActivity activity = activityRef.get();
            if (activity == null) return;
            // Cancelling reports the same denied callback as refusing the system dialog.
            activity.onStorageDenied();
        }
    }

    /**
     * Mirrors StoragePermissionRequest for the second group, with its own request code and denied
     * callback.
     */
    public static final class PhoneStatePermissionRequest implements Cancelable {
        private final WeakReference<IdiomCheckPermissionActivity> activityRef;

        private PhoneStatePermissionRequest(@NonNull IdiomCheckPermissionActivity target) {
            activityRef = new WeakReference<>(target);
        }

        @Override
        public void execute() {
            IdiomCheckPermissionActivity activity = activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity, STORAGE_NOT_PHONE_STATE_PERMISSIONS, PHONE_STATE_REQUEST_CODE);
        }

        @Override
        public void cancel() {
            IdiomCheckPermissionActivity activity = activityRef.get();
            if (activity == null) return;
            activity.onStorageNotPhoneStateDenied();
        }
    }
}
