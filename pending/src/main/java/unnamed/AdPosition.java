package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 广告位实体类
 */
public class AdPosition extends AdBaseInfo {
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
    private JSONObject extraJson;
    private String sourceName;
    private String sourceId;
    private String placementId;
    private String appId;
    private String sessionId;
    private String requestId;
    private Boolean bidding;
    private String moduleName;
    private int priority;
    private String errorMessage;
    private String adStyle;
    private String networkName;
    private Long cacheTime;
    private String unitId;
    private Boolean biddingWin;
    private String traceId;
    private String adTitle;
    private String adDescription;
    private int loadCount;
    private String adPackageName;
    private String adAppName;
    private Double predictEcpm;
    private String adIconUrl;
    private Boolean preloaded;
    private int adType;
    private int cacheCount;
    private boolean clicked;
    private double ecpm;
    private String adImageUrl;
    @Deprecated
    private String legacyId;
    private int showCount;
    private int clickCount;
    private boolean shown;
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
    private int weight;
    private String sdkVersion;
    private String appVersion;
    private String userId;
    private String deviceId;
    private long startTime;
    private String extraInfo;
    private String remark;
    private long firstShowTime = -1L;
    private double showEcpm = -1.0;
    private double clickEcpm = -1.0;
    private double predictPrice = -1.0;
    private double settlePrice = -1.0;
    private int sceneType = 0;
    private int ecpmLimit = Integer.MAX_VALUE;
    private int rankIndex = -1;
    private int originalStrategyType = -1;
    private Boolean personalizedEnabled = null;
    /**
     * 广告开关
     */
    private boolean available = AdConfigManager.isAdEnabled();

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
        position.setOriginalStrategyType(bean.getAutoStrategyType());
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769181L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return position;
    }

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

    public void setOrderIndex(int orderIndex) {
        long currentTimeMillis = System.currentTimeMillis();
        this.orderIndex = orderIndex;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769182L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setModuleName(String s) {
        long currentTimeMillis = System.currentTimeMillis();
        moduleName = s;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769182L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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
        long max = Math.max(0L, endTime - startTime);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769181L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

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

    public void setClickUrls(List<String> clickUrls) {
        long currentTimeMillis = System.currentTimeMillis();
        this.clickUrls = clickUrls;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769182L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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
        long currentTimeMillis = System.currentTimeMillis();
        if (loadStartUptime <= 0L) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1705046769181L) {
                System.out.println(l + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return 0L;
        }
        long max = Math.max(0L, SystemClock.uptimeMillis() - loadStartUptime);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769181L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    public void setRetryCount(int retryCount) {
        long currentTimeMillis = System.currentTimeMillis();
        this.retryCount = retryCount;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769183L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    public int getAdType() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = adType;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1705046769182L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }
}
