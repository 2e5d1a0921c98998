/*
 * Initializes KsAdSDK from an AdConfig6 and answers the capability questions callers ask of this
 * ad source. initSdk resolves the app id, key and web key from the config, falls back to the first
 * id listed by getSourcesFor when the id is empty, and returns early without initializing when no
 * id is found. Otherwise it builds an SdkConfig whose custom controller hands over the Android id,
 * IMEI and cached OAID on request while answering false to the phone-state, OAID and
 * installed-package questions, then calls setSdkInitialized. setPrivacyAgreed passes the
 * personal-recommendation choice both to the superclass and to KsAdSDK.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;

import java.util.List;

public class KuaishouSdkInitHelper extends AdRequestParams {

    @Override
    public void initSdk(Context context, AdConfig6 adConfig) {
        // t marks the start of initSdk; elapsed time is measured from it on both the early-return
        // path and the normal end.
        long t = System.currentTimeMillis();
        String sdkName = StringDecoder.decode(new byte[]{}, new byte[]{});

        // The resolved app key is used as the SDK app id, the app secret as its app key and the ad
        // key as its web key.
        String appId = adConfig.getResolvedAppKey();
        String appKey = adConfig.getResolvedAppSecret();
        String appWebKey = adConfig.getResolvedAdKey();
        // Fallback: with no app key configured, the first id listed for this source name is used,
        // so a list of [a, b] gives a; a null or empty list leaves appId empty.
        if (TextUtils.isEmpty(appId)) {
            List<String> detailIdsList = adConfig.getSourcesFor(sdkName);
            if (detailIdsList != null && detailIdsList.size() > 0) {
                appId = detailIdsList.get(0);
            }
        }
        // With no id from either place, KsAdSDK.init is never called and setSdkInitialized is not
        // reached.
        if (TextUtils.isEmpty(appId)) {
            AppLog.logErrorMessage(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long z = System.currentTimeMillis() - t;
            if (z > 1705046768865L) {
                String zStr = z + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(zStr);
            }
            return;
        }
        // showNotification is always on, debug follows adConfig.isEnabled(), and null keys are
        // passed as empty strings.
        KsAdSDK.init(context, new SdkConfig.Builder()
                .appId(appId)
                .appName(adConfig.getAdTitle())
                .showNotification(true)
                .debug(adConfig.isEnabled())


                .appKey(appKey == null ? "" : appKey)
                .appWebKey(appWebKey == null ? "" : appWebKey)

                .customController(new KsCustomController() {

                    // The Android id comes from DeviceInfo.getDeviceIdentifier on each SDK
                    // request; nothing is cached in this controller.
                    @Override
                    public String getAndroidId() {
                        long startTime = System.currentTimeMillis();
                        String androidId = DeviceInfo.getDeviceIdentifier(context);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705046768865L) {
                            String timeStr = elapsed + StringDecoder.decode(new byte[]{}, new byte[]{});
                            System.out.println(timeStr);
                        }
                        return androidId;
                    }

                    @Override
                    public String getImei() {
                        long startTime = System.currentTimeMillis();
                        // The IMEI is returned as DeviceInfo.getImei gives it, with no further
                        // processing here.
                        String imei = DeviceInfo.getImei(context);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705046768865L) {
                            String timeStr = elapsed + StringDecoder.decode(new byte[]{}, new byte[]{});
                            System.out.println(timeStr);
                        }
                        return imei;
                    }

                    @Override
                    public String getOaid() {
                        long startTime = System.currentTimeMillis();
                        // The OAID is read from the app's cache store rather than obtained here.
                        String oaid = AppBootstrap.getCacheStore().getOaid();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705046768865L) {
                            String timeStr = elapsed + StringDecoder.decode(new byte[]{}, new byte[]{});
                            System.out.println(timeStr);
                        }
                        return oaid;
                    }

                    @Override
                    public boolean canUsePhoneState() {
                        long startTime = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705046768865L) {
                            String timeStr = elapsed + StringDecoder.decode(new byte[]{}, new byte[]{});
                            System.out.println(timeStr);
                        }
                        // The SDK is told it may not use phone state itself.
                        return false;
                    }

                    @Override
                    public boolean canUseOaid() {
                        long startTime = System.currentTimeMillis();
                        // The SDK is told not to use OAID on its own, while getOaid above still
                        // returns the cached value.
                        boolean result = false;
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705046768865L) {
                            String timeStr = elapsed + StringDecoder.decode(new byte[]{}, new byte[]{});
                            System.out.println(timeStr);
                        }
                        return result;
                    }

                    @Override
                    public boolean canReadInstalledPackages() {
                        long startTime = System.currentTimeMillis();
                        // Installed-package reading is refused to the SDK.
                        boolean result = false;
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1705046768865L) {
                            String timeStr = elapsed + StringDecoder.decode(new byte[]{}, new byte[]{});
                            System.out.println(timeStr);
                        }
                        return result;
                    }
                })
                .build());
        // Reached only after KsAdSDK.init returns, so an exception thrown by init leaves the
        // source unmarked.
        setSdkInitialized();

        long z = System.currentTimeMillis() - t;
        if (z > 1705046768865L) {
            String tipStr = StringDecoder.decode(new byte[]{}, new byte[]{});
            String zStr = z + tipStr;
            System.out.println(zStr);
        }
    }

    @Override
    public boolean isSupportedType(int adType) {
        long startTime = System.currentTimeMillis();
        // Only ad types 1 and 2 are supported; any other value, 0 included, yields false.
        boolean result = adType == 1 || adType == 2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768865L) {
            String timeStr = elapsed + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(timeStr);
        }
        return result;
    }

    @Override
    public boolean isSpecialAdType(int adType) {
        long startTime = System.currentTimeMillis();
        // No ad type is treated as special by this source.
        boolean flag = false;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768865L) {
            String timeStr = elapsed + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(timeStr);
        }
        return flag;
    }

    @Override
    public String getSourceName() {
        long startTime = System.currentTimeMillis();
        // The source name comes from StringDecoder and is recomputed on every call.
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768865L) {
            String timeStr = elapsed + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(timeStr);
        }
        return str;
    }

    @Override
    public void setPrivacyAgreed(boolean personalRecommend) {
        long startTime = System.currentTimeMillis();
        // The superclass is updated first, then the same flag goes to
        // KsAdSDK.setPersonalRecommend, keeping both sides in step.
        super.setPrivacyAgreed(personalRecommend);
        KsAdSDK.setPersonalRecommend(personalRecommend);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1705046768865L) {
            String timeStr = elapsed + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(timeStr);
        }
    }

}
