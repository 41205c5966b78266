/*
 * Re-exports the R.id view ids used inside the native ad layouts as constants of this package.
 */
package ads.splash.adapter.resources;

import com.melvozo.picpik.aigpt.cn.R;

/** View ids of the GroMore native ad layouts. */
public final class GromoreAdViewIds {
    /**
     * Each value is copied from the app's generated R class; the names match the ids in R exactly.
     */
    public static final int ad_title_creative_btn_layout = R.id.ad_title_creative_btn_layout;
    public static final int btn_listitem_remove = R.id.btn_listitem_remove;
    public static final int btn_listitem_stop = R.id.btn_listitem_stop;
    public static final int icon_source_layout = R.id.icon_source_layout;
    public static final int iv_listitem_dislike = R.id.iv_listitem_dislike;
    public static final int iv_listitem_dislike_layout = R.id.iv_listitem_dislike_layout;
    public static final int iv_listitem_express = R.id.iv_listitem_express;
    public static final int iv_listitem_icon = R.id.iv_listitem_icon;
    public static final int layout_image_group = R.id.layout_image_group;
    public static final int tv_listitem_ad_desc = R.id.tv_listitem_ad_desc;
    public static final int tv_listitem_ad_source = R.id.tv_listitem_ad_source;

    /**
     * Private, so the class is used only through its static fields.
     */
    private GromoreAdViewIds() {
    }
}
