/*
 * Two callbacks reporting a GdtApkType.Type, one on success and one on failure.
 */
package unnamed;

import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

public interface InstallActionListener {
    void onApkTypeSuccess(GdtApkType.Type type);

    void onApkTypeFailure(GdtApkType.Type type);
}
