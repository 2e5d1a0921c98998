// Stand-in for Umeng share login (not the real SDK): sign-in is not rebuilt. Getting the profile answers onCancel
// (no WeChat app here); removing the authorisation completes.
package com.umeng.socialize;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Context context, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        // Always cancels, unlike the real SDK, which signs in through the platform's app.
        listener.onCancel(platform, UMAuthListener.ACTION_GET_PROFILE);
    }

    public void deleteOauth(Context context, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onComplete(platform, UMAuthListener.ACTION_DELETE, new HashMap<>());
    }
}
