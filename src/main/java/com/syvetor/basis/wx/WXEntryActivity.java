package com.syvetor.basis.wx;

/**
 * 框架的微信回调入口，应用包名下的 wxapi.WXEntryActivity 继承它。
 */
public class WXEntryActivity extends com.talratra.guang.pack.activity.WXEntryActivity {
}
