// Stand-in for the content SDK (com.talratra.guang.content, shipped apart from the app over Baidu's content
// service, which can't be had here); not the real SDK: only the members the app calls, no network.
// No content service to report to: a click and an impression report nothing.
package com.talratra.guang.content.baidu;

import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.talratra.guang.content.base.ContentType;
import com.talratra.guang.content.base.info.InfoType;

import java.util.List;

/** A Baidu content-union entry: the SDK's data object with the values read from it. */
public class BaiduInfoData {
    private final IBasicCPUData mNative;
    public String appBrandName;
    public String appVersion;
    public int commentCount;
    public String author;
    public String appPermissionUrl;
    public int videoDuration;
    public long hotCount;
    public String videoThumbImage;
    public List<String> smallImages;
    public int videoPlayCount;
    public String appPrivacyUrl;
    public String appPackageName;
    public ContentType type = ContentType.NEWS;
    public String updateTime;
    public String label;
    public String title;
    public String hotTitle;
    public boolean appDownload;
    public List<String> images;
    public String hotImage;
    public String appPublisher;

    public BaiduInfoData(IBasicCPUData data) {
        this.mNative = data;
    }

    public IBasicCPUData getmNative() {
        return mNative;
    }

    public void onClick(View view) {
    }

    public void onImpression(View view) {
    }

    public InfoType getInfoType() {
        return InfoType.BAIDU;
    }

    public ContentType getType() {
        return type;
    }

    public String getAppBrandName() {
        return appBrandName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getAuthor() {
        return author;
    }

    public String getAppPermissionUrl() {
        return appPermissionUrl;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public long getHotCount() {
        return hotCount;
    }

    public String getVideoThumbImage() {
        return videoThumbImage;
    }

    public List<String> getSmallImages() {
        return smallImages;
    }

    public int getVideoPlayCount() {
        return videoPlayCount;
    }

    public String getAppPrivacyUrl() {
        return appPrivacyUrl;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }

    public String getHotTitle() {
        return hotTitle;
    }

    public boolean isAppDownload() {
        return appDownload;
    }

    public List<String> getImages() {
        return images;
    }

    public String getHotImage() {
        return hotImage;
    }

    public String getAppPublisher() {
        return appPublisher;
    }
}
