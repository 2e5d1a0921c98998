/*
 * Holds the two account ids of an authorization result in public mutable fields, which the
 * constructor sets together.
 */
package com.syvetor.basis.componentprovider.account.alipay;

/**
 * 支付宝授权结果。
 */
public class AlipayAuthBean {
    public String aliOpenId;
    public String aliUserId;

    public AlipayAuthBean(String aliOpenId, String aliUserId) {
        this.aliOpenId = aliOpenId;
        this.aliUserId = aliUserId;
    }
}
