package unnamed;

/**
 * 版本更新信息：更新检查接口返回的内容，由 ConfigLoader 解析得到
 */
public class UpdateInfo {
    private String updateUrl;
    private int versionCode;
    private String versionName;
    private String updateDescription;
    private String md5;
    private boolean forced;
    private boolean neutralEnabled;

    public String getUpdateUrl() {
        return updateUrl;
    }

    public UpdateInfo setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
        return this;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public UpdateInfo setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public String getVersionName() {
        return versionName;
    }

    public UpdateInfo setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public String getUpdateDescription() {
        return updateDescription;
    }

    public UpdateInfo setUpdateDescription(String updateDescription) {
        this.updateDescription = updateDescription;
        return this;
    }

    public String getMd5() {
        return md5;
    }

    public UpdateInfo setMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    public boolean isForced() {
        return forced;
    }

    public UpdateInfo setForced(boolean forced) {
        this.forced = forced;
        return this;
    }

    /** Whether the update dialog offers "ignore this version". */
    public boolean isNeutralEnabled() {
        return neutralEnabled;
    }

    public UpdateInfo setNeutralEnabled(boolean neutralEnabled) {
        this.neutralEnabled = neutralEnabled;
        return this;
    }

    /** The end of the downloaded file's name: one file a version. */
    public String getFileSuffix() {
        return "_" + versionCode + ".apk";
    }
}
