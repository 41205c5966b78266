/*
 * Callbacks for a purchase dialog: a check on whether buying may proceed, plus hooks for goods
 * selection, page close and dismissal.
 */
package app.equity.callback;

import android.app.Activity;

import com.brilaria.lazyprofit.bean.VipGoods;

public interface PurchaseDialogListener {

    boolean canPurchase(Activity activity, boolean allowAutoDismiss, boolean isSwitchCase);

    void onPageClose();

    void onGoodsSelected(Activity activity, VipGoods vipGoods);

    void dismissDialog(Activity activity);
}
