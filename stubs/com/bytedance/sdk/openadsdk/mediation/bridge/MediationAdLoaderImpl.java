// Stand-in for the Pangle mediation bridge (com.bytedance.sdk.openadsdk.mediation; the ad SDK is not served on Maven Central): the base of a custom network adapter loaded by class name; it keeps the load settings and the answer the adapter reports.
package com.bytedance.sdk.openadsdk.mediation.bridge;

import android.app.Activity;
import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import java.util.ArrayList;
import java.util.List;

public abstract class MediationAdLoaderImpl {
    public String adnId;
    public int loadTimeOut = 3000;
    public boolean splashPreLoad;
    public boolean splashShakeButton = true;
    public boolean clientBidding;
    public boolean multiBidding;

    public boolean notifyFail;
    public int failCode;
    public String failMessage;
    public final List<Bridge> loaded = new ArrayList<>();

    public abstract void realLoader(Context context, MediationAdSlotValueSet adSlot);

    public String getAdnId() {
        return adnId;
    }

    public int getLoadTimeOut() {
        return loadTimeOut;
    }

    public boolean isSplashPreLoad() {
        return splashPreLoad;
    }

    public boolean getSplashShakeButton() {
        return splashShakeButton;
    }

    public boolean isClientBidding() {
        return clientBidding;
    }

    public boolean isMultiBidding() {
        return multiBidding;
    }

    public Activity getOriginActivity(Activity activity) {
        return activity;
    }

    /** The bridge a loaded ad answers the host through. */
    public Bridge getGMBridge() {
        return new Bridge() {
            @Override
            public ValueSet values() {
                return null;
            }

            @Override
            public <T> T call(int type, ValueSet valueSet, Class<T> cls) {
                return null;
            }
        };
    }

    public boolean hasNotifyFail() {
        return notifyFail;
    }

    public void notifyAdFailed(int code, String message) {
        notifyFail = true;
        failCode = code;
        failMessage = message;
    }

    public void notifyAdSuccess(Bridge ad, Caller caller) {
        loaded.add(ad);
    }

    public void notifyAdSuccess(List<Bridge> ads) {
        loaded.addAll(ads);
    }
}
