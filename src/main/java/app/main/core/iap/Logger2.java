/*
 * Runs a purchase flow for an activity: once Callback2.start marks a purchase as processing,
 * purchaseGoods shows the ad slot, and its callback looks up the pending goods, logs the purchase
 * with a parsed price, then checks whether the purchase can go on. That check first opens a login
 * dialog when the resolved mode is 0 and the user is not logged in, resuming through
 * verifyPurchase after login. With no purchase listener it shows a hint, resets the slot, loads
 * goods and reports success. Otherwise it posts a listener check to the main thread that calls
 * onSuccess or onCancel. The processing flag and pending order id are static, shared by every
 * instance.
 */
package app.main.core.iap;

import android.app.Activity;

import com.brilaria.lazyprofit.bean.VipGoods;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util.codec.codec.codec.StringDecoder;
import app.ads.ui.banner.AppInitializer;
import app.ads.ui.banner.StringIds;
import app.ads.ui.banner.VipGoodsManager;
import app.main.core.dialog.AdSlotConfig;
import app.equity.callback.PurchaseDialogListener;
import app.args.bundle.WxLog;
import data.repository.core.goods.AdNetworkSlot;
import app.rules.RuleConfig;
import app.codec.hash.LogMessages;
import app.common.base.base.util.ToastHelper;
import app.iap.bridge.MainThreadDispatcher;

public final class Logger2 {
    public final AdSlotConfig codeTwo;
    public final Activity activity;

    /**
     * Goods id matched against the loaded goods list when the ad callback fires; set by
     * Callback2.start and cleared by reset.
     */
    public static String pendingOrderId;
    /**
     * Gate for purchaseGoods: while false, purchaseGoods returns without doing anything.
     */
    public static boolean isProcessing;
    /**
     * Decoded once when the class loads and passed as the last argument of every purchase log
     * call.
     */
    public static String tag = StringDecoder.decode(new byte[]{}, new byte[]{98, -27});

    public static final Callback2 INSTANCE = new Callback2(null);

    /**
     * Holds the operations on the static state; start must run before purchaseGoods, or that call
     * returns at once.
     */
    public static final class Callback2 {
        public Callback2() {
        }

        public Callback2(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(String orderId) {
            Logger2.setProcessing(true);
            Logger2.pendingOrderId = orderId;
        }

        public final void reset() {
            Logger2.setProcessing(false);
            Logger2.pendingOrderId = null;
        }
    }

    public Logger2(Activity activity, AdSlotConfig codeTwo) {
        this.activity = activity;
        this.codeTwo = codeTwo;
    }

    /**
     * Static bridges let the anonymous callbacks below reach the instance methods with an explicit
     * Logger2.
     */
    public static final void checkPurchase(Logger2 logger, Function0<Unit> onSuccess, Function0<Unit> onCancel) {
        logger.startPurchase(onSuccess, onCancel);
    }

    public static final void handleCanPurchase(Logger2 logger, Function0<Unit> onSuccess, Function0<Unit> onCancel) {
        // Runs on the main thread after verifyPurchase posts it, and asks the listener with the
        // same flags checkCanPurchase uses.
        PurchaseDialogListener listener = AppInitializer.starter.requireInstance().getManager().getCodeTwo();
        boolean valid = listener != null
                && listener.canPurchase(logger.activity, true, false);

        // The slot is reset whether or not the check passes, before either callback runs.
        AdNetworkSlot.INSTANCE.reset();
        if (valid) {
            VipGoodsManager.loadGoodsDefault(AppInitializer.starter.requireInstance().getManager(), null, 1, null);
            if (onSuccess != null) {
                onSuccess.invoke();
            }
        } else {
            // onCancel is invoked without a null check, so callers must pass a non-null onCancel
            // for this path.
            onCancel.invoke();
        }
    }

    public static final void recordPurchase(Logger2 logger, String goodsId, String source, VipGoods goods, double price) {
        logger.logPurchase(goodsId, source, goods, price);
    }

    public static final void continuePurchase(Logger2 logger, Function0<Unit> onSuccess, Function0<Unit> onCancel) {
        logger.verifyPurchase(onSuccess, onCancel);
    }

    public static final void setProcessing(boolean processing) {
        isProcessing = processing;
    }

    /**
     * Same steps as handleCanPurchase; reached from startPurchase when no login is needed.
     */
    public static final void checkCanPurchase(Logger2 logger, Function0<Unit> onSuccess, Function0<Unit> onCancel) {
        PurchaseDialogListener listener = AppInitializer.starter.requireInstance().getManager().getCodeTwo();
        boolean valid = listener != null
                && listener.canPurchase(logger.activity, true, false);

        AdNetworkSlot.INSTANCE.reset();
        if (valid) {
            VipGoodsManager.loadGoodsDefault(AppInitializer.starter.requireInstance().getManager(), null, 1, null);
            if (onSuccess != null) {
                onSuccess.invoke();
            }
        } else {
            onCancel.invoke();
        }
    }

    public final Activity getActivity() {
        return activity;
    }

    public final void startPurchase(final Function0<Unit> onSuccess, final Function0<Unit> onCancel) {
        // mode 为 0 且未登录时先弹出登录 Dialog
        if (RuleConfig.INSTANCE.resolveMode() == 0 && !AppInitializer.starter.getDialogHelper().isLoggedIn()) {
            // After login the flow resumes through verifyPurchase, which skips the mode and login
            // check, so the dialog is not opened again.
            AppInitializer.starter.getDialogHelper().openLogin(activity,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            continuePurchase(Logger2.this, onSuccess, onCancel);
                            return Unit.INSTANCE;
                        }
                    });
            return;
        }
        // Without a listener there is nothing to ask, so the flow counts as success after the hint
        // toast and a default goods load.
        boolean hasListener = AppInitializer.starter.requireInstance().getManager().getCodeTwo() != null;
        if (!hasListener) {
            ToastHelper.showToast(activity, StringIds.loginHint);
            AdNetworkSlot.INSTANCE.reset();
            VipGoodsManager.loadGoodsDefault(AppInitializer.starter.requireInstance().getManager(), null, 1, null);
            if (onSuccess != null) {
                onSuccess.invoke();
            }
        } else {
            // Posting defers the listener check to the main thread, so the callbacks run there and
            // not in the caller's stack.
            MainThreadDispatcher.INSTANCE.post(() -> checkCanPurchase(this, onSuccess, onCancel));
        }
    }

    public final void verifyPurchase(final Function0<Unit> onSuccess, final Function0<Unit> onCancel) {
        boolean hasListener = AppInitializer.starter.requireInstance().getManager().getCodeTwo() != null;
        if (!hasListener) {
            ToastHelper.showToast(activity, StringIds.loginHint);
            AdNetworkSlot.INSTANCE.reset();
            VipGoodsManager.loadGoodsDefault(AppInitializer.starter.requireInstance().getManager(), null, 1, null);
            if (onSuccess != null) {
                onSuccess.invoke();
            }
        } else {
            MainThreadDispatcher.INSTANCE.post(() -> handleCanPurchase(this, onSuccess, onCancel));
        }
    }

    public final void purchaseGoods(final String goodsId, final String source, final Function0<Unit> onSuccess, final Function0<Unit> onCancel) {
        // Only proceeds between Callback2.start and Callback2.reset.
        if (!isProcessing) {
            return;
        }
        WxLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{8, -56}),
                StringDecoder.decode(new byte[]{}, new byte[]{88, -119}));
        AdSlotConfig adSlotConfig = codeTwo;
        // When codeTwo is null, no ad is shown and neither onSuccess nor onCancel runs.
        if (adSlotConfig != null) {
            adSlotConfig.show(null, new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean result) {
                    onPurchaseResult(result.booleanValue());
                    return Unit.INSTANCE;
                }

                public final void onPurchaseResult(boolean success) {
                    WxLog.debug(StringDecoder.decode(new byte[]{}, new byte[]{26, 94}),
                            StringDecoder.decode(new byte[]{}, new byte[]{11, 76}));

                    // 根据 pendingOrderId 查找商品
                    Iterable<VipGoods> goodsList = AdNetworkSlot.INSTANCE.getGoods();
                    VipGoods foundGoods = null;
                    if (goodsList != null) {
                        // The loop scans the whole list without breaking, so if several goods
                        // share the pending id the last one wins. A null list or no match leaves
                        // foundGoods null.
                        for (VipGoods goods : goodsList) {
                            if (Intrinsics.areEqual(goods.getGoodsId(), pendingOrderId)) {
                                foundGoods = goods;
                            }
                        }
                    }

                    // Price stays 0.0 when no goods match, the price string is null, or parsing
                    // fails. For example, "6.00" gives 6.0, while "abc" throws and the catch sets
                    // 0.0.
                    double price = 0.0;
                    try {
                        if (foundGoods != null) {
                            String priceStr = foundGoods.getPrice();
                            price = priceStr != null ? Double.parseDouble(priceStr) : 0.0;
                        }
                    } catch (Exception e) {
                        price = 0.0;
                    }

                    // The log entry is written before the purchase check, so it is recorded even
                    // when the check ends in onCancel.
                    recordPurchase(Logger2.this, goodsId, source, foundGoods, price);
                    checkPurchase(Logger2.this, onSuccess, onCancel);
                }
            });
        }
    }

    public final void logPurchase(String goodsId, String source, VipGoods foundGoods, double price) {
        // The matched goods' id, not a display name, is passed as the name argument. It is null
        // when no goods matched.
        String goodsName = foundGoods != null ? foundGoods.getGoodsId() : null;
        LogMessages.logPurchase(goodsId, source, goodsName, price, tag);
    }
}
