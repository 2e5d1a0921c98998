package unnamed;

public interface NativeAdListener extends BaseCallback, SecondaryCallback {


    void onAdLoaded(LogTarget target, boolean flag);

    void onAdImpression(LogTarget target, int first, int second);

    void onAdClicked(LoadMoreView2 view, int first, int second);

    void onAdRendered(LogTarget target, boolean flag, float value, int first, int second, int third);

    void onAdExposed(LogTarget target, int first, int second);

    void onAdDismissed(LoadMoreView2 view, int first, int second);

    void onAdVideoProgress(LoadMoreView2 view, boolean flag, float value, int first, int second, int third);

    void onAdFailed(LoadMoreView2 view, boolean flag);
}
