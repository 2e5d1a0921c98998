/*
 * Builds a WeChat auth response the way the WeChat SDK delivers it and starts the app's entry
 * activity with that intent. It then checks that a callback registered on the WxApiListener
 * service gets the response once, and that the activity finishes.
 */
package com.talratra.guang.pack.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.Profile;
import unnamed.ServiceRegistry;
import unnamed.WxApiListener;
import unnamed.WxApiListener2;
import com.talratra.guang.base.beans.UserInfo;

/** The app's WeChat entry activity hands WeChat's answer to the registered WeChat handler's callback. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void authAnswerReachesTheRegisteredCallback() {
        List<BaseResp> answers = new ArrayList<>();
        // Only onResp records anything; the user-info and auth-result callbacks stay empty in this
        // test.
        ServiceRegistry.getInstance(WxApiListener.class).registerCallback(new WxApiListener2() {
            @Override
            public void onUserInfo(UserInfo userInfo) {
            }

            @Override
            public void onAuthResult(Profile resp) {
            }

            @Override
            public void onResp(BaseResp resp) {
                answers.add(resp);
            }
        });

        // WeChat's answer as WeChat sends it: the SDK's own message intent to <package>.wxapi.WXEntryActivity
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "auth-code";
        Bundle bundle = new Bundle();
        // The response is written into the bundle that travels as the message's payload.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        // send starts an activity with the SDK's message intent. Robolectric records that start
        // instead of launching, and getNextStartedActivity hands back the recorded intent.
        MMessageActV2.send(app, args);
        Intent intent = shadowOf(app).getNextStartedActivity();
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");

        // The static tempFrom is set before the build, so it is already in place when setup
        // creates the activity.
        WXEntryActivity.tempFrom = 2;
        // The class built lives in the app's wxapi package; it is a subclass of this package's
        // WXEntryActivity, since it is assigned to that type.
        WXEntryActivity activity = Robolectric.buildActivity(com.jalravik.ntsg.wxapi.WXEntryActivity.class, intent).setup().get();

        // Exactly one response arrives, and it still carries the auth code set above.
        assertEquals(1, answers.size());
        assertEquals("auth-code", ((SendAuth.Resp) answers.get(0)).code);
        assertTrue(activity.isFinishing());
    }
}
