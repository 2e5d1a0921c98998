// Stand-in for the content SDK (com.talratra.guang.content, shipped apart from the app over Baidu's content
// service, which can't be had here); not the real SDK: only the members the app calls, no network.
package com.talratra.guang.content.base.info;

import android.view.View;

import com.talratra.guang.content.base.ContentType;

import java.util.List;

/** One entry of the content feed, as the feed's list items read it. */
public interface InfoData {
    String getAppBrandName();

    String getAppVersion();

    int getCommentCount();

    String getAuthor();

    void onClick(View view);

    String getAppPermissionUrl();

    int getVideoDuration();

    long getHotCount();

    String getVideoThumbImage();

    List<String> getSmallImages();

    int getVideoPlayCount();

    String getAppPrivacyUrl();

    String getAppPackageName();

    ContentType getContentType();

    String getUpdateTime();

    String getLabel();

    String getTitle();

    String getHotTitle();

    boolean isAppDownload();

    List<String> getImages();

    String getHotImage();

    String getAppPublisher();

    void reportImpression(View view);

    InfoType getInfoType();
}
