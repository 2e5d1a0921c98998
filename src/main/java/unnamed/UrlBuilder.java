/*
 * Builds navigation and web-route strings for the app. Most builders get a source name from
 * DeviceInfoHelper for the current DebugConfig.isDebug() mode and append one of the decoded path
 * constants plus any parameters. They then URL-encode that whole target and put a decoded prefix
 * in front of it, so the target travels inside another URL as a single encoded value. A few
 * methods build no string for the caller and navigate at once through ARouter or RouterHelper. The
 * class has no mutable state: the path constants are decoded once at class initialization, while
 * the source name is looked up again on each call, so a change of mode shows in the next URL
 * built.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlBuilder {

    /**
     * Path fragments decoded once when the class initializes; public ones are also read by other
     * classes. The builders join them directly to the source name and add no separator of their
     * own, so whatever divides the two must already be in one of them.
     */
    public static final String ROOT_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String INDEX_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String LOG_DEVICE_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String EXTRA_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String USER_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String PAGE_PARAM_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String TOKEN_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ITEM_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String SUBSCRIBE_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String DEVICE_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String NOTIFY_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ROUTE_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String CHANNEL_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ORDER_LIST_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String TOPIC_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String CART_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String RANK_SCORE_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String REPORT_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LIST_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String HISTORY_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CATEGORY_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SEARCH_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String FEED_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SHARE_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LOG_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LIVE_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String BANNER_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PAGE_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DETAIL_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String FORMAT_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String UPLOAD_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String COMMENT_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String RANK_QUERY_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String HOME_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String ACCOUNT_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LOGIN_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String FAVORITE_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SETTINGS_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String SHOP_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String MESSAGE_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ORDER_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Read only by appendPath, which joins it to the source name without any encoding.
     */
    private static final String QUERY_PREFIX = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String REFRESH_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Compares the current source name with a decoded constant using equals, an exact,
     * case-sensitive match, and returns one of two other decoded constants depending on the
     * result.
     */
    public static String resolveEnvName() {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        return sourceName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Each withInt stores its argument under its own decoded key, so first and second reach the
     * target as int extras; navigation() starts the route immediately and nothing is returned.
     */
    public static void navigateWithIds(int first, int second) {
        ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withInt(StringDecoder.decode(new byte[]{}, new byte[]{}), first)
                .withInt(StringDecoder.decode(new byte[]{}, new byte[]{}), second).navigation();
    }

    /**
     * The boolean goes into the URL as a digit: flag true appends "1", false appends "0".
     * channelId is appended in decimal, for example 12 becomes "12".
     */
    public static String buildPageUrl(int channelId, boolean flag) {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        String url = sourceName + PAGE_PATH + StringDecoder.decode(new byte[]{}, new byte[]{}) + channelId
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + (flag ? 1 : 0);
        // The one-argument URLEncoder.encode uses the platform default charset and escapes
        // separators too, for example "a b/c?x=1" becomes "a+b%2Fc%3Fx%3D1", so the whole inner
        // URL stays one value behind the prefix.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(url);
    }

    public static String buildOrderUrl() {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(sourceName + ORDER_PATH);
    }

    /**
     * The charset name is itself a decoded constant and is passed to the two-argument encode,
     * which declares UnsupportedEncodingException; the catch only prints the stack trace, and the
     * method still returns prefix plus encodedUrl.
     */
    public static String buildChannelUrl() {
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String encodedUrl = null;
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        String encoding = StringDecoder.decode(new byte[]{}, new byte[]{});
        String url = sourceName + CHANNEL_PATH;
        try {
            encodedUrl = URLEncoder.encode(url, encoding);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return prefix + encodedUrl;
    }

    public static String buildDetailUrl() {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(sourceName + DETAIL_PATH);
    }

    public static String buildHistoryUrl() {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(sourceName + HISTORY_PATH);
    }

    /**
     * position is appended in decimal after a decoded separator, for example 3 gives "...3", and
     * the separator is escaped along with the rest by the encode below.
     */
    public static String buildNotifyUrl(int position) {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        String url = sourceName + NOTIFY_PATH + StringDecoder.decode(new byte[]{}, new byte[]{}) + position;
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(url);
    }

    /**
     * No encoding here: path is appended exactly as given, so the caller must supply it in its
     * final form.
     */
    public static String appendPath(String path) {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        return sourceName + QUERY_PREFIX + path;
    }

    public static String buildFormatUrl() {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(sourceName + FORMAT_PATH);
    }

    public static String buildSubscribeUrl() {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(sourceName + SUBSCRIBE_PATH);
    }

    public static String buildListUrl() {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(sourceName + LIST_PATH);
    }

    public static String buildCartUrl() {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        String url = sourceName + CART_PATH;
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(url);
    }

    /**
     * The parameters go into the URL in the opposite order to the signature: code comes first
     * after MESSAGE_PATH, then key, each behind its own decoded separator.
     */
    public static String buildMessageUrl(String key, String code) {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        String url = sourceName + MESSAGE_PATH + StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(url);
    }

    public static String buildLogUrl() {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(sourceName + LOG_PATH);
    }

    /**
     * Reuses the raw route from buildPathUrl and only adds the encoding and prefix, so both
     * methods follow ROUTE_PATH together.
     */
    public static String buildParamUrl() {
        String pathUrl = buildPathUrl();
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(pathUrl);
    }

    /**
     * StringBuffer.append(boolean) writes "true" or "false", unlike the 1/0 of buildPageUrl. For
     * topicId "t9", page 2, size 20, enable false, the inner buffer gets "t9", "2", "20" and
     * "false" behind their separators; a null topicId is appended as the text "null".
     */
    public static String buildTopicUrl(String topicId, int page, int size, boolean enable) {
        StringBuffer buffer = new StringBuffer();

        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringBuffer urlBuf = new StringBuffer(sourceName);
        urlBuf.append(TOPIC_PATH);
        urlBuf.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(topicId);
        urlBuf.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(page);
        urlBuf.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(size);
        urlBuf.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(enable);

        String url = urlBuf.toString();
        // Only the inner buffer is encoded; the decoded prefix already in buffer is left as is.
        buffer.append(URLEncoder.encode(url));

        return buffer.toString();
    }

    public static String buildReportUrl() {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(sourceName + REPORT_PATH);
    }

    public static String buildFavoriteUrl() {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(sourceName + FAVORITE_PATH);
    }

    /**
     * The decoded template receives five arguments in this order: source name, REFRESH_PATH,
     * videoUrl, title and the boxed imageId. A template whose specifiers don't fit these types
     * makes String.format throw IllegalFormatException.
     */
    public static String formatRefreshUrl(String videoUrl, String title, long imageId) {
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        String target = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceName, REFRESH_PATH,
                videoUrl, title, Long.valueOf(imageId));
        // Uri.encode writes a space as %20 instead of URLEncoder's "+", and leaves letters, digits
        // and "_-!.~'()*" unescaped, so this result is escaped differently from the other
        // builders.
        String encodedUrl = Uri.encode(target);
        return prefix + encodedUrl;
    }

    public static String resolveShareUrl() {
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Picks one of two decoded targets by checkSourceMatch() alone; the debug-mode source name
        // plays no part here.
        if (DeviceInfoHelper.checkSourceMatch()) {
            return url + URLEncoder.encode(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return url + URLEncoder.encode(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String buildBannerUrl() {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(sourceName + BANNER_PATH);
    }

    public static String buildHomeUrl() {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(sourceName + USER_PATH);
    }

    /**
     * Builds the route unencoded and hands it straight to RouterHelper.openRoute instead of
     * returning it.
     */
    public static void openDefaultPage() {
        String url = DeviceInfoHelper.getSourceName(DebugConfig.isDebug())
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        RouterHelper.openRoute(url, null);
    }

    public static String buildAccountUrl() {
        // Passing null selects the branch of buildFeedUrlWithSuffix that adds no suffix, because
        // TextUtils.isEmpty treats null as empty.
        return buildFeedUrlWithSuffix(null);
    }

    public static String buildOrderListUrl() {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(sourceName + ORDER_LIST_PATH + ConfigKeys.pathTag);
    }

    public static String buildCouponUrl(String couponCode) {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        String second = sourceName + BANNER_PATH + StringDecoder.decode(new byte[]{}, new byte[]{}) + couponCode;
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(second);
    }

    /**
     * Uses no source name: the target is built only from decoded constants around
     * ConfigKeys.pathTag, so the debug mode does not change it.
     */
    public static String buildQueryUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + ConfigKeys.pathTag
                + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String buildLoginUrl() {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(sourceName + LOGIN_PATH);
    }

    public static String buildUploadUrl(int topicId) {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        // topicId follows UPLOAD_PATH directly, with no separator added here; for example 42 gives
        // source + UPLOAD_PATH + "42".
        String result = sourceName + UPLOAD_PATH + topicId;
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(result);
    }

    public static String buildFeedUrl() {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(sourceName + FEED_PATH);
    }

    /**
     * Returns the raw, unencoded route; buildParamUrl wraps this same value.
     */
    public static String buildPathUrl() {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        return sourceName + ROUTE_PATH;
    }

    // Returns the prefix, the encoded path, and a second part holding the encoded prefix plus path.
    public static String buildShopUrl() {
        String host = StringDecoder.decode(new byte[]{}, new byte[]{});
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        String path = sourceName + SHOP_PATH;
        // host and path are encoded together as one unit, so the host is escaped in this trailing
        // part but left raw at the start of the result.
        String param = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(host + path);
        return host + URLEncoder.encode(path) + param;
    }

    public static String buildCategoryUrl() {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(sourceName + CATEGORY_PATH);
    }

    public static boolean containsLoginPath(String url) {
        // A plain substring test, so LOGIN_PATH matches anywhere in url, including inside query
        // text; a null url throws NullPointerException.
        return url.contains(LOGIN_PATH);
    }

    public static String buildLiveUrl() {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(sourceName + LIVE_PATH);
    }

    public static String buildCommentUrl(String commentId) {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(sourceName + COMMENT_PATH + commentId);
    }

    /**
     * Sets three boolean extras in the order true, false, true under separate decoded keys, then
     * target as a string extra, and navigates immediately.
     */
    public static void navigateWithFlags(String target) {
        ARouter.getInstance()
                .build(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)
                .withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)
                .withString(StringDecoder.decode(new byte[]{}, new byte[]{}), target)
                .navigation();
    }

    public static void openHomePage() {
        String path = DeviceInfoHelper.getSourceName(DebugConfig.isDebug())
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        RouterHelper.openRoute(path, null);
    }

    /**
     * Follows the same three-part shape as buildShopUrl: first, then encode(rawUrl), then a
     * decoded separator with encode(first + rawUrl). For value 5, "5" ends rawUrl and appears in
     * both encoded copies.
     */
    public static String buildDeviceUrl(int value) {
        String first = StringDecoder.decode(new byte[]{}, new byte[]{});
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        String rawUrl = sourceName + DEVICE_PATH + StringDecoder.decode(new byte[]{}, new byte[]{}) + value;
        String combined = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(first + rawUrl);
        return first + URLEncoder.encode(rawUrl) + combined;
    }

    public static void openSearchPage() {
        String path = DeviceInfoHelper.getSourceName(DebugConfig.isDebug())
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        RouterHelper.openRoute(path, null);
    }

    public static String buildRankUrlByScore(double score) {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        // score is appended through Double.toString, so 4.5 gives "4.5", 3 gives "3.0" and 0.0001
        // gives "1.0E-4".
        String result = sourceName + RANK_SCORE_PATH + score;
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(result);
    }

    public static String buildShareUrl() {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(sourceName + SHARE_PATH);
    }

    public static String buildSearchUrl() {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(sourceName + SEARCH_PATH);
    }

    public static String logDeviceUrl() {
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        String result = sourceName + LOG_DEVICE_PATH;
        // Logs at error level the same string the method returns; the target is encoded twice,
        // once for the log and once for the return, and both calls produce the same text.
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + prefix + URLEncoder.encode(result));
        return prefix + URLEncoder.encode(result);
    }

    public static String buildPageParamUrl() {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(sourceName + PAGE_PARAM_PATH);
    }

    public static String buildAccountUrlWithParam(String param) {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        String path = sourceName + SEARCH_PATH;
        // param follows SEARCH_PATH behind a decoded separator and is encoded together with the
        // path, so the separator is escaped as well.
        String encoded = URLEncoder.encode(path + StringDecoder.decode(new byte[]{}, new byte[]{}) + param);
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + encoded;
    }

    /**
     * Builds the same shape as buildTopicUrl on TOPIC_PATH. append(double) writes latitude and
     * longitude as Double.toString does, for example 31.23 stays "31.23", and flag appears as
     * "true" or "false".
     */
    public static String buildLocationUrl(String sessionId, double latitude, double longitude, boolean flag) {
        StringBuffer buffer = new StringBuffer("");

        String format = StringDecoder.decode(new byte[]{}, new byte[]{});
        buffer.append(format);

        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        StringBuffer childBuffer = new StringBuffer(sourceName);
        childBuffer.append(TOPIC_PATH);
        childBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(sessionId);
        childBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(latitude);
        childBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(longitude);
        childBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(flag);

        String childUrl = childBuffer.toString();
        // Only the child buffer is encoded; the decoded format string at the head of buffer stays
        // unescaped.
        buffer.append(URLEncoder.encode(childUrl));

        return buffer.toString();
    }

    public static String buildRankUrlByPage(int userId) {
        String path = StringDecoder.decode(new byte[]{}, new byte[]{});
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        String result = sourceName + DEVICE_PATH + StringDecoder.decode(new byte[]{}, new byte[]{}) + userId;
        String combined = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(path + result);
        // Same three-part shape as buildDeviceUrl: path, encode(result), then a decoded separator
        // with encode(path + result), with userId in decimal inside both encoded copies.
        return path + URLEncoder.encode(result) + combined;
    }

    public static String buildFeedUrlWithSuffix(String suffix) {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        String param;
        // An empty or null suffix drops both the separator and the suffix, so "" and null give the
        // same URL.
        if (TextUtils.isEmpty(suffix)) {
            param = URLEncoder.encode(sourceName + ACCOUNT_PATH);
        } else {
            param = URLEncoder.encode(sourceName + ACCOUNT_PATH + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + suffix);
        }

        String template = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The template receives the already encoded param as its only argument, so param ends up
        // encoded a second time below: a "/" in the source name becomes %2F in param and then
        // %252F in the second part, since "%" encodes to %25.
        String url = String.format(template, param);

        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String second = prefix + URLEncoder.encode(url);

        // The result holds url once as is and then again, encoded, behind the decoded prefix.
        return url + second;
    }

    /**
     * orderId is appended raw, with no encoding; only the item target built from productId is
     * encoded. For productId 7, the encoded part ends with ITEM_PATH followed by "7".
     */
    public static String buildItemUrl(String orderId, int productId) {
        StringBuffer buffer = new StringBuffer(StringDecoder.decode(new byte[]{}, new byte[]{}));
        buffer.append(orderId);
        buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        String source = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        final String itemPath = ITEM_PATH;
        String rawUrl = source + itemPath + productId;

        String encoded = URLEncoder.encode(rawUrl);
        buffer.append(encoded);

        return buffer.toString();
    }

    /**
     * Same choice as resolveShareUrl, by checkSourceMatch(), but the chosen decoded constant is
     * returned without any encoding.
     */
    public static String resolveEnvHost() {
        if (DeviceInfoHelper.checkSourceMatch()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String buildTokenUrl() {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(sourceName + TOKEN_PATH);
    }

    public static String buildRankQueryUrl(String query) {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        // query follows RANK_QUERY_PATH directly and is escaped with it, for example "a&b" becomes
        // "a%26b", so it cannot split the outer URL into extra parameters.
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(sourceName + RANK_QUERY_PATH + query);
    }

    public static String buildUserUrl() {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(sourceName + USER_PATH);
    }

    public static String buildSettingsUrl() {
        String path = StringDecoder.decode(new byte[]{}, new byte[]{});
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        String middle = sourceName + SETTINGS_PATH;
        String query = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(path + middle);
        // Same three-part shape as buildShopUrl: path, encode(middle), then a decoded separator
        // with encode(path + middle).
        return path + URLEncoder.encode(middle) + query;
    }

    /**
     * The target path here is a decoded literal instead of one of the path constants, so changing
     * the fields does not affect it.
     */
    public static String buildProfileUrl() {
        String sourceName = DeviceInfoHelper.getSourceName(DebugConfig.isDebug());
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(sourceName + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
