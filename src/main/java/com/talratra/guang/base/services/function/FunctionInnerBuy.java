/*
 * Declares the in-app purchase contract that callers use, with no implementation here. Goods
 * arrive as JSON arrays, and an order is placed through one of three pay-parameter calls, each
 * answering with a PayResult that holds the order number. That number is what queryOrderStatus
 * takes. Results come back through a success callback and, for every call but queryVipStatus, a
 * separate error callback. The nested classes are plain holders for the goods sent and the results
 * received.
 */
package com.talratra.guang.base.services.function;

import android.app.Activity;

import org.json.JSONArray;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.ResultCallback9;
import unnamed.SuccessCallback;

/**
 * 应用内购买：商品列表、下单支付、订单状态、会员状态、兑换码。
 */
public interface FunctionInnerBuy {

    /**
     * The user id is kept by the implementation between calls; queryBaseGoods instead takes an id
     * as its own argument.
     */
    void setUserId(String userId);

    String getUserId();

    void queryGoods(SuccessCallback<JSONArray> successCallback, ResultCallback9 errorCallback);

    void getQueryBaseGoods(SuccessCallback<JSONArray> successCallback, ResultCallback9 errorCallback);

    void queryBaseGoods(String userId, SuccessCallback<JSONArray> successCallback, ResultCallback9 errorCallback);

    /**
     * @param payType 0/1 微信，2 支付宝
     */
    void getPayParam(Activity activity, int payType, GoodsInfo payInfo, SuccessCallback<PayResult> successCallback, ResultCallback9 errorCallback);

    /**
     * Unlike getPayParam, this call and getDefaultPayParam take no activity and no pay type, only
     * the goods.
     */
    void directPay(GoodsInfo payInfo, SuccessCallback<PayResult> successCallback, ResultCallback9 errorCallback);

    void getDefaultPayParam(GoodsInfo payInfo, SuccessCallback<PayResult> successCallback, ResultCallback9 errorCallback);

    void queryOrderStatus(String orderNo, SuccessCallback<OrderStatus> successCallback, ResultCallback9 errorCallback);

    /**
     * The signature offers no error callback, so a failure cannot be told apart from whatever the
     * success callback is given.
     */
    void queryVipStatus(SuccessCallback<VipStatus> successCallback);

    void redeemCode(String code, SuccessCallback<String> successCallback, ResultCallback9 errorCallback);

    /** 商品类型。 */
    @Retention(RetentionPolicy.SOURCE)
    @interface CommodityType {
    }

    /** 下单的商品。 */
    class GoodsInfo {
        private String goodsId;
        /**
         * Declared as an int, unlike the String id beside it.
         */
        private int goodsName;
        private String extra;

        public String getGoodsId() { return goodsId; }
        public void setGoodsId(String goodsId) { this.goodsId = goodsId; }
        public int getGoodsName() { return goodsName; }
        public void setGoodsName(int goodsName) { this.goodsName = goodsName; }
        public String getExtra() { return extra; }
        public void setExtra(String extra) { this.extra = extra; }
    }

    /** 支付结果。 */
    class PayResult {
        private String orderNo;

        public String getOrderNo() { return orderNo; }
        public void setOrderNo(String orderNo) { this.orderNo = orderNo; }
    }

    /** 订单状态（服务端订单查询结果）。 */
    class OrderStatus {
        private String orderNo;
        private int status;

        public String getOrderNo() { return orderNo; }
        public void setOrderNo(String orderNo) { this.orderNo = orderNo; }
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
    }

    /** 会员状态：到期时间与兑换码。 */
    class VipStatus {
        /**
         * A raw long; nothing in this interface fixes its unit or epoch.
         */
        private long expireTime;
        private String code;

        public long getExpireTime() { return expireTime; }
        public void setExpireTime(long expireTime) { this.expireTime = expireTime; }
        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
    }
}
