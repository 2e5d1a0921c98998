package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPosition extends AdBaseInfo {

    public static final int LEVEL_LOW2 = 1;
    public static final int MODE_FULL = 4;
    public static final int MODE_COMPACT = 2;

    public static final String DEFAULT_TAG2 = StringDecoder.decode(
            new byte[] {},
            new byte[] {});
    private JSONObject rawJson;
    private String label5;
    private String alias3;
    private String endpoint;
    private Boolean flagged;
    private String hint2;
    private double ecpmFloor = -1;
    private double ratio2;
    private int index2 = -1;
    private String body2;
    private Boolean enabled;
    private boolean expanded;
    private String detail;
    private String group;
    private String hint;
    private String description;
    private String crowdName;
    private String columns;
    private String comment;
    private int level2 = -1;
    private Boolean active;
    private String alias;
    private boolean selected;
    private int offset;
    private String name;
    private String author3;
    private int limit3;
    private long deadline3;
    private int adType2;
    private Long startTime;
    private String category3;
    private int priority;
    private boolean available = AdConfigManager.isAdEnabled();
    private int count;
    private String subtitle;
    private String adTypeName;
    private boolean active3;
    private int rank;
    private long lastSeen;
    private String featured;
    private long startTime2;
    private String origin;
    private int note;
    private String iconUrl;
    private List<String> aliases;
    private String author;
    private int count2;
    private String region;
    private String code2;
    private String label;
    private String code;
    private Double predictEcpm;
    private Double score;
    private long createdAt;
    private String footer;

    public void setActive(Boolean var1) {
        long start = System.currentTimeMillis();
        this.active = var1;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769182L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    public void setMode(String var1) {
        long start = System.currentTimeMillis();
        this.detail = var1;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769181L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    public void setToken2(String var1) {
        long start = System.currentTimeMillis();
        this.hint = var1;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769182L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    public String getName2() {
        long start = System.currentTimeMillis();
        String result = this.name;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769181L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return result;
    }

    public void setKey(String var1) {
        long start = System.currentTimeMillis();
        this.columns = var1;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769182L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    public String getHint() {
        long start = System.currentTimeMillis();
        String result = this.hint2;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769182L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return result;
    }

    public void setPageSize2(int var1) {
        long start = System.currentTimeMillis();
        this.offset = var1;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769182L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    public long getCreatedAt() {
        long start = System.currentTimeMillis();
        long result = this.createdAt;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769181L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return result;
    }

    public void setRegion(String var1) {
        long start = System.currentTimeMillis();
        this.region = var1;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769182L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    public void setRank(int var1) {
        long start = System.currentTimeMillis();
        this.rank = var1;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769183L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    public void setAuthor(String var1) {
        long start = System.currentTimeMillis();
        this.author = var1;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769182L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    public Boolean getEnabled2() {
        long start = System.currentTimeMillis();
        Boolean result = this.enabled;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769182L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return result;
    }

    public void setNote2(String var1) {
        long start = System.currentTimeMillis();
        this.group = var1;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769182L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    public String getTitle3() {
        long start = System.currentTimeMillis();
        String result = this.label;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769181L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return result;
    }

    public void setCode(String var1) {
        long start = System.currentTimeMillis();
        this.code2 = var1;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769181L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    public String getLabel2() {
        long start = System.currentTimeMillis();
        String result = this.label5;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769181L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return result;
    }

    public void setOffset(int var1) {
        long start = System.currentTimeMillis();
        this.count = var1;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769182L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    public String getVersion2() {
        long start = System.currentTimeMillis();
        String result = this.endpoint;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769181L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return result;
    }

    public int getMaxLength() {
        long start = System.currentTimeMillis();
        int result = this.level2;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769182L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return result;
    }

    public void setMaxRetries2(int var1) {
        long start = System.currentTimeMillis();
        this.index2 = var1;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769183L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    public JSONObject getPayload() {
        long start = System.currentTimeMillis();
        JSONObject result = this.rawJson;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769182L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return result;
    }

    public boolean isInitialized() {
        long start = System.currentTimeMillis();
        boolean result = this.available;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769182L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return result;
    }

    public String getHost4() {
        long start = System.currentTimeMillis();
        String result = this.code;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769182L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return result;
    }

    public void setRetryCount4(int var1) {
        long start = System.currentTimeMillis();
        this.priority = var1;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769182L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    public void setRatio3(double var1) {
        long start = System.currentTimeMillis();
        this.ratio2 = var1;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769183L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    public String getDescription2() {
        long start = System.currentTimeMillis();
        String result = this.description;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769182L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return result;
    }

    public void setDeadline(long var1) {
        long start = System.currentTimeMillis();
        this.deadline3 = var1;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769181L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    public void setMimeType2(String var1) {
        long start = System.currentTimeMillis();
        this.alias = var1;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769181L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    // Time between the two timestamps, or 0 when either one is unset.
    public long getRemainingTime2() {
        long start = System.currentTimeMillis();
        if (this.startTime == null || this.startTime <= 0 || this.startTime2 <= 0) {
            long end = System.currentTimeMillis();
            long duration = end - start;
            if (duration > 1705046769181L) {
                System.out.println(duration + StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
            }
            return 0;
        }
        long remainingTime = Math.max(0, this.startTime2 - this.startTime);
        AppLog.logDebugFull(null, StringDecoder.decode(
                new byte[] {},
                new byte[] {}) + this.startTime + StringDecoder.decode(
                new byte[] {},
                new byte[] {}) + this.startTime2 + StringDecoder.decode(
                new byte[] {},
                new byte[] {}) + remainingTime + StringDecoder.decode(
                new byte[] {},
                new byte[] {}));
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769181L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return remainingTime;
    }

    public Boolean getFlagged() {
        long start = System.currentTimeMillis();
        Boolean result = this.flagged;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769182L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return result;
    }

    public boolean isActiveFlag() {
        long start = System.currentTimeMillis();
        boolean result = this.active3;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769182L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return result;
    }

    public boolean isSameKind(Object var1) {
        long start = System.currentTimeMillis();
        boolean result = var1 instanceof AdPosition;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769182L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return result;
    }

    public void setCategory2(String var1) {
        long start = System.currentTimeMillis();
        this.category3 = var1;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769182L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    public void setWeight(Double var1) {
        long start = System.currentTimeMillis();
        this.predictEcpm = var1;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769182L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    public String getSourceUrl() {
        long start = System.currentTimeMillis();
        String result = this.footer;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769182L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return result;
    }

    public String getSummary3() {
        long start = System.currentTimeMillis();
        String result = this.origin;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769181L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return result;
    }

    public int getLimit3() {
        long start = System.currentTimeMillis();
        int result = this.limit3;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769182L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return result;
    }

    public void setPriority2(int var1) {
        long start = System.currentTimeMillis();
        this.note = var1;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769182L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    public void setVerbose2(boolean var1) {
        long start = System.currentTimeMillis();
        this.expanded = var1;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769182L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    public void setTags(List<String> var1) {
        long start = System.currentTimeMillis();
        this.aliases = var1;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769182L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    public void setAlias2(String var1) {
        long start = System.currentTimeMillis();
        this.alias3 = var1;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769182L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }
}
