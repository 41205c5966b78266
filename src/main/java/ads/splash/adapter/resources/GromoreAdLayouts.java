/*
 * Re-exports five R.layout ids of the native ad views as constants of this package.
 */
package ads.splash.adapter.resources;

import com.melvozo.picpik.aigpt.cn.R;

/** Layouts of the GroMore native ad views. */
public final class GromoreAdLayouts {
    /**
     * Each value is copied from the app's generated R class when this class is initialized.
     */
    public static final int mediation_gromore_common_express_ad = R.layout.mediation_gromore_common_express_ad;
    public static final int mediation_gromore_native_ad_default_download_btn_layout = R.layout.mediation_gromore_native_ad_default_download_btn_layout;
    public static final int mediation_gromore_native_ad_default_express = R.layout.mediation_gromore_native_ad_default_express;
    public static final int mediation_gromore_native_ad_default_group_pic = R.layout.mediation_gromore_native_ad_default_group_pic;
    public static final int mediation_gromore_native_ad_default_icon_source_layout = R.layout.mediation_gromore_native_ad_default_icon_source_layout;

    /**
     * Only the static fields are meant for use; the class cannot be instantiated.
     */
    private GromoreAdLayouts() {
    }
}
