/*
 * Holds WeChat pay parameters as public fields; because package is a Java keyword, the annotation
 * maps that JSON key onto replacePackage.
 */
package com.talratra.guang.pack.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 微信支付参数（服务端下单返回）。
 */
public class AppWXPayBean {
    public String appid;
    public String partnerId;
    public String prepayId;
    @JSONField(name = "package")
    public String replacePackage;
    public String nonceStr;
    public String timestamp;
    public String sign;
}
