/*
 * Gathers string resource identifiers as int constants. Ten hex-named literals come first. After
 * them are aliases for the orders and refund texts, the order-list load error and the purchase
 * login hint. These aliases read a different R class from the one LayoutIds imports.
 */
package app.ads.ui.banner;

public final class StringIds {
    /**
     * Literal values stay as written even if the resources are renumbered; only the R aliases
     * below would follow such a change.
     */
    public static final int STRING_7F110075 = 2131820661;
    
    public static final int STRING_7F1100A6 = 2131820710;
    
    public static final int STRING_7F1100A2 = 2131820706;
    
    public static final int STRING_7F1100AC = 2131820716;
    
    public static final int STRING_7F1100A7 = 2131820711;
    
    public static final int STRING_7F1100A4 = 2131820708;
    
    public static final int STRING_7F1100AE = 2131820718;
    
    public static final int STRING_7F1100AF = 2131820719;
    
    public static final int STRING_7F1100AB = 2131820715;
    
    public static final int STRING_7F1100AA = 2131820714;

    // texts of the orders and refund page (RefundH5Activity)
    public static final int messageId = com.melvozo.picpik.aigpt.cn.R.string.vip_refund_message;
    public static final int emptyTip = com.melvozo.picpik.aigpt.cn.R.string.vip_refund_empty_tip;
    public static final int noOrderTip = com.melvozo.picpik.aigpt.cn.R.string.vip_refund_no_order_tip;
    public static final int copySuccessTip = com.melvozo.picpik.aigpt.cn.R.string.vip_copy_success_tip;
    // the order list loader (app.trade.core.callbacks.AdNetworkSlot) when a load fails
    public static final int errorMessage = com.melvozo.picpik.aigpt.cn.R.string.vip_orders_load_error;
    // the purchase flow (app.main.core.iap.Logger2) when no purchase listener is set
    public static final int loginHint = com.melvozo.picpik.aigpt.cn.R.string.vip_login_hint;
}
