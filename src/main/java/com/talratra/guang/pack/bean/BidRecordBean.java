package com.talratra.guang.pack.bean;

/** One bid the bid record cache keeps per trigger id (stored as JSON, so it keeps a no-argument constructor). */
public class BidRecordBean {
    public String sessionId;
    public String sourceSessionId;
    public String sourceType;
    public String sourceId;
    public int bidId;
    public double ecpm;
    public String channel;
    public boolean isShowed;
    public long requestTime;

    public BidRecordBean() {
    }

    /**
     * Sets every field at once. The no-argument constructor leaves them at Java defaults (null, 0,
     * false) for the JSON reader to fill.
     */
    public BidRecordBean(String sessionId, String sourceSessionId, String sourceType, String sourceId, int bidId,
                         double ecpm, String channel, boolean isShowed, long requestTime) {
        this.sessionId = sessionId;
        this.sourceSessionId = sourceSessionId;
        this.sourceType = sourceType;
        this.sourceId = sourceId;
        this.bidId = bidId;
        this.ecpm = ecpm;
        this.channel = channel;
        this.isShowed = isShowed;
        this.requestTime = requestTime;
    }
}
