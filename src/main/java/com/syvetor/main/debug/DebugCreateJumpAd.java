/*
 * Narrows the activity-list page to names that start with one of the listed package prefixes.
 */
package com.syvetor.main.debug;

/** Debug-menu page with the declared activities of the ad SDKs. */
public class DebugCreateJumpAd extends DebugCreateJump {
    private static final String[] AD_PACKAGES = {
        "com.bytedance.", "com.qq.e.", "com.kwad.", "com.baidu.mobads.", "com.talratra.guang."
    };

    @Override
    protected String title() {
        return "Open ad activity";
    }

    @Override
    protected boolean accepts(String activityName) {
        // The first matching prefix wins; e.g. com.kwad.SomeActivity passes, while com.kwadx.Other
        // fails because the dot is part of the prefix.
        for (String prefix : AD_PACKAGES) {
            if (activityName.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
