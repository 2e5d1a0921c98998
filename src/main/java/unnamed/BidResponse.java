/*
 * Bid response model bound by fastjson, where each field maps to a short JSON name through
 * @JSONField; a response carries a token, zero or more seat bid groups each holding bids, and an
 * optional no-bid reason.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 竞价响应信息
 */
public class BidResponse {

    /**
     * 广告token
     */
    @JSONField(name = "token")
    public String token;


    /**
     * 广告竞价成功的响应
     */
    @JSONField(name = "seatbid")
    public List<SeatBid> seatBids;

    /**
     * No-bid reason, read from the nbr field and kept as text; it stays null when the JSON lacks
     * that field.
     */
    @JSONField(name = "nbr")
    public String noBidReason;

    /**
     * One group of bids, read from an element of the seatbid array.
     */
    public static class SeatBid {
        @JSONField(name = "bid")
        public List<Bid> bids;

        /**
         * A single bid, with its price kept as text rather than a number and its win and loss
         * notice URLs as plain strings.
         */
        public static class Bid {

            /**
             * 获胜竞拍通知URL
             */
            @JSONField(name = "nurl")
            public String noticeUrl;

            /**
             * 出价
             */
            @JSONField(name = "price")
            public String price;

            /**
             * 竞价失败通知的URL
             */
            @JSONField(name = "lurl")
            public String lossUrl;
        }
    }
}
