package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RewardVideoAdController extends KsRewardBidAd {
    private KsRewardVideoAd rewardVideoAd;
    private String cacheKey;
    private ArrayList<String> cacheKeys;

    public RewardVideoAdController(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdSlotState adSlotState, String str) {
        super(context, adRequestParams, positionConfigItem, adListener, adSlotState, str);
        this.cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPositionType() + hashCode();
        ArrayList<String> arrayList = new ArrayList<>();
        this.cacheKeys = arrayList;
        arrayList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static AdListener listenerOnExtraRewardType(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.listener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String placementIdOnExtraReward(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.placementId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdListener listenerOnRewardCheck(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.listener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String placementIdOnVideoEnd(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.placementId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdPosition positionOnPlayStartPath(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdPosition adPosition = rewardVideoAdController.position;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPosition;
    }

    public static AdListener listenerOnPlayStartCheck(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.listener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String placementIdOnError(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.placementId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String placementIdOnSkip(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.placementId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdListener listenerOnSkip(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.listener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static void releaseOnEmptyLoad(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        rewardVideoAdController.releaseAd();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener listenerOnPlayEnd(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.listener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener listenerOnClose(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.listener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener listenerOnVideoEndCheck(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.listener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener listenerOnLoadCheck(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.listener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener listenerOnVideoEnd(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.listener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener listenerOnClick(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.listener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String placementIdOnLoad(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.placementId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String placementIdOnDismiss(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.placementId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static void playErrorOnPlayError(RewardVideoAdController rewardVideoAdController, String str) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        rewardVideoAdController.setPlayError(str);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener listenerOnReward(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.listener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener listenerOnDismissCheck(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.listener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String placementIdOnPlayError(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.placementId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdListener listenerOnExtraRewardCheck(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.listener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static KsRewardVideoAd setRewardVideoAd(RewardVideoAdController rewardVideoAdController, KsRewardVideoAd ksRewardVideoAd) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        rewardVideoAdController.rewardVideoAd = ksRewardVideoAd;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksRewardVideoAd;
    }

    public static AdPosition positionOnPlayStart(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdPosition adPosition = rewardVideoAdController.position;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPosition;
    }

    public static String placementIdOnReward(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.placementId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String placementIdOnExtraRewardWarn(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.placementId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static void loadErrorOnEmptyLoad(RewardVideoAdController rewardVideoAdController, String str) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        rewardVideoAdController.setLoadError(str);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void releaseOnError(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        rewardVideoAdController.releaseAd();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdPosition positionOnDismiss(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdPosition adPosition = rewardVideoAdController.position;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPosition;
    }

    public static String getCacheKey(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.cacheKey;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static KsRewardVideoAd getRewardVideoAd(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        KsRewardVideoAd ksRewardVideoAd = rewardVideoAdController.rewardVideoAd;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ksRewardVideoAd;
    }

    public static String placementIdOnClick(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.placementId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdListener listenerOnExtraReward(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.listener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener listenerOnSkipCheck(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.listener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static void loadErrorOnError(RewardVideoAdController rewardVideoAdController, String str) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        rewardVideoAdController.setLoadError(str);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener listenerOnPlayStart(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.listener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    private void loadRewardVideoAd2() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadRewardVideoAd(buildSceneBuilder().build(), new KsLoadManager.RewardVideoAdListener() {
            @Override // com.kwad.sdk.api.KsLoadManager.RewardVideoAdListener
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1705046768867L) {
                    System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.kwad.sdk.api.KsLoadManager.RewardVideoAdListener
            public void onError(int i, String str) {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(i).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(str);
                String string = sb.toString();
                AppLog.logErrorMessage(RewardVideoAdController.placementIdOnError(RewardVideoAdController.this), string);
                RewardVideoAdController.releaseOnError(RewardVideoAdController.this);
                RewardVideoAdController.loadErrorOnError(RewardVideoAdController.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1705046768867L) {
                    System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override // com.kwad.sdk.api.KsLoadManager.RewardVideoAdListener
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                AppLog.logErrorMessage(RewardVideoAdController.placementIdOnLoad(RewardVideoAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    RewardVideoAdController.releaseOnEmptyLoad(RewardVideoAdController.this);
                    RewardVideoAdController.loadErrorOnEmptyLoad(RewardVideoAdController.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    RewardVideoAdController.setRewardVideoAd(RewardVideoAdController.this, list.get(0));
                    RewardVideoAdController rewardVideoAdController = RewardVideoAdController.this;
                    rewardVideoAdController.setExtraInfo(RewardVideoAdController.getRewardVideoAd(rewardVideoAdController).getMediaExtraInfo());
                    if (RewardVideoAdController.listenerOnLoadCheck(RewardVideoAdController.this) != null) {
                        RewardVideoAdController.listenerOnLoad(RewardVideoAdController.this).onAdLoaded();
                    }
                }
                long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                if (jCurrentTimeMillis3 > 1705046768867L) {
                    System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdPosition positionOnPlayStartVisible(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdPosition adPosition = rewardVideoAdController.position;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPosition;
    }

    public static AdListener listenerOnClickCheck(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.listener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener listenerOnLoad(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = rewardVideoAdController.listener;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdPosition positionOnClick(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdPosition adPosition = rewardVideoAdController.position;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPosition;
    }

    public static String placementIdOnPlayStart(RewardVideoAdController rewardVideoAdController) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        String str = rewardVideoAdController.placementId;
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    @Override
    public void onLoadFinished() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        runWhenSdkReady(() -> loadRewardVideoAd2());
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSupported() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean isAvailable() {
        long jCurrentTimeMillis = System.currentTimeMillis();
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void showAd(final Activity activity) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (this.rewardVideoAd != null && this.rewardVideoAd.isAdEnable() && activity != null) {
            this.rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
                public void onAdClicked() {
                    long jCurrentTimeMillis2 = System.currentTimeMillis();
                    AppLog.logInfoSimple(RewardVideoAdController.placementIdOnClick(RewardVideoAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (RewardVideoAdController.listenerOnClickCheck(RewardVideoAdController.this) != null) {
                        RewardVideoAdController.positionOnClick(RewardVideoAdController.this).onTouch(ClickGuard.getInstance().isTapDetected());
                        RewardVideoAdController.listenerOnClick(RewardVideoAdController.this).onAdClicked();
                    }
                    long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                    if (jCurrentTimeMillis3 > 1705046768867L) {
                        System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
                public void onExtraRewardVerify(@KsExtraRewardType int i) {
                    long jCurrentTimeMillis2 = System.currentTimeMillis();
                    AppLog.logInfoSimple(RewardVideoAdController.placementIdOnExtraReward(RewardVideoAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
                    if (i == 1) {
                        if (RewardVideoAdController.listenerOnExtraRewardCheck(RewardVideoAdController.this) != null && (RewardVideoAdController.listenerOnExtraRewardType(RewardVideoAdController.this) instanceof AdListener2)) {
                            ((AdListener2) RewardVideoAdController.listenerOnExtraReward(RewardVideoAdController.this)).onRewardComplete(new AdPlaceholder());
                        }
                    } else {
                        AppLog.logWarn(RewardVideoAdController.placementIdOnExtraRewardWarn(RewardVideoAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                    if (jCurrentTimeMillis3 > 1705046768867L) {
                        System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
                public void onPageDismiss() {
                    long jCurrentTimeMillis2 = System.currentTimeMillis();
                    AppLog.logInfoSimple(RewardVideoAdController.placementIdOnDismiss(RewardVideoAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (RewardVideoAdController.listenerOnDismissCheck(RewardVideoAdController.this) != null) {
                        RewardVideoAdController.positionOnDismiss(RewardVideoAdController.this).onTouch(ClickGuard.getInstance().isTapDetected());
                        RewardVideoAdController.listenerOnPlayEnd(RewardVideoAdController.this).onPlayEnd();
                        RewardVideoAdController.listenerOnClose(RewardVideoAdController.this).onAdClosed();
                    }
                    long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                    if (jCurrentTimeMillis3 > 1705046768867L) {
                        System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
                public void onRewardStepVerify(int i, int i2) {
                    long jCurrentTimeMillis2 = System.currentTimeMillis();
                    long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                    if (jCurrentTimeMillis3 > 1705046768867L) {
                        System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
                public void onRewardVerify() {
                    long jCurrentTimeMillis2 = System.currentTimeMillis();
                    AppLog.logInfoSimple(RewardVideoAdController.placementIdOnReward(RewardVideoAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (RewardVideoAdController.listenerOnRewardCheck(RewardVideoAdController.this) != null) {
                        RewardVideoAdController.listenerOnReward(RewardVideoAdController.this).onRewardGranted();
                    }
                    long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                    if (jCurrentTimeMillis3 > 1705046768867L) {
                        System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
                public void onVideoPlayEnd() {
                    long jCurrentTimeMillis2 = System.currentTimeMillis();
                    AppLog.logInfoSimple(RewardVideoAdController.placementIdOnVideoEnd(RewardVideoAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (RewardVideoAdController.listenerOnVideoEndCheck(RewardVideoAdController.this) != null) {
                        RewardVideoAdController.listenerOnVideoEnd(RewardVideoAdController.this).onVideoEnd();
                    }
                    long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                    if (jCurrentTimeMillis3 > 1705046768867L) {
                        System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
                public void onVideoPlayError(int i, int i2) {
                    long jCurrentTimeMillis2 = System.currentTimeMillis();
                    ClickGuard.getInstance().releaseKey(RewardVideoAdController.getCacheKey(RewardVideoAdController.this));
                    AppLog.logInfoSimple(RewardVideoAdController.placementIdOnPlayError(RewardVideoAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + i2);
                    RewardVideoAdController.playErrorOnPlayError(RewardVideoAdController.this, i + StringDecoder.decode(new byte[]{}, new byte[]{}) + i2);
                    RewardVideoAdController.this.notifyPlayError(i, StringDecoder.decode(new byte[]{}, new byte[]{}) + i2);
                    long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                    if (jCurrentTimeMillis3 > 1705046768867L) {
                        System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
                public void onVideoPlayStart() {
                    long jCurrentTimeMillis2 = System.currentTimeMillis();
                    AppLog.logInfoSimple(RewardVideoAdController.placementIdOnPlayStart(RewardVideoAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    boolean zReleaseKey = ClickGuard.getInstance().releaseKey(RewardVideoAdController.getCacheKey(RewardVideoAdController.this));
                    RewardVideoAdController.positionOnPlayStart(RewardVideoAdController.this).setActive(zReleaseKey);
                    boolean zIsDuplicate = ClickGuard.getInstance().isDuplicate(StringDecoder.decode(new byte[]{}, new byte[]{}), RewardVideoAdController.positionOnPlayStartPath(RewardVideoAdController.this).getPath());
                    RewardVideoAdController.positionOnPlayStartVisible(RewardVideoAdController.this).setVisible(zIsDuplicate);
                    if (RewardVideoAdController.listenerOnPlayStartCheck(RewardVideoAdController.this) != null) {
                        RewardVideoAdController.listenerOnPlayStart(RewardVideoAdController.this).onPlayStart();
                    }
                    long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                    if (jCurrentTimeMillis3 > 1705046768867L) {
                        System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override // com.kwad.sdk.api.KsRewardVideoAd.RewardAdInteractionListener
                public void onVideoSkipToEnd(long j) {
                    long jCurrentTimeMillis2 = System.currentTimeMillis();
                    AppLog.logInfoSimple(RewardVideoAdController.placementIdOnSkip(RewardVideoAdController.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (RewardVideoAdController.listenerOnSkipCheck(RewardVideoAdController.this) != null) {
                        RewardVideoAdController.listenerOnSkip(RewardVideoAdController.this).onSkippedVideo();
                    }
                    long jCurrentTimeMillis3 = System.currentTimeMillis() - jCurrentTimeMillis2;
                    if (jCurrentTimeMillis3 > 1705046768867L) {
                        System.out.println(jCurrentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            KsVideoPlayConfig ksVideoPlayConfigBuild = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            int i = this.soundMode;
            if (i != 0) {
                // sound mode 1 plays the video muted
                ksVideoPlayConfigBuild.setVideoSoundEnable(i != 1);
            }
            ClickGuard.getInstance().registerRules(this.cacheKey, this.cacheKeys);
            this.rewardVideoAd.showRewardVideoAd(activity, ksVideoPlayConfigBuild);
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long jCurrentTimeMillis = System.currentTimeMillis();
        // the SDK keeps its AdInfo in a private field
        Field declaredField = this.rewardVideoAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        declaredField.setAccessible(true);
        AdInfo adInfo = (AdInfo) declaredField.get(this.rewardVideoAd);
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    public void notifyPlayError(int i, String str) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        AdListener adListener = this.listener;
        if (adListener != null) {
            if (adListener instanceof AdListener2) {
                ((AdListener2) adListener).onError(new RecordItem(i, str));
            } else {
                adListener.onAdError();
            }
        }
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 1705046768868L) {
            System.out.println(jCurrentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
