/*
 * Builds a debug-menu page that lists the activities declared in the app's own package info, one
 * clickable line each, and opens the named activity through an explicit component. Subclasses
 * narrow the list by overriding accepts and rename the page by overriding title.
 */
package com.syvetor.main.debug;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

/** Debug-menu page with one line a declared activity; a click opens it. */
public class DebugCreateJump {
    public DebugModel getDebugModel(Activity activity) {
        DebugModel model = DebugModel.newDebugModel(activity, title());
        for (ActivityInfo info : declaredActivities(activity)) {
            if (accepts(info.name)) {
                final String name = info.name;
                model.appendItem(new DebugModelItem<>(name, () ->
                        activity.startActivity(new Intent().setComponent(new ComponentName(activity, name)))));
            }
        }
        return model;
    }

    protected String title() {
        return "Open activity";
    }

    /**
     * Filter hook; this base version accepts every name, so the page lists all declared
     * activities.
     */
    protected boolean accepts(String activityName) {
        return true;
    }

    private static ActivityInfo[] declaredActivities(Activity activity) {
        try {
            ActivityInfo[] activities = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            // PackageInfo.activities is null when the package declares no activities, so both that
            // case and a failed lookup give an empty array, and the loop then adds nothing.
            return activities == null ? new ActivityInfo[0] : activities;
        } catch (PackageManager.NameNotFoundException e) {
            return new ActivityInfo[0];
        }
    }
}
