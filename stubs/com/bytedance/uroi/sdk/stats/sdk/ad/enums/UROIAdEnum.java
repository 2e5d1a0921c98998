// Stand-in for the UROI ad-statistics SDK's enums (not the real SDK): the ad networks the app names when it
// reports an ad event.
package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

public final class UROIAdEnum {
    private UROIAdEnum() {
    }

    public enum ADN {
        bytedance_pangle,
        gdt,
        baidu,
        other
    }
}
