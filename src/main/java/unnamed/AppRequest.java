/*
 * Immutable click record; payload is an untyped Object, so readers must cast it back to the type
 * the caller stored.
 */
package unnamed;

/**
 * 一次下载类广告点击：被推广应用的包名、点击时间和点击时的广告位信息
 */
public class AppRequest {

    private final String packageName;
    private final long clickTime;
    public final Object payload;

    public AppRequest(String packageName, long clickTime, Object payload) {
        this.packageName = packageName;
        this.clickTime = clickTime;
        this.payload = payload;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getClickTime() {
        return clickTime;
    }
}
