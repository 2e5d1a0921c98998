/*
 * Static predicates that classify the current app channel from AppBootstrap.getChannel(). The
 * channel is compared with a fixed value produced by StringDecoder or with the ad-extra and
 * prompt-text fields of the app config, and the nested Rules class combines these comparisons into
 * allow or block decisions. Channel and config are re-read on every call, so results follow their
 * current values. equals is called on the channel itself, so a null channel fails with a
 * NullPointerException in every predicate that compares it.
 */
package unnamed;

public class ChannelChecker {

    /**
     * 默认渠道
     */
    public static boolean isDefaultChannel() {
        long l = System.currentTimeMillis();
        //获取渠道
        String channelId = AppBootstrap.getChannel();

        // True only for an exact, case-sensitive match with the fixed value.
        if (channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            long l1 = System.currentTimeMillis();
            if (l1 - l > 1705046769298L) {
                System.out.println((l1 - l) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else {
            long l2 = System.currentTimeMillis();
            if (l2 - l > 1705046769298L) {
                System.out.println((l2 - l) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * 第二渠道
     */
    public static boolean isSecondaryChannel() {
        long l = System.currentTimeMillis();
        //获取渠道
        String channelId = AppBootstrap.getChannel();

        // The secondary channel is whatever the config's ad-extra field holds; if that field is
        // null the match is false.
        if (channelId.equals(AppBootstrap.getAppConfig().getAdExtra())) {
            long l1 = System.currentTimeMillis();
            if (l1 - l > 1705046769298L) {
                System.out.println((l1 - l) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else {
            long l2 = System.currentTimeMillis();
            if (l2 - l > 1705046769298L) {
                System.out.println((l2 - l) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * 第三渠道
     */
    public static boolean isTertiaryChannel() {
        long l = System.currentTimeMillis();
        //获取渠道
        String channelId = AppBootstrap.getChannel();

        // The tertiary channel is the config's prompt-text field, which isNotBlockedChannel and
        // isNotBlockedChannelStrict also match against.
        if (channelId.equals(AppBootstrap.getAppConfig().getPromptText())) {
            long l1 = System.currentTimeMillis();
            if (l1 - l > 1705046769298L) {
                System.out.println((l1 - l) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else {
            long l2 = System.currentTimeMillis();
            if (l2 - l > 1705046769298L) {
                System.out.println((l2 - l) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    //规则判断
    public static class Rules {
        /**
         * Returns true in every case; the channel is not read.
         */
        public static boolean isAllowed() {
            long l = System.currentTimeMillis();
            long l1 = System.currentTimeMillis();
            if (l1 - l > 1705046769297L) {
                System.out.println((l1 - l) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        /**
         * 第三渠道返回true；渠道号在61-72之间返回false
         */
        public static boolean isAllowedVersion() {
            long l = System.currentTimeMillis();
            int i;
            //获取渠道
            String channelId = AppBootstrap.getChannel();

            try {
                // A non-numeric channel, null included, falls back to 0, which lies outside 61–72
                // and so is allowed unless an earlier check decides otherwise.
                i = Integer.parseInt(channelId);
            } catch (Exception e) {
                i = 0;
            }

            // The tertiary check runs first, so a tertiary channel is allowed even if its number
            // is in 61–72. Example: channel "65" that is not tertiary gives false, "73" gives
            // true, "abc" becomes 0 and gives true.
            if (ChannelChecker.isTertiaryChannel()) {
                long l1 = System.currentTimeMillis();
                if (l1 - l > 1705046769297L) {
                    System.out.println((l1 - l) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            } else if (i >= 61 && i <= 72) {
                long l2 = System.currentTimeMillis();
                if (l2 - l > 1705046769297L) {
                    System.out.println((l2 - l) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else {
                long l3 = System.currentTimeMillis();
                if (l3 - l > 1705046769297L) {
                    System.out.println((l3 - l) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }

        public static boolean isNotBlockedChannel() {
            long l = System.currentTimeMillis();
            //获取渠道
            String channelId = AppBootstrap.getChannel();

            // Allowed when the channel equals the prompt-text field or the fixed value decoded
            // below; any other channel returns false.
            String dataSourceChannel = AppBootstrap.getAppConfig().getPromptText();

            //不是这2个渠道之一时返回false
            if (!channelId.equals(dataSourceChannel) && !channelId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                long l1 = System.currentTimeMillis();
                if (l1 - l > 1705046769297L) {
                    System.out.println((l1 - l) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else {
                long l2 = System.currentTimeMillis();
                if (l2 - l > 1705046769297L) {
                    System.out.println((l2 - l) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }

        public static boolean isNotBlockedChannelStrict() {
            long l = System.currentTimeMillis();
            //获取渠道
            String channelId = AppBootstrap.getChannel();

            // The config is read once so both comparisons use the same object; true exactly when
            // the channel is secondary or tertiary, and unlike isNotBlockedChannel the fixed value
            // is not accepted.
            AdConfig6 appConfig = AppBootstrap.getAppConfig();

            //不是这2个渠道之一时返回false
            if (!channelId.equals(appConfig.getAdExtra()) && !channelId.equals(appConfig.getPromptText())) {
                long l1 = System.currentTimeMillis();
                if (l1 - l > 1705046769297L) {
                    System.out.println((l1 - l) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else {
                long l2 = System.currentTimeMillis();
                if (l2 - l > 1705046769297L) {
                    System.out.println((l2 - l) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }

    }


}
