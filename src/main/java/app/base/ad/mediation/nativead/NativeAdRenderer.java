/*
 * Shows one native ad inside a view holder's media container and attaches logging and close
 * handling to it. The constructor stores the activity, the ad, the holder, a close action, two
 * string providers for the log tag and prefix, and an optional hook. show() hides the holder's
 * content container, then clears and reveals its media container. It registers a dislike callback
 * only when the ad reports dislike support, and it always registers a video listener. It then runs
 * the hook, renders the ad, and returns a shared marker. The static accessors hand the fields to
 * the anonymous callbacks.
 */
package app.base.ad.mediation.nativead;

import android.app.Activity;

import android.view.View;
import ads.dislike.bridge.AdMarker;
import ads.dislike.bridge.DefaultAdMarker;
import ads.dislike.bridge.NativeAdData;
import app.activity.lifecycle.Logger;
import app.ad.gromore.nativeview.NativeAdViewHolder;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.util.codec.codec.codec.StringDecoder;

/**
 * Ad must be a NativeAdData and ViewBinder a NativeAdViewHolder, so show() can call render,
 * dislike and listener methods on the ad and reach the holder's two containers and its listener.
 */
public final class NativeAdRenderer<Ad extends NativeAdData, ViewBinder extends NativeAdViewHolder> {
    public final Activity activity;

    public final Ad ad;

    public final ViewBinder viewBinder;

    public final Function0<Unit> onClose;

    /**
     * Every log line calls this provider again rather than caching the result, so the tag can
     * differ between events.
     */
    public final Function0<String> tagProvider;

    /**
     * Like the tag, this is called again for each log line and is prepended to the message.
     */
    public final Function0<String> prefixProvider;

    /**
     * May be null, in which case show() skips the hook and renders straight away.
     */
    public final Function1<Ad, Unit> beforeRender;

    public NativeAdRenderer(Activity activity, Ad ad, ViewBinder viewBinder, Function0<Unit> onClose, Function0<String> tagProvider, Function0<String> prefixProvider, Function1<? super Ad, Unit> beforeRender) {
        this.activity = activity;
        this.ad = ad;
        this.viewBinder = viewBinder;
        this.onClose = onClose;
        this.tagProvider = tagProvider;
        this.prefixProvider = prefixProvider;
        // The cast drops the wildcard so the field can be invoked with an Ad; a function that
        // accepts any supertype of Ad also accepts an Ad.
        this.beforeRender = (Function1<Ad, Unit>) beforeRender;
    }

    /**
     * The dislike and video callbacks use this to get the tag provider of their enclosing
     * renderer.
     */
    public static final Function0<String> accessTagProvider(NativeAdRenderer renderer) {
        return renderer.tagProvider;
    }

    /**
     * The callbacks use this to get the prefix provider for their log messages.
     */
    public static final Function0<String> accessPrefixProvider(NativeAdRenderer renderer) {
        return renderer.prefixProvider;
    }

    /**
     * Returns the holder typed as its bound, NativeAdViewHolder, so the dislike callback can reach
     * getListener().
     */
    public static final NativeAdViewHolder accessHost(NativeAdRenderer renderer) {
        return renderer.viewBinder;
    }

    /** The action that closes the ad after a dislike. */
    public static final Function0<Unit> accessOnClose(NativeAdRenderer renderer) {
        return renderer.onClose;
    }

    /**
     * Changes view visibility and children, so call it on the thread that owns the holder's views.
     * Each call registers the ad's callbacks again and renders again.
     */
    public final AdMarker show() {
        // Hide the native layout and show an empty container for the rendered ad.
        this.viewBinder.getContentContainer().setVisibility(View.GONE);
        this.viewBinder.getMediaContainer().setVisibility(View.VISIBLE);
        // Clearing the container first keeps views from an earlier render out of the new one.
        this.viewBinder.getMediaContainer().removeAllViews();
        // The flag is read once here and used for both the log line and the branch below, so they
        // cannot disagree.
        boolean hasDislike = this.ad.hasDislike();

        // Logs the SDK name that the ad reports for this activity, together with the dislike flag.
        Logger.INSTANCE.log(this.tagProvider.invoke(), this.prefixProvider.invoke() + StringDecoder.decode(new byte[] { 1, -104, 63, -124, 62, -113, 40, -81, 34, -102, 40, -113, 41, -103, 27, -114, 7, -54, -65, 86, -38, 15, -3, 97, -68, 82, -24, 12, -59, 121, -68, 66, -5, 13, -45, 98 }, new byte[] { 90, -22 }) + this.ad.getSdkName(this.activity) + StringDecoder.decode(new byte[] { -59, 110, -125, 47, -104, 10, -126, 61, -121, 39, -128, 43, -42 }, new byte[] { -21, 78 }) + hasDislike);

        // When the ad has no dislike support, no dislike callback is set, so none of the handlers
        // below can fire.
        if (hasDislike) {

            this.ad.setDislikeCallback(this.activity, new GMDislikeCallback() {
                @Override
                public void onCancel() {
                    Logger.INSTANCE.log(NativeAdRenderer.accessTagProvider(NativeAdRenderer.this).invoke(), NativeAdRenderer.accessPrefixProvider(NativeAdRenderer.this).invoke() + StringDecoder.decode(new byte[] { -36, 74, -30, 86, -29, 93, -11, 125, -1, 72, -11, 93, -12, 75, -58, 92, -38, 99, -61, 81, -12, 84, -18, 83, -30, 123, -26, 84, -21, 90, -26, 91, -20, 101, -89, 87, -23, 123, -26, 86, -28, 93, -21, 22 }, new byte[] { -121, 56 }));
                }

                @Override
                public void onRefuse() {
                    Logger.INSTANCE.log(NativeAdRenderer.accessTagProvider(NativeAdRenderer.this).invoke(), NativeAdRenderer.accessPrefixProvider(NativeAdRenderer.this).invoke() + StringDecoder.decode(new byte[] { -116, -118, -78, -106, -77, -99, -91, -67, -81, -120, -91, -99, -92, -117, -106, -100, -118, -93, -109, -111, -92, -108, -66, -109, -78, -69, -74, -108, -69, -102, -74, -101, -68, -91, -9, -105, -71, -86, -78, -98, -94, -117, -78, -42 }, new byte[] { -41, -8 }));
                }

                @Override
                public void onSelected(int i, String str) {
                    Logger.INSTANCE.log(NativeAdRenderer.accessTagProvider(NativeAdRenderer.this).invoke(), NativeAdRenderer.accessPrefixProvider(NativeAdRenderer.this).invoke() + StringDecoder.decode(new byte[] { -121, 100, -71, 120, -72, 115, -82, 83, -92, 102, -82, 115, -81, 101, -99, 114, -127, 77, -104, 127, -81, 122, -75, 125, -71, 85, -67, 122, -80, 116, -67, 117, -73, 75, -4, 121, -78, 69, -71, 122, -71, 117, -88, 115, -72, 62, -84, 121, -81, 127, -88, 127, -77, 120, -31 }, new byte[] { -36, 22 }) + i + StringDecoder.decode(new byte[] { -63, 100, -101, 37, -127, 49, -120, 121 }, new byte[] { -19, 68 }) + str + StringDecoder.decode(new byte[] { -8, 12 }, new byte[] { -47, 34 }));

                    // Only a selection acts beyond logging: it passes an object built from this
                    // renderer to the holder's listener. Cancel, refuse and show only write a log
                    // line.
                    NativeAdRenderer.accessHost(NativeAdRenderer.this).getListener().invoke(new NativeAdRenderer$6$1(NativeAdRenderer.this));
                }

                @Override
                public void onShow() {
                    Logger.INSTANCE.log(NativeAdRenderer.accessTagProvider(NativeAdRenderer.this).invoke(), NativeAdRenderer.accessPrefixProvider(NativeAdRenderer.this).invoke() + StringDecoder.decode(new byte[] { 11, -38, 53, -58, 52, -51, 34, -19, 40, -40, 34, -51, 35, -37, 17, -52, 13, -13, 20, -63, 35, -60, 57, -61, 53, -21, 49, -60, 60, -54, 49, -53, 59, -11, 112, -57, 62, -5, 56, -57, 39, -122 }, new byte[] { 80, -88 }));
                }
            });
        }

        // The video listener is set whether or not dislike is supported. Every handler only writes
        // a log line and does not change state.
        this.ad.setVideoListener(new GMVideoListener() {
            @Override
            public void onProgressUpdate(long current, long duration) {
                // Appends the current position and the duration exactly as the SDK reports them;
                // no units are converted.
                Logger.INSTANCE.log(NativeAdRenderer.accessTagProvider(NativeAdRenderer.this).invoke(), NativeAdRenderer.accessPrefixProvider(NativeAdRenderer.this).invoke() + StringDecoder.decode(new byte[] { -19, -57, -45, -37, -46, -48, -60, -16, -50, -59, -60, -48, -59, -58, -9, -47, -21, -18, -32, -36, -46, -48, -39, -7, -33, -58, -62, -48, -40, -48, -60, -24, -106, -38, -40, -27, -60, -38, -47, -57, -45, -58, -59, -32, -58, -47, -41, -63, -45, -99, -43, -64, -60, -120 }, new byte[] { -74, -75 }) + current + StringDecoder.decode(new byte[] { -8, -63, -96, -114, -96, -128, -72, -36 }, new byte[] { -44, -31 }) + duration + ")");
            }

            @Override
            public void onVideoCompleted() {
                Logger.INSTANCE.log(NativeAdRenderer.accessTagProvider(NativeAdRenderer.this).invoke(), NativeAdRenderer.accessPrefixProvider(NativeAdRenderer.this).invoke() + StringDecoder.decode(new byte[] { 80, -8, 110, -28, 111, -17, 121, -49, 115, -6, 121, -17, 120, -7, 74, -18, 86, -47, 93, -29, 111, -17, 100, -58, 98, -7, 127, -17, 101, -17, 121, -41, 43, -27, 101, -36, 98, -18, 110, -27, 72, -27, 102, -6, 103, -17, 127, -17, 111, -92 }, new byte[] { 11, -118 }));
            }

            @Override
            public void onVideoError(AdError adError) {
                // The error is appended through its string form, so a null error appears as the
                // text "null".
                Logger.INSTANCE.log(NativeAdRenderer.accessTagProvider(NativeAdRenderer.this).invoke(), NativeAdRenderer.accessPrefixProvider(NativeAdRenderer.this).invoke() + StringDecoder.decode(new byte[] { 126, -94, 64, -66, 65, -75, 87, -107, 93, -96, 87, -75, 86, -93, 100, -76, 120, -117, 115, -71, 65, -75, 74, -100, 76, -93, 81, -75, 75, -75, 87, -115, 5, -65, 75, -122, 76, -76, 64, -65, 96, -94, 87, -65, 87, -8, 68, -76, 96, -94, 87, -65, 87, -19 }, new byte[] { 37, -48 }) + adError + StringDecoder.decode(new byte[] { 108, 17 }, new byte[] { 69, 63 }));
            }

            @Override
            public void onVideoPause() {
                Logger.INSTANCE.log(NativeAdRenderer.accessTagProvider(NativeAdRenderer.this).invoke(), NativeAdRenderer.accessPrefixProvider(NativeAdRenderer.this).invoke() + StringDecoder.decode(new byte[] { -51, -65, -13, -93, -14, -88, -28, -120, -18, -67, -28, -88, -27, -66, -41, -87, -53, -106, -64, -92, -14, -88, -7, -127, -1, -66, -30, -88, -8, -88, -28, -112, -74, -94, -8, -101, -1, -87, -13, -94, -58, -84, -29, -66, -13, -29 }, new byte[] { -106, -51 }));
            }

            @Override
            public void onVideoResume() {
                Logger.INSTANCE.log(NativeAdRenderer.accessTagProvider(NativeAdRenderer.this).invoke(), NativeAdRenderer.accessPrefixProvider(NativeAdRenderer.this).invoke() + StringDecoder.decode(new byte[] { 62, -128, 0, -100, 1, -105, 23, -73, 29, -126, 23, -105, 22, -127, 36, -106, 56, -87, 51, -101, 1, -105, 10, -66, 12, -127, 17, -105, 11, -105, 23, -81, 69, -99, 11, -92, 12, -106, 0, -99, 55, -105, 22, -121, 8, -105, 75 }, new byte[] { 101, -14 }));
            }

            @Override
            public void onVideoStart() {
                Logger.INSTANCE.log(NativeAdRenderer.accessTagProvider(NativeAdRenderer.this).invoke(), NativeAdRenderer.accessPrefixProvider(NativeAdRenderer.this).invoke() + StringDecoder.decode(new byte[] { -84, 123, -110, 103, -109, 108, -123, 76, -113, 121, -123, 108, -124, 122, -74, 109, -86, 82, -95, 96, -109, 108, -104, 69, -98, 122, -125, 108, -103, 108, -123, 84, -41, 102, -103, 95, -98, 109, -110, 102, -92, 125, -106, 123, -125, 39 }, new byte[] { -9, 9 }));
            }
        });

        // Copying the field into a local lets the null check and the call use the same reference.
        Function1<Ad, Unit> callback = this.beforeRender;

        if (callback != null) {
            callback.invoke(this.ad);
        }

        // The callbacks and the hook run before this call, so any event fired during rendering
        // reaches listeners that are already in place.
        this.ad.render();

        // The same singleton marker is returned on every call, whatever the ad's dislike flag.
        return DefaultAdMarker.INSTANCE;
    }
}
