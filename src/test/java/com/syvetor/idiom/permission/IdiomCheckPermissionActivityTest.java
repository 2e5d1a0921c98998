package com.syvetor.idiom.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.BackgroundTasks;

/** The permission screen asks storage through PermissionRequester2 and answers its caller; a plain denial is remembered for a day. */
@RunWith(RobolectricTestRunner.class)
public class IdiomCheckPermissionActivityTest {

    private static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> answers = new ArrayList<>();

    /** Opens the screen as the main-business service does (its callback, then the activity). */
    private IdiomCheckPermissionActivity openScreen() {
        IdiomCheckPermissionActivity.requestPermission(new IdiomCheckPermissionActivity.IdiomPermissionCallback() {
            @Override
            public void onAllowed() {
                answers.add("allowed");
            }

            @Override
            public void onRejected() {
                answers.add("rejected");
            }
        });
        return Robolectric.buildActivity(IdiomCheckPermissionActivity.class).setup().get();
    }

    /** Answers the request the screen made (storage only on SDK 29+) with the same result for each permission. */
    private static void answer(IdiomCheckPermissionActivity activity, int result) throws InterruptedException {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(STORAGE, request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result, result});
        CountDownLatch committed = new CountDownLatch(1);
        BackgroundTasks.getInstance().execute(committed::countDown); // a denial is committed on the prefs' single worker
        assertTrue(committed.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void grantAllowsAndOnlyAPlainDenialIsRemembered() throws InterruptedException {
        assertTrue(IdiomCheckPermissionActivity.needRequestPermission(app));
        IdiomCheckPermissionActivity granted = openScreen();
        assertTrue(answers.isEmpty());
        shadowOf(app).grantPermissions(STORAGE);
        answer(granted, PackageManager.PERMISSION_GRANTED);
        assertEquals(List.of("allowed"), answers);
        assertTrue(granted.isFinishing());
        shadowOf(app).denyPermissions(STORAGE);

        // denied with "never ask again": rejected, not remembered
        answer(openScreen(), PackageManager.PERMISSION_DENIED);
        assertEquals(List.of("allowed", "rejected"), answers);
        assertTrue(IdiomCheckPermissionActivity.needRequestPermission(app));

        // a plain denial (the system would still explain): rejected and remembered, the next screen closes at once
        IdiomCheckPermissionActivity denied = openScreen();
        for (String permission : STORAGE) {
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        answer(denied, PackageManager.PERMISSION_DENIED);
        assertEquals(List.of("allowed", "rejected", "rejected"), answers);
        assertFalse(IdiomCheckPermissionActivity.needRequestPermission(app));
        assertTrue(openScreen().isFinishing());
        assertEquals(List.of("allowed", "rejected", "rejected", "rejected"), answers);
    }
}
