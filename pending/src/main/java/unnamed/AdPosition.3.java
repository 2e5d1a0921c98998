package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPosition extends AdBaseInfo {

    public static final int LEVEL_MID = 2;
    public static final int LEVEL_LOW = 1;
    public static final int PRIORITY_HIGH = 4;
    public static final int LEVEL_HIGH = 3;
    public static final int SCOPE_LOCAL = 0;
    public static final int TYPE_STRING = 1;
    public static final int MODE_FULL = 4;
    public static final int DEFAULT_RETRIES = 3;
    public static final int TYPE_NUMBER = 2;
    public static final int SORT_DESC = -1;
    public static final int TYPE_NONE = 0;
    public static final int SCOPE_REMOTE = 2;
    public static final int TYPE_OBJECT = 4;
    public static final int SORT_ASC = 1;
    public static final int MODE_PARTIAL = 2;

    public static final String DEFAULT_TAG2 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String DEFAULT_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_TERTIARY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_QUATERNARY = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private JSONObject rawJson;
    private String label;
    private String code;
    private String identifier;
    private String lastUpdated;
    private String category;
    private Boolean enabled;
    private String name;
    private int priority;
    private String region;
    private String hint;
    private Long startTime;
    private String origin;
    private Boolean active;
    private String author;
    private String mimeType;
    private String group;
    private int position;
    private String summary;
    private Double predictEcpm;
    private String description;
    private Boolean flag;
    private int level;
    private int height;
    private boolean loaded;
    private String subtitle;
    @Deprecated
    private String legacyValue;
    private int size;
    private boolean expanded;
    private long createdAt;
    private List<String> items;
    private String serial;
    private long lastSeen;
    private boolean muted;
    private String path;
    private List<String> aliases;
    private int rank;
    private int count;
    private int gravity;
    private String stgSource;
    private int depth;
    private int offset;
    private String sortKey;
    private String crowdName;
    private String brand;
    private String deviceId;
    private String endpoint;
    private String detail;
    private String displayName;
    private String errorMessage;
    private int weight;
    private String remark;
    private String version;
    private String comment;
    private double ratio;
    private boolean reported;
    private String label2;
    private String legacyTag;
    private long startUptime;
    private int index;
    private long endTime;
    private String summary2;
    private String prefix;
    private String scenario;
    private long deadline;
    private String sourceUrl;
    private double threshold;
    private String caption;
    private String liveSourceId;
    private String alias;
    private boolean paused;
    private String stgType;
    private String posName;
    private String tag;
    private long timestamp;
    private int limit;
    private String lookupKey;
    private String header;
    private String title;
    private String body;
    private long cooldown;
    private String host;
    private long expireTime = -1L;
    private double ecpmFloor = -1.0;
    private double price = -1.0;
    private double bidPrice = -1.0;
    private double ecpm = -1.0;
    private int retryCount = 0;
    private int scope = -1;
    private boolean available = AdConfigManager.isAdEnabled();

    // Every exit prints the elapsed time, but only above a threshold that is never reached.
    @Override
    public boolean equals(Object o) {
        long ct = System.currentTimeMillis();
        if (o == this) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (!(o instanceof AdPosition)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final AdPosition other = (AdPosition) o;
        if (!other.isSameKind(this)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (!super.equals(o)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getLevel2() != other.getLevel2()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getLastUpdate() != other.getLastUpdate()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getSourceType() != other.getSourceType()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getLimit3() != other.getLimit3()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getRetryCount() != other.getRetryCount()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getCount() != other.getCount()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getStrategyTypeValue() != other.getStrategyTypeValue()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(this.getProgress(), other.getProgress()) != 0) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(this.getBaseProgress(), other.getBaseProgress()) != 0) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getStartTime() != other.getStartTime()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getCreatedAt() != other.getCreatedAt()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getTimestamp2() != other.getTimestamp2()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getLegacyValue() != other.getLegacyValue()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.isActive3() != other.isActive3()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getStartUptime() != other.getStartUptime()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(this.getEcpmFloor(), other.getEcpmFloor()) != 0) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(this.getRatio2(), other.getRatio2()) != 0) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getRetryCount2() != other.getRetryCount2()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getVersion() != other.getVersion()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getAliases() != other.getAliases()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getTimestamp() != other.getTimestamp()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(this.getThreshold(), other.getThreshold()) != 0) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(this.getScale(), other.getScale()) != 0) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getCount3() != other.getCount3()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getLimit2() != other.getLimit2()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getLevel() != other.getLevel()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.isLoaded() != other.isLoaded()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.isMuted() != other.isMuted()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getMaxLength() != other.getMaxLength()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getStgType() != other.getStgType()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getOffset() != other.getOffset()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.isActive() != other.isActive()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getOffset2() != other.getOffset2()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.isAvailable() != other.isAvailable()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.isEnabled() != other.isEnabled()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getFooter() != other.getFooter()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getSize() != other.getSize()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(this.getRatio(), other.getRatio()) != 0) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(this.getQualityScore(), other.getQualityScore()) != 0) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getLimit() != other.getLimit()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getWeight() != other.getWeight()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getPriority() != other.getPriority()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getIndex() != other.getIndex()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getCount2() != other.getCount2()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Long this$deadline = this.getDeadline();
        final Long other$deadline = other.getDeadline();
        if (this$deadline == null ? other$deadline != null : !this$deadline.equals(other$deadline)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Double this$predictEcpm = this.getPredictEcpm();
        final Double other$predictEcpm = other.getPredictEcpm();
        if (this$predictEcpm == null ? other$predictEcpm != null : !this$predictEcpm.equals(other$predictEcpm)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Boolean this$enabled = this.getEnabled();
        final Boolean other$enabled = other.getEnabled();
        if (this$enabled == null ? other$enabled != null : !this$enabled.equals(other$enabled)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Boolean this$enabled2 = this.getEnabled2();
        final Boolean other$enabled2 = other.getEnabled2();
        if (this$enabled2 == null ? other$enabled2 != null : !this$enabled2.equals(other$enabled2)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Boolean this$flag = this.getFlag();
        final Boolean other$flag = other.getFlag();
        if (this$flag == null ? other$flag != null : !this$flag.equals(other$flag)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Double this$rating = this.getRating();
        final Double other$rating = other.getRating();
        if (this$rating == null ? other$rating != null : !this$rating.equals(other$rating)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final Boolean this$flagged = this.getFlagged();
        final Boolean other$flagged = other.getFlagged();
        if (this$flagged == null ? other$flagged != null : !this$flagged.equals(other$flagged)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$adTypeName = this.getAdTypeName();
        final String other$adTypeName = other.getAdTypeName();
        if (this$adTypeName == null ? other$adTypeName != null : !this$adTypeName.equals(other$adTypeName)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$posDesc = this.getPosDesc();
        final String other$posDesc = other.getPosDesc();
        if (this$posDesc == null ? other$posDesc != null : !this$posDesc.equals(other$posDesc)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$tagText = this.getTagText();
        final String other$tagText = other.getTagText();
        if (this$tagText == null ? other$tagText != null : !this$tagText.equals(other$tagText)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$alias = this.getAlias();
        final String other$alias = other.getAlias();
        if (this$alias == null ? other$alias != null : !this$alias.equals(other$alias)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$caption = this.getCaption();
        final String other$caption = other.getCaption();
        if (this$caption == null ? other$caption != null : !this$caption.equals(other$caption)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$objectValue = this.getObjectValue();
        final String other$objectValue = other.getObjectValue();
        if (this$objectValue == null ? other$objectValue != null : !this$objectValue.equals(other$objectValue)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$detail = this.getDetail();
        final String other$detail = other.getDetail();
        if (this$detail == null ? other$detail != null : !this$detail.equals(other$detail)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$description2 = this.getDescription2();
        final String other$description2 = other.getDescription2();
        if (this$description2 == null ? other$description2 != null : !this$description2.equals(other$description2)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$origin = this.getOrigin();
        final String other$origin = other.getOrigin();
        if (this$origin == null ? other$origin != null : !this$origin.equals(other$origin)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$host = this.getHost();
        final String other$host = other.getHost();
        if (this$host == null ? other$host != null : !this$host.equals(other$host)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$title3 = this.getTitle3();
        final String other$title3 = other.getTitle3();
        if (this$title3 == null ? other$title3 != null : !this$title3.equals(other$title3)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$name2 = this.getName2();
        final String other$name2 = other.getName2();
        if (this$name2 == null ? other$name2 != null : !this$name2.equals(other$name2)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$errorMessage = this.getErrorMessage();
        final String other$errorMessage = other.getErrorMessage();
        if (this$errorMessage == null ? other$errorMessage != null : !this$errorMessage.equals(other$errorMessage)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$summary2 = this.getSummary2();
        final String other$summary2 = other.getSummary2();
        if (this$summary2 == null ? other$summary2 != null : !this$summary2.equals(other$summary2)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$hint = this.getHint();
        final String other$hint = other.getHint();
        if (this$hint == null ? other$hint != null : !this$hint.equals(other$hint)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$label2 = this.getLabel2();
        final String other$label2 = other.getLabel2();
        if (this$label2 == null ? other$label2 != null : !this$label2.equals(other$label2)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$summary = this.getSummary();
        final String other$summary = other.getSummary();
        if (this$summary == null ? other$summary != null : !this$summary.equals(other$summary)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$tag = this.getTag();
        final String other$tag = other.getTag();
        if (this$tag == null ? other$tag != null : !this$tag.equals(other$tag)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$moduleNameCache = this.getModuleNameCache();
        final String other$moduleNameCache = other.getModuleNameCache();
        if (this$moduleNameCache == null ? other$moduleNameCache != null : !this$moduleNameCache.equals(other$moduleNameCache)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$url = this.getUrl();
        final String other$url = other.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$stgSource = this.getStgSource();
        final String other$stgSource = other.getStgSource();
        if (this$stgSource == null ? other$stgSource != null : !this$stgSource.equals(other$stgSource)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$sortKey = this.getSortKey();
        final String other$sortKey = other.getSortKey();
        if (this$sortKey == null ? other$sortKey != null : !this$sortKey.equals(other$sortKey)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$moduleId = this.getModuleId();
        final String other$moduleId = other.getModuleId();
        if (this$moduleId == null ? other$moduleId != null : !this$moduleId.equals(other$moduleId)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$identifier = this.getIdentifier();
        final String other$identifier = other.getIdentifier();
        if (this$identifier == null ? other$identifier != null : !this$identifier.equals(other$identifier)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$author = this.getAuthor();
        final String other$author = other.getAuthor();
        if (this$author == null ? other$author != null : !this$author.equals(other$author)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$version2 = this.getVersion2();
        final String other$version2 = other.getVersion2();
        if (this$version2 == null ? other$version2 != null : !this$version2.equals(other$version2)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$summary3 = this.getSummary3();
        final String other$summary3 = other.getSummary3();
        if (this$summary3 == null ? other$summary3 != null : !this$summary3.equals(other$summary3)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$createdTime = this.getCreatedTime();
        final String other$createdTime = other.getCreatedTime();
        if (this$createdTime == null ? other$createdTime != null : !this$createdTime.equals(other$createdTime)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$token = this.getToken();
        final String other$token = other.getToken();
        if (this$token == null ? other$token != null : !this$token.equals(other$token)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$displayName = this.getDisplayName();
        final String other$displayName = other.getDisplayName();
        if (this$displayName == null ? other$displayName != null : !this$displayName.equals(other$displayName)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$title = this.getTitle();
        final String other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$description = this.getDescription();
        final String other$description = other.getDescription();
        if (this$description == null ? other$description != null : !this$description.equals(other$description)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$link = this.getLink();
        final String other$link = other.getLink();
        if (this$link == null ? other$link != null : !this$link.equals(other$link)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$title4 = this.getTitle4();
        final String other$title4 = other.getTitle4();
        if (this$title4 == null ? other$title4 != null : !this$title4.equals(other$title4)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$content = this.getContent();
        final String other$content = other.getContent();
        if (this$content == null ? other$content != null : !this$content.equals(other$content)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$quaternaryKey = this.getQuaternaryKey();
        final String other$quaternaryKey = other.getQuaternaryKey();
        if (this$quaternaryKey == null ? other$quaternaryKey != null : !this$quaternaryKey.equals(other$quaternaryKey)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$mimeType = this.getMimeType();
        final String other$mimeType = other.getMimeType();
        if (this$mimeType == null ? other$mimeType != null : !this$mimeType.equals(other$mimeType)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$name = this.getName();
        final String other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$legacyTag = this.getLegacyTag();
        final String other$legacyTag = other.getLegacyTag();
        if (this$legacyTag == null ? other$legacyTag != null : !this$legacyTag.equals(other$legacyTag)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$path = this.getPath();
        final String other$path = other.getPath();
        if (this$path == null ? other$path != null : !this$path.equals(other$path)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final JSONObject this$payload = this.getPayload();
        final JSONObject other$payload = other.getPayload();
        if (this$payload == null ? other$payload != null : !this$payload.equals(other$payload)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$provider = this.getProvider();
        final String other$provider = other.getProvider();
        if (this$provider == null ? other$provider != null : !this$provider.equals(other$provider)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$label = this.getLabel();
        final String other$label = other.getLabel();
        if (this$label == null ? other$label != null : !this$label.equals(other$label)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$host4 = this.getHost4();
        final String other$host4 = other.getHost4();
        if (this$host4 == null ? other$host4 != null : !this$host4.equals(other$host4)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$crowdName = this.getCrowdName();
        final String other$crowdName = other.getCrowdName();
        if (this$crowdName == null ? other$crowdName != null : !this$crowdName.equals(other$crowdName)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final List<String> this$tags = this.getTags();
        final List<String> other$tags = other.getTags();
        if (this$tags == null ? other$tags != null : !this$tags.equals(other$tags)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final List<String> this$items = this.getItems();
        final List<String> other$items = other.getItems();
        if (this$items == null ? other$items != null : !this$items.equals(other$items)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$host2 = this.getHost2();
        final String other$host2 = other.getHost2();
        if (this$host2 == null ? other$host2 != null : !this$host2.equals(other$host2)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$body = this.getBody();
        final String other$body = other.getBody();
        if (this$body == null ? other$body != null : !this$body.equals(other$body)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$prefix = this.getPrefix();
        final String other$prefix = other.getPrefix();
        if (this$prefix == null ? other$prefix != null : !this$prefix.equals(other$prefix)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$sourceUrl = this.getSourceUrl();
        final String other$sourceUrl = other.getSourceUrl();
        if (this$sourceUrl == null ? other$sourceUrl != null : !this$sourceUrl.equals(other$sourceUrl)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$posName = this.getPosName();
        final String other$posName = other.getPosName();
        if (this$posName == null ? other$posName != null : !this$posName.equals(other$posName)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$note = this.getNote();
        final String other$note = other.getNote();
        if (this$note == null ? other$note != null : !this$note.equals(other$note)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$lookupKey = this.getLookupKey();
        final String other$lookupKey = other.getLookupKey();
        if (this$lookupKey == null ? other$lookupKey != null : !this$lookupKey.equals(other$lookupKey)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$liveSourceId = this.getLiveSourceId();
        final String other$liveSourceId = other.getLiveSourceId();
        if (this$liveSourceId == null ? other$liveSourceId != null : !this$liveSourceId.equals(other$liveSourceId)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$host3 = this.getHost3();
        final String other$host3 = other.getHost3();
        if (this$host3 == null ? other$host3 != null : !this$host3.equals(other$host3)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$title2 = this.getTitle2();
        final String other$title2 = other.getTitle2();
        if (this$title2 == null ? other$title2 != null : !this$title2.equals(other$title2)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - ct;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

}
