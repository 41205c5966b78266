/*
 * Describes how a GroMore native ad is laid out: a layout id, the ad view and its two containers,
 * optional view ids, a media layout, a list of term views and a callback receiving a ViewCallback.
 * The class adds no behaviour of its own. Both constructors end in the base holder's constructor,
 * and the second fills in null for any omitted optional argument first.
 */
package app.ad.gromore.nativeview;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.format.TTNativeAdView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.brilaria.mediation.gromore.widgets.GromoreMediaLayout;

/**
 * app.ad.gromore.nativeview.GromoreNativeAdView
 *
 * Native ad view setup: the ad view, its containers, optional view ids,
 * a media layout and a callback, all handed to the base slot.
 */
public final class GromoreNativeAdView extends NativeAdViewHolder {
    /**
     * Every argument goes to the base holder unchanged and in the same order, so the base alone
     * decides what a null id or null media layout means.
     */
    public GromoreNativeAdView(int layoutId, TTNativeAdView adView, ViewGroup adContainer, ViewGroup posterContainer, Integer closeButtonId, Integer titleViewId, 
            Integer descriptionViewId, Integer sourceViewId, Integer advertiserViewId, Integer platformLogoId, Integer nativeImageId, GromoreMediaLayout renderType, 
            Integer toAdId, Integer imageViewId, Integer mainImageId, Integer iconId, Integer dislikeViewId, Integer ratingBarId, 
            Integer priceViewId, Integer callToActionViewId, List<View> termViewIds, Function1<? super ViewCallback, Unit> callback) {
        super(layoutId, adView, adContainer, posterContainer, closeButtonId, titleViewId, descriptionViewId, sourceViewId, advertiserViewId, platformLogoId, nativeImageId, renderType, toAdId, imageViewId, mainImageId, iconId, dislikeViewId, ratingBarId, priceViewId, callToActionViewId, termViewIds, callback);
    }
    /**
     * This is the default-argument entry point. Bit n of mask stands for the argument at
     * zero-based position n, and a set bit replaces that argument with null. Bits 0 to 3 and the
     * callback are never masked, so those arguments are always used as given. The marker argument
     * is not read.
     */
    public /* synthetic */ GromoreNativeAdView(int layoutId, TTNativeAdView adView, ViewGroup adContainer, ViewGroup posterContainer, Integer closeButtonId, Integer titleViewId, Integer descriptionViewId, Integer sourceViewId, Integer advertiserViewId, Integer platformLogoId, Integer nativeImageId, GromoreMediaLayout renderType, Integer toAdId, Integer imageViewId, Integer mainImageId, Integer iconId, Integer dislikeViewId, Integer ratingBarId, Integer priceViewId, Integer callToActionViewId, List termViewIds, Function1 callback, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 48 is 16 plus 32, so closeButtonId and titleViewId become null and every
        // other argument passes through. Mask 1048576 alone nulls only termViewIds.
        this(layoutId, adView, adContainer, posterContainer, (mask & 16) != 0 ? null : closeButtonId, (mask & 32) != 0 ? null : titleViewId, (mask & 64) != 0 ? null : descriptionViewId, (mask & 128) != 0 ? null : sourceViewId, (mask & 256) != 0 ? null : advertiserViewId, (mask & 512) != 0 ? null : platformLogoId, (mask & 1024) != 0 ? null : nativeImageId, (mask & 2048) != 0 ? null : renderType, (mask & 4096) != 0 ? null : toAdId, (mask & 8192) != 0 ? null : imageViewId, (mask & 16384) != 0 ? null : mainImageId, (mask & 32768) != 0 ? null : iconId, (mask & 65536) != 0 ? null : dislikeViewId, (mask & 131072) != 0 ? null : ratingBarId, (mask & 262144) != 0 ? null : priceViewId, (mask & 524288) != 0 ? null : callToActionViewId, (mask & 1048576) != 0 ? null : termViewIds, callback);
    }
}
