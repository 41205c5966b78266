/*
 * Renders one native ad into the container views supplied by a NativeAdViewHolder. create picks
 * the path: express ads go to the express renderer, and the rest go to createDefault.
 * createDefault shows the content container, hides the media container, attaches a logging video
 * listener and runs the optional onBind hook. It then builds a holder and a GMViewBinder.Builder
 * that match the ad's image mode. Each supported mode puts its media view or images into the
 * holder's media layout, registers their ids on the builder, and binds the holder through
 * setBinder; an unsupported mode reports a RENDER_FAILED failure instead. The returned marker is a
 * BooleanFlag that is true only when a layout was bound.
 */
package app.ads.mediation.nativead.render;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.List;

import app.ads.mediation.common.AdErrorCode;
import app.ads.mediation.common.AdErrorInfo;
import app.ads.mediation.common.AdFailure;
import app.image.ImageLoader;
import app.activity.lifecycle.Logger;
import ads.dislike.bridge.AdImageViews;
import ads.dislike.bridge.AdMarker;
import ads.dislike.bridge.BannerImageHolder;
import ads.dislike.bridge.BooleanFlag;
import ads.dislike.bridge.CoverImageHolder;
import ads.dislike.bridge.FrameAdHolder;
import ads.dislike.bridge.LogoImageHolder;
import ads.dislike.bridge.NativeAdBinder;
import ads.dislike.bridge.NativeAdData;
import ads.dislike.bridge.NativeAdHolder;
import ads.core.sdk.gromore.nativead.NativeAdRenderer;
import app.ad.gromore.nativeview.NativeAdViewHolder;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.util.codec.codec.codec.StringDecoder;
import app.cache7.DensityUtils;

// Builds and binds the native ad view for the ad's image mode.
public final class NativeAdViewFactory<Ad extends NativeAdData, ViewBinder extends NativeAdViewHolder> {

    /**
     * A stateless helper shared by all instances; it only forwards to the binder lookups.
     */
    public static final Companion companion = new Companion();

    /**
     * Creates every view this class adds and supplies the context for reading the ad's SDK name in
     * logs.
     */
    public final Activity activity;

    public final Ad ad;

    public final ViewBinder viewBinder;

    /**
     * Forwarded only to the non-express renderer built in setBinder; create itself decides the
     * path from ad.isExpressAd().
     */
    public final boolean isExpress;

    /**
     * Passed through to both renderers; this class never calls it.
     */
    public final Function0<Unit> onAction;

    /**
     * titleProvider gives the log tag and sourceProvider the message prefix for every log line
     * here; both are invoked again on each log, so they can change between events.
     */
    public final Function0<String> titleProvider;

    public final Function0<String> sourceProvider;

    /**
     * An optional hook: createDefault calls it with the ad, when it is non-null, before any
     * mode-specific view is built; it is also passed to both renderers.
     */
    public final Function1<Ad, Unit> onBind;

    /** Told when the ad's image mode has no layout. */
    public final Function1<AdFailure, Unit> callback;

    /**
     * The callbacks arrive with wildcard types and are stored under narrower ones by unchecked
     * casts; they are only ever invoked, with an Ad or an AdFailure.
     */
    public NativeAdViewFactory(Activity activity, Ad ad, ViewBinder viewBinder, boolean isExpress, Function1<? super AdFailure, Unit> callback,
            Function0<Unit> onAction, Function0<String> titleProvider, Function0<String> sourceProvider, Function1<? super Ad, Unit> onBind) {
        this.activity = activity;
        this.ad = ad;
        this.viewBinder = viewBinder;
        this.isExpress = isExpress;
        this.callback = (Function1<AdFailure, Unit>) callback;
        this.onAction = onAction;
        this.titleProvider = titleProvider;
        this.sourceProvider = sourceProvider;
        this.onBind = (Function1<Ad, Unit>) onBind;
    }

    /**
     * Static accessors that let the anonymous video listener reach the tag and prefix providers.
     */
    public static final Function0<String> titleProviderOf(NativeAdViewFactory renderer) {
        return renderer.titleProvider;
    }

    public static final Function0<String> sourceProviderOf(NativeAdViewFactory renderer) {
        return renderer.sourceProvider;
    }

    // The SDK renders an express ad itself into the express container.
    public final AdMarker createExpress() {
        return new app.base.ad.mediation.nativead.NativeAdRenderer<>(activity, ad, viewBinder, onAction, titleProvider, sourceProvider, onBind).show();
    }

    // Fills the holder's views from the ad and registers them with the SDK.
    public final void setBinder(NativeAdHolder holder) {
        // Builds a fresh NativeAdRenderer per call; the holder must already carry its
        // GMViewBinder, and every case sets that just before calling this.
        new NativeAdRenderer<>(activity, ad, viewBinder, isExpress, onAction, titleProvider, sourceProvider, onBind).bindView(holder);
    }

    // Express ads are rendered by the SDK, all others through the view binder.
    public final AdMarker create() {
        return ad.isExpressAd() ? createExpress() : createDefault();
    }

    public final AdMarker createDefault() {
        // Visibility is set the same way for every image mode, including an unsupported one,
        // before the mode is even read.
        viewBinder.getContentContainer().setVisibility(View.VISIBLE);
        viewBinder.getMediaContainer().setVisibility(View.GONE);
        Logger.INSTANCE.log(titleProvider.invoke(), sourceProvider.invoke()
                + StringDecoder.decode(new byte[]{}, new byte[]{-47, 20})
                + ad.getSdkName(activity)
                + StringDecoder.decode(new byte[]{}, new byte[]{30, 48}));
        // Each callback only logs, with current and duration for progress and the error for
        // failures; no view or state changes.
        ad.setVideoListener(new GMVideoListener() {
            @Override
            public void onProgressUpdate(long current, long duration) {
                Logger.INSTANCE.log(NativeAdViewFactory.titleProviderOf(NativeAdViewFactory.this).invoke(),
                        NativeAdViewFactory.sourceProviderOf(NativeAdViewFactory.this).invoke()
                        + StringDecoder.decode(new byte[]{}, new byte[]{-56, -30}) + current
                        + StringDecoder.decode(new byte[]{}, new byte[]{-103, 113}) + duration + ")");
            }

            @Override
            public void onVideoCompleted() {
                Logger.INSTANCE.log(NativeAdViewFactory.titleProviderOf(NativeAdViewFactory.this).invoke(),
                        NativeAdViewFactory.sourceProviderOf(NativeAdViewFactory.this).invoke()
                        + StringDecoder.decode(new byte[]{}, new byte[]{102, -68}));
            }

            @Override
            public void onVideoError(AdError e) {
                Logger.INSTANCE.log(NativeAdViewFactory.titleProviderOf(NativeAdViewFactory.this).invoke(),
                        NativeAdViewFactory.sourceProviderOf(NativeAdViewFactory.this).invoke()
                        + StringDecoder.decode(new byte[]{}, new byte[]{-18, -109}) + e
                        + StringDecoder.decode(new byte[]{89, 45}, new byte[]{112, 3}));
            }

            @Override
            public void onVideoPause() {
                Logger.INSTANCE.log(NativeAdViewFactory.titleProviderOf(NativeAdViewFactory.this).invoke(),
                        NativeAdViewFactory.sourceProviderOf(NativeAdViewFactory.this).invoke()
                        + StringDecoder.decode(new byte[]{}, new byte[]{40, -38}));
            }

            @Override
            public void onVideoResume() {
                Logger.INSTANCE.log(NativeAdViewFactory.titleProviderOf(NativeAdViewFactory.this).invoke(),
                        NativeAdViewFactory.sourceProviderOf(NativeAdViewFactory.this).invoke()
                        + StringDecoder.decode(new byte[]{}, new byte[]{-107, -39}));
            }

            @Override
            public void onVideoStart() {
                Logger.INSTANCE.log(NativeAdViewFactory.titleProviderOf(NativeAdViewFactory.this).invoke(),
                        NativeAdViewFactory.sourceProviderOf(NativeAdViewFactory.this).invoke()
                        + StringDecoder.decode(new byte[]{}, new byte[]{14, -115}));
            }
        });
        // onBind may be null, and then no hook runs; it is copied to a local before the check.
        Function1<Ad, Unit> bindListener = onBind;
        if (bindListener != null) {
            bindListener.invoke(ad);
        }

        // Every supported case follows one order: prepareBuilder registers the layout's views on
        // the builder, the mode's own view is placed and its id added, bindHolder looks up the
        // text views, the builder is built and stored on the holder, and only then does setBinder
        // hand the holder to the renderer. An id added after build() would be missing from the
        // binder.
        int adImageMode = ad.getAdImageMode();
        AdMarker adImageViews;
        switch (adImageMode) {
            // Modes 15 and 5 share one layout: a TTMediaView inside the media layout, registered
            // as the media view id.
            case 15: {
                Logger.INSTANCE.log(titleProvider.invoke(), sourceProvider.invoke()
                        + StringDecoder.decode(new byte[]{}, new byte[]{-93, 59})
                        + ad.getSdkName(activity)
                        + StringDecoder.decode(new byte[]{}, new byte[]{53, 18}));
                // The builder starts from the holder's layout id; every id must be added before
                // build().
                GMViewBinder.Builder builder = new GMViewBinder.Builder(viewBinder.getLayoutId());
                FrameAdHolder holder = new FrameAdHolder();
                Companion.prepareBuilder(companion, viewBinder, holder, builder);
                FrameLayout container = viewBinder.getMediaLayout();
                // With no media layout, no media view is made, so the holder keeps no frame layout
                // and the builder no media id, yet binding still goes ahead.
                if (container != null) {
                    FrameLayout mediaView = new TTMediaView(activity);
                    // generateViewId returns an id that does not clash with aapt-generated ids, so
                    // the builder can locate the new view by it.
                    mediaView.setId(View.generateViewId());
                    holder.setFrameLayout(mediaView);
                    builder.mediaViewIdId(mediaView.getId());
                    // Clearing first keeps a reused container from stacking views from an earlier
                    // ad; -1 is MATCH_PARENT for both width and height.
                    container.removeAllViews();
                    container.addView(mediaView, -1, -1);
                }
                Companion.bindHolder(companion, viewBinder, holder);
                GMViewBinder binder = builder.build();
                holder.setViewBinder(binder);
                setBinder(holder);
                // True marks a bound layout.
                adImageViews = new BooleanFlag(true);
                break;
            }
            // Mode 16 uses one ImageView as the main image, stored as the holder's image.
            case 16: {
                Logger.INSTANCE.log(titleProvider.invoke(), sourceProvider.invoke()
                        + StringDecoder.decode(new byte[]{}, new byte[]{-112, -121})
                        + ad.getSdkName(activity)
                        + StringDecoder.decode(new byte[]{}, new byte[]{54, 93}));
                GMViewBinder.Builder builder = new GMViewBinder.Builder(viewBinder.getLayoutId());
                LogoImageHolder holder = new LogoImageHolder();
                Companion.prepareBuilder(companion, viewBinder, holder, builder);
                FrameLayout container = viewBinder.getMediaLayout();
                if (container != null) {
                    ImageView imageView = new ImageView(activity);
                    imageView.setId(View.generateViewId());
                    holder.setImage(imageView);
                    builder.mainImageId(imageView.getId());
                    container.removeAllViews();
                    container.addView(imageView, -1, -1);
                }
                Companion.bindHolder(companion, viewBinder, holder);
                GMViewBinder binder = builder.build();
                holder.setViewBinder(binder);
                setBinder(holder);
                // The image loads only after the binder is set, and only when the URL is non-empty
                // and the view exists, which requires a media layout.
                String imageUrl = ad.getImageUrl();
                ImageView imageView = holder.getImage();
                if (!(imageUrl == null || imageUrl.length() == 0) && imageView != null) {
                    ImageLoader.INSTANCE.load(imageUrl, imageView);
                }
                adImageViews = new BooleanFlag(true);
                break;
            }
            // Modes 2 and 3 repeat mode 16's single-image layout with other holder types, storing
            // the view as the cover image and the banner image respectively.
            case 2: {
                Logger.INSTANCE.log(titleProvider.invoke(), sourceProvider.invoke()
                        + StringDecoder.decode(new byte[]{}, new byte[]{21, -78})
                        + ad.getSdkName(activity)
                        + StringDecoder.decode(new byte[]{}, new byte[]{84, 49}));
                GMViewBinder.Builder builder = new GMViewBinder.Builder(viewBinder.getLayoutId());
                CoverImageHolder holder = new CoverImageHolder();
                Companion.prepareBuilder(companion, viewBinder, holder, builder);
                FrameLayout container = viewBinder.getMediaLayout();
                if (container != null) {
                    ImageView imageView = new ImageView(activity);
                    imageView.setId(View.generateViewId());
                    holder.setCoverImage(imageView);
                    builder.mainImageId(imageView.getId());
                    container.removeAllViews();
                    container.addView(imageView, -1, -1);
                }
                Companion.bindHolder(companion, viewBinder, holder);
                GMViewBinder binder = builder.build();
                holder.setViewBinder(binder);
                setBinder(holder);
                String imageUrl = ad.getImageUrl();
                ImageView imageView = holder.getCoverImage();
                if (!(imageUrl == null || imageUrl.length() == 0) && imageView != null) {
                    ImageLoader.INSTANCE.load(imageUrl, imageView);
                }
                adImageViews = new BooleanFlag(true);
                break;
            }
            case 3: {
                Logger.INSTANCE.log(titleProvider.invoke(), sourceProvider.invoke()
                        + StringDecoder.decode(new byte[]{}, new byte[]{-86, -1})
                        + ad.getSdkName(activity)
                        + StringDecoder.decode(new byte[]{}, new byte[]{-19, -40}));
                GMViewBinder.Builder builder = new GMViewBinder.Builder(viewBinder.getLayoutId());
                BannerImageHolder holder = new BannerImageHolder();
                Companion.prepareBuilder(companion, viewBinder, holder, builder);
                FrameLayout container = viewBinder.getMediaLayout();
                if (container != null) {
                    ImageView imageView = new ImageView(activity);
                    imageView.setId(View.generateViewId());
                    holder.setBannerImage(imageView);
                    builder.mainImageId(imageView.getId());
                    container.removeAllViews();
                    container.addView(imageView, -1, -1);
                }
                Companion.bindHolder(companion, viewBinder, holder);
                GMViewBinder binder = builder.build();
                holder.setViewBinder(binder);
                setBinder(holder);
                String imageUrl = ad.getImageUrl();
                ImageView imageView = holder.getBannerImage();
                if (!(imageUrl == null || imageUrl.length() == 0) && imageView != null) {
                    ImageLoader.INSTANCE.load(imageUrl, imageView);
                }
                adImageViews = new BooleanFlag(true);
                break;
            }
            // Mode 4 lays out images from getImageList in a horizontal row inside the media
            // layout.
            case 4: {
                Logger.INSTANCE.log(titleProvider.invoke(), sourceProvider.invoke()
                        + StringDecoder.decode(new byte[]{}, new byte[]{-18, -34})
                        + ad.getSdkName(activity)
                        + StringDecoder.decode(new byte[]{}, new byte[]{-109, 112}));
                GMViewBinder.Builder builder = new GMViewBinder.Builder(viewBinder.getLayoutId());
                AdImageViews holder = new AdImageViews();
                Companion.prepareBuilder(companion, viewBinder, holder, builder);
                FrameLayout container = viewBinder.getMediaLayout();
                if (container != null) {
                    // The container is cleared even when the list is null or empty, so no old
                    // images stay; then only the text views get bound.
                    container.removeAllViews();
                    List<String> imageList = ad.getImageList();
                    if (imageList != null && !imageList.isEmpty()) {
                        // At most three images are shown side by side.
                        List<ImageView> imageViews = new ArrayList<>();
                        // take returns the whole list when it is shorter than three, so one or two
                        // URLs give one or two views; each view starts loading its image right
                        // away, before the binder exists.
                        for (String url : CollectionsKt.take(imageList, 3)) {
                            ImageView imageView = new ImageView(activity);
                            imageView.setId(View.generateViewId());
                            ImageLoader.INSTANCE.load(url, imageView);
                            imageViews.add(imageView);
                        }
                        // The first image serves as both main image and group image 1; the second
                        // and third, if present, become group images 2 and 3 and are stored as the
                        // holder's icon and cover views.
                        ImageView firstImage = CollectionsKt.getOrNull(imageViews, 0);
                        if (firstImage != null) {
                            holder.setMainImageView(firstImage);
                            builder.mainImageId(firstImage.getId());
                            builder.groupImage1Id(firstImage.getId());
                        }
                        ImageView secondImage = CollectionsKt.getOrNull(imageViews, 1);
                        if (secondImage != null) {
                            holder.setIconImageView(secondImage);
                            builder.groupImage2Id(secondImage.getId());
                        }
                        ImageView thirdImage = CollectionsKt.getOrNull(imageViews, 2);
                        if (thirdImage != null) {
                            holder.setCoverImageView(thirdImage);
                            builder.groupImage3Id(thirdImage.getId());
                        }
                        LinearLayout linearLayout = new LinearLayout(activity);
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        // Width 0 with weight 1 splits the row equally after fixed-width views.
                        // For example, with three images in a 300px row and 2dp dividers coming to
                        // 4px each, the dividers take 8px and each image gets (300-8)/3, about
                        // 97px; a single image takes the full 300px.
                        for (int index = 0; index < imageViews.size(); index++) {
                            linearLayout.addView(imageViews.get(index), new LinearLayout.LayoutParams(0, -1, 1.0F));
                            // Dividers go only between images: n images get n-1 dividers, so two
                            // images get one.
                            if (index < imageViews.size() - 1) {
                                // Small gap between neighbouring images.
                                View divider = new View(activity);
                                // The divider has a fixed width and full height, so it takes its
                                // space before the weighted images share the rest.
                                linearLayout.addView(divider, new LinearLayout.LayoutParams(DensityUtils.dpToPx(2.0F), -1));
                            }
                        }
                        container.addView(linearLayout, -1, -1);
                    }
                }
                Companion.bindHolder(companion, viewBinder, holder);
                GMViewBinder binder = builder.build();
                holder.setViewBinder(binder);
                setBinder(holder);
                adImageViews = new BooleanFlag(true);
                break;
            }
            // Same media-view layout as mode 15.
            case 5: {
                Logger.INSTANCE.log(titleProvider.invoke(), sourceProvider.invoke()
                        + StringDecoder.decode(new byte[]{}, new byte[]{-57, -61})
                        + ad.getSdkName(activity)
                        + StringDecoder.decode(new byte[]{}, new byte[]{36, -105}));
                GMViewBinder.Builder builder = new GMViewBinder.Builder(viewBinder.getLayoutId());
                FrameAdHolder holder = new FrameAdHolder();
                Companion.prepareBuilder(companion, viewBinder, holder, builder);
                FrameLayout container = viewBinder.getMediaLayout();
                if (container != null) {
                    FrameLayout mediaView = new TTMediaView(activity);
                    mediaView.setId(View.generateViewId());
                    holder.setFrameLayout(mediaView);
                    builder.mediaViewIdId(mediaView.getId());
                    container.removeAllViews();
                    container.addView(mediaView, -1, -1);
                }
                Companion.bindHolder(companion, viewBinder, holder);
                GMViewBinder binder = builder.build();
                holder.setViewBinder(binder);
                setBinder(holder);
                adImageViews = new BooleanFlag(true);
                break;
            }
            // Any other mode binds nothing: the error is logged with the SDK name and the mode
            // number, the failure callback gets RENDER_FAILED with a message carrying the same two
            // values, and false is returned.
            default: {
                Logger.INSTANCE.logWithError(titleProvider.invoke(), sourceProvider.invoke()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + ad.getSdkName(activity)
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adImageMode + ".", null);
                // Invoked without a null check, so the factory needs a non-null failure callback
                // whenever an unknown mode can arrive.
                Function1<AdFailure, Unit> failureCallback = callback;
                AdErrorCode errorCode = AdErrorCode.RENDER_FAILED;
                String message = StringDecoder.decode(new byte[]{}, new byte[]{-38, 4})
                        + ad.getSdkName(activity)
                        + StringDecoder.decode(new byte[]{}, new byte[]{-42, 105}) + adImageMode;
                String title = StringDecoder.decode(new byte[]{}, new byte[]{76, -87});
                AdErrorInfo errorInfo = new AdErrorInfo(title, message);
                failureCallback.invoke(new AdFailure(errorCode, errorInfo));
                // False tells the caller that no layout was bound.
                adImageViews = new BooleanFlag(false);
                break;
            }
        }
        return adImageViews;
    }

    /**
     * Its instance methods forward to the binder lookups; createDefault calls them only through
     * the static bridges that take the companion explicitly.
     */
    public static final class Companion {
        public Companion() {
        }

        // Looks up the holder's text views in the media container (NativeAdBinder's lookup).
        public final void bindViews(NativeAdViewHolder viewBinder, NativeAdHolder holder) {
            NativeAdBinder.Companion.keyMain(viewBinder, holder);
        }

        // Looks up the layout's views and registers their ids on the builder.
        public final void configureBuilder(NativeAdViewHolder viewBinder, NativeAdHolder holder, GMViewBinder.Builder builder) {
            // A new binder object is made on every call.
            new app.ad.core.feed.bridge.NativeAdViewBinder.Binder().bind(viewBinder, holder, builder);
        }

        /**
         * createDefault calls bindHolder after the mode's own view is placed and prepareBuilder
         * before it, so the builder gets the layout ids first.
         */
        public static final void bindHolder(Companion companion, NativeAdViewHolder viewBinder, NativeAdHolder holder) {
            companion.bindViews(viewBinder, holder);
        }

        public static final void prepareBuilder(Companion companion, NativeAdViewHolder viewBinder, NativeAdHolder holder,
                GMViewBinder.Builder builder) {
            companion.configureBuilder(viewBinder, holder, builder);
        }
    }
}
