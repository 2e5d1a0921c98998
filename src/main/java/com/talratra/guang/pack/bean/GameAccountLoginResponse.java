/*
 * Holds an anti-addiction login reply as plain fields with accessors and no checks.
 */
package com.talratra.guang.pack.bean;

/**
 * 防沉迷账号登录结果。
 */
public class GameAccountLoginResponse {
    private String token;
    private String deviceId;
    private boolean isAdult;
    private double juvenilesPlayGameMaxHour;

    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    /**
     * The accessors are named getIsAdult and setIsAdult, so a bean mapper sees the property as
     * isAdult rather than adult, and the JSON key must match that name.
     */
    public boolean getIsAdult() { return isAdult; }
    public void setIsAdult(boolean isAdult) { this.isAdult = isAdult; }
    public double getJuvenilesPlayGameMaxHour() { return juvenilesPlayGameMaxHour; }
    public void setJuvenilesPlayGameMaxHour(double juvenilesPlayGameMaxHour) { this.juvenilesPlayGameMaxHour = juvenilesPlayGameMaxHour; }
}
