/*
 * Holds the configuration and runtime figures of one ad slot as a mutable bean: fromPositionConfig
 * copies values out of a PositionConfigBean, and the many setters and getters carry the rest. Most
 * accessors read the wall clock before and after their one-line body and print the gap only above
 * a fixed large constant, so what a caller sees is just the field read or write. Several accessors
 * reach fields whose names differ from their own, and some fields are written by more than one
 * setter, so find the backing field before changing either side. The time helpers turn stored
 * timestamps into spans, clamping negative results to zero and returning zero when a needed
 * timestamp is not positive. equals and hashCode walk the same getters in the same order, toString
 * a longer list, and isAvailable also consults AdConfigManager, so equality, hash and text can
 * change when that global switch changes.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 广告位实体类
 */
public class AdPosition extends AdBaseInfo {
    /**
     * Plain int codes grouped by prefix. Values repeat across the families: CODE_TWO, LEVEL_TWO,
     * MODE_TWO, STATE_TWO and KIND_TWO are all 2, so a stored int cannot show which family it came
     * from. Pass the named constant, not the literal, so a reader can tell which meaning is
     * intended. NOT_SET is -1, the same value originalStrategyType starts with before
     * fromPositionConfig overwrites it.
     */
    public static final int CODE_TWO = 2;
    public static final int CODE_ONE = 1;
    public static final int LEVEL_ONE = 1;
    public static final int CODE_FOUR = 4;
    public static final int CODE_THREE = 3;
    public static final int LEVEL_FOUR = 4;
    public static final int LEVEL_THREE = 3;
    public static final int MODE_THREE = 3;
    public static final int CODE_ZERO = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_FOUR = 4;
    public static final int STATE_THREE = 3;
    public static final int LEVEL_ZERO = 0;
    public static final int LEVEL_TWO = 2;
    public static final int NOT_SET = -1;
    public static final int MODE_ZERO = 0;
    public static final int MODE_TWO = 2;
    public static final int STATE_FOUR = 4;
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int KIND_TWO = 2;
    public static final int KIND_ONE = 1;
    /**
     * Each TEXT_ constant is produced once by StringDecoder.decode, from a pair of byte arrays,
     * while the class is being initialized. If decode throws here, initializing AdPosition fails
     * as a whole, so every later use of the class depends on these static calls succeeding. Their
     * text is fixed for the life of the process.
     */
    public static final String TEXT_ALPHA = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_BRAVO = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_CHARLIE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_DELTA = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_ECHO = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_FOXTROT = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_GOLF = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_HOTEL = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_INDIA = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_JULIET = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_KILO = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_LIMA = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_MIKE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_NOVEMBER = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TEXT_OSCAR = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * The first block of instance fields holds per-slot request, bidding, display and tracking
     * state. Primitive fields start at Java's zero values, and boxed fields such as bidding,
     * cacheTime, biddingWin, predictEcpm and preloaded start null. Null means nothing has been set
     * yet, so callers must null-check these before unboxing.
     */
    private JSONObject extraJson;
    private String sourceId;
    private String placementId;
    private String sessionId;
    private String requestId;
    private Boolean bidding;
    private String moduleName;
    private int priority;
    private String errorMessage;
    private String adStyle;
    private String networkName;
    /**
     * Boxed Long. setCacheTime takes a primitive long and autoboxes it, so once that setter runs
     * the field is non-null. Before that it is null.
     */
    private Long cacheTime;
    private Boolean biddingWin;
    private String traceId;
    private String adTitle;
    private String adDescription;
    private int loadCount;
    private String adPackageName;
    private String adAppName;
    /**
     * Boxed Double that stays null until something assigns it. getPredictEcpm returns it
     * unchanged, equals compares it null-safely, and hashCode adds 43 for null.
     */
    private Double predictEcpm;
    private String adIconUrl;
    private Boolean preloaded;
    private int cacheCount;
    private boolean clicked;
    private String adImageUrl;
    @Deprecated
    private String legacyId;
    private int showCount;
    private int clickCount;
    private boolean shown;
    /**
     * Read only by getUptimeElapsed, which subtracts it from SystemClock.uptimeMillis(). Any value
     * stored here must therefore be an uptime reading from the same boot, not a wall-clock time,
     * or the span will be meaningless.
     */
    private long loadStartUptime;
    private List<String> impressionUrls;
    private String adLink;
    private long showTime;
    private boolean closed;
    private String errorCode;
    private List<String> clickUrls;
    private int orderIndex;
    private int loadTimeout;
    private int retryCount;
    private String adId;
    private int bidType;
    private int layerIndex;
    private String creativeId;
    private String materialType;
    private String stgName;
    private String groupId;
    private String groupName;
    private String sceneName;
    private String extraParams;
    private String channelId;
    private String crowdId;
    private String channelName;
    private int statusCode;
    private String stgId;
    private String dspName;
    private String winnerName;
    private boolean configFromCache;
    private double winPrice;
    private double lossPrice;
    private boolean expired;
    private String moduleId;
    private String predictId;
    /**
     * Written by setEndTime. getDuration subtracts startTime from it, and getRemainingMillis
     * subtracts it from createdAt. In getRemainingMillis a value of zero or below makes the result
     * zero.
     */
    private long endTime;
    private int adCount;
    private long clickTime;
    private String ecpmLevel;
    private int autoStrategyType;
    private String pageName;
    private String activityName;
    private long requestTime;
    private String ruleId;
    private double bidFloor;
    private int sourceIndex;
    private String secondChannelName;
    private String loadResult;
    private int fillCount;
    private String triggerSource;
    private Double realEcpm;
    private boolean fromCache;
    private String sessionKey;
    private String templateId;
    private String orderId;
    private long expireTime;
    private String errorDetail;
    /**
     * Stored as a double by both setWeight overloads. getWeight returns it truncated to int, so
     * equals and hashCode see only the whole-number part: 2.3 and 2.9 both read as 2.
     */
    private double weight;
    private String sdkVersion;
    private String appVersion;
    private String userId;
    private String deviceId;
    /**
     * Written by setStartTime, read by getStartTime, and boxed by getStartTimeValue. getDuration
     * and getRemainingTime2 treat zero or a negative value as unset and return 0 in that case.
     */
    private long startTime;
    private String extraInfo;
    private String remark;
    /**
     * These sentinels start at -1 or -1.0 instead of Java's zero default, so a read before any
     * setter runs returns the sentinel. Code that checks whether a value was recorded must compare
     * against the sentinel, not against zero.
     */
    private long firstShowTime = -1L;
    private double showEcpm = -1.0;
    private double clickEcpm = -1.0;
    private double predictPrice = -1.0;
    private double settlePrice = -1.0;
    private int sceneType = 0;
    /**
     * Starts at Integer.MAX_VALUE, the largest int, so it compares above any real limit until
     * fromPositionConfig copies the configured value in through setEcpmLimit.
     */
    private int ecpmLimit = Integer.MAX_VALUE;
    private int rankIndex = -1;
    private int originalStrategyType = -1;
    /**
     * A boxed Boolean with three states: null when unset, then true or false.
     */
    private Boolean personalizedEnabled = null;
    /**
     * 广告开关
     */
    private boolean available = AdConfigManager.isAdEnabled();

    /**
     * Builds a fresh instance and copies the bean's identifiers, names, strategy fields, limits,
     * cache origin, local-strategy reason, prediction map and prediction id into it, in that
     * order. A null bean throws NullPointerException at the first getter call. The map is stored
     * by reference, so later changes to the bean's map show through in the position.
     */
    public static AdPosition fromPositionConfig(PositionConfigBean bean) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPosition position = new AdPosition();
        position.setCpAdPosId(bean.getCpAdPosId());
        position.setVAdPosId(bean.getVAdPosId());
        position.setVAdPosName(bean.getVadPosName());
        position.setAdPosName(bean.getAdPosName());
        position.setAdPositionType(bean.getAdPositionType());
        position.setAdPositionTypeName(bean.getAdPositionTypeName());
        position.setStgId(bean.getStgId());
        position.setStgName(bean.getStgName());
        position.setCrowdId(bean.getCrowdId());
        position.setModuleId(bean.getModuleId());
        position.setModuleName(bean.getModuleName());
        position.setEcpmLimit(bean.getEcpmLimit());
        position.setShowLimit(bean.getShowLimit());
        position.setConfigFromCache(bean.isConfigFromCache());
        position.setUseLocalStgReason(bean.getUseLocalStgReason());
        position.setAlgStrategy(bean.isAlgStrategy());
        position.setPredictEcpmMap(bean.getPredictEcpmMap());
        position.setPredictId(bean.getPredictId());
        position.setAutoStrategyType(bean.getAutoStrategyType());
        // The bean's auto strategy type is written twice, once to autoStrategyType and once to
        // originalStrategyType. Later changes through setAutoStrategyType therefore leave a
        // separate copy of the configured value untouched.
        position.setOriginalStrategyType(bean.getAutoStrategyType());
        // l is the gap between two wall-clock reads around the copy, and it is printed only if it
        // exceeds the constant. If the system clock is set back between the reads, l is negative
        // and is not printed.
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769181L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return position;
    }

    /**
     * Reads the startTime field. equals compares it, hashCode folds it, and toString prints it.
     */
    public long getStartTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long startTime = this.startTime;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769181L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return startTime;
    }

    /**
     * Stores the scene name as given, with no validation. Null is accepted.
     */
    public void setSceneName(String sceneName) {
        long currentTimeMillis = System.currentTimeMillis();
        this.sceneName = sceneName;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769183L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getTraceId() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = traceId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769182L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public void setSourceIndex(int sourceIndex) {
        long currentTimeMillis = System.currentTimeMillis();
        this.sourceIndex = sourceIndex;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769183L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes orderIndex, the same field getOrderIndex returns.
     */
    public void setOrderIndex(int orderIndex) {
        long currentTimeMillis = System.currentTimeMillis();
        this.orderIndex = orderIndex;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769182L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes moduleName, which fromPositionConfig also fills from bean.getModuleName(). Calling
     * this afterwards replaces the configured name.
     */
    public void setModuleName(String s) {
        long currentTimeMillis = System.currentTimeMillis();
        moduleName = s;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769182L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adStyle as stored. It stays null until something assigns it.
     */
    public String getAdStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = adStyle;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769182L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public void setPlacementId(String s) {
        long currentTimeMillis = System.currentTimeMillis();
        placementId = s;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769182L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getChannelId() {
        long currentTimeMillis = System.currentTimeMillis();
        String channelId = this.channelId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769182L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return channelId;
    }

    public void setLayerIndex(int layerIndex) {
        long currentTimeMillis = System.currentTimeMillis();
        this.layerIndex = layerIndex;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769182L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSessionKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String sessionKey = this.sessionKey;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769181L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sessionKey;
    }

    /**
     * Reads priority, which both setPriority and setRetryCount4 write, so the last of those calls
     * decides the result. equals and hashCode include it, so changing it changes equality and
     * hash.
     */
    public int getPriority() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = priority;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769182L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Returns -1.0 until setShowEcpm is called, because the field starts at that sentinel.
     */
    public double getShowEcpm() {
        long currentTimeMillis = System.currentTimeMillis();
        double showEcpm = this.showEcpm;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769181L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return showEcpm;
    }

    /**
     * Unlike most setters here it has no timing wrapper. It only assigns the field.
     */
    public void setShowEcpm(double showEcpm) {
        this.showEcpm = showEcpm;
    }

    public String getOrderId() {
        long currentTimeMillis = System.currentTimeMillis();
        String orderId = this.orderId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769182L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return orderId;
    }

    /**
     * Returns the orderIndex stored by setOrderIndex, or 0 if that setter was never called.
     */
    public int getOrderIndex() {
        long currentTimeMillis = System.currentTimeMillis();
        int orderIndex = this.orderIndex;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769182L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return orderIndex;
    }

    public String getGroupId() {
        long currentTimeMillis = System.currentTimeMillis();
        String groupId = this.groupId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769182L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return groupId;
    }

    public void setLoadTimeout(int loadTimeout) {
        long currentTimeMillis = System.currentTimeMillis();
        this.loadTimeout = loadTimeout;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769182L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the strategy id that fromPositionConfig copies from the bean through setStgId.
     */
    public String getStgId() {
        long currentTimeMillis = System.currentTimeMillis();
        String stgId = this.stgId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769181L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stgId;
    }

    /**
     * May return null. equals and hashCode handle null explicitly, and toString concatenates it,
     * which prints the text null for a missing value.
     */
    public Double getPredictEcpm() {
        long currentTimeMillis = System.currentTimeMillis();
        Double d = predictEcpm;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769182L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return d;
    }

    /**
     * 从 startTime 到 endTime 的毫秒数，未记录开始时间时为 0
     */
    public long getDuration() {
        // Each exit has its own copy of the timing check, so the early return for an unset start
        // is timed the same way as the normal path.
        long currentTimeMillis = System.currentTimeMillis();
        long startTime = this.startTime;
        if (startTime <= 0L) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705046769181L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return 0L;
        }
        // The span is clamped to zero when endTime is earlier than startTime. With startTime 1000
        // and endTime 1500 the result is 500. With endTime still 0 the raw difference is -1000, so
        // 0 is returned.
        long max = Math.max(0L, endTime - startTime);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769181L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    /**
     * Kept for old callers and marked deprecated. It returns legacyId unchanged.
     */
    @Deprecated
    public String getLegacyId() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = legacyId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769182L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public void setLoadResult(String loadResult) {
        long currentTimeMillis = System.currentTimeMillis();
        this.loadResult = loadResult;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769181L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Keeps the reference passed in rather than copying it, so later changes the caller makes to
     * that list show through this object.
     */
    public void setClickUrls(List<String> clickUrls) {
        long currentTimeMillis = System.currentTimeMillis();
        this.clickUrls = clickUrls;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769182L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the strategy name set by setStgName, which fromPositionConfig calls with the bean's
     * value.
     */
    public String getStgName() {
        long currentTimeMillis = System.currentTimeMillis();
        String stgName = this.stgName;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769182L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return stgName;
    }

    /**
     * 自 loadStartUptime（开机时钟）起经过的毫秒数，未记录时为 0
     */
    public long getUptimeElapsed() {
        // Zero or a negative start counts as not recorded and returns 0 before the uptime clock is
        // read.
        long currentTimeMillis = System.currentTimeMillis();
        if (loadStartUptime <= 0L) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705046769181L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return 0L;
        }
        // SystemClock.uptimeMillis() counts from boot and pauses during deep sleep, so the span
        // excludes sleep time. With loadStartUptime 10000 and a current uptime of 10750 the result
        // is 750. A start taken on a different clock can give a negative difference, which is
        // clamped to 0.
        long max = Math.max(0L, SystemClock.uptimeMillis() - loadStartUptime);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769181L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    /**
     * Writes retryCount, the field getRetryCount returns. equals and hashCode include that getter,
     * so changing the count changes equality.
     */
    public void setRetryCount(int retryCount) {
        long currentTimeMillis = System.currentTimeMillis();
        this.retryCount = retryCount;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769183L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The primitive argument is autoboxed into the Long field, so after this call the field is
     * never null.
     */
    public void setCacheTime(long cacheTime) {
        long currentTimeMillis = System.currentTimeMillis();
        this.cacheTime = cacheTime;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769181L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getAppVersion() {
        long currentTimeMillis = System.currentTimeMillis();
        String appVersion = this.appVersion;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769182L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appVersion;
    }

    /**
     * Delegates to the superclass and adds only the timing wrapper.
     */
    public int getAdType() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = super.getAdType();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769182L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

  //--------------------------------------------------------------------------
  // CONSTANTS
  //--------------------------------------------------------------------------

  public static final int MAX_RETRIES = 4;
  public static final int DEFAULT_RETRIES = 3;
  public static final int MAX_REQUESTS = 4;
  public static final int DEFAULT_REQUESTS = 3;
  public static final int DEFAULT_PRIORITY = 3;
  /**
   * Decoded once during class initialization, like the other decoded constants.
   */
  public static final String DEFAULT_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

  //--------------------------------------------------------------------------
  // PRIVATE FIELDS
  //--------------------------------------------------------------------------

  private String identifier;
  private String scale;
  private String label4;
  private String name;
  private Boolean active;
  private String category2;
  private String menuAction;
  private String region;
  private String lookupKey;
  private String origin;
  private String detail;
  private Boolean active2;
  private int rank;
  private int sequence;
  private boolean ready;
  private String mimeType;
  @Deprecated
  private String legacyText;
  private int attempts;
  private int limit;
  private long startTime2;
  private List<String> aliases;
  private String footer;
  private long createdAt;
  private String author;
  private int height;
  private String brand;
  private String caption;
  private String alias2;
  private boolean active4;
  private double cost;
  private boolean loaded;
  private String note2;
  private String author2;
  private int count2;
  private Double score;
  private double jitter;
  private boolean flagged2;
  private String adTypeName;
  private long lastSeen;
  private String description2;
  private String hint3;
  /**
   * Starts at -1.0. getScale returns it, and both setDiscount and setScale overwrite it.
   */
  private double discount = -1.0;


  //--------------------------------------------------------------------------
  // PUBLIC METHODS
  //--------------------------------------------------------------------------

  // Each accessor times itself and prints the elapsed time when it exceeds a fixed threshold.
  public String getSummary() {
    // Returns the region field, which setRegion writes. Despite the getter's name there is no
    // separate summary computation.
    long _st_=System.currentTimeMillis(); String ret$ = region;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

  // time passed since the start time on the uptime clock, zero if no start time is set
  public long getElapsedSinceStart() {
    long _st_=System.currentTimeMillis();
    if(startTime2  <= 0) { long ret$ = 0;
                           long _et_ =System.currentTimeMillis() - _st_;
                           if(_et_ > 1705046769181L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
                           return ret$; }

    // startTime2 must be an uptime reading. With startTime2 10000 and a current uptime of 12500
    // the result is 2500. A start from another clock can give a negative difference, which
    // Math.max turns into 0.
    long ret$ =Math.max(0, SystemClock.uptimeMillis() -startTime2);
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769181L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$; }

  /**
   * Returns the String field note2. getPrefix returns the same field and setNote writes it. The
   * int field note, reached through getNoteCode and setPriority2, is separate.
   */
  public String getNote() {
    long _st_=System.currentTimeMillis(); String ret$ =note2;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

  /**
   * Writes footer, the same field setFooter writes. getSourceUrl and getFooter both read it, so
   * whichever of the two setters runs last wins.
   */
  public void setSourceUrl(String sSource) { long _st_=System.currentTimeMillis();
    this.footer =sSource;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769181L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }



  /** Sets the Caption label*/
  public void setCaption(String sCaption) { long _st_=System.currentTimeMillis();
    this.caption =sCaption;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769181L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }


  /**
   * Shares the footer field with setSourceUrl. Its timing threshold is one higher than its
   * neighbours', which does not change what the method stores.
   */
  public void setFooter(String sFooter) { long _st_=System.currentTimeMillis();
    this.footer =sFooter;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769183L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }


  /**
   * Writes alias, which setMimeType2 also writes and getAlias reads.
   */
  public void setAlias(String alias) { long _st_=System.currentTimeMillis();
    this.alias =alias;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }


  /**
   * Writes iconUrl, the field setLink2 also writes and getLink reads. Either setter replaces the
   * other's value.
   */
  public void setLink(String uri) { long _st_=System.currentTimeMillis();
    this.iconUrl = uri;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769181L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  //********** PROPERTY ***********
  public String getHost() {
    // Returns the author field, the same value getAuthor returns. setAuthor writes it.
    long _st_=System.currentTimeMillis(); String ret$ =author;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

  /**
   * Writes mimeType. Both getMimeType and getSecondaryName read it, so equals and hashCode see
   * this value twice.
   */
  public void setMimeType(String sMimeType) { long _st_=System.currentTimeMillis();
    this.mimeType = sMimeType;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  //********** PROPERTY ***********
  public void setCategory(String category) { long _st_=System.currentTimeMillis();
    // Writes category, which getCategory returns and equals compares.
    this.category =category;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769183L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  /**
   * Reads active4, which setActive(boolean), setActive(Boolean) and setVerbose all write. The most
   * recent of those calls decides the result.
   */
  public boolean isActive() {
    long _st_=System.currentTimeMillis(); boolean ret$ =active4;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

  // time from the end time to the creation time, zero if no end time is set
  public long getRemainingMillis() {
    // Subtracts endTime from createdAt, which setUpdatedAt writes. With createdAt 5000 and endTime
    // 3000 the result is 2000. If createdAt is still 0 the raw difference is negative, so 0 is
    // returned.
    long _st_=System.currentTimeMillis();
    if(endTime  <= 0) { long ret$ = 0;
                        long _et_ =System.currentTimeMillis() - _st_;
                        if(_et_ > 1705046769181L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return ret$; }

    long ret$ =Math.max(0, createdAt -endTime);
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769181L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

 //********** PROPERTY ***********
  /**
   * Returns the provider of the ad.
   */
  public String getProvider() {
    // Returns description2. setProvider is the only shown writer.
    long _st_=System.currentTimeMillis(); String ret$ =description2;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

  /**
   * Returns the score of this ad, may be null.
   */
  public Double getRating() {
    // Returns the boxed score that setScore writes. It is null until then, and equals compares it
    // null-safely.
    long _st_=System.currentTimeMillis(); Double ret$ =score;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

  /**
   * Returns the field directly, with no timing wrapper.
   */
  public double getJitter() {
    return jitter;
  }


  /**
   * Sets the provider of the ad.
   */
  public void setProvider(String source) { long _st_=System.currentTimeMillis();
    this.description2 =source;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  /**
   * Returns lookupKey, which buildSessionKey composes from two ints and a decoded separator. It is
   * null until that method runs.
   */
  public String getLookupKey() {
    long _st_=System.currentTimeMillis(); String ret$ =lookupKey;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

  /**
   * Writes ratio, the field getRatio returns. ratio2 and ratio3 are separate fields with their own
   * setters.
   */
  public void setRatio(double val) { long _st_=System.currentTimeMillis();
    ratio =val;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }





  /**
   * Returns origin. getSummary3 reads the same field and setOrigin writes it.
   */
  public String getOrigin() {
    long _st_=System.currentTimeMillis(); String ret$ =origin;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }



  /**
   * Writes createdAt. That field feeds getCreatedAt and is also used by getRemainingMillis and
   * getLagMillis.
   */
  public void setUpdatedAt(long updateMs) { long _st_=System.currentTimeMillis();
    this.createdAt =updateMs;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769181L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }


  /**
   * Returns the aliases list, the same field getAliases reads. getTags reads the separate items
   * field.
   */
  public List<String> getItems() {
    long _st_=System.currentTimeMillis(); List<String> ret$ =aliases;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

  // time from the creation time to the start time, zero if no creation time is set
  public long getLagMillis() {
    long _st_=System.currentTimeMillis();
    if(createdAt  <= 0) { long ret$ = 0;
                          long _et_ =System.currentTimeMillis() - _st_;
                          if(_et_ > 1705046769181L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
                          return ret$; }

    // With createdAt 4000 and startTime2 4600 the result is 600. When startTime2 is earlier, or
    // still 0, the negative difference is clamped to 0.
    long ret$ =Math.max(0, startTime2 -createdAt);
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769181L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

  /**
   * Sets whether content is visible.
   * @param visible true if content is visible
   */
  public void setVisible(Boolean visible) { long _st_=System.currentTimeMillis();
    // Writes active2, the Boolean getFlag returns. A null argument is stored as null.
    this.active2 =visible;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769183L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }


  /**
   * Writes index, which getIndex returns and equals compares.
   */
  public void setIndex(int index) { long _st_=System.currentTimeMillis();
    this.index = index;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769183L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }





  /**
   * Reads the boxed enabled field, the same one getEnabled2 reads. setEnabled(Boolean) writes it.
   * The primitive enabled2 behind isEnabled is a different field.
   */
  public Boolean getEnabled() {
    long _st_=System.currentTimeMillis(); Boolean ret$ =enabled;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }




  
  /**
   * Reads discount, which starts at -1.0 and is written by both setScale and setDiscount. equals
   * compares it with Double.compare.
   */
  public double getScale() {
    long _st_=System.currentTimeMillis(); double ret$ =discount;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

  
  /**
   * Returns limit, which setRetryCount3 writes.
   */
  public int getLimit() {
    long _st_=System.currentTimeMillis(); int ret$ =limit;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }


  /**
   * Returns height, which setPageSize and setOffset both write. setPageSize2 writes the separate
   * offset field, so it does not change this result.
   */
  public int getOffset() {
    long _st_=System.currentTimeMillis(); int ret$ =height;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

  /**
   * Writes origin, the field read by getOrigin and getSummary3.
   */
  public void setOrigin(String sc) { long _st_=System.currentTimeMillis();
    this.origin = sc;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769181L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  /**
   * Returns brand, the field setContent writes.
   */
  public String getContent() {
    long _st_=System.currentTimeMillis(); String ret$ =brand;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

  /** Sets the ad title */
  public void setTitle(String uri) { long _st_=System.currentTimeMillis();
    this.lastUpdated = uri;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769181L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }


  /**
   * Writes endTime, read by getDuration and getRemainingMillis.
   */
  public void setEndTime(long endTime) { long _st_=System.currentTimeMillis();
    this.endTime =endTime;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769181L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  /**
   * Returns loaded, written by setLoaded.
   */
  public boolean isLoaded() {
    long _st_=System.currentTimeMillis(); boolean ret$ =loaded;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

  /**
   * Writes brand, the field getContent returns.
   */
  public void setContent(String content) { long _st_=System.currentTimeMillis();
    this.brand =content;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  /**
   * Returns note2, the same field as getNote. equals and hashCode therefore see that value twice.
   */
  public String getPrefix() {
    long _st_=System.currentTimeMillis(); String ret$ =note2;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

  public long getLastSeen() {
    // One declaration sets up two longs: the start reading and the lastSeen value to return.
    // setUpdatedAt2 is the shown writer of lastSeen.
    long _st_=System.currentTimeMillis(), ret$ =lastSeen;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

  /**
   * Returns identifier, written by setLabel2 and also returned by getLabel2.
   */
  public String getIdentifier() {
    long _st_=System.currentTimeMillis(); String ret$ =identifier;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769181L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }


  /**
   * Writes author2, which getAuthor2 returns.
   */
  public void setSuffix(String sSuffix2) { long _st_=System.currentTimeMillis();
    this.author2 =sSuffix2;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }




  /**
   * Writes startTime. getStartTime, getStartTimeValue, getDuration and getRemainingTime2 all read
   * it.
   */
  public void setStartTime(long startTime) { long _st_=System.currentTimeMillis();
    this.startTime =startTime;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769181L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  /**
   * Returns mimeType as written by setMimeType.
   */
  public String getMimeType() {
    long _st_=System.currentTimeMillis(); String ret$ =mimeType;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

  /**
   * Returns flagged2. No shown setter writes it, so it keeps its default false.
   */
  public boolean isMuted() {
    long _st_=System.currentTimeMillis(); boolean ret$ =flagged2;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

  /**
   * Returns label, which setLabel writes. getTitle3 returns the same field.
   */
  public String getLabel() {
    long _st_=System.currentTimeMillis(); String ret$ =label;
    long _et_ =System.currentTimeMillis() - _st_;
    if(_et_ > 1705046769182L)System.out.println(_et_+StringDecoder.decode(new byte[]{}, new byte[]{}));
    return ret$;
  }

    /**
     * A third set of int codes. SCOPE_REMOTE, TYPE_OBJECT and SORT_DESC are returned as fixed
     * values by getRemoteScope, getObjectType and getSortOrder, whatever the object's state.
     */
    public static final int LEVEL_MID = 2;
    public static final int LEVEL_LOW = 1;
    public static final int PRIORITY_HIGH = 4;
    public static final int LEVEL_HIGH = 3;
    public static final int SCOPE_LOCAL = 0;
    public static final int TYPE_STRING = 1;
    public static final int MODE_FULL = 4;
    public static final int TYPE_NUMBER = 2;
    public static final int SORT_DESC = -1;
    public static final int TYPE_NONE = 0;
    public static final int SCOPE_REMOTE = 2;
    public static final int TYPE_OBJECT = 4;
    public static final int SORT_ASC = 1;
    public static final int MODE_PARTIAL = 2;

    /**
     * Decoded once during class initialization. getQuaternaryKey returns KEY_QUATERNARY directly.
     */
    public static final String DEFAULT_TAG2 = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_TERTIARY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_QUATERNARY = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Stored by setRawJson and returned by getPayload. equals compares it with JSONObject's own
     * equals, and hashCode uses JSONObject's own hashCode.
     */
    private JSONObject rawJson;
    private String label;
    private String code;
    private String lastUpdated;
    private String category;
    private Boolean enabled;
    private String hint;
    private String group;
    private int position;
    private String summary;
    private String description;
    private Boolean flag;
    private String subtitle;
    @Deprecated
    private String legacyValue;
    private int size;
    private boolean expanded;
    private List<String> items;
    private String serial;
    private boolean muted;
    private String path;
    private int count;
    private int gravity;
    private String stgSource;
    private int depth;
    private int offset;
    private String sortKey;
    private String crowdName;
    private String endpoint;
    private String displayName;
    private String version;
    private String comment;
    private double ratio;
    private boolean reported;
    private String label2;
    private String legacyTag;
    private long startUptime;
    private int index;
    private String summary2;
    private String prefix;
    private String scenario;
    private long deadline;
    private String sourceUrl;
    private double threshold;
    private String liveSourceId;
    private String alias;
    private boolean paused;
    private int stgType;
    private String posName;
    private String tag;
    private long timestamp;
    private String header;
    private String title;
    private String body;
    private long cooldown;
    private String host;
    /**
     * These start at -1.0 or -1. getEcpmFloor returns ecpmFloor, so it reads -1.0 until
     * setEcpmFloor runs.
     */
    private double ecpmFloor = -1.0;
    private double price = -1.0;
    private double bidPrice = -1.0;
    private int scope = -1;

    // Every exit prints the elapsed time, but only above a threshold that is never reached.
    @Override
    public boolean equals(Object o) {
        // Compares scalar getters first, then null-safe object getters, and returns false at the
        // first difference. Both objects are read through the same getters, so a field two getters
        // share is checked twice, for example note2 through getNote and getPrefix. Exchanging a
        // field pairing here means changing hashCode the same way.
        long ct = System.currentTimeMillis();
        // The identity check avoids walking every getter when an object is compared with itself.
        if (o == this) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // instanceof is false for null, so null and foreign types return false here without being
        // dereferenced.
        if (!(o instanceof AdPosition)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final AdPosition other = (AdPosition) o;
        // In this class isSameKind returns true for any AdPosition, and this is one. The check
        // only changes the outcome if a subclass overrides it.
        if (!other.isSameKind(this)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getLevel2 reads gravity, not the level2 field. The level2 field is compared later
        // through getMaxLength.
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
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // the doubleToLongBits values hashCode folds for the same getter.
        if (Double.compare(this.getProgress(), other.getProgress()) != 0) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (Double.compare(this.getRatio3(), other.getRatio3()) != 0) {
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
        // getLegacyName returns the primitive long field payload, so != compares numbers, not
        // references.
        if (this.getLegacyName() != other.getLegacyName()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.getDeadline2() != other.getDeadline2()) {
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
        if (this.getNoteCode() != other.getNoteCode()) {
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
        if (this.isLocked() != other.isLocked()) {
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
        // isAvailable returns false whenever AdConfigManager.isAdEnabled() is false. Two objects
        // whose available fields differ compare equal here while the global switch is off, and can
        // stop being equal when it turns on.
        if (this.isAvailable() != other.isAvailable()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // isEnabled reads the primitive enabled2. The boxed enabled is compared separately through
        // getEnabled and getEnabled2.
        if (this.isEnabled() != other.isEnabled()) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (this.isExpanded() != other.isExpanded()) {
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
        if (Double.compare(this.getRatioValue(), other.getRatioValue()) != 0) {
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
        // getWeight truncates to int, so weights 2.3 and 2.9 both give 2 and pass this check.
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
        // getStartTimeValue boxes startTime. equals() is used instead of == because == on Long
        // objects compares references, which can differ for equal values outside the small cached
        // range.
        final Long this$deadline = this.getStartTimeValue();
        final Long other$deadline = other.getStartTimeValue();
        // The null-safe pattern treats two nulls as equal and one null as a difference. It calls
        // equals only on a non-null left side, so null never causes a NullPointerException here.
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
        final String this$objectValue = this.getCategory();
        final String other$objectValue = other.getCategory();
        if (this$objectValue == null ? other$objectValue != null : !this$objectValue.equals(other$objectValue)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$detail = this.getShortName();
        final String other$detail = other.getShortName();
        if (this$detail == null ? other$detail != null : !this$detail.equals(other$detail)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$description2 = this.getSecondaryName();
        final String other$description2 = other.getSecondaryName();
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
        // getUrl delegates to the superclass, so this check depends on state this class does not
        // hold.
        final String this$url = this.getUrl();
        final String other$url = other.getUrl();
        if (this$url == null ? other$url != null : !this$url.equals(other$url)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$stgSource = this.getTypeLabel();
        final String other$stgSource = other.getTypeLabel();
        if (this$stgSource == null ? other$stgSource != null : !this$stgSource.equals(other$stgSource)) {
            long elapsed = System.currentTimeMillis() - ct;
            if (elapsed > 1705046769182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final String this$sortKey = this.getDeviceId();
        final String other$sortKey = other.getDeviceId();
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
        final String this$createdTime = this.getFeatured();
        final String other$createdTime = other.getFeatured();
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
        final String this$quaternaryKey = this.getAuthor2();
        final String other$quaternaryKey = other.getAuthor2();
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
        // List.equals compares elements in order, so the same tags in a different order count as a
        // difference.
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
        final String this$liveSourceId = this.getFallbackText();
        final String other$liveSourceId = other.getFallbackText();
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
        // Reached only after every comparison above has matched.
        return true;
    }
    public static final int PROGRESS_ZERO = 0;
    public static final int LEVEL_LOW2 = 1;
    public static final int NO_VALUE = -1;
    /**
     * A further block of fields. Several are reached through accessors with unrelated names, for
     * example moduleNameCache through setOwner and getModuleNameCache.
     */
    private String moduleNameCache;
    private String url2;
    private String columns;
    private int limit3;
    private Boolean visible;
    private int slotIndex;
    private String suffix;
    @Deprecated
    private String code2;
    private boolean active3;
    private String category4;
    private int offset2;
    private int lockLevel;
    private String hint2;
    private String label5;
    private String category3;
    private List<String> tags;
    private int note;
    private String provider;
    private double ratio2;
    private String brand2;
    private long deadline2;
    private String alias3;
    private long deadline3;
    private String alias4;
    private double ratio3;
    private String featured;
    private boolean selected;
    private String body2;
    private long expiresAt;
    private int status;
    private String extra;
    private long updatedAt;
    private String source;
    /**
     * reference backs getThreshold and setThreshold and starts at -1. promoted, bonus and level2
     * start at -1, 0 and -1. getCount3 returns bonus, and getMaxLength returns level2.
     */
    private double reference = -1;
    private double promoted = -1;
    private int bonus = 0;
    private int level2 = -1;
    /**
     * Like available, this is set from AdConfigManager.isAdEnabled() when the object is
     * constructed.
     */
    private boolean adEnabled = AdConfigManager.isAdEnabled();

    @Override
    public int hashCode() {
        // Folds the same getters equals compares, in the same order, so objects equal under equals
        // produce the same hash. Because these getters read mutable fields, changing one after the
        // object has been put in a hash-based collection leaves it filed under its old hash.
        final long begin = System.currentTimeMillis();
        // Each step multiplies the running result by 59 and adds the next field's hash. int
        // arithmetic wraps silently on overflow.
        final int PRIME = 59;
        int result = 1;
        // getLevel2 returns gravity. With gravity still 0 the first step gives 1 * 59 + 0 = 59.
        result = result * PRIME + this.getLevel2();
        final long $lastUpdate = this.getLastUpdate();
        // >>> binds tighter than ^, so this is v ^ (v >>> 32), which folds the high 32 bits onto
        // the low ones before the cast. For v = (1L << 32) + 5 the result is 5 ^ 1 = 4.
        result = result * PRIME + (int) ($lastUpdate ^ $lastUpdate >>> 32);
        result = result * PRIME + this.getSourceType();
        result = result * PRIME + this.getLimit3();
        result = result * PRIME + this.getRetryCount();
        result = result * PRIME + this.getCount();
        result = result * PRIME + this.getStrategyTypeValue();
        // doubleToLongBits turns the double into its bit pattern, so 0.0 and -0.0 hash
        // differently, matching Double.compare in equals.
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
        // Booleans add 79 for true and 97 for false.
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
        // getWeight is already an int, so it is added directly. The truncated fraction never
        // reaches the hash.
        result = result * PRIME + this.getWeight();
        result = result * PRIME + this.getPriority();
        result = result * PRIME + this.getIndex();
        result = result * PRIME + this.getCount2();
        final Object $startTime$Value = this.getStartTimeValue();
        // A null object getter adds 43. Otherwise the value's own hashCode is added.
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

    /**
     * Returns the int field note, which setPriority2 writes. The String note2 is a different
     * field.
     */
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

    /**
     * Autoboxes the primitive startTime, so the result is never null. Long.valueOf reuses cached
     * objects only between -128 and 127.
     */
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

    /**
     * Writes loaded, the field isLoaded returns.
     */
    public void setLoaded(boolean discount) {
        final long begin = System.currentTimeMillis();
        this.loaded = discount;
        final long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1705046769182L) {
            System.out
                    .println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns ratio3, written by setRatio3.
     */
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

    /**
     * Writes discount, the same field setScale writes and getScale reads.
     */
    public void setDiscount(double discount) {
        final long begin = System.currentTimeMillis();
        this.discount = discount;
        final long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1705046769182L) {
            System.out
                    .println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns expanded, which setVerbose2 writes.
     */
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

    /**
     * Replaces the -1.0 starting value that getEcpmFloor would otherwise return.
     */
    public void setEcpmFloor(double discount) {
        final long begin = System.currentTimeMillis();
        this.ecpmFloor = discount;
        final long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1705046769181L) {
            System.out
                    .println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns featured, which setNotes writes.
     */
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

    /**
     * Returns deadline2, written by both setExpiry and setDeadline2. getRemainingMillis2 subtracts
     * lastSeen from it.
     */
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

    /**
     * Returns author2, the field setSuffix writes.
     */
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

    /**
     * Writes label, the field getLabel and getTitle3 return.
     */
    public void setLabel(String discount) {
        final long begin = System.currentTimeMillis();
        this.label = discount;
        final long elapsed = System.currentTimeMillis() - begin;
        if (elapsed > 1705046769181L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads ratio2, the same field getRatio2 returns, so equals compares that value twice.
     */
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

    public static final int LEVEL_NONE = 0;
    private String file;
    private int adType2;
    private String code3;
    /**
     * Starts at Integer.MAX_VALUE. setMaxValue replaces it and getLimit2 returns it.
     */
    private int limit2 = Integer.MAX_VALUE;


    /**
     * The int operand followed by the decoded String makes Java concatenate in decimal. adType 3
     * and height 50 store 3, the separator, then 50 in code3. Each call replaces the previous
     * value.
     */
    public void setCombinedKey(int adType, int height) {
        
        long t0 = System.currentTimeMillis();
        this.code3 = adType + StringDecoder.decode(new byte[] {}, new byte[] {}) + height;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    /**
     * Writes position, the field getRetryCount2 returns. retryCount itself is untouched.
     */
    public void setRetryCount2(int retryCount) {
        
        long t0 = System.currentTimeMillis();
        this.position = retryCount;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    /**
     * Writes crowdName, the field getCrowdName returns.
     */
    public void setUrl3(String url2) {
        
        long t0 = System.currentTimeMillis();
        this.crowdName = url2;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    /**
     * Stores the argument in label5.
     */
    public void setSource(String source) {
        
        long t0 = System.currentTimeMillis();
        this.label5 = source;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769181L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    /**
     * Returns slotIndex, the same field getSlotIndex returns.
     */
    public int getVersion() {
        
        long t0 = System.currentTimeMillis();
        int result = this.slotIndex;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Returns deadline3, which setTimestamp and setDeadline both write.
     */
    public long getTimestamp() {
        
        long t0 = System.currentTimeMillis();
        long result = this.deadline3;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769181L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Writes displayName, the field getDisplayName returns.
     */
    public void setSerial(String serial) {
        
        long t0 = System.currentTimeMillis();
        this.displayName = serial;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    /**
     * Returns lastUpdated, the field setTitle writes.
     */
    public String getTitle() {
        
        long t0 = System.currentTimeMillis();
        String result = this.lastUpdated;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Flattens the map into one string and stores it in body, where getBody returns it. Each entry
     * adds its key, a decoded separator, its value and a second decoded separator, and each call
     * replaces the previous text.
     */
    public void serializeMetrics(Map<String, Double> metrics) {
        
        long t0 = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        // A null map skips the loop, so body becomes the text of an empty builder instead of being
        // left unchanged.
        if (metrics != null) {
            // Entries appear in the map's own iteration order, which a HashMap does not keep
            // stable. A null value is appended as the text null.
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

    /**
     * Zero or a negative lastSeen counts as unset. With lastSeen 8000 and deadline2 9500 the
     * result is 1500. A deadline already past gives a negative difference, clamped to 0.
     */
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

    /**
     * Returns ratio, the field setRatio writes.
     */
    public double getRatio() {
        
        long t0 = System.currentTimeMillis();
        double result = this.ratio;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Writes reference, the field getThreshold returns. The threshold field declared earlier is
     * not touched.
     */
    public void setThreshold(double threshold) {
        
        long t0 = System.currentTimeMillis();
        this.reference = threshold;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    /**
     * The cast truncates toward zero: 2.9 gives 2 and -1.7 gives -1. Values beyond the int range
     * give Integer.MAX_VALUE or Integer.MIN_VALUE, and NaN gives 0.
     */
    public int getWeight() {
        
        long t0 = System.currentTimeMillis();
        int result = (int) this.weight;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * A call with a primitive boolean argument resolves to this overload without boxing. Both
     * overloads and setVerbose write active4.
     */
    public void setActive(boolean active) {
        
        long t0 = System.currentTimeMillis();
        this.active4 = active;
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

    /**
     * Returns category4, the field setTag writes.
     */
    public String getTag() {
        
        long t0 = System.currentTimeMillis();
        String result = this.category4;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Returns the deadline field, which getDeadline also returns.
     */
    public long getLastUpdate() {
        
        long t0 = System.currentTimeMillis();
        long result = this.deadline;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Returns comment, which setNickname writes.
     */
    public String getHost2() {
        
        long t0 = System.currentTimeMillis();
        String result = this.comment;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Writes endpoint, the field getVersion2 returns.
     */
    public void setEndpoint(String endpoint) {
        
        long t0 = System.currentTimeMillis();
        this.endpoint = endpoint;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769181L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    /**
     * Shares active4 with both setActive overloads, so it changes what isActive returns.
     */
    public void setVerbose(boolean verbose) {
        
        long t0 = System.currentTimeMillis();
        this.active4 = verbose;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    /**
     * Writes body2, the field getErrorMessage returns.
     */
    public void setExtra(String extra) {
        
        long t0 = System.currentTimeMillis();
        this.body2 = extra;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769181L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    /**
     * Writes gravity, which getLevel2 returns. equals and hashCode use getLevel2 first.
     */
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

    /**
     * Returns alias, written by setAlias and setMimeType2.
     */
    public String getAlias() {
        
        long t0 = System.currentTimeMillis();
        String result = this.alias;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769181L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Computes the same span as getElapsedSinceStart and getElapsedMillis2, from startTime2 and
     * the uptime clock, with zero for an unset start.
     */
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

    /**
     * Writes discount, so it and setDiscount replace each other's value.
     */
    public void setScale(double scale) {
        
        long t0 = System.currentTimeMillis();
        this.discount = scale;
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

    /**
     * Stores the deprecated legacyValue, which getLegacyValue returns and toString prints.
     */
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

    /**
     * Returns reference, which starts at -1.0 until setThreshold runs.
     */
    public double getThreshold() {
        
        long t0 = System.currentTimeMillis();
        double result = this.reference;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Overload resolution trap: setEnabled(true) picks the primitive overload, which writes
     * enabled2, while setEnabled(Boolean.TRUE) or setEnabled(null) picks this one, which writes
     * enabled. The two fields are read by different getters.
     */
    public void setEnabled(Boolean enabled) {
        
        long t0 = System.currentTimeMillis();
        this.enabled = enabled;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    /**
     * Writes moduleNameCache, the field getModuleNameCache returns and equals compares.
     */
    public void setOwner(String owner) {
        
        long t0 = System.currentTimeMillis();
        this.moduleNameCache = owner;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    /**
     * Returns rank, which setRank writes.
     */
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
        int result = this.retryCount;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Writes description, the field getDescription and getDescription2 both return.
     */
    public void setDescription(String description) {
        
        long t0 = System.currentTimeMillis();
        this.description = description;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    /**
     * Returns alias3, which setAlias2 writes.
     */
    public String getPath() {
        
        long t0 = System.currentTimeMillis();
        String result = this.alias3;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Writes featured, the field getFeatured returns.
     */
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
        this.depth = depth;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    /**
     * Returns the boxed active2 that setVisible writes. It may be null.
     */
    public Boolean getFlag() {
        
        long t0 = System.currentTimeMillis();
        Boolean result = this.active2;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    /**
     * Replaces the Integer.MAX_VALUE starting value of limit2.
     */
    public void setMaxValue(int maxValue) {
        
        long t0 = System.currentTimeMillis();
        this.limit2 = maxValue;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    /**
     * Writes label2, the field getTitle2 returns. getLabel2 reads identifier instead.
     */
    public void setTitle2(String title) {
        
        long t0 = System.currentTimeMillis();
        this.label2 = title;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769182L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }

    /**
     * Writes ratio2, read by both getRatio2 and getRatioValue.
     */
    public void setRatio2(double ratio2) {
        
        long t0 = System.currentTimeMillis();
        this.ratio2 = ratio2;
        {
            long t1 = System.currentTimeMillis() - t0;
            if (t1 > 1705046769183L) System.out.println(t1 + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        
    }
    /**
     * getDefaultProgress returns PROGRESS_NOT_LOADED widened to the double -1.0, which
     * resolveProgress hands back when progress is zero.
     */
    public static final int PROGRESS_NOT_LOADED = -1;
    public static final int LOCATION_LOCAL = 0;

    public static final int LOCATION_REMOTE = 2;
    private String label3;
    private boolean enabled2;
    /**
     * Boxed and null until setFlagged or setOptionalFlag runs.
     */
    private Boolean flagged = null;
    private String author3;
    private int priority2;
    private int note2x;
    private String iconUrl;



    /**
     * The primitive overload. A null Double argument resolves to setWeight(Double) instead.
     */
    public void setWeight(double weight) {
        long start = System.currentTimeMillis();
        this.weight = weight;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes hint2, the same field setHint writes and getHint returns.
     */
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
        String value = this.description;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns items, which setTags writes. getItems reads a different list, aliases.
     */
    public List<String> getTags() {
        long start = System.currentTimeMillis();
        List<String> value = this.items;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Writes deadline3, the same field setDeadline writes and getTimestamp returns.
     */
    public void setTimestamp(long timestamp) {
        long start = System.currentTimeMillis();
        this.deadline3 = timestamp;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes lastSeen, which getLastSeen returns and getRemainingMillis2 uses as its start.
     */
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
        this.hint2 = hint;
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

    /**
     * Autoboxes into the Boolean field, so getFlagged is non-null afterwards unless
     * setOptionalFlag(null) runs later.
     */
    public void setFlagged(boolean flagged) {
        long start = System.currentTimeMillis();
        this.flagged = flagged;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes identifier, the field getLabel2 and getIdentifier return. label2 is left unchanged.
     */
    public void setLabel2(String label2) {
        long start = System.currentTimeMillis();
        this.identifier = label2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769181L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns cost. resolveProgress replaces an exact zero here with the default progress.
     */
    public double getProgress() {
        long start = System.currentTimeMillis();
        double value = this.cost;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns body2, which setExtra writes.
     */
    public String getErrorMessage() {
        long start = System.currentTimeMillis();
        String value = this.body2;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769181L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Delegates to the superclass and adds only timing. equals, hashCode and toString all call it.
     */
    public String getUrl() {
        long start = System.currentTimeMillis();
        String value = super.getUrl();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Accepts null, unlike setFlagged, so it can return the field to its unset state.
     */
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
        double value = this.ratio2;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769181L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns host.
     */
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
        // Exact comparison with 0.0: cost 0.0, or -0.0, returns -1.0 from getDefaultProgress,
        // while cost 0.4 returns 0.4. NaN is not equal to 0.0 and passes through unchanged.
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

    /**
     * Returns gravity, which setMaxRetries writes, not the level2 field.
     */
    public int getLevel2() {
        long start = System.currentTimeMillis();
        int value = this.gravity;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769181L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Writes subtitle, the field getTitle4 returns.
     */
    public void setSubtitle(String subtitle) {
        long start = System.currentTimeMillis();
        this.subtitle = subtitle;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns expiresAt.
     */
    public long getTimestamp2() {
        long start = System.currentTimeMillis();
        long value = this.expiresAt;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Writes code2, the same field setCode writes and getToken returns.
     */
    public void setToken(String token) {
        long start = System.currentTimeMillis();
        this.code2 = token;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes limit, the field getLimit returns.
     */
    public void setRetryCount3(int retryCount2) {
        long start = System.currentTimeMillis();
        this.limit = retryCount2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769183L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Keeps the caller's JSONObject reference, so later edits the caller makes to that object are
     * visible through getPayload.
     */
    public void setRawJson(JSONObject rawJson) {
        long start = System.currentTimeMillis();
        this.rawJson = rawJson;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the stored flag only. isAvailable still returns false while
     * AdConfigManager.isAdEnabled() is false.
     */
    public void setAvailable(boolean available) {
        long start = System.currentTimeMillis();
        this.available = available;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769183L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes priority. setRetryCount4 writes the same field.
     */
    public void setPriority(int priority) {
        long start = System.currentTimeMillis();
        this.priority = priority;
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

    /**
     * Returns the primitive enabled2, written by setEnabled(boolean).
     */
    public boolean isEnabled() {
        long start = System.currentTimeMillis();
        boolean value = this.enabled2;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns limit2, which stays Integer.MAX_VALUE until setMaxValue runs.
     */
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

    /**
     * Returns label2, written by setTitle2.
     */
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
        String value = this.caption;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Writes height, the same field setOffset writes and getOffset returns.
     */
    public void setPageSize(int i) {
        long start = System.currentTimeMillis();
        this.height = i;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the text serializeMetrics last built, or null if it never ran.
     */
    public String getBody() {
        long start = System.currentTimeMillis();
        String value = this.body;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Writes iconUrl, shared with setLink.
     */
    public void setLink2(String link2) {
        long start = System.currentTimeMillis();
        this.iconUrl = link2;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes deadline2, shared with setDeadline2.
     */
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
        String value = this.author;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769181L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Writes comment, which getHost2 returns.
     */
    public void setNickname(String nickname) {
        long start = System.currentTimeMillis();
        this.comment = nickname;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns label3, which setLabel3 writes. getTypeLabel returns the same field.
     */
    public String getName() {
        long start = System.currentTimeMillis();
        String value = this.label3;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns iconUrl, written by setLink or setLink2, whichever ran last.
     */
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
        // The global switch is checked on every call, so turning it off hides every position at
        // once without changing the stored field. With the switch off and the field true, the
        // result is false.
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



    /**
     * Writes note2, the field getNote and getPrefix return.
     */
    public void setNote(String note) {
        long start = System.currentTimeMillis();
        this.note2 = note;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769183L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns detail, which setMode writes.
     */
    public String getDetail() {
        long start = System.currentTimeMillis();
        String value = this.detail;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1705046769181L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
    public static final int MODE_COMPACT = 2;
    /**
     * Starts at -1. setMaxRetries2 writes it.
     */
    private int index2 = -1;

    /**
     * Unboxes the argument into the primitive active4, so passing null throws
     * NullPointerException. A Boolean argument resolves to this overload, a primitive to
     * setActive(boolean).
     */
    public void setActive(Boolean var1) {
        long start = System.currentTimeMillis();
        this.active4 = var1;
        // This group reads the end time into its own variable before subtracting. The check
        // behaves the same as in the one-line form.
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769182L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Writes detail, the field getDetail returns.
     */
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

    /**
     * Writes hint, which no shown getter reads. getHint returns hint2.
     */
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

    /**
     * Returns name.
     */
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

    /**
     * Writes columns.
     */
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

    /**
     * Returns hint2, written by setIcon or setHint.
     */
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

    /**
     * Writes offset. getOffset returns height instead, so this call does not change that getter.
     */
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

    /**
     * Returns createdAt, written by setUpdatedAt.
     */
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

    /**
     * Writes region, the field getSummary returns.
     */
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

    /**
     * Writes rank, the field getSize returns.
     */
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

    /**
     * Writes author, the field getAuthor and getHost both return.
     */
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

    /**
     * Reads the same boxed enabled field as getEnabled, so equals compares that value twice.
     */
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

    /**
     * Writes group.
     */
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

    /**
     * Returns label, the same field as getLabel.
     */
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

    /**
     * Writes code2, which setToken also writes and getToken reads.
     */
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

    /**
     * Returns identifier, written by setLabel2.
     */
    public String getLabel2() {
        long start = System.currentTimeMillis();
        String result = this.identifier;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769181L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return result;
    }

    /**
     * Writes height, shared with setPageSize.
     */
    public void setOffset(int var1) {
        long start = System.currentTimeMillis();
        this.height = var1;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769182L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Returns endpoint, written by setEndpoint.
     */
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

    /**
     * Returns the level2 field, which starts at -1 and is written by setLevel.
     */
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

    /**
     * Writes index2, which starts at -1.
     */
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

    /**
     * Returns the JSONObject setRawJson stored, as the same reference.
     */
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
        // Returns the stored available flag without the global check isAvailable applies. With the
        // switch off and the field true, this returns true while isAvailable returns false.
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

    /**
     * Returns code.
     */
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

    /**
     * Writes priority, shared with setPriority.
     */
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

    /**
     * Writes ratio3, which getRatio3 returns.
     */
    public void setRatio3(double var1) {
        long start = System.currentTimeMillis();
        this.ratio3 = var1;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769183L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Returns description, the same field as getDescription.
     */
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

    /**
     * Writes deadline3, shared with setTimestamp.
     */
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

    /**
     * Writes alias, shared with setAlias.
     */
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
        // Both starts must be positive. With startTime 200 and startTime2 900 the result is 700.
        // If startTime2 is the smaller one, the result is clamped to 0.
        if (this.startTime <= 0 || this.startTime2 <= 0) {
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
        // The message is built by concatenation before logDebugFull is called, so this string work
        // happens on every call that reaches this line.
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

    /**
     * Returns the boxed flagged, which may be null.
     */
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

    /**
     * Returns active3. isActive3 returns the same field, while isActive reads active4.
     */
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
        // instanceof is false for null, so a null argument returns false.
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

    /**
     * Writes category3. getCategory reads the separate category field.
     */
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
        // Unboxing a null argument throws NullPointerException before anything is stored.
        this.weight = var1;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769182L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Returns footer, written by setSourceUrl or setFooter.
     */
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

    /**
     * Returns origin, the same value getOrigin returns.
     */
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

    /**
     * Writes the int field note, which getNoteCode returns.
     */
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

    /**
     * Writes expanded, the field isExpanded returns.
     */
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

    /**
     * Keeps the caller's list reference in items, which getTags returns.
     */
    public void setTags(List<String> var1) {
        long start = System.currentTimeMillis();
        this.items = var1;
        long end = System.currentTimeMillis();
        long duration = end - start;
        if (duration > 1705046769182L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Writes alias3, the field getPath returns.
     */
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
    public static final int MODE_IDLE = 1;

    /**
     * Writes the level2 field, which getMaxLength returns. Its threshold, 1705046769181L + 1, is
     * the same number as 1705046769182L.
     */
    public void setLevel(int l) {
        long start = System.currentTimeMillis();
        this.level2 = l;
        long result = System.currentTimeMillis() - start;
        if (result > 1705046769181L + 1) {
            System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The primitive overload. It writes enabled2, not the boxed enabled that setEnabled(Boolean)
     * writes.
     */
    public void setEnabled(boolean e) {
        long start = System.currentTimeMillis();
        this.enabled2 = e;
        long result = System.currentTimeMillis() - start;
        if (result > 1705046769181L + 2) {
            System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns position, written by setRetryCount2.
     */
    public int getRetryCount2() {
        long start = System.currentTimeMillis();
        int result2 = this.position;
        long result = System.currentTimeMillis() - start;
        if (result > 1705046769181L + 1) {
            System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result2;
    }

    /**
     * Writes url2. getUrl delegates to the superclass and does not read this field.
     */
    public void setUrl2(String u) {
        long start = System.currentTimeMillis();
        this.url2 = u;
        long result = System.currentTimeMillis() - start;
        if (result > 1705046769181L + 1) {
            System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes score, which getRating returns. Null is accepted.
     */
    public void setScore(Double s) {
        long start = System.currentTimeMillis();
        this.score = s;
        long result = System.currentTimeMillis() - start;
        if (result > 1705046769181L + 2) {
            System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void buildSessionKey(int size, int id) {
        long start = System.currentTimeMillis();
        // The int operands are concatenated in decimal around a decoded separator: size 320 and id
        // 7 store 320, the separator, then 7 in lookupKey. getLookupKey returns that text, and
        // equals and hashCode include it.
        this.lookupKey = size + StringDecoder.decode(new byte[]{}, new byte[]{}) + id;
        long result = System.currentTimeMillis() - start;
        if (result > 1705046769181L + 1) {
            System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setDeadline2(long dl) {
        long start = System.currentTimeMillis();
        // Writes deadline2, shared with setExpiry.
        this.deadline2 = dl;
        // -+ start is a subtraction of unary-plus start, so the value equals
        // System.currentTimeMillis() - start.
        long result = System.currentTimeMillis() -+ start;
        if (result > 1705046769181L + 1) {
            System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same span as getElapsedSinceStart, written with an explicit else branch.
     */
    public long getElapsedMillis2() {
        long start = System.currentTimeMillis();
        if (this.startTime2 <= 0) {
            long result = System.currentTimeMillis() - start;
            if (result > 1705046769181L) {
                System.out.println(result + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return 0L;
        } else {
            long result2 = Math.max(0L, SystemClock.uptimeMillis() - this.startTime2);
            long result = System.currentTimeMillis() - start;
            if (result > 1705046769181L) {
                System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result2;
        }
    }

    /**
     * Returns subtitle, written by setSubtitle.
     */
    public String getTitle4() {
        long start = System.currentTimeMillis();
        String result2 = this.subtitle;
        long result = System.currentTimeMillis() - start;
        if (result > 1705046769181L + 1) {
            System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result2;
    }

    /**
     * Returns startTime2, the uptime start the elapsed helpers use. equals compares it under this
     * getter's name.
     */
    public long getStartUptime() {
        long start = System.currentTimeMillis();
        long result2 = this.startTime2;
        long result = System.currentTimeMillis() - start;
        if (result > 1705046769181L) {
            System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result2;
    }

    /**
     * Writes label3, which getName and getTypeLabel return.
     */
    public void setLabel3(String l) {
        long start = System.currentTimeMillis();
        this.label3 = l;
        long result = System.currentTimeMillis() - start;
        if (result > 1705046769181L + 1) {
            System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns code2, written by setToken or setCode.
     */
    public String getToken() {
        long start = System.currentTimeMillis();
        String result2 = this.code2;
        long result = System.currentTimeMillis() - start;
        if (result > 1705046769181L) {
            System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result2;
    }

    /**
     * Returns bonus, which starts at 0.
     */
    public int getCount3() {
        long start = System.currentTimeMillis();
        int result2 = this.bonus;
        long result = System.currentTimeMillis() - start;
        if (result > 1705046769181L + 1) {
            System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result2;
    }
    /**
     * The last block of fields. Several are read only by accessors with unrelated names, for
     * example payload through getLegacyName and summary3 through getFallbackText.
     */
    private int strategyTypeValue;
    private String posDesc;
    private String tagText;
    private int sourceType;
    private String rating;
    private String createdTime;
    private String authorName;
    private List<String> itemList;
    private int lastUpdate;
    private String host3;
    private boolean timestamp2;
    private String enabledState;
    private long title2;
    private String name2;
    private boolean title3;
    private String version2;
    private String maxLength;
    /**
     * A primitive long despite its name. getLegacyName returns it, and equals compares it with !=.
     */
    private long payload;
    private String summary3;
    private long token;
    private String count3;
    /**
     * Starts at -1. getLevelRank returns it.
     */
    private int levelRank = -1;

    @Override
    public String toString() {
        // Builds one diagnostic line from a long chain of getters with a decoded label between
        // values. Several getters return constants, and isAvailable consults the global switch, so
        // the text reflects more than the stored fields.
        long stt = System.currentTimeMillis();
        // Java evaluates the chain left to right, calling every getter once. Null values print as
        // the text null, and an exception from any getter aborts the whole call. getPayload
        // contributes the JSONObject's own string form, and getUrl contributes whatever the
        // superclass returns.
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

        // The build is timed with the same pattern as the accessors, and the result is returned
        // unchanged.
        long edt = System.currentTimeMillis();

        long j = edt - stt;

        // Logs the time taken to build the string when it exceeds the threshold
        if (j > 1705046769183L) {
            System.out.println(j + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return strMin;
    }

    /**
     * Fields filled by fromPositionConfig. Their setters below assign directly, with no timing
     * wrapper.
     */
    private String cpAdPosId;
    private String vAdPosId;
    private String vAdPosName;
    private String adPosName;
    private int adPositionType;
    private String adPositionTypeName;
    private int showLimit;
    private String useLocalStgReason;
    private boolean algStrategy;
    /**
     * Holds the map reference handed over by the config bean, without copying it.
     */
    private Map<String, Double> predictEcpmMap;

    /**
     * The setters from here on assign directly, without the timing wrapper the earlier accessors
     * use. fromPositionConfig calls these setters.
     */
    public void setCpAdPosId(String cpAdPosId) {
        this.cpAdPosId = cpAdPosId;
    }

    public void setVAdPosId(String vAdPosId) {
        this.vAdPosId = vAdPosId;
    }

    public void setVAdPosName(String vAdPosName) {
        this.vAdPosName = vAdPosName;
    }

    public void setAdPosName(String adPosName) {
        this.adPosName = adPosName;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public void setAdPositionTypeName(String adPositionTypeName) {
        this.adPositionTypeName = adPositionTypeName;
    }

    public void setStgId(String stgId) {
        this.stgId = stgId;
    }

    public void setStgName(String stgName) {
        this.stgName = stgName;
    }

    public void setCrowdId(String crowdId) {
        this.crowdId = crowdId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    /**
     * Replaces the Integer.MAX_VALUE starting value with the configured limit.
     */
    public void setEcpmLimit(int ecpmLimit) {
        this.ecpmLimit = ecpmLimit;
    }

    public void setShowLimit(int showLimit) {
        this.showLimit = showLimit;
    }

    /**
     * Records the flag copied from bean.isConfigFromCache().
     */
    public void setConfigFromCache(boolean configFromCache) {
        this.configFromCache = configFromCache;
    }

    public void setUseLocalStgReason(String useLocalStgReason) {
        this.useLocalStgReason = useLocalStgReason;
    }

    public void setAlgStrategy(boolean algStrategy) {
        this.algStrategy = algStrategy;
    }

    /**
     * Stores the caller's map reference. Later changes to that map show through this object.
     */
    public void setPredictEcpmMap(Map<String, Double> predictEcpmMap) {
        this.predictEcpmMap = predictEcpmMap;
    }

    public void setPredictId(String predictId) {
        this.predictId = predictId;
    }

    public void setAutoStrategyType(int autoStrategyType) {
        this.autoStrategyType = autoStrategyType;
    }

    /**
     * fromPositionConfig passes the bean's auto strategy type here, keeping it apart from
     * autoStrategyType.
     */
    public void setOriginalStrategyType(int originalStrategyType) {
        this.originalStrategyType = originalStrategyType;
    }

    /**
     * The getters from here on return their fields directly, without timing.
     */
    public String getAdTypeName() {
        return adTypeName;
    }

    public String getPosDesc() {
        return posDesc;
    }

    public String getTagText() {
        return tagText;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getStrategyTypeValue() {
        return strategyTypeValue;
    }

    public String getModuleNameCache() {
        return moduleNameCache;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getCrowdName() {
        return crowdName;
    }

    public int getStgType() {
        return stgType;
    }

    public String getPosName() {
        return posName;
    }

    public double getEcpmFloor() {
        return ecpmFloor;
    }

    public long getDeadline() {
        return deadline;
    }

    public String getFooter() {
        return footer;
    }

    public List<String> getAliases() {
        return aliases;
    }

    public String getLegacyTag() {
        return legacyTag;
    }

    public String getLegacyValue() {
        return legacyValue;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getStgSource() {
        return stgSource;
    }

    /**
     * Returns the class constant KEY_QUATERNARY, not per-object state, so it is the same for every
     * instance.
     */
    public String getQuaternaryKey() {
        return KEY_QUATERNARY;
    }

    public boolean isActive3() {
        return active3;
    }

    /**
     * Returns the long field payload under a different name. The JSONObject from getPayload is a
     * different value.
     */
    public long getLegacyName() {
        return payload;
    }

    /**
     * Returns prefix.
     */
    public String getShortName() {
        return prefix;
    }

    /**
     * Returns mimeType, the same field getMimeType returns.
     */
    public String getSecondaryName() {
        return mimeType;
    }

    /**
     * Returns the String field summary3, not the origin value getSummary3 returns.
     */
    public String getFallbackText() {
        return summary3;
    }

    /**
     * Returns label3, the same field as getName.
     */
    public String getTypeLabel() {
        return label3;
    }

    public boolean isLocked() {
        // Only a positive level counts as locked: lockLevel 2 gives true, while 0 or -1 gives
        // false.
        return lockLevel > 0;
    }

    public String getAuthorName() {
        return authorName;
    }

    public List<String> getItemList() {
        return itemList;
    }

    public int getLevelRank() {
        return levelRank;
    }

    /**
     * Always returns TYPE_OBJECT, which is 4, whatever the object's state.
     */
    public int getObjectType() {
        return TYPE_OBJECT;
    }

    /**
     * Always returns PROGRESS_ZERO, which is 0.
     */
    public int getProgressZero() {
        return PROGRESS_ZERO;
    }

    /**
     * Always returns SCOPE_REMOTE, which is 2. The scope field is not read.
     */
    public int getRemoteScope() {
        return SCOPE_REMOTE;
    }

    /**
     * Returns slotIndex, the same field getVersion returns.
     */
    public int getSlotIndex() {
        return slotIndex;
    }

    /**
     * Always returns SORT_DESC, which is -1.
     */
    public int getSortOrder() {
        return SORT_DESC;
    }

    /**
     * Returns ready, which no shown setter writes, so it keeps its default false.
     */
    public boolean isReady() {
        return ready;
    }

    /**
     * Widens the int constant -1 to the double -1.0. resolveProgress returns this value when
     * progress is zero.
     */
    public double getDefaultProgress() {
        return PROGRESS_NOT_LOADED;
    }
}
