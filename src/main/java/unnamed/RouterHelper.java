/*
 * Wraps ARouter navigation for URL strings, fixed routes and fragment creation, and reports
 * unresolved routes to Sensors Data analytics. openUrl and openUrlWithTransition follow the same
 * path. An empty url is ignored. Otherwise the parsed URI is navigated with a callback whose
 * onLost calls reportLostRoute. Any exception thrown during the call is printed and shown as a
 * toast on the main thread: the exception message in debug builds and a fixed text otherwise.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class RouterHelper {

    /**
     * 上报失联
     */
    public static void reportLostRoute(Postcard postcard) {
        trackRouteEvent(postcard);
    }

    /**
     * Sends one event whose properties are the lost URI string and a fixed second value. Reporting
     * therefore happens only in non-debug builds and only when the postcard carries a URI.
     */
    private static void trackRouteEvent(Postcard postcard) {
        Uri url = postcard.getUri();
        // 非 debug 上报
        if (DebugConfig.isDebug() || url == null) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), url.toString());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            SensorsDataAPI.sharedInstance()
                    .track(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public static void openUrl(String url, Context context) {
        DebugConfig.isDebug();
        // TextUtils.isEmpty is true for both null and "", so neither starts navigation nor shows a
        // toast.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            ARouter.getInstance()
                    .build(Uri.parse(url))
                    .navigation(context, new NavCallback() {

                        @Override
                        public void onArrival(Postcard postcard) {

                        }

                        // Only a lost route triggers reporting; arrival does nothing extra.
                        @Override
                        public void onLost(Postcard postcard) {
                            super.onLost(postcard);
                            reportLostRoute(postcard);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            if (DebugConfig.isDebug()) {
                // The toast is posted through AsyncHandlerUtil.runOnMainThread, and the runnable
                // captures context and e.
                AsyncHandlerUtil.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils2.showShortToastAsync(context, e.getMessage());
                    }
                });
            } else {
                AsyncHandlerUtil.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils2.showShortToastAsync(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    /**
     * Always navigates to one fixed route and passes viewName, a true flag and route as extras. No
     * NavCallback is given, so a lost target here does not reach reportLostRoute. route and
     * viewName are not checked for null or empty values.
     */
    public static void openRoute(String route, String viewName) {
        ARouter.getInstance()
                .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), viewName)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), route)
                .navigation();
    }

    /**
     * Same flow as openUrl, but navigation starts from the given activity and applies transitionIn
     * and transitionOut as the enter and exit animations.
     */
    public static void openUrlWithTransition(String url, Activity activity, int transitionIn, int transitionOut) {
        DebugConfig.isDebug();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            ARouter.getInstance()
                    .build(Uri.parse(url))
                    .withTransition(transitionIn, transitionOut)
                    .navigation(activity, new NavCallback() {

                        @Override
                        public void onArrival(Postcard postcard) {

                        }

                        @Override
                        public void onLost(Postcard postcard) {
                            super.onLost(postcard);
                            reportLostRoute(postcard);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // The error toast uses the activity's application context instead of the activity
            // itself.
            Context context = activity.getApplicationContext();
            if (DebugConfig.isDebug()) {
                AsyncHandlerUtil.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils2.showShortToastAsync(context, e.getMessage());
                    }
                });
            } else {
                AsyncHandlerUtil.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils2.showShortToastAsync(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    /**
     * navigation() without a context returns the object ARouter builds for the route. The cast
     * throws ClassCastException if that target is not a Fragment.
     */
    public static Fragment createFragment(String route) {
        Fragment object = (Fragment) ARouter.getInstance()
                .build(route)
                .navigation();
        return object;
    }
}
