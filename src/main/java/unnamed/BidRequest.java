/*
 * A fastjson-mapped model of a bid request: the request id, plus device, app, impression list,
 * currency list and an extension object, each held in a public mutable field. The name in each
 * @JSONField sets the JSON key, so Java names can differ from the wire names; for example
 * supportSplashZoomout maps to "support_splash_zoomout". Sub-objects are nested static classes:
 * Device nests Geo and DeviceExt, and Imp nests Video. Nothing is validated here; callers fill the
 * fields and fastjson serializes them. Primitive int fields default to 0 when never assigned, so
 * they cannot be told apart from an explicit 0.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

//竞价请求对象
public class BidRequest {
    //本次竞价请求标识id
    @JSONField(name = "id")
    public String id;

    //设备对象
    @JSONField(name = "device")
    public Device device;

    //应用对象
    @JSONField(name = "app")
    public App app;

    //曝光位列表
    @JSONField(name = "imp")
    public List<Imp> imp;

    //币种
    @JSONField(name = "cur")
    @Nullable
    public List<String> cur;

    //扩展点
    @JSONField(name = "ext")
    public BidExt ext;

    public static class App {
        //应用id
        @JSONField(name = "id")
        public String id;

        //应用名
        @JSONField(name = "name")
        @Nullable
        public String name;

        //包名
        @JSONField(name = "bundle")
        public String bundle;

    }

    /**
     * Capability flags sent alongside the request. They are boxed Boolean rather than boolean, so
     * a null value stays distinct from an explicit false.
     */
    public static class BidExt {
        @JSONField(name = "buyer_id")
        public String buyerId;

        //是否支持上滑关闭落地页
        @JSONField(name = "support_splash_zoomout")
        @Nullable
        public Boolean supportSplashZoomout;

        //是否支持h265
        @JSONField(name = "support_h265")
        @Nullable
        public Boolean supportH265;

        //opensdk version
        @JSONField(name = "opensdk_ver")
        @Nullable
        public String openSdkVer;

        //微信是否安装
        @JSONField(name = "wx_installed")
        @Nullable
        public Boolean wxInstalled;
    }

    /**
     * Describes the device and its network. The os field is the only field here with an
     * initializer: it is computed by StringDecoder.decode when each Device is constructed, so its
     * default does not rely on Java's null default. connectionType, w and h are primitive ints and
     * default to 0.
     */
    public static class Device {
        //用户user-agent
        @JSONField(name = "ua")
        public String ua;

        //设备IP
        @JSONField(name = "ip")
        public String ip;

        //设备IPv6
        @JSONField(name = "ipv6")
        public String ipv6;

        //位置信息
        @JSONField(name = "geo")
        @Nullable
        public Geo geo;

        //设备型号
        @JSONField(name = "model")
        @Nullable
        public String model;

        //设备制造商
        @JSONField(name = "make")
        @Nullable
        public String make;

        //Os信息
        @JSONField(name = "os")
        @Nullable
        public String os = StringDecoder.decode(new byte[]{}, new byte[]{});

        //Os版本
        @JSONField(name = "osv")
        @Nullable
        public String osv;

        //设备类型
        @JSONField(name = "devicetype")
        @Nullable
        public String deviceType;

        //设备语言
        @JSONField(name = "language")
        @Nullable
        public String language;

        //广告标识符
        @JSONField(name = "ifa")
        public String ifa;

        //设备网络类型
        @JSONField(name = "connectiontype")
        public int connectionType;

        //设备ID的MD5
        @JSONField(name = "didmd5")
        public String didMd5;

        //屏幕宽度
        @JSONField(name = "w")
        public int w;

        //屏幕高度
        @JSONField(name = "h")
        public int h;

        //扩展点
        @JSONField(name = "ext")
        public DeviceExt ext;

        public static class Geo {
            //纬度
            @JSONField(name = "lat")
            public String latitude;

            //经度
            @JSONField(name = "long")
            public String longitude;

            //国家代码
            @JSONField(name = "country")
            public String country;
        }

        public static class DeviceExt {
            //Android id
            @JSONField(name = "android_id")
            public String androidId;

            @JSONField(name = "oaid")
            public String oaid;

            //时区
            @JSONField(name = "time_zone")
            @Nullable
            public String timeZone;
        }
    }


    /**
     * One impression slot in the request. tagId ties the slot to an ad placement, and video is set
     * only for video slots.
     */
    public static class Imp {
        //曝光位ID
        @JSONField(name = "id")
        public String id;

        //广告位ID
        @JSONField(name = "tagid")
        public String tagId;

        //竞价币种
        @JSONField(name = "bidfloorcur")
        public String bidFloorCur;

        //视频定义对象
        @JSONField(name = "video")
        @Nullable
        public Video video;

        /**
         * Video constraints for an impression. The durations are boxed Integer so they can stay
         * null and be left unset, while w and h are primitive and fall back to 0.
         */
        public static class Video {
            //视频最大长度
            @JSONField(name = "maxduration")
            @Nullable
            public Integer maxDuration;

            //视频最小长度
            @JSONField(name = "minduration")
            @Nullable
            public Integer minDuration;

            @JSONField(name = "w")
            public int w;

            @JSONField(name = "h")
            public int h;
        }
    }
}
