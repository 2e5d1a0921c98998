package com.syvetor.main.debug;

import com.talratra.guang.debugtools.model.DebugModel;

import unnamed.ActivityTracker2;

/** Debug-menu page of function switches (the code names none yet, so the page is empty). */
public final class FunctionSwitch {
    /**
     * Static use only.
     */
    private FunctionSwitch() {
    }

    public static DebugModel getSwitchModel() {
        // Built on the tracked application context, not on an activity, so it can be built without
        // an activity.
        return DebugModel.newDebugModel(ActivityTracker2.getInstance().getAppContext(), "Function switches");
    }
}
