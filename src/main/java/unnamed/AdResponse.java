/*
 * Data model that fastjson fills from an ad response: a request id plus the raw response of the ks
 * ad source, which holds a list of bids with string prices and win and loss notice URLs.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AdResponse {

  @JSONField(name = "requestId")
  public String requestId;

  // ks广告的原始返回
  @JSONField(name = "ksOriginResponse")
  public KsOriginResponse originResponse;

  public static class KsOriginResponse {

    @JSONField(name = "adBids")
    public List<AdBid> adBids;

    @JSONField(name = "cookie")
    public String cookie;

    @JSONField(name = "errorMsg")
    public String errorMsg;

    @JSONField(name = "egid")
    public String egid;

    @JSONField(name = "extra")
    public String extra;

    @JSONField(name = "impAdInfo")
    public String impAdInfo;

    /**
     * The JSON key llsid is bound to the field named sessionId, so the JSON must use llsid and not
     * the field name.
     */
    @JSONField(name = "llsid")
    public String sessionId;

    @JSONField(name = "result")
    public String result;

    public static class AdBid {

      /**
       * Prices arrive as strings and must be parsed before any numeric comparison.
       */
      @JSONField(name = "bidEcpm")
      public String bidEcpm;

      @JSONField(name = "creativeId")
      public String creativeId;

      @JSONField(name = "ecpm")
      public String ecpm;

      @JSONField(name = "lossNoticeUrl")
      public String lossNoticeUrl;

      @JSONField(name = "winNoticeUrl")
      public String winNoticeUrl;

    }
  }


}
