/*
 * Extends the ad loader with helpers for one ad slot. parseRate turns a rate string into a stored
 * value, and getRateLabel picks a label from that value. reportError passes failures to the
 * listener, and logLoaderInfo reads config fields by reflection into the statistics record.
 * buildRequestParameters adds bid-summary values to a Baidu request builder. rateValue is the
 * shared state: parseRate writes it and getRateLabel reads it, so call parseRate first or the
 * label falls back to the initial sentinel. isStatusReady (bid strategy 5) drives both the label
 * choice and the bid-summary lookup.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.util.HashMap;

public abstract class BaseAdLoader2 extends AdLoader {
    /**
     * Sentinel stored by parseRate when the input is null or empty.
     */
    private static final double UNSET_VALUE = -1D;

    /**
     * Sentinel stored by parseRate when the input cannot be parsed as a double.
     */
    private static final double ERROR_VALUE = -2D;

    /**
     * Initial value, meaning parseRate has not run yet. Double.MIN_VALUE is the smallest positive
     * double, not the most negative one.
     */
    private static final double MIN_POSITIVE_VALUE = Double.MIN_VALUE;

    /**
     * Written only by parseRate and read by getRateLabel.
     */
    private double rateValue = MIN_POSITIVE_VALUE;

    public BaseAdLoader2(Context context, AdRequestParams adRequestParams, PositionConfigBean.PositionConfigItem configItem, AdListener listener, AdSlotState callback, String baseTag) {
        super(context, adRequestParams, configItem, listener, callback, baseTag);
    }

    /**
     * Chooses a label by comparing rateValue exactly against the sentinels. Exact == works because
     * the sentinels are assigned directly, not computed. ERROR_VALUE has no branch of its own, so
     * a failed parse gets the same label as a real rate such as 1.5.
     */
    public final String getRateLabel() {
        long start = System.currentTimeMillis();
        String s;
        double d = rateValue;
        if(d == UNSET_VALUE) {
            s = StringDecoder.decode(new byte[]{}, new byte[]{});
        }else if(d == MIN_POSITIVE_VALUE) {
            // Before any parse, the label depends on whether the slot uses bid strategy 5.
            if(isStatusReady()) {
                s = StringDecoder.decode(new byte[]{}, new byte[]{});
            }else {
                s = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }else {
            s = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        long elapsed = System.currentTimeMillis() - start;
        // Each method times itself this way and prints the elapsed milliseconds only past this
        // fixed threshold. The result is unaffected.
        if(elapsed > 1705046769384L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Does nothing when no listener is set. Listeners that are AdListener2 get the code and
     * message wrapped in a RecordItem. Any other listener gets only the message through
     * onAdFailed, so the code is lost.
     */
    public void reportError(int code, String message) {
        long start = System.currentTimeMillis();
        if(adListener != null) {
            if(adListener instanceof AdListener2) {
                ((AdListener2) adListener).onError(new RecordItem(code, message));
            }else {
                adListener.onAdFailed(message);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1705046769384L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a multi-line dump of the fields declared on the object's runtime class only;
     * inherited fields are not listed. A null obj throws NullPointerException at getClass.
     */
    public String toDebugString(Object obj) {
        long start = System.currentTimeMillis();
        Class<?> clazz = obj.getClass();
        StringBuilder builder = new StringBuilder();
        // If the system property is absent, line is null and StringBuilder appends the text "null"
        // in place of each line break.
        String line = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(clazz.getName());
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(line);
        for(Field field : clazz.getDeclaredFields()) {
            // Makes private fields readable so their values can appear in the dump.
            field.setAccessible(true);
            builder.append("  ");
            builder.append(field.getName());
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Stays null if reading fails, so the dump shows "null" for that field and moves on.
            Object fieldValue = null;
            try {
                fieldValue = field.get(obj);
            } catch (IllegalAccessException e) {
            }
            builder.append(fieldValue);
            builder.append(line);
        }
        String result = builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1705046769384L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    public final boolean isStatusReady() {
        long start = System.currentTimeMillis();
        // Only bid strategy type 5 counts as ready.
        boolean b = configItem.getBidStrategyType() == 5;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1705046769384L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return b;
    }

    /**
     * Copies config values into the statistics record. Non-string values, and every value when no
     * config object is available, end up as null.
     */
    public void logLoaderInfo() {
        long start = System.currentTimeMillis();
        String cfgAdId = null;
        String cfgAdName = null;
        String cfgAdType = null;
        String cfgAdExtra = null;
        String cfgAdPrice = null;
        Object cfgObject = null;
        // A failure while loading is logged and then treated the same as having no config object.
        try {
            cfgObject = loadConfigObject();
        } catch (Throwable e) {
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if(cfgObject != null) {
            ReflectUtils reflect = ReflectUtils.reflect(cfgObject);
            Object value = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object key = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object type = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object extra = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object price = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            Object name = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            // Each value is kept only if it is a String; any other type leaves the matching local
            // at null.
            if(value instanceof String) {
                cfgAdId = (String) value;
            }
            if(key instanceof String) {
                cfgAdName = (String) key;
            }
            if(type instanceof String) {
                cfgAdType = (String) type;
            }
            if(extra instanceof String) {
                cfgAdExtra = (String) extra;
            }
            if(price instanceof String) {
                cfgAdPrice = (String) price;
            }
            // name is logged as it is but never stored in the statistics record.
            AppLog.logDebugFull(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cfgAdId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + cfgAdName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + cfgAdType
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + cfgAdExtra
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + cfgAdPrice
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + name);
        }
        // Runs even when cfgObject is null, so a missing config resets these five statistics
        // fields to null.
        statistics.setLabel(cfgAdType);
        statistics.setLabel2(cfgAdPrice);
        statistics.setExtra(cfgAdExtra);
        statistics.setNickname(cfgAdName);
        statistics.setCode(cfgAdId);
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1705046769384L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Looks up the bid summary for this position type and strategy flag. When the summary exists,
     * four of its entries are attached as custom extensions and the whole map is recorded as
     * note2. A null summary returns a fresh builder with nothing added and leaves note2 untouched.
     */
    public RequestParameters.Builder buildRequestParameters() {
        long start = System.currentTimeMillis();
        final RequestParameters.Builder builder = new RequestParameters.Builder();
        final ArrayMap<String, String> statsMap = BidRecordCache.getInstance().getBidSummary(configItem.getAdPositionType(), isStatusReady());
        AppLog.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + isStatusReady()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + (statsMap != null ? statsMap.toString() : ""));
        if(statsMap != null){
            // Each addCustExt call is chained on the builder returned by the previous call. A key
            // absent from statsMap passes a null value.
            RequestParameters.Builder nextBuilder = builder.addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    statsMap.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
            RequestParameters.Builder builderTmp = nextBuilder.addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    statsMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}))
            );
            builderTmp = builderTmp
                    .addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            statsMap.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
            builderTmp
                    .addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            statsMap.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
            statistics.setNote2(statsMap.toString());
        }
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1705046769384L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Parses the rate as a number and divides it by 100; for example "250" stores and returns 2.5.
     * Input such as "abc" throws, stores ERROR_VALUE and returns -2. The numbers "-100" and "-200"
     * also give -1.0 and -2.0, which getRateLabel cannot tell apart from the sentinels.
     */
    public final double parseRate(@Nullable String rate) {
        long start = System.currentTimeMillis();
        if(rate != null && !rate.isEmpty()) {
            try {
                rateValue = Double.parseDouble(rate);
                rateValue = rateValue / 100D;
            }catch (Exception e){
                rateValue = ERROR_VALUE;
            }
            double parsed = rateValue;
            long elapsed = System.currentTimeMillis() - start;
            if(elapsed > 1705046769384L){
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return parsed;
        }
        // Null or empty input overwrites any earlier rate with UNSET_VALUE.
        rateValue = UNSET_VALUE;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1705046769384L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return UNSET_VALUE;
    }

    /**
     * Returns an empty map for a null loader. Otherwise the eCPM is scaled by 100 and truncated
     * toward zero, so 12.345 becomes 1234.
     */
    public HashMap<String, Object> buildStatsMap(AdLoader loader) {
        long start = System.currentTimeMillis();
        final HashMap<String, Object> map = new HashMap<>();
        if(loader != null) {
            Integer rate = (int) (loader.getEcpm() * 100D);
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rate);
            // Source names are checked in order and mapped to codes 1 to 5 and 9. Any other name,
            // including null, falls through to 10 because equals on a null argument returns false.
            final String type = loader.getSourceName();
            if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            }else if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
            }else if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            }else if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            }else if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 5);
            }else if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
            }else {
                map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 10);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1705046769384L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * Always reports the loader as available here.
     */
    public boolean isAvailable() {
        long start = System.currentTimeMillis();
        boolean flag = true;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1705046769384L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    /**
     * Returns null by default, which makes logLoaderInfo skip the reflection step and clear the
     * five statistics fields.
     */
    public Object loadConfigObject() throws Throwable {
        long start = System.currentTimeMillis();
        Object cfgObj = null;
        long elapsed = System.currentTimeMillis() - start;
        if(elapsed > 1705046769384L){
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cfgObj;
    }

}
