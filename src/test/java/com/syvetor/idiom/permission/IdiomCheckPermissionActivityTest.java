/*
 * Drives the permission screen under Robolectric: a callback records each answer as a string, the
 * screen is built, and the system's results for both request codes are then fed back by hand.
 */
package com.syvetor.idiom.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The permission screen asks through StoragePermissions, whose permission lists are hidden (empty). */
@RunWith(RobolectricTestRunner.class)
public class IdiomCheckPermissionActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> answers = new ArrayList<>();

    @Test
    public void emptyListsAreAllowedAtOnceAndANeverAskAgainDenialIsNotRemembered() {
        // Checked before any request, this check still answers true.
        assertTrue(IdiomCheckPermissionActivity.needRequestPermission(app));
        // opened as the main-business service does: its callback, then the activity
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
        IdiomCheckPermissionActivity screen = Robolectric.buildActivity(IdiomCheckPermissionActivity.class).setup().get();
        // The system was asked for no permission at all, because the lists to ask for are empty.
        assertNull(shadowOf(screen).getLastRequestedPermission());
        // With nothing to ask, the callback hears "allowed" once, during setup, and the screen
        // finishes itself.
        assertEquals(List.of("allowed"), answers);
        assertTrue(screen.isFinishing());

        // the system's answers to the two request codes: granted, then denied with no rationale to show
        screen.onRequestPermissionsResult(0, new String[0], new int[]{PackageManager.PERMISSION_GRANTED});
        // Request code 0 with a grant adds a second "allowed"; request code 1 with a denial adds
        // "rejected".
        screen.onRequestPermissionsResult(1, new String[0], new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(List.of("allowed", "allowed", "rejected"), answers);
        // The check still answers true after a never-ask-again denial, so the denial leaves
        // nothing stored that would skip a later request.
        assertTrue(IdiomCheckPermissionActivity.needRequestPermission(app));
    }
}
