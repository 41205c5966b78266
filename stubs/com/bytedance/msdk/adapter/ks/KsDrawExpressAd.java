// Stand-in for the GroMore Kuaishou adapter (com.bytedance.msdk.adapter.ks; not served on Maven Central): one Kuaishou draw ad behind its bridge.
package com.bytedance.msdk.adapter.ks;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBaseAdBridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.kwad.sdk.api.KsDrawAd;

/**
 * Wraps one Kuaishou draw ad; onDestroy drops the ad, after which it reports itself destroyed and
 * not ready.
 */
public class KsDrawExpressAd extends MediationBaseAdBridge {
    public KsDrawAd drawAd;

    public KsDrawExpressAd(Context context, KsBaseLoader loader, Bridge bridge, KsDrawAd drawAd, MediationAdSlotValueSet adSlot) {
        super(adSlot, bridge);
        this.drawAd = drawAd;
    }

    @Override
    public ValueSet values() {
        return null;
    }

    @Override
    public <T> T call(int type, ValueSet valueSet, Class<T> cls) {
        return MediationValueUtil.checkClassType(cls);
    }

    @Override
    public void onDestroy() {
        drawAd = null;
    }

    @Override
    public boolean hasDestroyed() {
        return drawAd == null;
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyStatus() {
        return drawAd == null ? MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY : MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }
}
