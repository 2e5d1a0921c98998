/*
 * Keeps one debug value, a manual ad price, in private shared preferences. create builds the menu
 * item, whose dialog shows the stored value and saves the trimmed input. getManualPrice reads the
 * value back through whatever context it can find. create must have run once before getManualPrice
 * can fall back to the saved application context.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import unnamed.ActivityTracker2;

/** Debug-menu values typed in by hand; the manual ad price replaces an ad's eCPM in debug builds. */
public final class InformationEdit {
    private static final String PREFS = "debug_information_edit";
    private static final String KEY_MANUAL_PRICE = "manual_price";
    /**
     * Set only by create; getManualPrice uses it when the tracker has no context.
     */
    private static Context appContext;

    private InformationEdit() {
    }

    public static DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Edit values").appendItem(create(activity));
    }

    public static DebugModelItem create(final Activity activity) {
        // Stores the application context and not the activity, so the static field holds a context
        // that lives as long as the process.
        appContext = activity.getApplicationContext();
        return new DebugModelItem<>("Manual ad price", () -> {
            final EditText input = new EditText(activity);
            String current = getManualPrice();
            input.setText(current == null ? "" : current);
            // Saving an empty box stores an empty string, not null, so getManualPrice then returns
            // "" and not null.
            new AlertDialog.Builder(activity)
                    .setTitle("Manual ad price")
                    .setView(input)
                    .setPositiveButton("Save", (dialog, which) -> prefs(activity).edit()
                            .putString(KEY_MANUAL_PRICE, input.getText().toString().trim()).apply())
                    .setNegativeButton("Cancel", null)
                    .show();
        });
    }

    /** The price typed in, or null when none was. */
    public static String getManualPrice() {
        Context context = ActivityTracker2.getInstance().getAppContext();
        if (context == null) {
            context = appContext;
        }
        return context == null ? null : prefs(context).getString(KEY_MANUAL_PRICE, null);
    }

    private static SharedPreferences prefs(Context context) {
        // Goes through getApplicationContext, so activity and application contexts both reach the
        // same preferences file.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
