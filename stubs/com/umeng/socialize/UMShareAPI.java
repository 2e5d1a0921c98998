// Stand-in for Umeng share login (not the real SDK): sign-in is not rebuilt. Without a profile set by a test's
// own call, getting the profile answers onCancel (no WeChat app here); removing the authorisation completes.
package com.umeng.socialize;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private Map<String, String> nextProfile;

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** For tests only: the profile the next getPlatformInfo call answers. */
    public synchronized void setNextProfile(Map<String, String> profile) {
        nextProfile = profile;
    }

    public synchronized void getPlatformInfo(Context context, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        Map<String, String> profile = nextProfile;
        nextProfile = null;
        if (profile != null) {
            listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, new HashMap<>(profile));
        } else {
            listener.onCancel(platform, UMAuthListener.ACTION_GET_PROFILE);
        }
    }

    public void deleteOauth(Context context, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onComplete(platform, UMAuthListener.ACTION_DELETE, new HashMap<>());
    }
}
