/*
 * Wraps a BaiduInfoData so that one feed item can serve both the multi-type list adapter and the
 * app's InfoData interface. Almost every method simply forwards to the wrapped object. getItemType
 * is the exception: it chooses one of three layout types from the native data's type string and
 * image counts. Clicks are forwarded and then reported to Sensors Data auto-tracking.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.content.baidu.BaiduInfoData;
import com.talratra.guang.content.base.ContentType;
import com.talratra.guang.content.base.info.InfoData;
import com.talratra.guang.content.base.info.InfoType;

import java.util.List;

public class BaiduCpuItem implements MultiItemEntity, InfoData {
    /**
     * Layout types returned by getItemType; TYPE_THREE_IMAGE is also the default when no other
     * rule matches.
     */
    public static final int TYPE_THREE_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_SINGLE_IMAGE = 2;
    /**
     * Set once in the constructor; every forwarding method reads through it, so a null here makes
     * those calls throw NullPointerException.
     */
    private final BaiduInfoData baiduData;

    public BaiduCpuItem(BaiduInfoData data) {
        baiduData = data;
    }

    @Override
    public String getAppBrandName() {
        return baiduData.getAppBrandName();
    }

    @Override
    public String getAppVersion() {
        return baiduData.getAppVersion();
    }

    @Override
    public int getCommentCount() {
        return baiduData.getCommentCount();
    }

    @Override
    public String getAuthor() {
        return baiduData.getAuthor();
    }

    public BaiduInfoData getBaiduInfoData() {
        return baiduData;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The wrapped data handles the click first, and the click is then recorded for analytics
        // tracking.
        baiduData.onClick(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public String getAppPermissionUrl() {
        return baiduData.getAppPermissionUrl();
    }

    @Override
    public int getItemType() {
        IBasicCPUData data = baiduData.getmNative();
        String type = data.getType();
        List<String> images = data.getImageUrls();
        List<String> smallImages = data.getSmallImageUrls();
        // Video is checked before image counts: the first decoded type matches on its own, while
        // the second needs a non-empty video URL.
        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && !TextUtils.isEmpty(data.getVUrl()))) {
            return TYPE_VIDEO;
        } else if ((smallImages != null && smallImages.size() >= 3) || (images != null && images.size() >= 3)) {
            return TYPE_THREE_IMAGE;
        } else if ((smallImages != null && smallImages.size() == 1) || (images != null && images.size() == 1)) {
            return TYPE_SINGLE_IMAGE;
        }
        // Everything else, such as two images or none, falls back to the three-image layout.
        return TYPE_THREE_IMAGE;
    }

    @Override
    public int getVideoDuration() {
        return baiduData.getVideoDuration();
    }

    @Override
    public long getHotCount() {
        return baiduData.getHotCount();
    }

    @Override
    public String getVideoThumbImage() {
        return baiduData.getVideoThumbImage();
    }

    @Override
    public List<String> getSmallImages() {
        return baiduData.getSmallImages();
    }

    @Override
    public int getVideoPlayCount() {
        return baiduData.getVideoPlayCount();
    }

    @Override
    public String getAppPrivacyUrl() {
        return baiduData.getAppPrivacyUrl();
    }

    @Override
    public String getAppPackageName() {
        return baiduData.getAppPackageName();
    }

    @Override
    public ContentType getContentType() {
        return baiduData.getType();
    }

    @Override
    public String getUpdateTime() {
        return baiduData.getUpdateTime();
    }

    @Override
    public String getLabel() {
        return baiduData.getLabel();
    }

    @Override
    public String getTitle() {
        return baiduData.getTitle();
    }

    @Override
    public String getHotTitle() {
        return baiduData.getHotTitle();
    }

    @Override
    public boolean isAppDownload() {
        return baiduData.isAppDownload();
    }

    @Override
    public List<String> getImages() {
        return baiduData.getImages();
    }

    @Override
    public String getHotImage() {
        return baiduData.getHotImage();
    }

    @Override
    public String getAppPublisher() {
        return baiduData.getAppPublisher();
    }

    @Override
    public void reportImpression(View clsView) {
        // The impression is reported together with the view that showed the item.
        baiduData.onImpression(clsView);
    }

    @Override
    public InfoType getInfoType() {
        return baiduData.getInfoType();
    }
}
