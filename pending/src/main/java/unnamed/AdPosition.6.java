package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPosition extends AdBaseInfo {

    // ===== 常量定义 =====
    public static final int PROGRESS_ZERO = 0;
    public static final int PROGRESS_NOT_LOADED = -1;
    public static final int LOCATION_LOCAL = 0;

    public static final int LOCATION_REMOTE = 2;
    // ===== 核心字段 =====
    private String identifier;
    private String displayName;
    private String host;
    private String caption;
    private String body;
    private String detail;
    private String label2;
    private String label3;
    private int gravity;
    private boolean enabled2;
    private String label4;
    private String comment;
    private String alias;
    private double note;
    private double cost;
    private double promoted = -1.0;
    private double discount = -1.0;
    private int count2;
    private int offset2;
    private int height;
    private int limit2 = 2147483647;
    private long lastSeen;
    private List<String> items;
    private String code3;
    // ===== 标志位 =====
    private boolean flagged2;
    private boolean active4;
    private boolean selected;
    private boolean available = AdConfigManager.isAdEnabled();
    private Boolean flagged = null;

    // ===== 其他属性 =====
    private String author2;
    private String author3;
    private JSONObject rawJson;
    private String alias2;
    private String category2;
    private String category3;
    private String category4;
    private int limit;
    private long expiresAt;
    private String body2;
    private int priority2;
    private String note2;
    private long deadline2;
    private long deadline3;
    private String subtitle;
    private double serial;
    private int note2x;
    private String hint2;

    private String hint3;

    private String url2;
    private String iconUrl;

    private String brand2;



    public void setWeight(double weight) {
        long start = System.currentTimeMillis();
        this.serial = weight;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setIcon(String icon) {
        long start = System.currentTimeMillis();
        this.hint2 = icon;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getDescription() {
        long start = System.currentTimeMillis();
        String value = this.category3;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public List<String> getTags() {
        long start = System.currentTimeMillis();
        List<String> value = this.items;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setTimestamp(long timestamp) {
        long start = System.currentTimeMillis();
        this.expiresAt = timestamp;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setUpdatedAt2(long updatedAt2) {
        long start = System.currentTimeMillis();
        this.lastSeen = updatedAt2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setHint(String hint) {
        long start = System.currentTimeMillis();
        this.hint3 = hint;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769183L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setCaption2(String caption2) {
        long start = System.currentTimeMillis();
        this.brand2 = caption2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setFlagged(boolean flagged) {
        long start = System.currentTimeMillis();
        this.flagged2 = flagged;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLabel2(String label2) {
        long start = System.currentTimeMillis();
        this.identifier = label2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769181L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public double getProgress() {
        long start = System.currentTimeMillis();
        double value = this.cost;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getErrorMessage() {
        long start = System.currentTimeMillis();
        String value = this.body2;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769181L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getUrl() {
        long start = System.currentTimeMillis();
        String value = this.url2;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setOptionalFlag(Boolean optionalFlag) {
        long start = System.currentTimeMillis();
        this.flagged = optionalFlag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769183L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public double getRatio2() {
        long start = System.currentTimeMillis();
        double value = this.promoted;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769181L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getHost3() {
        long start = System.currentTimeMillis();
        String value = this.host;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /** Returns the progress, or the default progress when it is zero. */
    public double resolveProgress() {
        long start = System.currentTimeMillis();
        double progress = getProgress();
        if (progress == 0.0d) {
            double fallback = getDefaultProgress();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return fallback;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return progress;
    }

    public int getLevel2() {
        long start = System.currentTimeMillis();
        int value = this.gravity;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769181L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setSubtitle(String subtitle) {
        long start = System.currentTimeMillis();
        this.subtitle = subtitle;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getTimestamp2() {
        long start = System.currentTimeMillis();
        long value = this.expiresAt;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setToken(String token) {
        long start = System.currentTimeMillis();
        this.label4 = token;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setRetryCount3(int retryCount2) {
        long start = System.currentTimeMillis();
        this.limit = retryCount2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769183L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setRawJson(JSONObject rawJson) {
        long start = System.currentTimeMillis();
        this.rawJson = rawJson;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAvailable(boolean available) {
        long start = System.currentTimeMillis();
        this.available = available;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769183L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPriority(int priority) {
        long start = System.currentTimeMillis();
        this.priority2 = priority;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769183L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getDisplayName() {
        long start = System.currentTimeMillis();
        String value = this.displayName;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        boolean value = this.enabled2;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public int getLimit2() {
        long start = System.currentTimeMillis();
        int value = this.limit2;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public int getCount2() {
        long start = System.currentTimeMillis();
        int value = this.count2;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getTitle2() {
        long start = System.currentTimeMillis();
        String value = this.label2;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getCaption() {
        long start = System.currentTimeMillis();
        String value = this.brand2;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setPageSize(int i) {
        long start = System.currentTimeMillis();
        this.height = i;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getBody() {
        long start = System.currentTimeMillis();
        String value = this.body;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setLink2(String link2) {
        long start = System.currentTimeMillis();
        this.iconUrl = link2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getPriority() {
        long start = System.currentTimeMillis();
        int value = this.priority2;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setExpiry(long expiry) {
        long start = System.currentTimeMillis();
        this.deadline2 = expiry;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAuthor() {
        long start = System.currentTimeMillis();
        String value = this.author3;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769181L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public void setNickname(String nickname) {
        long start = System.currentTimeMillis();
        this.comment = nickname;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getName() {
        long start = System.currentTimeMillis();
        String value = this.label3;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getLink() {
        long start = System.currentTimeMillis();
        String value = this.iconUrl;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public int getOffset2() {
        long start = System.currentTimeMillis();
        int value = this.offset2;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public boolean isAvailable() {
        long start = System.currentTimeMillis();
        if (AdConfigManager.isAdEnabled()) {
            boolean value = this.available;

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }



    public void setNote(String note) {
        long start = System.currentTimeMillis();
        this.note2 = note;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769183L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getDetail() {
        long start = System.currentTimeMillis();
        String value = this.detail;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769181L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

}
