package ads.dislike.bridge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.ad.gromore.nativeview.NativeAdViewHolder;
import app.util.codec.codec.codec.StringDecoder;

public final class NativeAdBinder<Ad extends DialogHelper, ViewBinder extends NativeAdViewHolder> {

    public final ViewBinder viewBinder;

    public static final class Companion {

        /**
         * Finds the media container in the holder's root view, then each configured text view
         * inside that container, and hands them to the assigner.
         */
        public final void keyMain(NativeAdViewHolder viewHolder, StringDecoder assigner) {
            Number mediaContainerId = viewHolder.getMediaContainerId();
            if (mediaContainerId != null) {
                View containerView = viewHolder.getRootView().findViewById(mediaContainerId.intValue());
                ViewGroup viewGroup = (containerView instanceof ViewGroup) ? (ViewGroup) containerView : null;
                if (viewGroup == null) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{25, -96})
                            + mediaContainerId.intValue()
                            + StringDecoder.decode(new byte[]{}, new byte[]{-99, -46}));
                }
                assigner.setMediaContainer(viewGroup);
                Number closeId = viewHolder.getCloseId();
                if (closeId != null) {
                    View varView = viewGroup.findViewById(closeId.intValue());
                    TextView view = (varView instanceof TextView) ? (TextView) varView : null;
                    if (view == null) {
                        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{61, 39})
                                + closeId.intValue()
                                + StringDecoder.decode(new byte[]{}, new byte[]{31, 16}));
                    }
                    assigner.setCloseView(view);
                }
                Number skipId = viewHolder.getSkipId();
                if (skipId != null) {
                    View varView = viewGroup.findViewById(skipId.intValue());
                    TextView view = (varView instanceof TextView) ? (TextView) varView : null;
                    if (view == null) {
                        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{62, -126})
                                + skipId.intValue()
                                + StringDecoder.decode(new byte[]{}, new byte[]{46, -125}));
                    }
                    assigner.setSkipView(view);
                }
                Number iconId = viewHolder.getIconId();
                if (iconId != null) {
                    View varView = viewGroup.findViewById(iconId.intValue());
                    TextView view = (varView instanceof TextView) ? (TextView) varView : null;
                    if (view == null) {
                        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{54, -53})
                                + iconId.intValue()
                                + StringDecoder.decode(new byte[]{}, new byte[]{-85, 69}));
                    }
                    assigner.setIconView(view);
                }
                Number logoId = viewHolder.getLogoId();
                if (logoId != null) {
                    View varView = viewGroup.findViewById(logoId.intValue());
                    TextView view = (varView instanceof TextView) ? (TextView) varView : null;
                    if (view == null) {
                        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{-33, -1})
                                + logoId.intValue()
                                + StringDecoder.decode(new byte[]{}, new byte[]{-1, 92}));
                    }
                    assigner.setLogoView(view);
                }
                Number advertiserId = viewHolder.getAdvertiserId();
                if (advertiserId != null) {
                    View varView = viewGroup.findViewById(advertiserId.intValue());
                    TextView view = (varView instanceof TextView) ? (TextView) varView : null;
                    if (view == null) {
                        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{-14, 26})
                                + advertiserId.intValue()
                                + StringDecoder.decode(new byte[]{}, new byte[]{-66, -21}));
                    }
                    assigner.setAdvertiserView(view);
                }
                Number disclaimerId = viewHolder.getDisclaimerId();
                if (disclaimerId != null) {
                    View varView = viewGroup.findViewById(disclaimerId.intValue());
                    TextView view = (varView instanceof TextView) ? (TextView) varView : null;
                    if (view == null) {
                        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{109, -47})
                                + disclaimerId.intValue()
                                + StringDecoder.decode(new byte[]{}, new byte[]{-7, -112}));
                    }
                    assigner.setDisclaimerView(view);
                }
                Number sourceId = viewHolder.getSourceId();
                if (sourceId != null) {
                    View varView = viewGroup.findViewById(sourceId.intValue());
                    TextView view = (varView instanceof TextView) ? (TextView) varView : null;
                    if (view == null) {
                        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{42, 30})
                                + sourceId.intValue()
                                + StringDecoder.decode(new byte[]{}, new byte[]{16, -88}));
                    }
                    assigner.setSourceView(view);
                }
            }
        }
    }
}
