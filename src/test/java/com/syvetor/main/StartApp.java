package com.syvetor.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/**
 * Runs the app under Robolectric (README: "Start the app"): the Application from the manifest starts,
 * then the launcher activity; prints what the screen shows as a view tree with its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void run() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains the main looper so that views and dialogs posted during setup exist before they
        // are printed.
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder out = new StringBuilder("== ad platform registered by the start: ");
        unnamed.HandlerInfo platform = unnamed.AdSourceManager.getPlatformInfo("");
        out.append(platform == null ? "none" : platform.handlerClass.getName()).append('\n');
        out.append("== ").append(activity.getClass().getName()).append('\n');
        print(activity.getWindow().getDecorView(), 1, out);
        // The latest dialog may already be dismissed, so it is printed only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("== dialog ").append(dialog.getClass().getName()).append('\n');
            print(dialog.getWindow().getDecorView(), 1, out);
        }
        System.out.println(out);
    }

    /**
     * Writes one line per visible view, indented two spaces per level, then recurses into
     * children; a view that is not VISIBLE is skipped with its whole subtree. For example, a
     * TextView with id title and text Hi at depth 2 prints four spaces, then TextView #title "Hi".
     */
    static void print(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws when the id has no resource entry, as with generated
                // ids; the name is then left out.
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}
