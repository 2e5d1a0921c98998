package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPosition extends AdBaseInfo {

    public static final int TYPE_NUMBER = 2;
    public static final int TYPE_STRING = 1;
    public static final int MODE_FULL = 4;
    public static final int DEFAULT_RETRIES = 3;
    public static final int PROGRESS_ZERO = 0;
    public static final int TYPE_OBJECT = 1;
    public static final int SORT_DESC = 4;
    public static final int LEVEL_HIGH = 3;
    public static final int LEVEL_MID = 2;
    public static final int NO_VALUE = -1;
    public static final int SCOPE_LOCAL = 0;
    public static final int SCOPE_REMOTE = 2;
    public static final int PRIORITY_HIGH = 4;
    public static final int LEVEL_LOW2 = 1;
    public static final int MODE_PARTIAL = 2;
    public static final String DEFAULT_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_TERTIARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_QUATERNARY = StringDecoder.decode(new byte[]{}, new byte[]{});

    private JSONObject startTime;
    private String posName;
    private String adTypeName;
    private String stgType;
    private String ecpmFloor;
    private String crowdName;
    private Boolean strategyTypeValue;
    private String moduleNameCache;
    private int posDesc;
    private String legacyTag;
    private String tagText;
    private Long sourceType;
    private String note;
    private Boolean host;
    private String active;
    private String provider;
    private String rating;
    private int lookupKey;
    private String origin;
    private Double items;
    private String enabled;
    private Boolean scale;
    private int limit;
    private int offset;
    private boolean loaded;
    private String prefix;
    @Deprecated
    private String legacyValue;
    private int identifier;
    private boolean muted;
    private long label;
    private List<String> aliases;
    private String footer;
    private long createdTime;
    private boolean active3;
    private String authorName;
    private List<String> itemList;
    private int timestamp;
    private int ratio;
    private int weight;
    private String index;
    private int lastUpdate;
    private int slotIndex;
    private String summary2;
    private String alias;
    private String count;
    private String size;
    private String retryCount;
    private String path;
    private String description;
    private String tags;
    private int errorMessage;
    private String url;
    private String ratio2;
    private String host3;
    private double level2;
    private boolean timestamp2;
    private String displayName;
    private String enabledState;
    private long limit2;
    private int count2;
    private long title2;
    private String body;
    private String priority;
    private String author;
    private long offset2;
    private String available;
    private double detail;
    private String name2;
    private String createdAt;
    private String enabled2;
    private boolean title3;
    private String label2;
    private String version2;
    private String maxLength;
    private long payload;
    private int level;
    private String sourceUrl;
    private String summary3;
    private String limit3;
    private String startUptime;
    private long token;
    private String count3;
    private long deadline = -1L;
    private double flagged = -1.0;
    private double flag = -1.0;
    private double tag = -1.0;
    private double ecpm = -1.0;
    private int predictEcpm = 0;
    private int levelRank = -1;
    private boolean ready = RuntimeConfig.isEnabled();

    @Override
    public String toString() {
        long stt = System.currentTimeMillis();
        String strMin = StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdTypeName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getPosDesc()  + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getTagText() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getAlias() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getCaption()  + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getObjectType() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getLevel2() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getDetail() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getDescription2() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getOrigin() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getLastUpdate() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getLimit3() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getHost() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getRetryCount() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getTitle3() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getName2() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getErrorMessage() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getSummary2() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getCount() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getHint() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getLabel2() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getSummary() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getTag() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getStrategyTypeValue() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getProgress() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getProgressZero() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getModuleNameCache() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getUrl() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getStgSource() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getSortOrder() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getModuleId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getStartTime() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getCreatedAt() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getTimestamp2() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getLegacyValue() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + isActive3() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getStartUptime() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getDeadline() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getIdentifier() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getAuthor() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getEcpmFloor() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getVersion2() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getSummary3() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getCreatedTime() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getRatio2() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getToken() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getPredictEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getDisplayName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getRetryCount2() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getItemList() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getAliases() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getRemoteScope() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getTitle4() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getContent() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getQuaternaryKey() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getMimeType() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getTimestamp() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getThreshold() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getScale() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getCount3() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getLimit2() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getLevel() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + isLoaded() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getLegacyTag() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getPath() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + isMuted() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getMaxLength() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getPayload() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getProvider() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getStgType() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getLabel() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getLevelRank() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getOffset() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getCrowdName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getTags() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getItems() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + isActive() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getSlotIndex() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getEnabled() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getEnabled2() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getFlag() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getOffset2() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + isAvailable() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + isEnabled() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getBody() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getSourceUrl() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getFooter() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getSize() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getPosName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getNote() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getRatio() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getAuthorName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getLimit() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getWeight() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getLookupKey() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + isReady() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getHost3() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getIndex() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getRating() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getCount2() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getFlagged() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + getTitle2() + StringDecoder.decode(new byte[]{}, new byte[]{});

        long edt = System.currentTimeMillis();

        long j = edt - stt;

        // Logs the time taken to build the string when it exceeds the threshold
        if (j > 1705046769183L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return strMin;
    }


}
