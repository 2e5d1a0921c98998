/*
 * Reads ad-related settings for callers that only hold an Android Context by resolving an
 * AdConfig5 from that context and passing the call on to its getters. Each method resolves the
 * config again on every call, so nothing is cached here. A null config turns into null for string
 * and list lookups and into false for the two boolean checks. getFallbackId and getBuildTag
 * resolve through fromFallbackContext instead of fromContext, so their results do not depend on
 * the primary lookup succeeding.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public class AdConfigHelper
{

    /**
     * The resolved instance only serves as the null check. The ready state itself comes from the
     * static AdConfig5.isReady(), not from that instance.
     */
    public static boolean isConfigReady(Context context)
    {
        AdConfig5 config = AdConfig5.fromContext(context);
        if(config == null)
            return false;
        else
            return AdConfig5.isReady();
    }

    public static String getSessionId(Context context)
    {
        AdConfig5 config = AdConfig5.fromContext(context);
        if(config == null)
            return null;
        else
            return config.getSessionId();
    }

    public static String getUserId(Context context)
    {
        AdConfig5 config = AdConfig5.fromContext(context);
        if(config == null)
            return null;
        else
            return config.getUserId();
    }

    public static String getRegion(Context context)
    {
        AdConfig5 config = AdConfig5.fromContext(context);
        if(config == null)
            return null;
        else
            return config.getRegion();
    }

    public static String getFallbackId(Context context)
    {
        AdConfig5 config = AdConfig5.fromFallbackContext(context);
        if(config == null)
            return null;
        else
            return config.getFallbackId();
    }

    public static String getVersionName(Context context)
    {
        AdConfig5 config = AdConfig5.fromContext(context);
        if(config == null)
            return null;
        else
            return config.getVersionName();
    }

    public static String getAdUnitId(Context context)
    {
        AdConfig5 config = AdConfig5.fromContext(context);
        if(config == null)
            return null;
        else
            return config.getAdUnitId();
    }

    /**
     * Returns the raw List passed through from AdConfig5.getValuesFor. A null result can mean
     * either that no config was found or that the config itself returned null for those keys.
     */
    public static List getValuesFor(Context context, List<String> keys)
    {
        AdConfig5 config = AdConfig5.fromContext(context);
        if(config == null)
            return null;
        else
            return config.getValuesFor(keys);
    }

    /**
     * A missing config counts as not having the keys, so callers cannot tell it apart from a
     * config that lacks one of them.
     */
    public static boolean hasAllKeys(Context context, List<String> keys)
    {
        AdConfig5 config = AdConfig5.fromContext(context);
        if(config == null)
            return false;
        else
            return config.hasAllKeys(keys);
    }

    public static String getChannelId(Context context)
    {
        AdConfig5 config = AdConfig5.fromContext(context);
        if(config == null)
            return null;
        else
            return config.getChannelId();
    }

    public static String getBuildTag(Context context)
    {
        AdConfig5 fallback = AdConfig5.fromFallbackContext(context);
        if(fallback == null)
            return null;
        else
            return fallback.getBuildTag();
    }

    public static String getCountryCode(Context context)
    {
        AdConfig5 config = AdConfig5.fromContext(context);
        if(config == null)
            return null;
        else
            return config.getCountryCode();
    }

    public static String getInstallSource(Context context)
    {
        AdConfig5 config = AdConfig5.fromContext(context);
        if(config == null)
            return null;
        else
            return config.getInstallSource();
    }
}
