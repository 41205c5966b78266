/*
 * Connects a native ad's view holder to both the ad's view assigner and the SDK's
 * GMViewBinder.Builder. Binder.bind checks seven optional ids in a fixed order: icon, main image,
 * call to action, title, description, source and logo layout. For each non-null id it finds the
 * view under the holder's root view, checks its type, passes the view to the matching
 * NativeAdHolder setter and then registers the id on the builder. A missing view or one of the
 * wrong type throws IllegalArgumentException containing that id.
 */
package app.ad.core.feed.bridge;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import ads.dislike.bridge.NativeAdData;
import ads.dislike.bridge.NativeAdHolder;
import app.ad.gromore.nativeview.NativeAdViewHolder;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import app.util.codec.codec.codec.StringDecoder;

/**
 * The type parameters are not used by any member shown here; they only describe which ad and
 * holder types this binder is meant for.
 */
public final class NativeAdViewBinder<Ad extends NativeAdData, ViewBinder extends NativeAdViewHolder> {

    /**
     * Set once in the constructor and never changed.
     */
    public final boolean enabled;

    public NativeAdViewBinder(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * <p>Looks up the holder's views, hands them to the assigner and registers their ids on the builder.</p>
     */
    public static final class Binder {
        /**
         * The steps are not undone on failure: any assigner and builder calls made before a
         * throwing id stay in effect. An id that is null is skipped entirely and leaves both the
         * assigner and the builder untouched.
         */
        public final void bind(NativeAdViewHolder holder, NativeAdHolder assigner, GMViewBinder.Builder builder) {
            Button assignAction;
            TextView assignTitle;
            ImageView assignAction2;
            ImageView assignAction3;
            TextView assignTitle2;
            TextView assignTitle3;
            RelativeLayout assignLayout;
            // Number ids are narrowed with intValue(), so a holder may return any numeric type.
            Number iconImageId = holder.getIconImageId();
            if (iconImageId != null) {
                int intValue = iconImageId.intValue();
                // findViewById returning null fails the instanceof check below, so an id that is
                // absent from the root view also throws.
                android.view.View findViewById = holder.getRootView().findViewById(intValue);
                if (findViewById instanceof ImageView) {
                    assignAction3 = (ImageView) findViewById;
                } else {
                    assignAction3 = null;
                }
                // The assigner receives the view before the builder receives its id; an exception
                // is raised only after the lookup has failed.
                if (assignAction3 != null) {
                    assigner.setIconImage(assignAction3);
                    builder.iconImageId(intValue);
                } else {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{-47, 9}) + intValue + StringDecoder.decode(new byte[]{}, new byte[]{68, 73}));
                }
            }
            Number mainImageId = holder.getImageId();
            if (mainImageId != null) {
                int intValue2 = mainImageId.intValue();
                android.view.View findViewById2 = holder.getRootView().findViewById(intValue2);
                if (findViewById2 instanceof ImageView) {
                    assignAction2 = (ImageView) findViewById2;
                } else {
                    assignAction2 = null;
                }
                if (assignAction2 != null) {
                    assigner.setMainImage(assignAction2);
                    builder.mainImageId(intValue2);
                } else {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{48, -89}) + intValue2 + StringDecoder.decode(new byte[]{}, new byte[]{-124, 74}));
                }
            }
            Number callToActionId = holder.getActionId();
            if (callToActionId != null) {
                int intValue3 = callToActionId.intValue();
                android.view.View findViewById3 = holder.getRootView().findViewById(intValue3);
                // Requires a Button; a TextView or ImageView found at the action id causes a
                // throw.
                if (findViewById3 instanceof Button) {
                    assignAction = (Button) findViewById3;
                } else {
                    assignAction = null;
                }
                if (assignAction != null) {
                    assigner.setActionButton(assignAction);
                    builder.callToActionId(intValue3);
                } else {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{-51, 54}) + intValue3 + StringDecoder.decode(new byte[]{}, new byte[]{14, 65}));
                }
            }
            Number titleId = holder.getTitleId();
            if (titleId != null) {
                int intValue4 = titleId.intValue();
                android.view.View findViewById4 = holder.getRootView().findViewById(intValue4);
                // Button is a subclass of TextView, so a Button found at the title id passes this
                // check and is accepted as the title.
                if (findViewById4 instanceof TextView) {
                    assignTitle2 = (TextView) findViewById4;
                } else {
                    assignTitle2 = null;
                }
                if (assignTitle2 != null) {
                    assigner.setTitleText(assignTitle2);
                    builder.titleId(intValue4);
                } else {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{-65, 32}) + intValue4 + StringDecoder.decode(new byte[]{}, new byte[]{97, 74}));
                }
            }
            Number descriptionTextId = holder.getDescriptionId();
            if (descriptionTextId != null) {
                int intValue5 = descriptionTextId.intValue();
                android.view.View findViewById5 = holder.getRootView().findViewById(intValue5);
                if (findViewById5 instanceof TextView) {
                    assignTitle = (TextView) findViewById5;
                } else {
                    assignTitle = null;
                }
                if (assignTitle != null) {
                    assigner.setDescriptionText(assignTitle);
                    builder.descriptionTextId(intValue5);
                } else {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{-68, -2}) + intValue5 + StringDecoder.decode(new byte[]{}, new byte[]{111, -60}));
                }
            }
            // The logo id is bound as text: the view goes to setSourceText and the id to
            // builder.sourceId.
            Number logoId = holder.getLogoId();
            if (logoId != null) {
                int intValue6 = logoId.intValue();
                android.view.View findViewById6 = holder.getRootView().findViewById(intValue6);
                if (findViewById6 instanceof TextView) {
                    assignTitle3 = (TextView) findViewById6;
                } else {
                    assignTitle3 = null;
                }
                if (assignTitle3 != null) {
                    assigner.setSourceText(assignTitle3);
                    builder.sourceId(intValue6);
                } else {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{-15, -63}) + intValue6 + StringDecoder.decode(new byte[]{}, new byte[]{111, -10}));
                }
            }
            Number logoLayoutId = holder.getLogoLayoutId();
            if (logoLayoutId != null) {
                int intValue7 = logoLayoutId.intValue();
                android.view.View findViewById7 = holder.getRootView().findViewById(intValue7);
                // Only a RelativeLayout is accepted here, not a FrameLayout or LinearLayout.
                if (findViewById7 instanceof RelativeLayout) {
                    assignLayout = (RelativeLayout) findViewById7;
                } else {
                    assignLayout = null;
                }
                if (assignLayout != null) {
                    assigner.setLayout(assignLayout);
                    builder.logoLayoutId(intValue7);
                    // This is the last step, so returning here has the same effect as falling off
                    // the end of the method.
                    return;
                }
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{100, 18}) + intValue7 + StringDecoder.decode(new byte[]{}, new byte[]{57, 34}));
            }
        }
    }
}
