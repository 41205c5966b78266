// Stand-in for the GroMore GDT adapter (com.bytedance.msdk.adapter.gdt; not served on Maven Central): maps a bidding loss reason to GDT's code.
package com.bytedance.msdk.adapter.gdt;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

public final class GDTAdapterUtils {
    private GDTAdapterUtils() {
    }

    public static int getBiddingLossReason(MediationConstant.BiddingLossReason reason) {
        switch (reason) {
            case LOW_PRICE:
                return 1;
            case NO_AD:
                return 2;
            case TIME_OUT:
                return 3;
            default:
                return 10001;
        }
    }
}
