/*
 * Mutable record of one pending install, keyed by package, that expires a fixed hour after its
 * click time.
 */
package unnamed;

/**
 * 等待安装的应用记录（AppCacheManager 按包名保存），点击后超过有效期未安装即过期
 */
public class AppInstallRecord {

    /** 点击后等待安装的时长 */
    private static final long VALID_MILLIS = 60 * 60 * 1000L;

    private String packageName;
    private long clickTime;
    private String referrer;

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }

    public String getReferrer() {
        return referrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    /**
     * The test is strictly greater: clicked at 0, the record is expired at 3,600,001 ms but not at
     * 3,600,000. An unset clickTime of 0 reads as long expired.
     */
    public boolean isExpired() {
        return System.currentTimeMillis() - clickTime > VALID_MILLIS;
    }

    @Override
    public String toString() {
        return packageName + "@" + clickTime;
    }
}
