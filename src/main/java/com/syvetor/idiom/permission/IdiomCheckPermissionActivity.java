/*
 * Transparent-launched screen that asks for storage permissions, and on some devices phone-state
 * permission too, then reports the outcome to a static callback. Callers use needRequestPermission
 * to decide, then requestPermission to store the callback and start the activity. onCreate picks
 * the two-permission or three-permission request path through isNotNeedImeiPermission, and the
 * annotated handlers end in allowAndFinish or rejectAndFinish. A denial timestamp in shared
 * preferences blocks new prompts for a day, and event reports are sent along the way.
 */
package com.syvetor.idiom.permission;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.idiom.R;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.RuntimePermissions;

import unnamed.AppHelper;
import unnamed.AppPrefs;
import unnamed.Cancelable;
import unnamed.EventTracker3;
import unnamed.OrientationUnlocker;
import unnamed.PermissionChecker;
import unnamed.SharedPrefs;
import unnamed.StoragePermissions;
import unnamed.StringDecoder;

@RuntimePermissions
public class IdiomCheckPermissionActivity extends AppCompatActivity {
    /**
     * Static and shared by every launch; each requestPermission call overwrites it, and it may be
     * null if the activity is started another way.
     */
    public static IdiomPermissionCallback mIdiomPermissionCallback;

    public static boolean needRequestPermission(Context context) {
        // True only when permissions are missing and no denial was saved in the last day.
        return !hasPermission(context) && !hasDenied();
    }

    public static void requestPermission(IdiomPermissionCallback idiomPermissionCallback) {
        mIdiomPermissionCallback = idiomPermissionCallback;
        // Started from the application context, so this can be called without an activity at hand.
        ActivityUtils.startActivity(new Intent(AppHelper.getApplication(), IdiomCheckPermissionActivity.class));
    }

    // A denial is remembered for one day
    private static boolean hasDenied() {
        // With no saved value the default 0 makes the difference the full epoch time, so the
        // result is false; a denial saved 3,600,000 ms ago gives 3,600,000 < 86,400,000, so true.
        return System.currentTimeMillis() - SharedPrefs.getDefaultPrefs(AppHelper.getApplication()).getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L) < 86400000;
    }

    private static void saveDenied() {
        SharedPrefs defaultPrefs = SharedPrefs.getDefaultPrefs(AppHelper.getApplication());
        defaultPrefs.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        defaultPrefs.apply();
    }

    public static boolean hasPermission(Context context) {
        // Checks two encoded permission names when phone state is not needed, otherwise three.
        return isNotNeedImeiPermission() ? PermissionChecker.hasSelfPermissions(context, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) : PermissionChecker.hasSelfPermissions(context, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private boolean hasStoragePermission() {
        return PermissionChecker.hasSelfPermissions(AppHelper.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private boolean hasPhoneStatePermission() {
        return PermissionChecker.hasSelfPermissions(AppHelper.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static boolean isNotNeedImeiPermission() {
        // Phone state is requested only below API 29 when AppPrefs has stored text; on API 29+
        // this is always true.
        boolean notNeeded = !((Build.VERSION.SDK_INT < 29) && AppPrefs.getInstance().isStoredTextSet());
        if (notNeeded) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return notNeeded;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Runs before the denial check so that every path, including an immediate finish, has its
        // orientation adjusted first.
        OrientationUnlocker.fixOrientation(this);
        if (hasDenied()) {
            // A recent denial ends the screen at once without showing the layout or prompting
            // again.
            rejectAndFinish();
            return;
        }
        setContentView(R.layout.idiom_permission_statement);
        ((TextView) findViewById(R.id.title)).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        TextView textView = (TextView) findViewById(R.id.permission_storage);
        SpannableString spannableString = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // StyleSpan(1) is bold and flag 18 is SPAN_INCLUSIVE_INCLUSIVE; Math.min keeps the end in
        // range, so a 3-character text bolds 0..3 instead of throwing.
        spannableString.setSpan(new StyleSpan(1), 0, Math.min(5, spannableString.length()), 18);
        textView.setText(spannableString);
        TextView textView2 = (TextView) findViewById(R.id.permission_phonestate);
        SpannableString spannableString2 = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        spannableString2.setSpan(new StyleSpan(1), 0, Math.min(8, spannableString2.length()), 18);
        textView2.setText(spannableString2);
        if (isNotNeedImeiPermission()) {
            // 8 is View.GONE, which hides the phone-state line when that permission is not
            // requested.
            textView2.setVisibility(8);
            StoragePermissions.requestStorageNotPhoneStatePermission(this);
            EventTracker3.reportLaunchInfo();
            return;
        }
        StoragePermissions.requestStoragePermission(this);
        EventTracker3.reportLaunchInfo();
        EventTracker3.reportStage22();
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, android.app.Activity
    public void onRequestPermissionsResult(int i, @NonNull String[] strArr, @NonNull int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Forwards the request code and grant results so the annotated handlers below can be
        // dispatched.
        StoragePermissions.onRequestPermissionsResult(this, i, iArr);
    }

    @Override
    public void finish() {
        EventTracker3.reportFlagChange(true);
        super.finish();
        // Called after super.finish so the closing animation is suppressed; the flag report runs
        // on every finish, including those from allow and reject.
        overridePendingTransition(0, 0);
    }

    @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"})
    public void checkStorageNeedPermission() {
        EventTracker3.reportStateC(true);
        EventTracker3.reportStateE(true);
        allowAndFinish();
    }

    @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void checkStorageNotPhoneStateNeedPermission() {
        EventTracker3.reportStateC(true);
        allowAndFinish();
    }

    public void allowAndFinish() {
        // The callback runs after finish is requested, so it cannot rely on this activity staying
        // on screen.
        finish();
        if (mIdiomPermissionCallback != null) {
            mIdiomPermissionCallback.onAllowed();
        }
    }

    public void rejectAndFinish() {
        finish();
        if (mIdiomPermissionCallback != null) {
            mIdiomPermissionCallback.onRejected();
        }
    }

    @OnShowRationale({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"})
    public void onStorageShowRationale(final Cancelable cancelable) {
        // Proceeds immediately, so no rationale is shown to the user.
        cancelable.execute();
    }

    @OnPermissionDenied({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"})
    public void onStorageDenied() {
        // Only the denied path writes the timestamp; the never-ask-again handlers do not, so they
        // leave hasDenied unchanged.
        saveDenied();
        // Reports the actual grant state, since the user may have granted some of the permissions.
        EventTracker3.reportStateC(hasStoragePermission());
        EventTracker3.reportStateE(hasPhoneStatePermission());
        rejectAndFinish();
    }

    @OnNeverAskAgain({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"})
    public void onStorageNeverAskAgain() {
        EventTracker3.reportStateC(hasStoragePermission());
        EventTracker3.reportStateE(hasPhoneStatePermission());
        rejectAndFinish();
    }

    @OnShowRationale({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onStorageNotPhoneStateShowRationale(final Cancelable cancelable) {
        cancelable.execute();
    }

    @OnPermissionDenied({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onStorageNotPhoneStateDenied() {
        saveDenied();
        // Reported as a constant false rather than rechecked, unlike the three-permission denial
        // handler.
        EventTracker3.reportStateC(false);
        rejectAndFinish();
    }

    @OnNeverAskAgain({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    public void onStorageNotPhoneStateNeverAskAgain() {
        EventTracker3.reportStateC(false);
        rejectAndFinish();
    }

    /**
     * Receives the outcome of each flow that ends in allowAndFinish or rejectAndFinish.
     */
    public interface IdiomPermissionCallback {
        void onAllowed();

        void onRejected();
    }
}
