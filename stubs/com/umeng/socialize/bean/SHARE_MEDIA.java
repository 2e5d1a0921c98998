// Stand-in for Umeng share's SHARE_MEDIA (not the real SDK): the platforms this app names.
package com.umeng.socialize.bean;

/**
 * The real enum has many more platforms.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    ALIPAY
}
