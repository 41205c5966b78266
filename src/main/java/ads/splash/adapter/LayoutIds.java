/*
 * Holds the resource ids of six default native ad layouts, one for each combination of size or
 * orientation and media kind, plus a title-with-creative-button layout.
 */
package ads.splash.adapter;

import com.melvozo.picpik.aigpt.cn.R;

/** Layouts of the GroMore native ad views. */
public final class LayoutIds {
    public static final int largePicLayout = R.layout.mediation_gromore_native_ad_default_large_pic;
    public static final int largeVideoLayout = R.layout.mediation_gromore_native_ad_default_large_video;
    public static final int mediationGromoreNativeAdDefaultVerticalPic = R.layout.mediation_gromore_native_ad_default_vertical_pic;
    public static final int mediationGromoreNativeAdDefaultVerticalVideo = R.layout.mediation_gromore_native_ad_default_vertical_video;
    public static final int smallPicLayout = R.layout.mediation_gromore_native_ad_default_small_pic;
    public static final int titleCreativeBtnLayout = R.layout.mediation_gromore_native_ad_default_title_creative_btn_layout;

    /**
     * The class holds only constants and is never instantiated.
     */
    private LayoutIds() {
    }
}
