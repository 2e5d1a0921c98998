/*
 * Wraps an Activity in order to run a runtime permission request through the PermissionUtils
 * builder. On success it opens a debug screen holding an information editor bound to that
 * activity. The anonymous callback reaches the wrapped activity through the static getActivity
 * accessor. getNetworkType is a separate static lookup that maps a source name from
 * DeviceInfoHelper to a label.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.main.debug.InformationEdit;
import com.talratra.guang.debugtools.model.DebugModel;

import java.util.List;

public class PermissionRequester {
    private Activity activity;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public static Activity getActivity(PermissionRequester permissionRequester) {
        return permissionRequester.activity;
    }

    /**
     * Compares the source name against four constants in turn and returns the label paired with
     * the first match, or "" when none match.
     */
    public static String getNetworkType() {
        String conn = DeviceInfoHelper.getSourceName(true);
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(conn) ?
                StringDecoder.decode(new byte[]{}, new byte[]{}) :
                ConfigKeys2.configText45.equals(conn) ?
                        StringDecoder.decode(new byte[]{}, new byte[]{}) :
                        StringDecoder.decode(new byte[]{}, new byte[]{}).equals(conn) ?
                                StringDecoder.decode(new byte[]{}, new byte[]{}) :
                                StringDecoder.decode(new byte[]{}, new byte[]{}).equals(conn) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "";
    }

    public void requestPermissions() {
        PermissionUtils.permission(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .rationale((transActivity, shouldRequest) -> {
                    // The rationale handler always tells the request to continue rather than
                    // stopping after a rationale.
                    shouldRequest.again(true);
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // The debug database is opened with the application, while the
                        // InformationEdit item is built from the wrapped activity.
                        DebugManager.openDatabase(AppHelper.getApplication()).addModel(
                                        DebugModel
                                                .newDebugModel(AppHelper.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                                                .appendItem(InformationEdit.create(getActivity(PermissionRequester.this)))
                                )
                                .show();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // The alert appears only when some permission was denied permanently. The
                        // toast below is shown on every denial, including alongside that alert.
                        if (!permissionsDeniedForever.isEmpty()) {
                            AppHelper.showAlertDialog(getActivity(PermissionRequester.this), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        }
                        ToastUtils2.showShortToastAsync(getActivity(PermissionRequester.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }).theme(ScreenUtils::setFullScreen).request();
    }

    
}
