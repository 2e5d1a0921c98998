/*
 * Decides, from the APK channel read through ApkChannelReader3, the product id in ConfigKeys2 and
 * the device manufacturer, whether this install belongs to a restricted or specially handled
 * group. isRestricted first checks a list filled once at class load, then tries five channel-set
 * tests in a fixed order and stops at the first match; each set test reads the channel again and
 * compares it with eight decoded constants. matchesBrand, getBrandName and getChannelName branch
 * on the product id to give a flag or a label, and isCompatible requires brand, a preference
 * switch, the supported channel set and a manufacturer match all at once. Every member is static,
 * and the only state is the decoded constants and the list built in the static block.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.ArrayList;
import java.util.List;

public class DeviceChecker {
    /**
     * Decoded once during class initialisation; matchesDefault compares the channel against it,
     * and getDefaultEntries puts it second in its list.
     */
    public static final String defaultValue = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Read only by isConfiguredValue, which compares it with the current channel.
     */
    public static final String secondaryValue = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Read only by matchesSecondary, which compares it with the current channel.
     */
    public static final String fallbackValue = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Only the static block below adds to this list, and it runs before any static method can run,
     * so isRestricted always sees all twelve entries; lookups use contains, which is an exact,
     * case-sensitive equals match.
     */
    private static final List<String> knownList = new ArrayList<>();

    static {
    knownList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    knownList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    knownList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    knownList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    knownList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    knownList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    knownList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    knownList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    knownList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    knownList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    knownList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    knownList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns a new two-element list on each call: the label that getChannelName picks for the
     * application context comes first and defaultValue comes second, so callers may change the
     * list without touching shared state.
     */
    public static List<String> getDefaultEntries() {
        List<String> list = new ArrayList<String>();
        list.add(getChannelName(AppHelper.getApplication()));
        list.add(defaultValue);
        return list;
    }

    /**
     * Returns at the first test that matches, so the order matters only for how many times the
     * channel is read: a channel that matches nothing is read six times (once here and once in
     * each of the five set tests) before the method returns false.
     */
    public static boolean isRestricted(Context context) {
        String channel = ApkChannelReader3.getChannel(context);
        // contains gives false for a null channel, but the set tests below call equals on the
        // channel itself, so getChannel must not return null.
        if (knownList.contains(channel)) return true;
        if (isInBlockedSet(context)) {
            return true;
        }
        if (isInSupportedSet(context)) {
            return true;
        }
        if (isInOtherSet(context)) {
            return true;
        }
        if (isInExtendedSet(context)) {
            return true;
        }
        if (isInLegacySet(context)) {
            return true;
        }
        return false;
    }

    /**
     * Uses the decoded constant as the receiver of equals, so a null Build.MANUFACTURER gives
     * false instead of throwing; the match is case-sensitive.
     */
    public static boolean isVendorMatch() {
        String s = StringDecoder.decode(new byte[]{}, new byte[]{});
        return s.equals(Build.MANUFACTURER);
    }

    /**
     * Checks the fixed product id against four decoded ids and returns true at the first equal
     * one; the result depends only on the build and not on the device or the channel.
     */
    public static boolean matchesBrand() {
        String productId = ConfigKeys2.PRODUCT_ID;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(productId)) {
            return true;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(productId)) {
            return true;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(productId)) {
            return true;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(productId)) {
            return true;
        }
        return false;
    }

    /**
     * The preference switch is read before anything else, and the result is true only when all
     * four conditions hold.
     */
    public static boolean isCompatible(Context context) {
        boolean isSwitchOn = AppPrefs.getInstance().isSwitchOn();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + matchesBrand() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + isSwitchOn +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + isInSupportedSet(context) +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + isVendorMatch();
        // && short-circuits from left to right, so a false brand match or switch skips the channel
        // read in isInSupportedSet and the manufacturer check.
        return matchesBrand() && isSwitchOn && isInSupportedSet(context) && isVendorMatch();
    }

    /**
     * Maps the product id to a label through seven decoded pairs, where the first equal id wins;
     * any other id, including one that no branch expects, gets the final decoded default label.
     */
    public static String getBrandName() {
        String productId = ConfigKeys2.PRODUCT_ID;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(productId)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(productId)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(productId)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(productId)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(productId)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(productId)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(productId)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * A membership test over eight decoded channels; isRestricted and isCompatible both use it, so
     * changing this set changes both results.
     */
    public static boolean isInSupportedSet(Context context) {
        String channel = ApkChannelReader3.getChannel(context);
        // By De Morgan's law this negated chain is true only when the channel equals none of the
        // eight values; one equal value is enough to skip the early return and reach true.
        if (!channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String s1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;
        return true;
    }

    /**
     * Same shape as isInSupportedSet with its own eight values; isRestricted tries it last.
     */
    public static boolean isInLegacySet(Context context) {
        String channel = ApkChannelReader3.getChannel(context);
        if (!channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String s1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;
        return true;
    }

    /**
     * Uses the constant as the receiver, so a null channel gives false here.
     */
    public static boolean isConfiguredValue(Context context) {
        return secondaryValue.equals(ApkChannelReader3.getChannel(context));
    }

    /**
     * Has the same seven-branch shape as getBrandName with a separate set of decoded ids and
     * labels; the result depends only on ConfigKeys2.PRODUCT_ID, and an unmatched id falls through
     * to the last decoded label.
     */
    public static String getChannelName(Context context) {
        String productId = ConfigKeys2.PRODUCT_ID;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(productId)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(productId)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(productId)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(productId)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(productId)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(productId)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(productId)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Another eight-value channel membership test; isRestricted tries it fourth, after
     * isInOtherSet.
     */
    public static boolean isInExtendedSet(Context context) {
        String channel = ApkChannelReader3.getChannel(context);
        if (!channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String s1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;
        return true;
    }

    /**
     * Unlike isConfiguredValue, this calls equals on the channel itself, so a null channel throws
     * here rather than giving false.
     */
    public static boolean matchesDefault(Context context) {
        return ApkChannelReader3.getChannel(context).equals(defaultValue);
    }

    /**
     * Depends on neither the channel nor the product id; it asks the ComponentManager singleton's
     * app component whether it is enabled.
     */
    public static boolean isComponentEnabled() {
        return ComponentManager.Companion.getInstance().getAppComponent().isEnabled();
    }

    /**
     * Uses the constant as the receiver, so a null channel gives false.
     */
    public static boolean matchesSecondary(Context context) {
        return fallbackValue.equals(ApkChannelReader3.getChannel(context));
    }

    /**
     * An eight-value channel membership test; isRestricted tries it first among the five sets,
     * right after the knownList lookup.
     */
    public static boolean isInBlockedSet(Context context) {
        String channel = ApkChannelReader3.getChannel(context);
        if (!channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String s1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;
        return true;
    }

    /**
     * An eight-value channel membership test; isRestricted tries it third, between
     * isInSupportedSet and isInExtendedSet.
     */
    public static boolean isInOtherSet(Context context) {
        String channel = ApkChannelReader3.getChannel(context);
        if (!channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return false;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String s1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel;
        return true;
    }
}
