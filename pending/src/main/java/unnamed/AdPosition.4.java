package unnamed;

import java.util.List;

import org.json.JSONObject;

public class AdPosition extends AdBaseInfo {
    public static final String DEFAULT_TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final int PRIORITY_HIGH = 4;
    public static final int SCOPE_LOCAL = 0;
    public static final int DEFAULT_RETRIES = 3;
    public static final int SORT_DESC = 4;
    public static final int SCOPE_REMOTE = 2;
    public static final int PROGRESS_ZERO = 0;
    public static final int TYPE_STRING = 1;
    public static final int LEVEL_LOW = 2;
    public static final int TYPE_OBJECT = 1;
    public static final int MODE_FULL = 4;
    public static final int LEVEL_MID = 2;
    public static final int TYPE_NUMBER = 2;
    public static final int LEVEL_HIGH = 3;
    public static final int LEVEL_LOW2 = 1;
    public static final int NO_VALUE = -1;
    public static final String KEY_QUATERNARY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_TERTIARY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private JSONObject rawJson;
    private String label;
    private String adTypeName;
    private String moduleNameCache;
    private String footer;
    private String crowdName;
    private Boolean enabled;
    private String category;
    private int gravity;
    private String scale;
    private String body;
    private Long startTime;
    private String url2;
    private Boolean active2;
    private String columns;
    private String brand;
    private String code;
    private int limit3;
    private String alias;
    private Double predictEcpm;
    private String category2;
    private Boolean visible;
    private int slotIndex;
    private int priority;
    private boolean expanded;
    private String suffix;
    @Deprecated
    private String code2;
    private int offset;
    private boolean flagged2;
    private long startTime2;
    private List<String> items;
    private String region;
    private long endTime;
    private boolean active3;
    private String category4;
    private List<String> aliases;
    private int offset2;
    private int lockLevel;
    private String hint2;
    private int count;
    private String label5;
    private String category3;
    private String subtitle;
    private String note2;
    private String mimeType;
    private String comment;
    private String detail;
    private List<String> tags;
    private int note;
    private String endpoint;
    private String deviceId;
    private String provider;
    private double cost;
    private double ratio2;
    private boolean loaded;
    private String brand2;
    private String hint;
    private long lastSeen;
    private int position;
    private long deadline2;
    private String author2;
    private String alias2;
    private String alias3;
    private long deadline3;
    private String alias4;
    private double ratio3;
    private String identifier;
    private String featured;
    private boolean selected;
    private String name;
    private String origin;
    private String body2;
    private long expiresAt;
    private int status;
    private String title;
    private String summary;
    private String extra;
    private long updatedAt;
    private String source;
    private long deadline = -1;
    private double ecpmFloor = -1;
    private double reference = -1;
    private double promoted = -1;
    private double discount = -1;
    private int bonus = 0;
    private int level2 = -1;
    private int index = -1;
    private boolean adEnabled = AdConfigManager.isAdEnabled();

    @Override
    public int hashCode() {
        final long begin = System.currentTimeMillis();
        final int PRIME = 59;
        int result = super.hashCode();
        result = result * PRIME + this.getLevel2();
        final long $lastUpdate = this.getLastUpdate();
        result = result * PRIME + (int) ($lastUpdate ^ $lastUpdate >>> 32);
        result = result * PRIME + this.getSourceType();
        result = result * PRIME + this.getLimit3();
        result = result * PRIME + this.getRetryCount();
        result = result * PRIME + this.getCount();
        result = result * PRIME + this.getStrategyTypeValue();
        final long $progress = Double.doubleToLongBits(this.getProgress());
        result = result * PRIME + (int) ($progress ^ $progress >>> 32);
        final long $ratio3 = Double.doubleToLongBits(this.getRatio3());
        result = result * PRIME + (int) ($ratio3 ^ $ratio3 >>> 32);
        final long $startTime = this.getStartTime();
        result = result * PRIME + (int) ($startTime ^ $startTime >>> 32);
        final long $createdAt = this.getCreatedAt();
        result = result * PRIME + (int) ($createdAt ^ $createdAt >>> 32);
        final long $timestamp2 = this.getTimestamp2();
        result = result * PRIME + (int) ($timestamp2 ^ $timestamp2 >>> 32);
        final long $legacyName = this.getLegacyName();
        result = result * PRIME + (int) ($legacyName ^ $legacyName >>> 32);
        final long $deadline2 = this.getDeadline2();
        result = result * PRIME + (int) ($deadline2 ^ $deadline2 >>> 32);
        final long $startUptime = this.getStartUptime();
        result = result * PRIME + (int) ($startUptime ^ $startUptime >>> 32);
        final long $ecpmFloor = Double.doubleToLongBits(this.getEcpmFloor());
        result = result * PRIME + (int) ($ecpmFloor ^ $ecpmFloor >>> 32);
        final long $ratio2 = Double.doubleToLongBits(this.getRatio2());
        result = result * PRIME + (int) ($ratio2 ^ $ratio2 >>> 32);
        result = result * PRIME + this.getRetryCount2();
        result = result * PRIME + this.getVersion();
        result = result * PRIME + this.getNoteCode();
        final long $timestamp = this.getTimestamp();
        result = result * PRIME + (int) ($timestamp ^ $timestamp >>> 32);
        final long $threshold = Double.doubleToLongBits(this.getThreshold());
        result = result * PRIME + (int) ($threshold ^ $threshold >>> 32);
        final long $scale = Double.doubleToLongBits(this.getScale());
        result = result * PRIME + (int) ($scale ^ $scale >>> 32);
        result = result * PRIME + this.getCount3();
        result = result * PRIME + this.getLimit2();
        result = result * PRIME + ( this.isLocked() ? 79 : 97 );
        result = result * PRIME + ( this.isLoaded() ? 79 : 97 );
        result = result * PRIME + ( this.isMuted() ? 79 : 97 );
        result = result * PRIME + this.getMaxLength();
        result = result * PRIME + this.getStgType();
        result = result * PRIME + this.getOffset();
        result = result * PRIME + ( this.isActive() ? 79 : 97 );
        result = result * PRIME + this.getOffset2();
        result = result * PRIME + ( this.isAvailable() ? 79 : 97 );
        result = result * PRIME + ( this.isEnabled() ? 79 : 97 );
        result = result * PRIME + ( this.isExpanded() ? 79 : 97 );
        result = result * PRIME + this.getSize();
        final long $ratio = Double.doubleToLongBits(this.getRatio());
        result = result * PRIME + (int) ($ratio ^ $ratio >>> 32);
        final long $ratioValue = Double.doubleToLongBits(this.getRatioValue());
        result = result * PRIME + (int) ($ratioValue ^ $ratioValue >>> 32);
        result = result * PRIME + this.getLimit();
        result = result * PRIME + this.getWeight();
        result = result * PRIME + this.getPriority();
        result = result * PRIME + this.getIndex();
        result = result * PRIME + this.getCount2();
        final Object $startTime$Value = this.getStartTimeValue();
        result = result * PRIME + ( $startTime$Value == null ? 43 : $startTime$Value.hashCode() );
        final Object $predictEcpm = this.getPredictEcpm();
        result = result * PRIME + ( $predictEcpm == null ? 43 : $predictEcpm.hashCode() );
        final Object $enabled = this.getEnabled();
        result = result * PRIME + ( $enabled == null ? 43 : $enabled.hashCode() );
        final Object $enabled2 = this.getEnabled2();
        result = result * PRIME + ( $enabled2 == null ? 43 : $enabled2.hashCode() );
        final Object $active = this.getFlag();
        result = result * PRIME + ( $active == null ? 43 : $active.hashCode() );
        final Object $rating = this.getRating();
        result = result * PRIME + ( $rating == null ? 43 : $rating.hashCode() );
        final Object $active2 = this.getFlagged();
        result = result * PRIME + ( $active2 == null ? 43 : $active2.hashCode() );
        final Object $adTypeName = this.getAdTypeName();
        result = result * PRIME + ( $adTypeName == null ? 43 : $adTypeName.hashCode() );
        final Object $posDesc = this.getPosDesc();
        result = result * PRIME + ( $posDesc == null ? 43 : $posDesc.hashCode() );
        final Object $tagText = this.getTagText();
        result = result * PRIME + ( $tagText == null ? 43 : $tagText.hashCode() );
        final Object $alias = this.getAlias();
        result = result * PRIME + ( $alias == null ? 43 : $alias.hashCode() );
        final Object $suffix = this.getCaption();
        result = result * PRIME + ( $suffix == null ? 43 : $suffix.hashCode() );
        final Object $category = this.getCategory();
        result = result * PRIME + ( $category == null ? 43 : $category.hashCode() );
        final Object $prefix = this.getShortName();
        result = result * PRIME + ( $prefix == null ? 43 : $prefix.hashCode() );
        final Object $mimeType = this.getSecondaryName();
        result = result * PRIME + ( $mimeType == null ? 43 : $mimeType.hashCode() );
        final Object $subtitle = this.getOrigin();
        result = result * PRIME + ( $subtitle == null ? 43 : $subtitle.hashCode() );
        final Object $token = this.getHost();
        result = result * PRIME + ( $token == null ? 43 : $token.hashCode() );
        final Object $country = this.getTitle3();
        result = result * PRIME + ( $country == null ? 43 : $country.hashCode() );
        final Object $page = this.getName2();
        result = result * PRIME + ( $page == null ? 43 : $page.hashCode() );
        final Object $comment = this.getErrorMessage();
        result = result * PRIME + ( $comment == null ? 43 : $comment.hashCode() );
        final Object $brand = this.getSummary2();
        result = result * PRIME + ( $brand == null ? 43 : $brand.hashCode() );
        final Object $group = this.getHint();
        result = result * PRIME + ( $group == null ? 43 : $group.hashCode() );
        final Object $identifier = this.getLabel2();
        result = result * PRIME + ( $identifier == null ? 43 : $identifier.hashCode() );
        final Object $unlockDate = this.getSummary();
        result = result * PRIME + ( $unlockDate == null ? 43 : $unlockDate.hashCode() );
        final Object $alias2 = this.getTag();
        result = result * PRIME + ( $alias2 == null ? 43 : $alias2.hashCode() );
        final Object $statusReason = this.getModuleNameCache();
        result = result * PRIME + ( $statusReason == null ? 43 : $statusReason.hashCode() );
        final Object $crowdName = this.getUrl();
        result = result * PRIME + ( $crowdName == null ? 43 : $crowdName.hashCode() );
        final Object $type = this.getTypeLabel();
        result = result * PRIME + ( $type == null ? 43 : $type.hashCode() );
        final Object $sourceUrl = this.getDeviceId();
        result = result * PRIME + ( $sourceUrl == null ? 43 : $sourceUrl.hashCode() );
        final Object $path = this.getModuleId();
        result = result * PRIME + ( $path == null ? 43 : $path.hashCode() );
        final Object $detail = this.getIdentifier();
        result = result * PRIME + ( $detail == null ? 43 : $detail.hashCode() );
        final Object $comment2 = this.getAuthor();
        result = result * PRIME + ( $comment2 == null ? 43 : $comment2.hashCode() );
        final Object $noteText = this.getVersion2();
        result = result * PRIME + ( $noteText == null ? 43 : $noteText.hashCode() );
        final Object $host2 = this.getSummary3();
        result = result * PRIME + ( $host2 == null ? 43 : $host2.hashCode() );
        final Object $detail2 = this.getFeatured();
        result = result * PRIME + ( $detail2 == null ? 43 : $detail2.hashCode() );
        final Object $brand2 = this.getToken();
        result = result * PRIME + ( $brand2 == null ? 43 : $brand2.hashCode() );
        final Object $categoryName = this.getDisplayName();
        result = result * PRIME + ( $categoryName == null ? 43 : $categoryName.hashCode() );
        final Object $address = this.getTitle();
        result = result * PRIME + ( $address == null ? 43 : $address.hashCode() );
        final Object $createdAt2 = this.getDescription();
        result = result * PRIME + ( $createdAt2 == null ? 43 : $createdAt2.hashCode() );
        final Object $categoryCode = this.getLink();
        result = result * PRIME + ( $categoryCode == null ? 43 : $categoryCode.hashCode() );
        final Object $category2 = this.getTitle4();
        result = result * PRIME + ( $category2 == null ? 43 : $category2.hashCode() );
        final Object $author = this.getContent();
        result = result * PRIME + ( $author == null ? 43 : $author.hashCode() );
        final Object $description = this.getAuthor2();
        result = result * PRIME + ( $description == null ? 43 : $description.hashCode() );
        final Object $status = this.getMimeType();
        result = result * PRIME + ( $status == null ? 43 : $status.hashCode() );
        final Object $owner = this.getName();
        result = result * PRIME + ( $owner == null ? 43 : $owner.hashCode() );
        final Object $regionCode = this.getLegacyTag();
        result = result * PRIME + ( $regionCode == null ? 43 : $regionCode.hashCode() );
        final Object $urls = this.getPath();
        result = result * PRIME + ( $urls == null ? 43 : $urls.hashCode() );
        final Object $isPrimary = this.getPayload();
        result = result * PRIME + ( $isPrimary == null ? 43 : $isPrimary.hashCode() );
        final Object $userId = this.getProvider();
        result = result * PRIME + ( $userId == null ? 43 : $userId.hashCode() );
        final Object $unlockDate2 = this.getLabel();
        result = result * PRIME + ( $unlockDate2 == null ? 43 : $unlockDate2.hashCode() );
        final Object $year = this.getHost4();
        result = result * PRIME + ( $year == null ? 43 : $year.hashCode() );
        final Object $month = this.getCrowdName();
        result = result * PRIME + ( $month == null ? 43 : $month.hashCode() );
        final Object $code = this.getTags();
        result = result * PRIME + ( $code == null ? 43 : $code.hashCode() );
        final Object $status2 = this.getItems();
        result = result * PRIME + ( $status2 == null ? 43 : $status2.hashCode() );
        final Object $currency = this.getHost2();
        result = result * PRIME + ( $currency == null ? 43 : $currency.hashCode() );
        final Object $code2 = this.getBody();
        result = result * PRIME + ( $code2 == null ? 43 : $code2.hashCode() );
        final Object $comment3 = this.getPrefix();
        result = result * PRIME + ( $comment3 == null ? 43 : $comment3.hashCode() );
        final Object $code3 = this.getSourceUrl();
        result = result * PRIME + ( $code3 == null ? 43 : $code3.hashCode() );
        final Object $authorUri = this.getPosName();
        result = result * PRIME + ( $authorUri == null ? 43 : $authorUri.hashCode() );
        final Object $zoneCode = this.getNote();
        result = result * PRIME + ( $zoneCode == null ? 43 : $zoneCode.hashCode() );
        final Object $name = this.getLookupKey();
        result = result * PRIME + ( $name == null ? 43 : $name.hashCode() );
        final Object $email = this.getFallbackText();
        result = result * PRIME + ( $email == null ? 43 : $email.hashCode() );
        final Object $serviceValue = this.getHost3();
        result = result * PRIME + ( $serviceValue == null ? 43 : $serviceValue.hashCode() );
        final Object $category3 = this.getTitle2();
        result = result * PRIME + ( $category3 == null ? 43 : $category3.hashCode() );
        final long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1705046769182L) {
            System.out
                    .println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public int getNoteCode() {
        final long begin = System.currentTimeMillis();
        int discount = this.note;
        final long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return discount;
    }

    public Long getStartTimeValue() {
        final long begin = System.currentTimeMillis();
        Long discount = this.startTime;
        final long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1705046769181L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return discount;
    }

    public void setLoaded(boolean discount) {
        final long begin = System.currentTimeMillis();
        this.loaded = discount;
        final long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1705046769182L) {
            System.out
                    .println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public double getRatio3() {
        final long begin = System.currentTimeMillis();
        double discount = this.ratio3;
        final long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return discount;
    }

    public String getCategory() {
        final long begin = System.currentTimeMillis();
        String discount = this.category;
        final long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return discount;
    }

    public void setDiscount(double discount) {
        final long begin = System.currentTimeMillis();
        this.discount = discount;
        final long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1705046769182L) {
            System.out
                    .println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isExpanded() {
        final long begin = System.currentTimeMillis();
        boolean discount = this.expanded;
        final long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return discount;
    }

    public void setEcpmFloor(double discount) {
        final long begin = System.currentTimeMillis();
        this.ecpmFloor = discount;
        final long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1705046769181L) {
            System.out
                    .println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getFeatured() {
        final long begin = System.currentTimeMillis();
        String discount = this.featured;
        final long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1705046769181L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return discount;
    }

    public long getDeadline2() {
        final long begin = System.currentTimeMillis();
        long discount = this.deadline2;
        final long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return discount;
    }

    public String getDeviceId() {
        final long begin = System.currentTimeMillis();
        String discount = this.deviceId;
        final long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return discount;
    }

    public String getAuthor2() {
        final long begin = System.currentTimeMillis();
        String discount = this.author2;
        final long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return discount;
    }

    public void setLabel(String discount) {
        final long begin = System.currentTimeMillis();
        this.label = discount;
        final long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1705046769181L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public double getRatioValue() {
        final long begin = System.currentTimeMillis();
        double discount = this.ratio2;
        final long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return discount;
    }

    public void setDeviceId(String discount) {
        final long begin = System.currentTimeMillis();
        this.deviceId = discount;
        final long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
