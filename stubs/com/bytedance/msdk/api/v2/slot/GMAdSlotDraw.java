// Stand-in for GroMore mediation SDK (com.bytedance.msdk) GMAdSlotDraw (the ad SDK is not served on Maven Central): the options of a draw ad request.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotDraw {
    public int adCount;
    public boolean bidNotify;

    public static class Builder {
        public final GMAdSlotDraw slot = new GMAdSlotDraw();

        public Builder setAdCount(int count) {
            slot.adCount = count;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            slot.bidNotify = bidNotify;
            return this;
        }

        public GMAdSlotDraw build() {
            return slot;
        }
    }
}
