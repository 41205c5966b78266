// Stand-in for the Kuaishou ad SDK com.kwad.sdk (not served on Maven Central): the request of an ad position.
package com.kwad.sdk.api;

public class KsScene {
    public final long posId;
    public int width;
    public int height;
    public int adNum = 1;

    KsScene(long posId) {
        this.posId = posId;
    }

    public static class Builder {
        public final KsScene scene;

        public Builder(long posId) {
            scene = new KsScene(posId);
        }

        public Builder width(int width) {
            scene.width = width;
            return this;
        }

        public Builder height(int height) {
            scene.height = height;
            return this;
        }

        public Builder adNum(int adNum) {
            scene.adNum = adNum;
            return this;
        }

        public KsScene build() {
            return scene;
        }
    }
}
