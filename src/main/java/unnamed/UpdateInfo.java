package unnamed;

/**
 * 版本更新信息：更新检查接口返回的内容，由 ConfigLoader 解析得到
 */
public class UpdateInfo {
    /**
     * There are no setters: Gson fills these by field name, so renaming a field breaks parsing
     * unless the JSON key changes too.
     */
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

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateDescription() {
        return updateDescription;
    }

    public String getMd5() {
        return md5;
    }

    public boolean isForced() {
        return forced;
    }

    /** Whether the update dialog offers "ignore this version". */
    public boolean isNeutralEnabled() {
        return neutralEnabled;
    }

    /** The end of the downloaded file's name: one file a version. */
    public String getFileSuffix() {
        // versionCode 25 gives "_25.apk", so files of different versions never share a name.
        return "_" + versionCode + ".apk";
    }
}
