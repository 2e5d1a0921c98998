/*
 * Mutable holder of the current ad's details for an AdComponent: placement id, source, title,
 * request id, extra text, platform app id, eCPM price and source type. Each field stays null or 0
 * until its setter is called.
 */
package unnamed;

import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

/**
 * 广告组件当前广告的信息
 */
public class AdInfo2 {
    private String adId;
    private String adSource;
    private String title;
    private String requestId;
    private String extra;
    private String appId;
    /**
     * Stays 0.0 until setPrice is called, which looks the same as a real price of zero.
     */
    private double price;
    private AInfoAdSourceType sourceType;

    /**
     * 广告位 id
     */
    public String getAdId() {
        return adId;
    }

    /**
     * Writes the field that getAdId reads back; there is no setAdId.
     */
    public void setPlacementId(String adId) {
        this.adId = adId;
    }

    public String getAdSource() {
        return adSource;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * 广告平台的应用 id
     */
    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * 当前广告的 eCPM
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public AInfoAdSourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(AInfoAdSourceType sourceType) {
        this.sourceType = sourceType;
    }
}
