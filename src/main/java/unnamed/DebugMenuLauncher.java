/*
 * Asks for a runtime permission through PermissionUtils. Once it is granted, it builds a set of
 * DebugModel entries, adds them to the manager returned by DebugManager.openDatabase and shows the
 * menu. If the permission is refused, it may show an alert and then always shows a toast. The
 * permission name and every message text come from StringDecoder.decode.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.debug.DebugCreateJump;
import com.syvetor.main.debug.DebugCreateJumpAd;
import com.syvetor.main.debug.DebugCreateRoute;
import com.syvetor.main.debug.FunctionSwitch;
import com.syvetor.main.debug.InformationDisplay;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

/**
 * 调试菜单
 */
public class DebugMenuLauncher {
    /**
     * 显示调试菜单
     */
    public static void showDebugMenu(final Activity hostActivity) {
        // The rationale callback always calls again(true), so the request goes on whenever a
        // rationale would be shown and never stops to ask the user first.
        PermissionUtils.permission(StringDecoder.decode(new byte[]{},new byte[]{}))
                .rationale((activity, shouldRequest) -> shouldRequest.again(true))
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // Every model is built against the host activity and only after the grant,
                        // so none of this work runs if the permission is refused.
                        DebugModel base = InformationDisplay.createDebugModel(hostActivity);
                        DebugModel routerModel = new DebugCreateRoute().getDebugModel(hostActivity);
                        DebugModel jumpModel = new DebugCreateJump().getDebugModel(hostActivity);
                        DebugModel adModel = new DebugCreateJumpAd().getDebugModel(hostActivity);
                        DebugModel direction = InformationEdit.getDebugModel(hostActivity);
                        // putModel returns the manager, which lets the calls chain. Models are
                        // added in the written order, starting with a newly created model that
                        // holds the InformationEdit item.
                        DebugModelManager modelManager = DebugManager.openDatabase(AppHelper.getApplication())
                                .putModel(DebugModel.newDebugModel(AppHelper.getApplication(), StringDecoder.decode(new byte[]{},new byte[]{}))
                                        .appendItem(InformationEdit.create(hostActivity)))
                                .putModel(adModel)
                                .putModel(base)
                                .putModel(routerModel)
                                .putModel(jumpModel)
                                .putModel(direction)
                                .putModel(FunctionSwitch.getSwitchModel());
                        // The component provider may return no network model; a null result is
                        // skipped rather than added.
                        DebugModel networkModel = ComponentManager.Companion.getInstance().getProvider().getDebugModel();
                        if (networkModel != null) {
                            modelManager.putModel(networkModel);
                        }
                        // show runs last, after every model, including the optional network one,
                        // has been added.
                        modelManager.show();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDenied, List<String> permissionsDeniedForever) {
                        // The alert appears only when some permissions were denied in this
                        // request; permissionsDeniedForever alone does not trigger it, but the
                        // toast below shows in either case.
                        if (!permissionsDenied.isEmpty()) {
                            AppHelper.showAlertDialog(hostActivity, StringDecoder.decode(new byte[]{},new byte[]{}), false);
                        }
                        ToastUtils2.showShortToastAsync(hostActivity, StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                })
                .theme(ScreenUtils::setFullScreen)
                .request();
    }
}
