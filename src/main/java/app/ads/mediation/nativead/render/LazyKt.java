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
import app.activity.lifecycle.ImageLoadHelper;
import app.activity.lifecycle.Logger;
import app.ads.mediation.nativead.holder.NativeAdViews;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.util.codec.codec.codec.StringDecoder;
import support.ui.display.metrics.DisplayUtils;

// Builds and binds the native ad view for the ad's image mode.
public final class LazyKt<Ad extends NativeAdItem, ViewBinder extends NativeAdViews> {

    public static final Companion companion = new Companion();

    public final Activity activity;

    public final Ad ad;

    public final ViewBinder viewBinder;

    public final boolean isExpress;

    public final Function0<Unit> onAction;

    public final Function0<String> titleProvider;

    public final Function0<String> sourceProvider;

    public final Function1<Ad, Unit> onBind;

    // Express ads are rendered by the SDK, all others through the view binder.
    public final AdNetworkSlot create() {
        return ad.isExpressAd() ? createExpress() : createDefault();
    }

    public final AdNetworkSlot createDefault() {
        viewBinder.getNativeContainer().setVisibility(View.VISIBLE);
        viewBinder.getExpressContainer().setVisibility(View.GONE);
        Logger.INSTANCE.log(titleProvider.invoke(), sourceProvider.invoke()
                + StringDecoder.decode(new byte[]{}, new byte[]{-47, 20})
                + ad.describe(activity)
                + StringDecoder.decode(new byte[]{}, new byte[]{30, 48}));
        ad.setVideoListener(new GMVideoListener() {
            @Override
            public void onProgressUpdate(long current, long duration) {
                Logger.INSTANCE.log(LazyKt.titleProviderOf(LazyKt.this).invoke(),
                        LazyKt.sourceProviderOf(LazyKt.this).invoke()
                        + StringDecoder.decode(new byte[]{}, new byte[]{-56, -30}) + current
                        + StringDecoder.decode(new byte[]{}, new byte[]{-103, 113}) + duration + ")");
            }

            @Override
            public void onVideoCompleted() {
                Logger.INSTANCE.log(LazyKt.titleProviderOf(LazyKt.this).invoke(),
                        LazyKt.sourceProviderOf(LazyKt.this).invoke()
                        + StringDecoder.decode(new byte[]{}, new byte[]{102, -68}));
            }

            @Override
            public void onVideoError(AdError e) {
                Logger.INSTANCE.log(LazyKt.titleProviderOf(LazyKt.this).invoke(),
                        LazyKt.sourceProviderOf(LazyKt.this).invoke()
                        + StringDecoder.decode(new byte[]{}, new byte[]{-18, -109}) + e
                        + StringDecoder.decode(new byte[]{89, 45}, new byte[]{112, 3}));
            }

            @Override
            public void onVideoPause() {
                Logger.INSTANCE.log(LazyKt.titleProviderOf(LazyKt.this).invoke(),
                        LazyKt.sourceProviderOf(LazyKt.this).invoke()
                        + StringDecoder.decode(new byte[]{}, new byte[]{40, -38}));
            }

            @Override
            public void onVideoResume() {
                Logger.INSTANCE.log(LazyKt.titleProviderOf(LazyKt.this).invoke(),
                        LazyKt.sourceProviderOf(LazyKt.this).invoke()
                        + StringDecoder.decode(new byte[]{}, new byte[]{-107, -39}));
            }

            @Override
            public void onVideoStart() {
                Logger.INSTANCE.log(LazyKt.titleProviderOf(LazyKt.this).invoke(),
                        LazyKt.sourceProviderOf(LazyKt.this).invoke()
                        + StringDecoder.decode(new byte[]{}, new byte[]{14, -115}));
            }
        });
        Function1<Ad, Unit> bindListener = onBind;
        if (bindListener != null) {
            bindListener.invoke(ad);
        }

        int adImageMode = ad.getAdImageMode();
        AdImageViews adImageViews;
        switch (adImageMode) {
            case 15: {
                Logger.INSTANCE.log(titleProvider.invoke(), sourceProvider.invoke()
                        + StringDecoder.decode(new byte[]{}, new byte[]{-93, 59})
                        + ad.describe(activity)
                        + StringDecoder.decode(new byte[]{}, new byte[]{53, 18}));
                GMViewBinder.Builder builder = new GMViewBinder.Builder(viewBinder.getViewId());
                VideoHolder holder = new VideoHolder();
                Companion.prepareBuilder(companion, viewBinder, holder, builder);
                FrameLayout container = viewBinder.getMediaContainer();
                if (container != null) {
                    FrameLayout mediaView = new TTMediaView(activity);
                    mediaView.setId(View.generateViewId());
                    holder.setMediaView(mediaView);
                    builder.mediaViewIdId(mediaView.getId());
                    container.removeAllViews();
                    container.addView(mediaView, -1, -1);
                }
                Companion.bindHolder(companion, viewBinder, holder);
                GMViewBinder binder = builder.build();
                holder.bind(binder);
                setBinder(holder);
                adImageViews = new AdImageViews(true);
                break;
            }
            case 16: {
                Logger.INSTANCE.log(titleProvider.invoke(), sourceProvider.invoke()
                        + StringDecoder.decode(new byte[]{}, new byte[]{-112, -121})
                        + ad.describe(activity)
                        + StringDecoder.decode(new byte[]{}, new byte[]{54, 93}));
                GMViewBinder.Builder builder = new GMViewBinder.Builder(viewBinder.getViewId());
                VerticalImageHolder holder = new VerticalImageHolder();
                Companion.prepareBuilder(companion, viewBinder, holder, builder);
                FrameLayout container = viewBinder.getMediaContainer();
                if (container != null) {
                    ImageView imageView = new ImageView(activity);
                    imageView.setId(View.generateViewId());
                    holder.setMainImage(imageView);
                    builder.mainImageId(imageView.getId());
                    container.removeAllViews();
                    container.addView(imageView, -1, -1);
                }
                Companion.bindHolder(companion, viewBinder, holder);
                GMViewBinder binder = builder.build();
                holder.bind(binder);
                setBinder(holder);
                String imageUrl = ad.getImageUrl();
                ImageView imageView = holder.getImageView();
                if (!(imageUrl == null || imageUrl.length() == 0) && imageView != null) {
                    ImageLoadHelper.loadImage(imageUrl, imageView);
                }
                adImageViews = new AdImageViews(true);
                break;
            }
            case 2: {
                Logger.INSTANCE.log(titleProvider.invoke(), sourceProvider.invoke()
                        + StringDecoder.decode(new byte[]{}, new byte[]{21, -78})
                        + ad.describe(activity)
                        + StringDecoder.decode(new byte[]{}, new byte[]{84, 49}));
                GMViewBinder.Builder builder = new GMViewBinder.Builder(viewBinder.getViewId());
                SmallImageHolder holder = new SmallImageHolder();
                Companion.prepareBuilder(companion, viewBinder, holder, builder);
                FrameLayout container = viewBinder.getMediaContainer();
                if (container != null) {
                    ImageView imageView = new ImageView(activity);
                    imageView.setId(View.generateViewId());
                    holder.setMainImage(imageView);
                    builder.mainImageId(imageView.getId());
                    container.removeAllViews();
                    container.addView(imageView, -1, -1);
                }
                Companion.bindHolder(companion, viewBinder, holder);
                GMViewBinder binder = builder.build();
                holder.bind(binder);
                setBinder(holder);
                String imageUrl = ad.getImageUrl();
                ImageView imageView = holder.getImageView();
                if (!(imageUrl == null || imageUrl.length() == 0) && imageView != null) {
                    ImageLoadHelper.loadImage(imageUrl, imageView);
                }
                adImageViews = new AdImageViews(true);
                break;
            }
            case 3: {
                Logger.INSTANCE.log(titleProvider.invoke(), sourceProvider.invoke()
                        + StringDecoder.decode(new byte[]{}, new byte[]{-86, -1})
                        + ad.describe(activity)
                        + StringDecoder.decode(new byte[]{}, new byte[]{-19, -40}));
                GMViewBinder.Builder builder = new GMViewBinder.Builder(viewBinder.getViewId());
                LargeImageHolder holder = new LargeImageHolder();
                Companion.prepareBuilder(companion, viewBinder, holder, builder);
                FrameLayout container = viewBinder.getMediaContainer();
                if (container != null) {
                    ImageView imageView = new ImageView(activity);
                    imageView.setId(View.generateViewId());
                    holder.setMainImage(imageView);
                    builder.mainImageId(imageView.getId());
                    container.removeAllViews();
                    container.addView(imageView, -1, -1);
                }
                Companion.bindHolder(companion, viewBinder, holder);
                GMViewBinder binder = builder.build();
                holder.bind(binder);
                setBinder(holder);
                String imageUrl = ad.getImageUrl();
                ImageView imageView = holder.getImageView();
                if (!(imageUrl == null || imageUrl.length() == 0) && imageView != null) {
                    ImageLoadHelper.loadImage(imageUrl, imageView);
                }
                adImageViews = new AdImageViews(true);
                break;
            }
            case 4: {
                Logger.INSTANCE.log(titleProvider.invoke(), sourceProvider.invoke()
                        + StringDecoder.decode(new byte[]{}, new byte[]{-18, -34})
                        + ad.describe(activity)
                        + StringDecoder.decode(new byte[]{}, new byte[]{-109, 112}));
                GMViewBinder.Builder builder = new GMViewBinder.Builder(viewBinder.getViewId());
                GroupImageHolder holder = new GroupImageHolder();
                Companion.prepareBuilder(companion, viewBinder, holder, builder);
                FrameLayout container = viewBinder.getMediaContainer();
                if (container != null) {
                    container.removeAllViews();
                    List<String> imageList = ad.getImageList();
                    if (imageList != null && !imageList.isEmpty()) {
                        // At most three images are shown side by side.
                        List<ImageView> imageViews = new ArrayList<>();
                        for (String url : CollectionsKt.take(imageList, 3)) {
                            ImageView imageView = new ImageView(activity);
                            imageView.setId(View.generateViewId());
                            ImageLoadHelper.loadImage(url, imageView);
                            imageViews.add(imageView);
                        }
                        ImageView firstImage = CollectionsKt.getOrNull(imageViews, 0);
                        if (firstImage != null) {
                            holder.setGroupImage1(firstImage);
                            builder.mainImageId(firstImage.getId());
                            builder.groupImage1Id(firstImage.getId());
                        }
                        ImageView secondImage = CollectionsKt.getOrNull(imageViews, 1);
                        if (secondImage != null) {
                            holder.setGroupImage2(secondImage);
                            builder.groupImage2Id(secondImage.getId());
                        }
                        ImageView thirdImage = CollectionsKt.getOrNull(imageViews, 2);
                        if (thirdImage != null) {
                            holder.setGroupImage3(thirdImage);
                            builder.groupImage3Id(thirdImage.getId());
                        }
                        LinearLayout linearLayout = new LinearLayout(activity);
                        linearLayout.setOrientation(0);
                        for (int index = 0; index < imageViews.size(); index++) {
                            linearLayout.addView(imageViews.get(index), new LinearLayout.LayoutParams(0, -1, 1.0F));
                            if (index < imageViews.size() - 1) {
                                // Small gap between neighbouring images.
                                View divider = new View(activity);
                                linearLayout.addView(divider, new LinearLayout.LayoutParams(DisplayUtils.dpToPx(2.0F), -1));
                            }
                        }
                        container.addView(linearLayout, -1, -1);
                    }
                }
                Companion.bindHolder(companion, viewBinder, holder);
                GMViewBinder binder = builder.build();
                holder.bind(binder);
                setBinder(holder);
                adImageViews = new AdImageViews(true);
                break;
            }
            case 5: {
                Logger.INSTANCE.log(titleProvider.invoke(), sourceProvider.invoke()
                        + StringDecoder.decode(new byte[]{}, new byte[]{-57, -61})
                        + ad.describe(activity)
                        + StringDecoder.decode(new byte[]{}, new byte[]{36, -105}));
                GMViewBinder.Builder builder = new GMViewBinder.Builder(viewBinder.getViewId());
                VideoHolder holder = new VideoHolder();
                Companion.prepareBuilder(companion, viewBinder, holder, builder);
                FrameLayout container = viewBinder.getMediaContainer();
                if (container != null) {
                    FrameLayout mediaView = new TTMediaView(activity);
                    mediaView.setId(View.generateViewId());
                    holder.setMediaView(mediaView);
                    builder.mediaViewIdId(mediaView.getId());
                    container.removeAllViews();
                    container.addView(mediaView, -1, -1);
                }
                Companion.bindHolder(companion, viewBinder, holder);
                GMViewBinder binder = builder.build();
                holder.bind(binder);
                setBinder(holder);
                adImageViews = new AdImageViews(true);
                break;
            }
            default: {
                Logger.error$default(Logger.INSTANCE, titleProvider.invoke(), sourceProvider.invoke()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + ad.describe(activity)
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adImageMode + ".", null, 4, null);
                Function1<AdFailure, Unit> failureCallback = callback;
                AdErrorCode errorCode = AdErrorCode.RENDER_FAILED;
                String message = StringDecoder.decode(new byte[]{}, new byte[]{-38, 4})
                        + ad.describe(activity)
                        + StringDecoder.decode(new byte[]{}, new byte[]{-42, 105}) + adImageMode;
                String title = StringDecoder.decode(new byte[]{}, new byte[]{76, -87});
                AdErrorInfo errorInfo = new AdErrorInfo(title, message);
                failureCallback.invoke(new AdFailure(errorCode, errorInfo));
                adImageViews = new AdImageViews(false);
                break;
            }
        }
        return adImageViews;
    }

    public static final class Companion {
        public Companion() {
        }

        public static final void bindHolder(Companion companion, NativeAdViews viewBinder, AdViewHolder holder) {
            companion.bindViews(viewBinder, holder);
        }

        public static final void prepareBuilder(Companion companion, NativeAdViews viewBinder, AdViewHolder holder,
                GMViewBinder.Builder builder) {
            companion.configureBuilder(viewBinder, holder, builder);
        }
    }
}
