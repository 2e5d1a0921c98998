/*
 * Requests a single runtime permission through PermissionUtils and, once it is granted, opens a
 * debug panel built from two models for the given activity. A denial shows a short toast, preceded
 * by an alert dialog when any permission was denied permanently. The theme callback makes the
 * permission request screen full screen.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.SdkInformationDisplay;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class PermissionFlowLauncher {
    public static void requestPermissionAndShowDebug(Activity activity) {
        PermissionUtils.permission(StringDecoder.decode(
                new byte[]{},
                new byte[]{}))
                .rationale((rationalActivity, shouldRequest) -> shouldRequest.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissions) {
                        // The second model receives a lambda, so DebugModel, not this method,
                        // decides when the SDK display is created.
                        DebugModel informationModel = InformationDisplay.createDebugModel(activity);

                        DebugModel sdkInfoModel = DebugModel.newDebugModel(activity, StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}), () -> SdkInformationDisplay.createDisplay(activity));
                        // The debug database is opened with the application context, while both
                        // models hold the activity.
                        DebugManager.openDatabase(AppHelper.getApplication())
                                .addModel(informationModel)
                                .addModel(sdkInfoModel)
                                .show();
                    }

                    @Override
                    public void onDenied(List<String> deniedForever, List<String> denied) {
                        // 存在被永久拒绝的权限
                        if (!deniedForever.isEmpty()) {
                            AppHelper.showAlertDialog(activity, StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}), false);
                        }
                        ToastUtils2.showShortToastAsync(activity, StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}));

                    }
                }).theme(new PermissionUtils.ThemeCallback() {
            @Override
            public void onActivityCreate(Activity topActivity) {
                // This is applied to the activity that PermissionUtils shows for the request.
                ScreenUtils.setFullScreen(topActivity);
            }
        }).request();
    }
}
