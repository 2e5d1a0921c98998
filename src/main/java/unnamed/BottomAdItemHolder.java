/*
 * Holds a single BottomAdPoolConfigItem, set once at construction and returned unchanged on every
 * read, so the holder never switches to a different item.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

public class BottomAdItemHolder {
    private final BottomAdPoolConfig.BottomAdPoolConfigItem configItem;

    public BottomAdItemHolder(BottomAdPoolConfig.BottomAdPoolConfigItem item) {
        this.configItem = item;
    }

    public BottomAdPoolConfig.BottomAdPoolConfigItem getConfigItem() {
        // The item may be null if the constructor got null; the clock reads around it only lead to
        // a print when the elapsed time exceeds the fixed threshold.
        long currentTimeMillis = System.currentTimeMillis();
        BottomAdPoolConfig.BottomAdPoolConfigItem bottomAdPoolConfigItem = configItem;
        long currentTimeMillis1 = System.currentTimeMillis();
        long costTime = currentTimeMillis1 - currentTimeMillis;
        if (costTime > 1705046769203L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bottomAdPoolConfigItem;
    }
}
