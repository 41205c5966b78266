/*
 * Loads draw-format ads for the mediation layer. realLoader turns the slot's ad-network id and
 * size into a scene, then hands it to a helper manager. The manager's listener, built in its
 * constructor, receives the SDK callback. It wraps each returned ad together with a fresh bridge
 * from the loader, then reports either the list of bridges as a success or an 80001-coded failure
 * back through the same loader.
 */
package com.bytedance.msdk.adapter.ks;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.ArrayList;
import java.util.List;

public class KsDrawLoader extends KsBaseLoader {

    @Override
    public void realLoader(Context context, MediationAdSlotValueSet adSlot) {

        long ksPosId = 0;

        try {
            // A code-position id that is not numeric throws here, so the failure is reported and
            // the method returns before any SDK call is made.
            ksPosId = Long.valueOf(adSlot.getADNId());
        } catch (Exception e) {
            notifyAdFailed(80001, "代码位ID不合法");
            return;
        }

        // The scene carries the slot's width, height and requested ad count unchanged into the SDK
        // request.
        KsScene.Builder builder = new KsScene.Builder(ksPosId);
        builder.height(adSlot.getHeight());
        builder.width(adSlot.getWidth());
        builder.adNum(adSlot.getAdCount());
        KsScene scene = builder.build();
        // The listener is created in the manager's constructor, so it already exists when loadAd
        // passes it to the SDK.
        KsDrawAdLoaderManager manager = new KsDrawAdLoaderManager(context, this, adSlot);
        manager.loadAd(scene);
    }

    public static class KsDrawAdLoaderManager {

        public KsLoadManager.DrawAdListener listener;
        public KsDrawLoader loader;

        public KsDrawAdLoaderManager(Context context, final KsDrawLoader loader, final MediationAdSlotValueSet codeTwo) {
            this.loader = loader;
            listener = new KsLoadManager.DrawAdListener() {
                @Override
                public void onDrawAdLoad(@Nullable List<KsDrawAd> list) {

                    if (list != null && list.size() != 0) {
                        List<Bridge> gmBridgeList = new ArrayList<>();
                        for (KsDrawAd ksNativeAd : list) {
                            if (ksNativeAd != null) {
                                // Each non-null ad gets its own new bridge, which KsDrawExpressAd
                                // is given and which is then collected; for example, a list of
                                // three ads with one null entry yields two bridges.
                                Bridge gmBridge = getLoader(KsDrawAdLoaderManager.this).getGMBridge();
                                new KsDrawExpressAd(context, getLoader(KsDrawAdLoaderManager.this), gmBridge, ksNativeAd, codeTwo);
                                gmBridgeList.add(gmBridge);
                            }
                        }

                        // This branch covers a non-empty list whose entries were all null.
                        if (gmBridgeList.size() > 0) {
                            getLoader(KsDrawAdLoaderManager.this).notifyAdSuccess(gmBridgeList);
                        } else {
                            getLoader(KsDrawAdLoaderManager.this).notifyAdFailed(80001, "请求成功，但无广告可用");
                        }
                    } else {
                        if (getLoader(KsDrawAdLoaderManager.this) != null) {
                            getLoader(KsDrawAdLoaderManager.this).notifyAdFailed(80001, "请求成功，但无广告可用");
                        }
                    }
                }

                @Override
                public void onError(int i, String s) {
                    // The SDK's error code and message are forwarded unchanged.
                    if (getLoader(KsDrawAdLoaderManager.this) != null) {
                        getLoader(KsDrawAdLoaderManager.this).notifyAdFailed(i, s);
                    }
                }
            };
        }

        public static KsDrawLoader getLoader(KsDrawAdLoaderManager manager) {
            return manager.loader;
        }

        public void loadAd(KsScene scene) {
            KsLoadManager loadManager = KsAdSDK.getLoadManager();
            // When the SDK has no load manager, the failure is reported instead and no request is
            // sent.
            if (loadManager != null) {
                loadManager.loadDrawAd(scene, listener);
            } else {
                if (loader != null) {
                    loader.notifyAdFailed(80001, "loadManager is null can not load ads");
                }
            }
        }
    }

}
