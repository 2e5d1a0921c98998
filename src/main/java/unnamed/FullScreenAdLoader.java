/*
 * Feed ad loader variant that shows its ad whenever the host activity resumes. It passes all
 * constructor arguments to FeedAdLoader unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class FullScreenAdLoader extends FeedAdLoader {

    public FullScreenAdLoader(Context context, AdRequestParams adRequestContext, PositionConfigBean.PositionConfigItem configItem, AdListener adListener, AdSlotState adSlotState, String str) {
        super(context, adRequestContext, configItem, adListener, adSlotState, str);
    }

    @Override
    public void onResume(Activity activity) {
        long l = System.currentTimeMillis();
        // Every resume calls showAd again with the resumed activity, and nothing here guards
        // against repeat calls.
        showAd(activity);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1705046768904L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


}
