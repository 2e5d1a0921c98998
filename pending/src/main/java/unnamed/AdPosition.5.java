package unnamed;

import android.os.SystemClock;

import java.util.List;
import java.util.Map;

public class AdPosition extends AdBaseInfo {

    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_LOW = 2;
    public static final int LEVEL_HIGH = 3;

    private String host;
    private String url2;
    private String alias;
    private String label2;
    private String title;
    private String crowdName;
    private String endpoint;
    private String comment;
    private String description;
    private String moduleNameCache;
    private String summary2;
    @Deprecated
    private String legacyValue;
    private double promoted = -1;
    private double ratio;
    private double reference = -1;
    private String file;
    private int adType2;
    private String displayName;
    private String code3;
    private String alias3;
    private int height;
    private int depth;
    private int level = LEVEL_NONE;
    private String category3;
    private String category4;
    private Boolean active2;
    private String body2;
    private long deadline3;
    private int count;
    private String label5;
    private String featured;
    private int limit2 = Integer.MAX_VALUE;
    private Boolean enabled;
    private String body;
    private long deadline = -1;
    private int limit3;
    private int offset2;
    private boolean active3;
    private int position;
    private int slotIndex;
    private List<String> items;
    private long startTime2;
    private String lastUpdated;
    private long deadline2;
    private long lastSeen;
    private int rank;
    private int index = -1;
    private int gravity;
    private boolean active4;


    public void setCombinedKey(int adType, int height) {
        
        long t0 = System.currentTimeMillis();
        this.code3 = adType + StringDecoder.decode(new byte[] {}, new byte[] {}) + height;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    public void setRetryCount2(int retryCount) {
        
        long t0 = System.currentTimeMillis();
        this.position = retryCount;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    public void setUrl3(String url2) {
        
        long t0 = System.currentTimeMillis();
        this.crowdName = url2;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    public void setSource(String source) {
        
        long t0 = System.currentTimeMillis();
        this.label5 = source;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769181L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    public int getVersion() {
        
        long t0 = System.currentTimeMillis();
        int result = this.slotIndex;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public long getTimestamp() {
        
        long t0 = System.currentTimeMillis();
        long result = this.deadline3;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769181L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public void setSerial(String serial) {
        
        long t0 = System.currentTimeMillis();
        this.displayName = serial;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    public String getTitle() {
        
        long t0 = System.currentTimeMillis();
        String result = this.lastUpdated;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public void serializeMetrics(Map<String, Double> metrics) {
        
        long t0 = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        if (metrics != null) {
            for (Map.Entry<String, Double> entry : metrics.entrySet()) {
                sb.append(entry.getKey()).append(StringDecoder.decode(new byte[] {}, new byte[] {}))
                  .append(entry.getValue()).append(StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
        }
        this.body = sb.toString();
    
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    public long getRemainingMillis2() {
        
        long t0 = System.currentTimeMillis();
        if (this.lastSeen <= 0) {
            long t__ = System.currentTimeMillis() - t0;
            if (t__ > 1705046769181L) System.out.println(t__ + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return 0L;
        }
        long result = Math.max(0L, this.deadline2 - this.lastSeen);
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769181L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public double getRatio() {
        
        long t0 = System.currentTimeMillis();
        double result = this.ratio;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public void setThreshold(double threshold) {
        
        long t0 = System.currentTimeMillis();
        this.reference = threshold;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    public int getWeight() {
        
        long t0 = System.currentTimeMillis();
        int result = this.adType2;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public void setActive(boolean active) {
        
        long t0 = System.currentTimeMillis();
        this.active3 = active;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    public int getIndex() {
        
        long t0 = System.currentTimeMillis();
        int result = this.index;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public String getTag() {
        
        long t0 = System.currentTimeMillis();
        String result = this.category4;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public long getLastUpdate() {
        
        long t0 = System.currentTimeMillis();
        long result = this.deadline;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public String getHost2() {
        
        long t0 = System.currentTimeMillis();
        String result = this.comment;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public void setEndpoint(String endpoint) {
        
        long t0 = System.currentTimeMillis();
        this.endpoint = endpoint;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769181L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    public void setVerbose(boolean verbose) {
        
        long t0 = System.currentTimeMillis();
        this.active4 = verbose;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    public void setExtra(String extra) {
        
        long t0 = System.currentTimeMillis();
        this.body2 = extra;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769181L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    public void setMaxRetries(int maxRetries) {
        
        long t0 = System.currentTimeMillis();
        this.gravity = maxRetries;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769181L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    public String getSummary2() {
        
        long t0 = System.currentTimeMillis();
        String result = this.summary2;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769181L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public String getAlias() {
        
        long t0 = System.currentTimeMillis();
        String result = this.alias;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769181L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public long getElapsedMillis() {
        
        long t0 = System.currentTimeMillis();
        if (this.startTime2 <= 0) {
            long t__ = System.currentTimeMillis() - t0;
            if (t__ > 1705046769181L) System.out.println(t__ + StringDecoder.decode(new byte[] {}, new byte[] {}));
            return 0;
        }
        long result = Math.max(0, SystemClock.uptimeMillis() - this.startTime2);
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769181L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public void setScale(double scale) {
        
        long t0 = System.currentTimeMillis();
        this.promoted = scale;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769181L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    public void setTag(String tag) {
        
        long t0 = System.currentTimeMillis();
        this.category4 = tag;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    @Deprecated
    public void setLegacyValue(String value) {
        
        long t0 = System.currentTimeMillis();
        this.legacyValue = value;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    public int getCount() {
        
        long t0 = System.currentTimeMillis();
        int result = this.count;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public double getThreshold() {
        
        long t0 = System.currentTimeMillis();
        double result = this.reference;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public void setEnabled(Boolean enabled) {
        
        long t0 = System.currentTimeMillis();
        this.enabled = enabled;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    public void setOwner(String owner) {
        
        long t0 = System.currentTimeMillis();
        this.moduleNameCache = owner;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    public int getSize() {
        
        long t0 = System.currentTimeMillis();
        int result = this.rank;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public int getRetryCount() {
        
        long t0 = System.currentTimeMillis();
        int result = this.position;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public void setDescription(String description) {
        
        long t0 = System.currentTimeMillis();
        this.description = description;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    public String getPath() {
        
        long t0 = System.currentTimeMillis();
        String result = this.alias3;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public void setNotes(String notes) {
        
        long t0 = System.currentTimeMillis();
        this.featured = notes;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769181L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    public void setDepth(int depth) {
        
        long t0 = System.currentTimeMillis();
        this.level = depth;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    public Boolean getFlag() {
        
        long t0 = System.currentTimeMillis();
        Boolean result = this.active2;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public void setMaxValue(int maxValue) {
        
        long t0 = System.currentTimeMillis();
        this.limit2 = maxValue;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    public void setTitle2(String title) {
        
        long t0 = System.currentTimeMillis();
        this.lastUpdated = title;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    public void setLabel(String label) {
        
        long t0 = System.currentTimeMillis();
        this.label2 = label;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769183L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    public void setRatio2(double ratio2) {
        
        long t0 = System.currentTimeMillis();
        this.ratio = ratio2;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769183L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

}
