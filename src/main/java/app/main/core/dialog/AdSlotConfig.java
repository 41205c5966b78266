package app.main.core.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The dialog the purchase flow (app.main.core.iap.Logger2.purchaseGoods) shows while an order is under way: it
 * answers through onResult whether the user confirms the purchase, after which the flow records it and checks it again.
 */
public interface AdSlotConfig {

    void show(Object anchor, Function1<? super Boolean, Unit> onResult);
}
