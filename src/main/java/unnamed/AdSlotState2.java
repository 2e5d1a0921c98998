/*
 * Mutable holder for one ad slot: its placement request, loader, view state, position config,
 * retry count and an AtomicBoolean loading flag that can be checked and set atomically.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdSlotState2 {

    public AdLookup.Placement request;
    public AdLoader loader;
    public Catalog.Measure viewState;
    public final AtomicBoolean loading = new AtomicBoolean(false);
    public PositionConfigBean.PositionConfigItem positionConfig;

    public int retryCount;
}
