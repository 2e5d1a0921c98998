/*
 * Empty subclass that inherits all behaviour from the base WeChat entry activity.
 */
package com.jalravik.ntsg.wxapi;

public class WXEntryActivity extends com.syvetor.basis.wx.WXEntryActivity {
}
