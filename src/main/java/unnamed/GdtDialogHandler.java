/*
 * Shows the ad SDK's open-or-install dialog and turns its outcome into listener callbacks and
 * tracking events. showOpenOrInstallDialog stores the SDK's return value in lastDialogResult and
 * reports it right away. Its button callback later sends a press to either the success path or the
 * failure path. Both paths read lastDialogResult to decide between INSTALL (value 1) and OPEN (any
 * other value), so the dialog should be shown before either handler runs. Every event goes through
 * reportResult to EventTracker2.
 */
package unnamed;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广点通（GDT）弹窗点击事件处理
 */
public class GdtDialogHandler {
    /**
     * Shared between the dialog call and the button handlers. Until a dialog has been shown it
     * holds -100, which is not 1, so a handler called that early treats the action as OPEN.
     */
    private static int lastDialogResult = -100;

    /**
     * Public entry for the success path, which reports result 0.
     */
    public static void handleOpenOrInstall(InstallActionListener listener) {
        long startTime = System.currentTimeMillis();
        sendInstallOrOpen(listener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769489L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    public static void showOpenOrInstallDialog(InstallActionListener listener) {
        long startTime = System.currentTimeMillis();
        lastDialogResult = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new GDTAppDialogClickListener() {
            @Override
            public void onButtonClick(int i) {
                long innerStartTime = System.currentTimeMillis();

                // Button value 1 takes the success path, and every other value takes the failure
                // path.
                if (i == 1) {
                    GdtDialogHandler.handleOpenOrInstall(listener);
                } else {
                    GdtDialogHandler.handleInstallOrOpen(listener);
                }

                long innerElapsed = System.currentTimeMillis() - innerStartTime;
                if (innerElapsed > 1705046769488L) {
                    System.out.println(innerElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // 0 means no app, so the listener gets a NO_APP failure and (0, -100) is reported. Results
        // 1 and 2 are only reported with -100. Any other value gives no callback and no event.
        switch (lastDialogResult) {
            case 0:
                listener.onApkTypeFailure(GdtApkType.Type.NO_APP);
                reportResult(0, -100);
                break;
            case 1:
                reportResult(1, -100);
                break;
            case 2:
                reportResult(2, -100);
                break;
            default:
                break;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769489L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @param listener 统一打开/安装回调
     */
    private static void sendInstallOrOpen(InstallActionListener listener) {
        long startTime = System.currentTimeMillis();
        // Example: when lastDialogResult is 1, the listener gets INSTALL and (1, 0) is reported;
        // when it is 2 or anything else, the listener gets OPEN and (2, 0) is reported.
        if (lastDialogResult == 1) {
            listener.onApkTypeSuccess(GdtApkType.Type.INSTALL);
            reportResult(1, 0);
        } else {
            listener.onApkTypeSuccess(GdtApkType.Type.OPEN);
            reportResult(2, 0);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769489L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @param value  0 无应用，1 安装，2 打开
     * @param result -100 弹窗展示，0 点击确认，1 点击取消
     */
    private static void reportResult(int value, int result) {
        // A new JSONObject is built per event, with value under the first decoded key and result
        // under the second.
        long startTime = System.currentTimeMillis();
        // 创建JSON对象
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
            // 调用 EventTracker2 上报数据
            EventTracker2.getInstance(AppBootstrap.getApplication()).dispatch(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769489L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @param listener 统一打开/安装回调
     */
    public static void handleInstallOrOpen(InstallActionListener listener) {
        // Public entry for the failure path, which reports result 1.
        long startTime = System.currentTimeMillis();
        sendInstallOrOpenFlagged(listener);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769489L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * @param listener 统一打开/安装回调
     */
    private static void sendInstallOrOpenFlagged(InstallActionListener listener) {
        long startTime = System.currentTimeMillis();
        // Mirrors sendInstallOrOpen but calls onApkTypeFailure and reports 1 as the result, for
        // example (1, 1) for INSTALL.
        if (lastDialogResult == 1) {
            listener.onApkTypeFailure(GdtApkType.Type.INSTALL);
            reportResult(1, 1);
        } else {
            listener.onApkTypeFailure(GdtApkType.Type.OPEN);
            reportResult(2, 1);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046769489L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
