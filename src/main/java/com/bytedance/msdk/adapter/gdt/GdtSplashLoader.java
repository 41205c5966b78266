/*
 * Loads and shows a splash ad for the mediation layer through the SDK's SplashAD. realLoader reads
 * the slot and loader settings (shake button, origin type, timeout, preload), stores the context,
 * then builds a GDTSplashAd and calls its loadAd. The SDK reports back through zoomOutListener,
 * which turns load, exposure, click, dismiss and zoom events into notifyAdSuccess/notifyAdFailed
 * or numeric calls on mGMAd. The host then drives the loaded ad through call(), which dispatches
 * on integer codes for showing, the zoom-out bitmap, readiness, destroy and bid results. The outer
 * fields context, originType, timeout, preLoad and dismissController are shared with the inner
 * class, so realLoader must set them before GDTSplashAd is built.
 */
package com.bytedance.msdk.adapter.gdt;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.JProtect;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationBaseAdBridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADZoomOutListener;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class GdtSplashLoader extends MediationAdLoaderImpl {
    /**
     * Result of getSplashShakeButton; when false, realLoader puts shakable=0 into the SDK's global
     * extra user data before any ad is created.
     */
    public boolean shakable;

    public GDTSplashAd splashAd;
    /**
     * Exists only when the load context is an Activity; onADDismissed and onADClicked consult it
     * to decide when dismissal is reported, and onDestroy clears it.
     */
    public SplashDismissController dismissController;
    //是否预加载开屏广告
    public boolean preLoad = false;
    /**
     * Kept to 0, 1 or 2: value 2 uses fetchAdOnly/showAd, while 0 and 1 use the full-screen fetch
     * and show.
     */
    public int originType = 2;//开屏拉取物料类型

    /**
     * Milliseconds handed to SplashAD; realLoader replaces it with getLoadTimeOut and loadAd
     * clamps it, so -1 becomes 3000 and 8000 becomes 5000.
     */
    public int timeout = 3000;

    /**
     * Read by the GDTSplashAd constructor and loadAd, so it must be assigned before the inner
     * class is built; onDestroy sets it to null.
     */
    public Context context;

    @Override
    public void realLoader(Context context, MediationAdSlotValueSet mediationAdSlotValueSet) {
        Log.i("TTMediationSDK", "GdtSplashLoader realLoader adnId:" + getAdnId());
        this.context = context;
        shakable = getSplashShakeButton();
        // The global setting is only written when shaking is off; when it is on, nothing is
        // changed here.
        if (!shakable) {
            //处理摇头的设置逻辑
            Map<String, String> extraUserData = new HashMap<>();
            extraUserData.put("shakable", "0");
            GlobalSetting.setExtraUserData(extraUserData);
        }
        // With a non-Activity context dismissController stays null, and loadAd will not create a
        // SplashAD either.
        if (this.context instanceof Activity) {
            dismissController = new SplashDismissController((Activity) this.context, getOriginActivity((Activity) this.context));
        }
        if (mediationAdSlotValueSet != null) {
            //未知类型按2处理
            originType = mediationAdSlotValueSet.getOriginType();
            // For example a slot reporting 3 or -1 ends up as 2; with a null slot the field keeps
            // its current value, initially 2.
            if (originType != 0 && originType != 1 && originType != 2) {
                originType = 2;
            }
        }
        this.timeout = getLoadTimeOut();
        preLoad = isSplashPreLoad();
        // Ordering matters here: the constructor reads context, and loadAd reads timeout, preLoad
        // and originType, all assigned just above.
        splashAd = new GDTSplashAd(mediationAdSlotValueSet, getGMBridge());
        splashAd.loadAd();
    }

    /**
     * Bridge object handed to the mediation layer; it owns the SplashAD and the views the ad is
     * rendered into, and forwards SDK callbacks through zoomOutListener.
     */
    public class GDTSplashAd extends MediationBaseAdBridge {

        public SplashAD gdtAd;
        public RelativeLayout rootLayout;
        public FrameLayout adContainer;

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        public GDTSplashAd(MediationAdSlotValueSet mediationAdSlotValueSet, Bridge bridge) {
            super(mediationAdSlotValueSet, bridge);
            // rootLayout is the view attached to the host's container in showSplashAd, while the
            // SDK draws into adContainer nested inside it; both fill their parent.
            RelativeLayout relativeLayout = new RelativeLayout(context);
            ViewGroup.LayoutParams layoutParams = new ViewGroup
                    .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            relativeLayout.setLayoutParams(layoutParams);

            //创建容纳广告的容器
            FrameLayout container = new FrameLayout(context);
            ViewGroup.LayoutParams codeParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            container.setLayoutParams(codeParams);
            relativeLayout.addView(container);
            adContainer = container;

            rootLayout = relativeLayout;
        }

        @Override
        public ValueSet values() {
            // No values are exposed to the caller through this bridge.
            return null;
        }

        /**
         * Only codes 6163, 8120 and 8121 return their own result; every other code, including the
         * ones left empty, falls through to MediationValueUtil.checkClassType(cls).
         */
        @SuppressWarnings("unchecked")
        @Override
        public <T> T call(int type, ValueSet valueSet, Class<T> cls) {
            if (type == 6163) {
                Log.i("TTMediationSDK", "GdtSplashLoader getSplashBitMap");
                return (T) getSplashBitMap();
            }
            //开屏小窗口扩散动画结束
            if (type == 6162) {
                Log.i("TTMediationSDK", "GdtSplashLoader splashMinWindowAnimationFinish");
                splashMinWindowAnimationFinish();
            } else if (type == 6152) {
                Log.i("TTMediationSDK", "GdtSplashLoader showSplashAd");
                // The host passes its container under key 20060; with no container the show
                // request is silently skipped.
                ViewGroup mContainer = valueSet.objectValue(20060, ViewGroup.class);
                if (mContainer != null) {
                    showSplashAd(mContainer);
                }
            } else if (type == 6153) {
                //无需处理
            } else if (type == 8109) {
                onDestroy();
            } else if (type == 8120) {
                return (T) Boolean.valueOf(hasDestroyed());
            } else if (type == 8121) {
                return (T) isReadyStatus();
            } else if (type == 8142) {
                Log.i("TTMediationSDK", "GdtSplashLoader bidWinNotify");
                //竞价结果返回
                Map<String, Object> extraMap = (Map<String, Object>) valueSet.objectValue(8006, Map.class);
                if (extraMap != null) {
                    bidWinNotify(extraMap);
                }
            } else if (type == 8144) {
                Log.i("TTMediationSDK", "GdtSplashLoader bidLoseNotify");
                Map<String, Object> extraMap = (Map<String, Object>) valueSet.objectValue(8006, Map.class);
                if (extraMap != null) {
                    bidLoseNotify(extraMap);
                }
            } else if (type == 6161) {
                //无需处理
            } else if (type == 6154) {
                //无需处理
            }
            return MediationValueUtil.checkClassType(cls);
        }

        @Override
        public void onDestroy() {
            // Clearing gdtAd is what hasDestroyed reports; context and dismissController belong to
            // the outer loader, so they are cleared for it too and only realLoader sets them
            // again.
            gdtAd = null;
            zoomOutListener = null;
            context = null;
            dismissController = null;
        }

        @Override
        public MediationConstant.AdIsReadyStatus isReadyStatus() {
            // Ready only while a SplashAD exists, the SDK still reports it valid, and the loader
            // has not already notified a failure.
            if (gdtAd != null && gdtAd.isValid() && !GdtSplashLoader.this.hasNotifyFail()) {
                return MediationConstant.AdIsReadyStatus.AD_IS_READY;
            } else {
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        }

        @JProtect
        public void loadAd() {
            //仅在Activity中加载
            if (context instanceof Activity) {
                // The clamp changes the shared outer field itself, so the value after loadAd is
                // always within 0..5000.
                if (timeout < 0) {
                    timeout = 3000;
                } else if (timeout > 5000) {
                    timeout = 5000;
                }
                // zoomOutListener is an instance field initialised during construction, so it is
                // non-null by the time realLoader calls loadAd.
                gdtAd = new SplashAD(context, GdtSplashLoader.this.getAdnId(), zoomOutListener, timeout);
                if (preLoad) {//预加载广告
                    gdtAd.preLoad();
                }
                // preLoad, when set, is requested first and the fetch for the chosen origin type
                // follows on the same SplashAD.
                if (originType == 2) {
                    gdtAd.fetchAdOnly();
                } else if (originType == 0 || originType == 1) {
                    gdtAd.fetchFullScreenAdOnly();
                }

            }
        }

        public void splashMinWindowAnimationFinish() {
            if (gdtAd != null) {
                gdtAd.zoomOutAnimationFinish();
            }
        }

        public void showSplashAd(ViewGroup container) {
            if (gdtAd != null && container != null) {
                // Whatever the host container held is cleared, and rootLayout is detached from any
                // previous parent, because Android rejects adding a view that already has a
                // parent.
                container.removeAllViews();
                if (rootLayout != null && adContainer != null) {
                    ViewParent rootParent = rootLayout.getParent();
                    if (rootParent instanceof ViewGroup) {
                        ((ViewGroup) rootParent).removeView(rootLayout);
                    }
                    // -1 is MATCH_PARENT for both width and height; the show call must use the
                    // same originType as the fetch in loadAd.
                    container.addView(rootLayout, -1, -1);
                    if (originType == 2) {
                        gdtAd.showAd(adContainer);
                    } else if (originType == 0 || originType == 1) {
                        gdtAd.showFullScreenAd(adContainer);
                    }
                }
            }
        }

        /**
         * Returns null when no SplashAD exists, for example before loading or after onDestroy.
         */
        public Bitmap getSplashBitMap() {
            if (gdtAd != null) {
                return gdtAd.getZoomOutBitmap();
            }
            return null;
        }

        @Override
        public boolean hasDestroyed() {
            return gdtAd == null;
        }

        public SplashADZoomOutListener zoomOutListener = new SplashADZoomOutListener() {
            // Last countdown value from onADTick; nothing in this class reads it back.
            public long millisUntilFinished;

            @Override
            public void onZoomOut() {
                Log.i("TTMediationSDK", "GdtSplashLoader onZoomOut");
                Caller mGMAd = GDTSplashAd.this.mGMAd;
                if (mGMAd != null) {
                    // Codes 1051 and 1052 forward the start and end of the zoom-out to the host.
                    mGMAd.call(1051, null, Void.class);//开屏缩小为小窗口
                }
            }

            @Override
            public void onZoomOutPlayFinish() {
                Log.i("TTMediationSDK", "GdtSplashLoader onZoomOutPlayFinish");
                Caller mGMAd = GDTSplashAd.this.mGMAd;
                if (mGMAd != null) {
                    mGMAd.call(1052, null, Void.class);
                }
            }

            @Override
            public boolean isSupportZoomOut() {
                Log.i("TTMediationSDK", "GdtSplashLoader isSupportZoomOut");
                // Always reports zoom-out support, so the SDK may trigger onZoomOut.
                return true;
            }

            @Override
            @JProtect
            public void onADLoaded(long l) {
                Log.i("TTMediationSDK", "GdtSplashLoader onADLoaded");
                // l is treated as an expiry time on the elapsedRealtime clock; with l equal to now
                // plus 800 ms the remaining 800 is at most 1000, so the load is reported as failed
                // with 80001.
                long expireTimestamp = l - SystemClock.elapsedRealtime();
                if (gdtAd == null || expireTimestamp <= 1000) {
                    GdtSplashLoader.this.notifyAdFailed(80001, "暂无广告");
                    return;
                }
                //竞价结果返回
                if (GdtSplashLoader.this.isClientBidding()) {
                    // An eCPM of -1 is stored as 0.0, so client bidding never sees a negative
                    // price.
                    setCpm(gdtAd.getECPM() != -1 ? gdtAd.getECPM() : 0.0);
                    Log.i("TTMediationSDK", "GdtSplashLoader GDT_clientBidding splash 返回的 cpm价格：" + gdtAd.getECPM());
                } else if (GdtSplashLoader.this.isMultiBidding()) {
                    setLevelTag(gdtAd.getECPMLevel());
                    Log.i("TTMediationSDK", "GdtSplashLoader GDT_多阶底价 splash 返回的 价格标签：" + gdtAd.getECPMLevel());
                }
                // Success passes this bridge together with mGMAd, which later SDK callbacks use to
                // talk to the host.
                GdtSplashLoader.this.notifyAdSuccess(GDTSplashAd.this, GDTSplashAd.this.mGMAd);
            }

            @Override
            @JProtect
            public void onADExposure() {
                Log.i("TTMediationSDK", "GdtSplashLoader onADExposure");
                Caller mGMAd = GDTSplashAd.this.mGMAd;
                if (mGMAd != null) {
                    //曝光回调
                    mGMAd.call(1008, null, Void.class);
                }
            }

            @Override
            public void onADPresent() {

            }

            @Override
            public void onADTick(long l) {
                Log.i("TTMediationSDK", "GdtSplashLoader onADTick");
                millisUntilFinished = l;
            }

            @Override
            public void onADDismissed() {
                Log.i("TTMediationSDK", "GdtSplashLoader onADDismissed");
                if (mGMAd != null) {
                    // If the click led to the ad page, dismissal is not reported here; the
                    // onResume callback registered in onADClicked reports it later instead.
                    if (dismissController != null && dismissController.jumpToAdPage()) {
                    } else {
                        Caller mGMAd = GDTSplashAd.this.mGMAd;
                        if (mGMAd != null) {
                            if (dismissController != null) {
                                // Marking the dismissal as sent stops that onResume callback from
                                // sending 1011 a second time.
                                dismissController.setCallDismiss(true);
                            }
                            mGMAd.call(1011, null, Void.class);
                        }
                    }
                }
            }

            @Override
            @JProtect
            public void onNoAD(AdError adError) {
                // A null error is reported as 80001 with the generic no-ad message, so the loader
                // is always told about the failure.
                if (adError != null) {
                    Log.i("TTMediationSDK", "GdtSplashLoader onNoAD err_code:" + adError.getErrorCode() + "  msg:" + adError.getErrorMsg());
                    GdtSplashLoader.this.notifyAdFailed(adError.getErrorCode(), adError.getErrorMsg());
                } else {
                    Log.i("TTMediationSDK", "GdtSplashLoader onNoAD ");
                    GdtSplashLoader.this.notifyAdFailed(80001, "暂无广告");
                }
            }

            @Override
            @JProtect
            public void onADClicked() {
                Log.i("TTMediationSDK", "GdtSplashLoader onADClicked");
                if (mGMAd != null) {
                    // The click is recorded and a resume callback registered before reporting
                    // 1009, so returning from the ad page can send the dismissal exactly once.
                    if (dismissController != null) {
                        dismissController.setClick(true);
                        dismissController.setCallBack(new SplashDismissController.CallBack() {
                            @Override
                            public void onResume() {
                                if ((dismissController != null && dismissController.jumpToAdPage())
                                        && !dismissController.isCallDismiss()) {
                                    GDTSplashAd.this.mGMAd.call(1011, null, Void.class);
                                }
                            }
                        });
                    }
                    mGMAd.call(1009, null, Void.class);
                }
            }
        };


        /**
         * gdt广告竞胜通知
         */
        public void bidWinNotify(Map<String, Object> localExtra) {
            // Acts only under client bidding; the price is the stored cpm truncated to int, so
            // 12.9 is sent as 12, and any SDK exception is swallowed.
            if (!GdtSplashLoader.this.isClientBidding()) {
                return;
            }
            if (gdtAd == null) {
                return;
            }
            try {
                gdtAd.sendWinNotification((int) getCpm());
            } catch (Exception ignored) {

            }

        }

        /**
         * bidding lose notification
         */
        public void bidLoseNotify(Map<String, Object> localExtra) {
            if (!GdtSplashLoader.this.isClientBidding()) {
                return;
            }
            if (gdtAd == null) {
                return;
            }
            if (localExtra == null) {
                return;
            }
            try {
                // Only a BiddingLossReason under bidding_lose_reason triggers a notice; it is
                // mapped by GDTAdapterUtils and sent with a price of 0 and a null third argument.
                Object LOSS_REASON = localExtra.get("bidding_lose_reason");
                if (LOSS_REASON instanceof MediationConstant.BiddingLossReason) {
                    int biddingLossReason = GDTAdapterUtils.getBiddingLossReason((MediationConstant.BiddingLossReason) LOSS_REASON);
                    gdtAd.sendLossNotification(0, biddingLossReason, null);
                }
            } catch (Exception ignored) {

            }
        }
    }


}
