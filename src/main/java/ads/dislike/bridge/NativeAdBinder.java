/*
 * Binds a native ad to its view holder and routes the ad's dislike events. Each binder keeps an
 * activity, the ad, the view holder and Kotlin function callbacks in public final fields set once
 * by the constructor. showDislike has two paths. With a GMAdDislike it registers a callback that
 * logs every dialog event under a tag and prefix taken from the providers, and then shows the
 * dialog. With no dislike object it passes a NativeAdBinder$6$1 straight to the holder's listener.
 * The companion finds the holder's container and optional child views by id and gives them to a
 * NativeAdHolder, throwing IllegalArgumentException on the first id that does not resolve.
 */
package ads.dislike.bridge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

import app.ad.gromore.nativeview.NativeAdViewHolder;
import app.ad.gromore.nativeview.ViewCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.util.codec.codec.codec.StringDecoder;

/**
 * Ad is bounded by NativeAdData and ViewBinder by NativeAdViewHolder, so the static helpers can
 * call getSdkName and getListener even on raw binder references.
 */
public final class NativeAdBinder<Ad extends NativeAdData, ViewBinder extends NativeAdViewHolder> {

    /**
     * A single shared instance, built with a null marker, through which callers reach the view
     * lookup in Companion.keyMain.
     */
    public static final Companion Companion = new Companion(null);

    public final Activity activity;
    /**
     * The ad model; the dislike log lines read its getSdkName(activity) on every event.
     */
    public final Ad codeTwo;
    /**
     * View holder whose getListener() result receives the follow-up action objects in bindClick
     * and showDislike.
     */
    public final ViewBinder keyMain;
    public final boolean showDislike;
    public final Function1<NativeAdData, Unit> binding;

    /**
     * Action handed out unchanged by dislikeAction; nothing here invokes it.
     */
    public final Function0<Unit> provider1;

    /**
     * Supplies the Log.i tag; it is invoked again for every logged dialog event, so its value may
     * differ between events.
     */
    public final Function0<String> provider2;

    /**
     * Supplies the text placed at the start of every dialog-event log message, invoked fresh for
     * each event.
     */
    public final Function0<String> provider3;

    public final Function1<Ad, Unit> callback;

    /**
     * Stores each argument as given, with no null checks; the wildcard-typed callbacks are
     * narrowed by unchecked casts, so no runtime type check happens here.
     */
    public NativeAdBinder(Activity activity, Ad ad, ViewBinder view, boolean showDislike, Function1<? super NativeAdData, Unit> callback2, Function0<Unit> callback21, Function0<String> callback22, Function0<String> callback23, Function1<? super Ad, Unit> callback24) {
        this.activity = activity;
        this.codeTwo = ad;
        this.keyMain = view;
        this.showDislike = showDislike;
        this.binding = (Function1<NativeAdData, Unit>) callback2;

        this.provider1 = callback21;
        this.provider2 = callback22;
        this.provider3 = callback23;

        this.callback = (Function1<Ad, Unit>) (Function1) callback24;
    }

    /**
     * Static accessor that reads the field of the given binder; the raw parameter type means
     * callers pass any binder without generic checks.
     */
    public static final Activity getActivity(NativeAdBinder lazyKt) {
        return lazyKt.activity;
    }

    /**
     * Returns the holder typed as the bound NativeAdViewHolder rather than the ViewBinder type
     * argument.
     */
    public static final NativeAdViewHolder getKeyMain(NativeAdBinder p0) {
        return p0.keyMain;
    }

    // Runs the dislike action once the view binder's listener reports a positive result.
    public static final void bindClick(final NativeAdBinder owner, View view) {
        // The view argument is never read; the listener always gets a new NativeAdBinder$3$1 built
        // from owner.
        owner.keyMain.getListener().invoke(new NativeAdBinder$3$1(owner));
    }

    /** The action that removes the ad after a dislike. */
    public static final Function0 dislikeAction(NativeAdBinder owner) {
        // Returns provider1 itself without invoking it, so the caller decides when, or whether, it
        // runs.
        return owner.provider1;
    }

    /** 展示广告不喜欢对话框；没有 dislike 时交给 ViewBinder 处理 */
    public static final void showDislike(GMAdDislike dislike, final NativeAdBinder owner, View view) {
        // With no dislike object there is no dialog; the listener gets the same NativeAdBinder$6$1
        // that a selection in the dialog would produce.
        if (dislike == null) {
            owner.keyMain.getListener().invoke(new NativeAdBinder$6$1(owner));
            return;
        }
        // 设置不喜欢回调
        dislike.setDislikeCallback(
            new GMDislikeCallback() {
                @Override
                public void onSelected(int position, String value) {
                    // Message order is prefix, a decoded segment, the SDK name, another segment,
                    // the chosen position, a segment, the chosen value and a closing segment.
                    Log.i(
                        (String) owner.provider2.invoke(),
                        (String) owner.provider3.invoke() +
                            StringDecoder.decrypt(new byte[]{107, -46, 89, -27, 92, -1, 91, -13, 115, -9, 92, -6, 82, -9, 83, -3, 109, -51},
                                new byte[]{48, -106}) +
                            owner.codeTwo.getSdkName(owner.activity) +
                            StringDecoder.decrypt(new byte[]{57, -111, 123, -16, 105, -92, 55, -119, 66, 75, -15, 121, -65, 69, -76, 122,
                                -76, 117, -91, 115, -75, 62, -95, 121, -94, 127, -91, 127, -66, 120, -20}, new byte[]{-47, 22}) +
                            position +
                            StringDecoder.decrypt(new byte[]{-47, 32, -117, 97, -111, 117, -104, 61}, new byte[]{-3, 0}) +
                            value +
                            StringDecoder.decrypt(new byte[]{71, -11}, new byte[]{110, -37})
                    );
                    // Only a selection forwards to the listener; cancel, refuse and show only log.
                    owner.keyMain.getListener().invoke(new NativeAdBinder$6$1(owner));
                }

                @Override
                public void onCancel() {
                    // Logs the cancel with the same tag, prefix and SDK name, but without a
                    // position or value; nothing else happens.
                    Log.i(
                        (String) owner.provider2.invoke(),
                        (String) owner.provider3.invoke() +
                            StringDecoder.decrypt(new byte[]{-63, -101, -13, -84, -10, -74, -15, -70, -39, -66, -10, -77, -8, -66, -7, -76, -57, -124},
                                new byte[]{-102, -33}) +
                            owner.codeTwo.getSdkName(owner.activity) +
                            StringDecoder.decrypt(new byte[]{26, -102, 88, -5, 74, -81, 20, -126, 97, 64, -46, 114, -100, 94, -109, 115, -111, 120, -98, 51},
                                new byte[]{-14, 29})
                    );
                }

                @Override
                public void onRefuse() {
                    // Refusal is logged only, in the same form as cancel.
                    Log.i(
                        (String) owner.provider2.invoke(),
                        (String) owner.provider3.invoke() +
                            StringDecoder.decrypt(new byte[]{49, -80, 3, -121, 6, -99, 1, -111, 41, -107, 6, -104, 8, -107, 9, -97, 55, -81},
                                new byte[]{106, -12}) +
                            owner.codeTwo.getSdkName(owner.activity) +
                            StringDecoder.decrypt(new byte[]{113, 30, 51, 127, 33, 43, 127, 6, 10, -60, -71, -10, -9, -53, -4, -1, -20, -22, -4, -73},
                                new byte[]{-103, -103})
                    );
                }

                @Override
                public void onShow() {
                    // Logs the dialog being shown; this arrives after showDislikeDialog and
                    // triggers no listener call.
                    Log.i(
                        (String) owner.provider2.invoke(),
                        (String) owner.provider3.invoke() +
                            StringDecoder.decrypt(new byte[]{126, -115, 76, -70, 73, -96, 78, -84, 102, -88, 73, -91, 71, -88, 70, -94, 120, -110},
                                new byte[]{37, -55}) +
                            owner.codeTwo.getSdkName(owner.activity) +
                            StringDecoder.decrypt(new byte[]{-84, -110, -18, -13, -4, -89, -94, -118, -41, 72, 100, 122, 42, 70, 44, 122, 51, 59},
                                new byte[]{68, 21})
                    );
                }
            }
        );
        // 展示不喜欢对话框
        dislike.showDislikeDialog();
    }

    /**
     * Holds the view lookup; it keeps no state, so one instance serves every binder.
     */
    public static final class Companion {

        /**
         * The marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Finds the media container in the holder's root view, then each configured text view
         * inside that container, and hands them to the assigner.
         */
        public final void keyMain(NativeAdViewHolder viewHolder, NativeAdHolder assigner) {
            // With no container id the whole method returns at once, and no setter on the assigner
            // is called, even if child ids are set.
            Number mediaContainerId = viewHolder.getMediaContainerId();
            if (mediaContainerId != null) {
                // Only the container is looked up from the root view; every child id below is
                // searched inside the container, so a child placed outside it makes the method
                // throw.
                View containerView = viewHolder.getRootView().findViewById(mediaContainerId.intValue());
                // The instanceof test also turns a null result from findViewById into null, so a
                // missing view and a wrong view type both end in the exception.
                ViewGroup viewGroup = (containerView instanceof ViewGroup) ? (ViewGroup) containerView : null;
                if (viewGroup == null) {
                    // Throwing here or at any later check stops the method, but setters already
                    // called stay applied; for example, if the close view resolves and the skip
                    // view does not, setAdContainer and setCloseView have already run.
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{25, -96})
                            + mediaContainerId.intValue()
                            + StringDecoder.decode(new byte[]{}, new byte[]{-99, -46}));
                }
                // The container is assigned before any child lookup, so it is set even when a
                // later child check throws.
                assigner.setAdContainer(viewGroup);
                Number closeId = viewHolder.getCloseId();
                if (closeId != null) {
                    View varView = viewGroup.findViewById(closeId.intValue());
                    // A null close id simply skips this step, while a set id that does not resolve
                    // to a TextView throws.
                    TextView view = (varView instanceof TextView) ? (TextView) varView : null;
                    if (view == null) {
                        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{61, 39})
                                + closeId.intValue()
                                + StringDecoder.decode(new byte[]{}, new byte[]{31, 16}));
                    }
                    assigner.setCloseView(view);
                }
                // The skip view is optional in the same way: it is looked up only when an id is
                // given.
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
                    // The icon must also be a TextView; an ImageView carrying this id would fail
                    // the check and throw.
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
                    // The logo likewise must be a TextView to be accepted.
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
                    // Advertiser, disclaimer and source follow the same pattern, each checked in
                    // this fixed order after the logo.
                    View varView = viewGroup.findViewById(advertiserId.intValue());
                    TextView view = (varView instanceof TextView) ? (TextView) varView : null;
                    if (view == null) {
                        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{-14, 26})
                                + advertiserId.intValue()
                                + StringDecoder.decode(new byte[]{}, new byte[]{-66, -21}));
                    }
                    assigner.setAdvertiserText(view);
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
                    assigner.setDisclaimerText(view);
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
                    // The source text is the last view assigned; reaching here means every
                    // configured id resolved.
                    assigner.setSourceText(view);
                }
            }
        }
    }

    /**
     * A class with no fields or methods; both constructors produce the same empty object.
     */
    public static final class Holder {

        public Holder() {
        }

        // The ad model is accepted but not kept; construction delegates to the no-arg constructor.
        public Holder(DefaultConstructorMarker marker) {
            // The marker is ignored and construction passes to the no-argument constructor.
            this();
        }
    }
}
