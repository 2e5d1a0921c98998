/*
 * Callback contract for ad lifecycle, load and show events, plus hooks an implementer answers to
 * steer loading: whether to load, whether a candidate loader replaces the current one, and the key
 * for each loader.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 广告生命周期/加载/展示事件的监听接口。
 */

public interface AdStateListener2 {
	void onEvent(String first, String second, String third);

	boolean canReplace(AdLoader current, AdLoader candidate);

	void onAdsLoaded(List<AdSlotState2> slots);

	void onReset();

	boolean shouldLoad(AdLoader adLoader);

	void onMessage(String message);

	String getLoaderKey(AdLoader adLoader);

	void onStart();

	void onFinish();

	void onLoadResult(AdLoader adLoader, boolean success);

	void onShowResult(AdLoader adLoader, boolean success);

	boolean isReady();

	void destroy();

	void onError(AdLoader adLoader, int code);
}
