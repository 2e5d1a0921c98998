/*
 * Callback that gives a caller the position and loader when an ad arrives.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 加载监听：供调用方感知广告返回。
 */

public interface AdLoadListener2 {
	void onAdLoaded(AdPosition placementInfo, AdLoader adLoader);
}
