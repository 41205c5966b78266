/*
 * Collects layout resource identifiers as int constants. Ten hex-named ones hold literal values.
 * The named ones alias entries of the imported R.layout class for the VIP purchase,
 * loading-dialog, title-bar, refund and web pages.
 */
package app.ads.ui.banner;

import com.brilaria.lazyprofit.R;

public final class LayoutIds {
    /**
     * These literal values are written into this class and do not follow changes to R, whereas the
     * aliases below do.
     */
    public static final int LAYOUT_7F0D003A = 2131558458;
    
    public static final int LAYOUT_7F0D003F = 2131558463;
    
    public static final int LAYOUT_7F0D0042 = 2131558466;
    
    public static final int LAYOUT_7F0D003D = 2131558461;
    
    public static final int LAYOUT_7F0D003C = 2131558460;
    
    public static final int LAYOUT_7F0D003B = 2131558459;
    
    public static final int LAYOUT_7F0D0040 = 2131558464;

    public static final int LAYOUT_7F0D0041 = 2131558465;
    
    public static final int LAYOUT_7F0D003E = 2131558462;
    
    public static final int LAYOUT_7F0D0043 = 2131558467;

    // Layouts of the VIP and web pages.
    public static final int cm_base_activity_web = R.layout.cm_base_activity_web;
    public static final int cm_vip_bug_activity_layout = R.layout.cm_vip_bug_activity_layout;
    public static final int cm_vip_bug_fragment_layout = R.layout.cm_vip_bug_fragment_layout;
    public static final int cm_vip_buy_success_loading_dialog_layout = R.layout.cm_vip_buy_success_loading_dialog_layout;
    public static final int cm_vip_default_remind_dialog = R.layout.cm_vip_default_remind_dialog;
    public static final int cm_vip_layout_titlebar_store = R.layout.cm_vip_layout_titlebar_store;
    public static final int cm_vip_loading_dialog_layout = R.layout.cm_vip_loading_dialog_layout;
    /**
     * From here on the field names differ from the layout names they alias, so search by the R
     * name when tracing usage.
     */
    public static final int layoutPayLoadingDialog = R.layout.cm_vip_pay_loading_dialog_layout;
    public static final int layoutRefundH5Activity = R.layout.cm_vip_refund_h5_activity;
    public static final int layoutWhiteProgressbar = R.layout.cm_vip_loading_white_progressbar;
}
