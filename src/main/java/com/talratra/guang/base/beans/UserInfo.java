/*
 * Carries one user's profile as private fields, each reached only through its getter and setter,
 * so a JSON mapper working by bean accessors can fill it from a reply and write it back out. No
 * method checks or converts anything: a field holds whatever was last set, and until then keeps
 * the Java default of null, 0 or false.
 */
package com.talratra.guang.base.beans;

/**
 * 用户信息（服务端返回，fastjson 解析并缓存）。
 */
public class UserInfo {
    /**
     * Nothing ties one field to another, so a reply that omits some keys leaves only those fields
     * at their defaults.
     */
    private String userId;
    private String weixinName;
    private String weixinOpenId;
    private String weixinUnionId;
    private String headImgUrl;
    /**
     * A bare int whose values are not mapped anywhere in this class; 0 is both the default and
     * what an absent key leaves.
     */
    private int sex;
    private String accessToken;
    private String currentCity;
    private String aliUserId;
    private boolean bindWeixinFlag;
    private boolean bindAliFlag;
    private long ctime;
    private long currentTimeStamp;
    private String deviceId;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getWeixinName() { return weixinName; }
    public void setWeixinName(String weixinName) { this.weixinName = weixinName; }
    public String getWeixinOpenId() { return weixinOpenId; }
    public void setWeixinOpenId(String weixinOpenId) { this.weixinOpenId = weixinOpenId; }
    public String getWeixinUnionId() { return weixinUnionId; }
    public void setWeixinUnionId(String weixinUnionId) { this.weixinUnionId = weixinUnionId; }
    public String getHeadImgUrl() { return headImgUrl; }
    public void setHeadImgUrl(String headImgUrl) { this.headImgUrl = headImgUrl; }
    public int getSex() { return sex; }
    public void setSex(int sex) { this.sex = sex; }
    public String getAccessToken() { return accessToken; }
    public void setAccessToken(String accessToken) { this.accessToken = accessToken; }
    public String getCurrentCity() { return currentCity; }
    public void setCurrentCity(String currentCity) { this.currentCity = currentCity; }
    public String getAliUserId() { return aliUserId; }
    public void setAliUserId(String aliUserId) { this.aliUserId = aliUserId; }
    /**
     * These two flags use is-style getters, so under the bean naming rule their property names
     * stay bindWeixinFlag and bindAliFlag.
     */
    public boolean isBindWeixinFlag() { return bindWeixinFlag; }
    public void setBindWeixinFlag(boolean bindWeixinFlag) { this.bindWeixinFlag = bindWeixinFlag; }
    public boolean isBindAliFlag() { return bindAliFlag; }
    public void setBindAliFlag(boolean bindAliFlag) { this.bindAliFlag = bindAliFlag; }
    public long getCtime() { return ctime; }
    public void setCtime(long ctime) { this.ctime = ctime; }
    public long getCurrentTimeStamp() { return currentTimeStamp; }
    public void setCurrentTimeStamp(long currentTimeStamp) { this.currentTimeStamp = currentTimeStamp; }
    public String getDeviceId() { return deviceId; }
    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
}
