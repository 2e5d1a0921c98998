/*
 * Decides whether an ad price, given as a decimal string, meets a bar derived from the stats
 * ConfigStore.loadConfig returns. The first test uses the ecpm of the range that holds the
 * reward-video finish count. The second uses a percentage of the mean of the most recent stored
 * ecpms. The method returns true as soon as either test passes. Otherwise it returns false,
 * including when the loaded stats are null. The debug branches only call decode and toString and
 * discard the results, so they never affect the outcome.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

public class PriceThresholdChecker {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Either list or recentStats may be null; a null one simply skips its test.
     */
    public static boolean isAboveThreshold(List<AdVideoStats> videoStatsList, RecentStats recentStats, String price) {
        if (DebugConfig.isDebug()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (videoStatsList != null) {
                videoStatsList.toString();
            }
            if (recentStats != null) {
                recentStats.toString();
            }
        }

        RewardStats rewardStats = ConfigStore.loadConfig();
        if (rewardStats != null) {
            String statsMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardStats.toString();

            if (videoStatsList != null) {
                long rewardCount = rewardStats.rewardVideoFinishCount;
                // Ranges are inclusive at both ends. Example: start 3, end 5 and a finish count of
                // 5 match.
                for (AdVideoStats param : videoStatsList) {
                    if (param.startVideoTimes <= rewardCount && rewardCount <= param.endVideoTimes) {
                        if (DebugConfig.isDebug()) {
                            String paramMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + param.toString();
                        }

                        try {
                            // A price or ecpm that fails to parse is swallowed by the catch, and
                            // the loop still breaks.
                            BigDecimal adPrice = new BigDecimal(price);
                            BigDecimal threshold = new BigDecimal(param.ecpm);
                            if (adPrice.compareTo(threshold) >= 0) {
                                if (DebugConfig.isDebug()) {
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                }
                                return true;
                            }
                        } catch (Exception ignore) {
                        }
                        // Only the first matching range is tried, even when the price falls below
                        // it, so later overlapping ranges are never consulted.
                        break;
                    }
                }
            }

            if (DebugConfig.isDebug()) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            if (recentStats != null) {
                String ecpm = rewardStats.lastRewardVideoEcpms;
                if (ecpm != null) {
                    // String.split treats its argument as a regular expression. The Arrays.asList
                    // result is fixed-size, but taking a subList view of it is allowed.
                    List<String> ecpmList = Arrays.asList(ecpm.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    int take = recentStats.recentTimes;
                    if (DebugConfig.isDebug()) {
                        String sizeMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmList.size();
                    }
                    // With fewer stored values than recentTimes, the whole recent-average test is
                    // skipped.
                    if (ecpmList.size() >= take) {
                        if (DebugConfig.isDebug()) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                        }

                        // 数量多于 recentTimes 时只取最后的 take 个
                        int size = ecpmList.size();
                        if (size > take) {
                            // Example: 7 stored values with take = 3 gives subList(4, 7), the last
                            // three.
                            ecpmList = ecpmList.subList(size - take, ecpmList.size());
                        }
                        BigDecimal bigDecimal = new BigDecimal(0);
                        // 这里指全部相加
                        for (String val : ecpmList) {
                            // This parsing runs outside the try, so a non-numeric entry, or the
                            // single empty string that splitting "" yields, throws out of
                            // isAboveThreshold.
                            bigDecimal = bigDecimal.add(new BigDecimal(val));
                        }
                        try {
                            // 均值
                            BigDecimal mean = bigDecimal.divide(new BigDecimal(ecpmList.size()), RoundingMode.HALF_UP);
                            // 乘以百分比
                            mean = mean.multiply(
                                    new BigDecimal(recentStats.beyondPercent).multiply(new BigDecimal(StringDecoder.decode(new byte[]{}, new byte[]{}))));
                            if (DebugConfig.isDebug()) {
                                String meanMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + mean.toString();
                            }
                            // compareTo ignores scale, so a price of 2.60 counts as meeting a bar
                            // of 2.6.
                            if (new BigDecimal(price).compareTo(mean) >= 0) {
                                if (DebugConfig.isDebug()) {
                                    StringDecoder.decode(new byte[]{}, new byte[]{});
                                }
                                return true;
                            }

                        } catch (Exception ignore) {
                        }
                    }
                }
            }

        }

        if (DebugConfig.isDebug()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return false;
    }
}
