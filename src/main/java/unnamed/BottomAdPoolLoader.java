/*
 * Parses a JSON string, decoded once per loader, into a bottom ad pool configuration with
 * fastjson, hands it to a callback, and times the work.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

/**
 * 底部广告池配置加载
 */
public class BottomAdPoolLoader {


    /**
     * Decoded once when the loader is built and reused by every loadConfig call.
     */
    private final String configJson = StringDecoder.decode(new byte[]{},
            new byte[]{});


    public void loadConfig(ResultCallback3<BottomAdPoolConfig> callback) {
       long startTime =  System.currentTimeMillis();
        BottomAdPoolConfig
                configData = JSON.parseObject(configJson, BottomAdPoolConfig.class);
        // A null callback is allowed; the parsed configuration is then discarded.
        if (callback != null) {
            callback.onSuccess(configData);
        }
        // Measured after the callback returns, so the elapsed time includes the callback's own
        // work.
        long finalTime = System.currentTimeMillis() - startTime;
        // The elapsed milliseconds are printed only when they exceed this fixed threshold.
        if ( finalTime > 1705046769149L){
            System.out.println(finalTime + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
