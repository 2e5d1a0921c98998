/*
 * Runs runtime permission flows for two groups, storage and phone state, against an activity that
 * receives the outcome through callbacks. Each request first checks whether the permissions are
 * held, then whether a rationale should be shown, and only otherwise opens the system prompt with
 * a group-specific request code. The activity must forward its permission result to
 * onRequestPermissionsResult, which uses that code to pick the group and maps grant, denial and
 * never-ask-again to distinct callbacks. Rationale prompts receive a Cancelable that can later
 * retry the request or report denial.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.syvetor.basis.permission.MustCheckPermissionActivity;

import java.lang.ref.WeakReference;

/**
 * 请求权限类。
 */
public final class PermissionRequester2 {

    /**
     * 申请存储权限的请求码.
     */
    private static final int REQUEST_STORAGE = 0;

    /**
     * 申请读取手机状态权限的请求码.
     */
    private static final int REQUEST_PHONE_STATE = 1;

    /**
     * 存储权限.
     */
    private static final String[] STORAGE_PERMISSIONS = {};

    /**
     * 电话权限.
     */
    private static final String[] PHONE_STATE_PERMISSIONS = {};

    /**
     * Static-only utility; the private constructor prevents instances.
     */
    private PermissionRequester2() {
    }

    /**
     * 获取存储权限.
     *
     * @return 权限数组
     */
    public static String[] getStoragePermissions() {
        // Returns the shared array itself, so a caller changing an element changes what every
        // later storage request asks for.
        return STORAGE_PERMISSIONS;
    }

    /**
     * 获取电话权限.
     *
     * @return 权限数组
     */
    public static String[] getPhoneStatePermissions() {
        // Same shared-array return as the storage getter, so changes by a caller affect later
        // phone-state requests.
        return PHONE_STATE_PERMISSIONS;
    }


    /**
     * 请求存储权限.
     * <p>请求存储权限未授权时，分为两种情况，如果当权限申请被拒绝过，显示提示框，提示框中定义点击了确定按钮的动作</p>
     * <p>该提示框中的文案业务侧进行定义提供依赖去执行可取消的命令模式.</p>
     *
     * @param activity 请求存储权限的Activity
     */
    public static void requestStoragePermission(@NonNull MustCheckPermissionActivity activity) {
        String[] storagePermissions = STORAGE_PERMISSIONS;
        if (PermissionChecker.hasSelfPermissions(activity, storagePermissions)) {
            // 有权限直接走后续的逻辑
            activity.checkStorageNeedPermission();
        } else {
            // 检查是否已经拒绝过该权限的请求了。（是否需要向用户解释权限的作用。）
            if (PermissionChecker.shouldShowRequestPermissionRationale(activity, storagePermissions)) { //has already denied.
                // The activity shows its own rationale UI and later calls execute or cancel on the
                // passed request, which resumes this flow.
                activity.onStorageShowRationale(new StoragePermissionRequest(activity));
            } else {
                // 没拒绝过权限的请求（第一次）
                ActivityCompat.requestPermissions(activity, storagePermissions, REQUEST_STORAGE);
            }
        }
    }

    /**
     * 请求读取手机状态权限.
     * <p>请求读取手机状态权限未授权时，分为两种情况，如果当权限申请被拒绝过，显示提示框，提示框中点击了确定按钮的动作</p>
     * <p>该提示框中的文案业务侧进行定义提供依赖去执行可取消的命令模式.</p>
     * @param activity 请求读取手机状态权限的Activity
     */
    public static void requestPhoneStatePermission(@NonNull MustCheckPermissionActivity activity) {
        String[] phoneStatePermissions = PHONE_STATE_PERMISSIONS;
        if (PermissionChecker.hasSelfPermissions(activity, phoneStatePermissions)) {
            // 有权限直接走后续的逻辑
            activity.checkStorageNotPhoneStateNeedPermission();
        } else {
            if (PermissionChecker.shouldShowRequestPermissionRationale(activity, phoneStatePermissions)) { //has already denied.
                // Same pattern as storage: the request object lets the rationale UI retry the
                // prompt or report denial.
                activity.onStorageNotPhoneStateShowRationale(new PhoneStatePermissionRequest(activity));
            } else {
                // 没拒绝过权限请求（第一次）
                ActivityCompat.requestPermissions(activity, phoneStatePermissions, REQUEST_PHONE_STATE);
            }
        }
    }

    /**
     * 处理权限请求的结果后，回调给外部。
     * <p>通知Activity权限的授权情况。</p>
     *
     * @param requestCode  请求Code
     * @param grantResults 权限的结果
     */
    public static void onRequestPermissionsResult(@NonNull MustCheckPermissionActivity activity, int requestCode, int[] grantResults) {
        // Codes must match those passed to requestPermissions, including from the Cancelable
        // requests; any other code is ignored.
        switch (requestCode) {
            case REQUEST_STORAGE: {
                if (PermissionChecker.verifyPermissions(grantResults)) {
                    // 获取到存储权限。
                    activity.checkStorageNeedPermission();
                } else {
                    if (!PermissionChecker.shouldShowRequestPermissionRationale(activity, STORAGE_PERMISSIONS)) {
                        // 拒绝了权限请求并且勾选了不在询问(不弹权限授权框)。
                        activity.onStorageNeverAskAgain();
                    } else {
                        // 拒绝了权限请求。
                        activity.onStorageDenied();
                    }
                }
            }
            // Needed because the braced case block would otherwise fall through into the
            // phone-state handling.
            break;
            case REQUEST_PHONE_STATE: {
                if (PermissionChecker.verifyPermissions(grantResults)) {
                    activity.checkStorageNotPhoneStateNeedPermission();
                } else {
                    if (!PermissionChecker.shouldShowRequestPermissionRationale(activity, PHONE_STATE_PERMISSIONS)) {
                        // 拒绝了权限请求并且勾选了不在询问(不弹权限授权框)。
                        activity.onStorageNotPhoneStateNeverAskAgain();
                    } else {
                        // 拒绝了权限请求。
                        activity.onStorageNotPhoneStateDenied();
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * 手机状态权限的请求可执行,可取消监听.
     * <p>点击手机状态权限请求后提示框上的确定按钮后，回调该类进行请求权限</p>
     */
    public static final class PhoneStatePermissionRequest implements Cancelable {
        /**
         * Held weakly so a pending rationale dialog does not keep a finished activity alive.
         */
        private final WeakReference<MustCheckPermissionActivity> activityRef;

        private PhoneStatePermissionRequest(@NonNull MustCheckPermissionActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        // 点击请求权限
        @Override
        public void execute() {
            MustCheckPermissionActivity activity = activityRef.get();
            // If the activity has been collected, the click is dropped with no callback.
            if (activity == null) return;
            // Uses REQUEST_PHONE_STATE so the result is routed back to the phone-state branch of
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, getPhoneStatePermissions(), REQUEST_PHONE_STATE);
        }

        // 点击拒绝权限
        @Override
        public void cancel() {
            MustCheckPermissionActivity activity = activityRef.get();
            if (activity == null) return;
            // Dismissing the rationale counts as a plain denial, not never-ask-again.
            activity.onStorageNotPhoneStateDenied();
        }
    }

    /**
     * 存储权限的请求可执行,可取消监听.
     * <p>点击存储权限请求后提示框上的确定按钮后，回调该类进行请求权限</p>
     */
    public static final class StoragePermissionRequest implements Cancelable {
        /**
         * Held weakly for the same reason as in the phone-state request.
         */
        private final WeakReference<MustCheckPermissionActivity> activityRef;

        private StoragePermissionRequest(@NonNull MustCheckPermissionActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        // 点击请求权限
        @Override
        public void execute() {
            MustCheckPermissionActivity activity = activityRef.get();
            if (activity == null) return;
            // Reuses REQUEST_STORAGE so the outcome lands in the storage branch of
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, getStoragePermissions(), REQUEST_STORAGE);
        }

        // 点击拒绝权限
        @Override
        public void cancel() {
            MustCheckPermissionActivity activity = activityRef.get();
            if (activity == null) return;
            // As with the phone-state request, cancelling reports a plain denial.
            activity.onStorageDenied();
        }
    }

}
