/*
 * Builds a one-item debug page whose click opens a dialog with a text box; pressing Open builds an
 * ARouter postcard from the trimmed text and navigates with the activity as context.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

/** Debug-menu page that opens an ARouter path typed in by hand. */
public class DebugCreateRoute {
    public DebugModel getDebugModel(final Activity activity) {
        return DebugModel.newDebugModel(activity, "Open route").appendItem(new DebugModelItem<>("Route path", () -> {
            // A new EditText is made on each click, so every dialog starts empty.
            final EditText input = new EditText(activity);
            new AlertDialog.Builder(activity)
                    .setTitle("Route path")
                    .setView(input)
                    .setPositiveButton("Open", (dialog, which) ->
                            ARouter.getInstance().build(input.getText().toString().trim()).navigation(activity))
                    .show();
        }));
    }
}
