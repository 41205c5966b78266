// Stand-in for GroMore mediation SDK (com.bytedance.msdk) GMViewBinder (the ad SDK is not served on Maven Central): the view ids of a self-rendered native ad layout.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import java.util.HashMap;
import java.util.Map;

public class GMViewBinder {
    public final int layoutId;
    public final Map<String, Integer> ids;

    GMViewBinder(Builder builder) {
        this.layoutId = builder.layoutId;
        this.ids = new HashMap<>(builder.ids);
    }

    public static class Builder {
        public final int layoutId;
        public final Map<String, Integer> ids = new HashMap<>();

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder titleId(int id) {
            ids.put("title", id);
            return this;
        }

        public Builder descriptionTextId(int id) {
            ids.put("description", id);
            return this;
        }

        public Builder sourceId(int id) {
            ids.put("source", id);
            return this;
        }

        public Builder iconImageId(int id) {
            ids.put("icon", id);
            return this;
        }

        public Builder mainImageId(int id) {
            ids.put("mainImage", id);
            return this;
        }

        public Builder callToActionId(int id) {
            ids.put("callToAction", id);
            return this;
        }

        public Builder logoLayoutId(int id) {
            ids.put("logoLayout", id);
            return this;
        }

        public Builder mediaViewIdId(int id) {
            ids.put("mediaView", id);
            return this;
        }

        public Builder groupImage1Id(int id) {
            ids.put("groupImage1", id);
            return this;
        }

        public Builder groupImage2Id(int id) {
            ids.put("groupImage2", id);
            return this;
        }

        public Builder groupImage3Id(int id) {
            ids.put("groupImage3", id);
            return this;
        }

        public GMViewBinder build() {
            return new GMViewBinder(this);
        }
    }
}
