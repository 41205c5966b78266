/*
 * Binds a native ad's data into a holder of views and registers those views with the ad for click
 * handling. bindView is the single entry point: it wires the main image's click to either the
 * dislike path or the default path, fills or hides the app-info panel, collects the clickable and
 * creative views for ad.registerView, then sets the title, description, source, icon and
 * call-to-action button. The renderer's final fields are its only state. onDislikeClick and
 * onDefaultClick pass them unchanged into a NativeAdBinder that is created anew for each click.
 */
package ads.core.sdk.gromore.nativead;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.GMAdDislike;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ads.splash.adapter.StringIds;
import ads.dislike.bridge.AdImageViews;
import ads.dislike.bridge.BannerImageHolder;
import ads.dislike.bridge.CoverImageHolder;
import ads.dislike.bridge.FrameAdHolder;
import ads.dislike.bridge.LogoImageHolder;
import ads.dislike.bridge.NativeAdBinder;
import ads.dislike.bridge.NativeAdData;
import ads.dislike.bridge.NativeAdHolder;
import app.ad.gromore.nativeview.NativeAdViewHolder;
import app.image.ImageLoader;
import app.activity.lifecycle.Logger;
import app.util.codec.codec.codec.StringDecoder;

/**
 * 原生广告视图渲染和布局管理
 */
public final class NativeAdRenderer<Ad extends NativeAdData, ViewBinder extends NativeAdViewHolder> {
    
    public final Activity activity;
    public final Ad ad;
    public final ViewBinder viewBinder;
    /**
     * Gates the app-info panel: even when the ad carries app info, the panel stays hidden unless
     * this is true.
     */
    public final boolean showAppInfo;
    /**
     * Both tag and prefix are suppliers invoked at every log call, so their current values are
     * read when logging happens rather than fixed at construction.
     */
    public final Function0<String> tagSupplier;
    public final Function0<String> prefixSupplier;
    public final Function1<Ad, Unit> clickHandler;
    /** The action that closes the ad after a dislike. */
    public final Function0<Unit> closeAction;

    /**
     * The unchecked cast narrows the wildcard handler to Function1<Ad, Unit> so it can be stored
     * and forwarded with the renderer's own type parameter; a handler declared for a supertype of
     * Ad accepts any Ad.
     */
    public NativeAdRenderer(Activity activity, Ad ad, ViewBinder viewBinder, boolean showAppInfo, Function0<Unit> closeAction,
            Function0<String> tagSupplier, Function0<String> prefixSupplier, Function1<? super Ad, Unit> clickHandler) {
        this.activity = activity;
        this.ad = ad;
        this.viewBinder = viewBinder;
        this.showAppInfo = showAppInfo;
        this.closeAction = closeAction;
        this.tagSupplier = tagSupplier;
        this.prefixSupplier = prefixSupplier;
        this.clickHandler = (Function1<Ad, Unit>) clickHandler;
    }

    // The dislike flow is NativeAdBinder's: show the SDK's dislike dialog, or ask the view binder, then close.
    public static final void onDislikeClick(GMAdDislike dislike, NativeAdRenderer renderer, View view) {
        NativeAdBinder.showDislike(dislike, renderer.dislikeBinder(), view);
    }

    /**
     * Static counterpart of onDislikeClick for ads without a dislike option; the lambda in
     * bindView passes this renderer in so the click builds its binder from the same fields.
     */
    public static final void onDefaultClick(NativeAdRenderer renderer, View view) {
        NativeAdBinder.bindClick(renderer.dislikeBinder(), view);
    }

    /**
     * Nothing is cached: every call builds a new NativeAdBinder from the current fields, with null
     * for the fifth constructor argument.
     */
    private NativeAdBinder<Ad, ViewBinder> dislikeBinder() {
        return new NativeAdBinder<>(activity, ad, viewBinder, showAppInfo, null, closeAction, tagSupplier, prefixSupplier, clickHandler);
    }

    public final void bindView(NativeAdHolder mainView) {
        
        ImageView mainImageView = mainView.getMainImage();
        if (mainImageView != null) {
            mainImageView.setVisibility(View.VISIBLE);
            
            // The dislike dialog is fetched once, at bind time, and captured by the listener, so
            // later clicks reuse that object rather than asking the ad again. If no main image
            // view exists, no click listener is set at all.
            if (ad.hasDislike()) {
                GMAdDislike dislikeInfo = ad.getDislikeDialog(activity);
                Logger.INSTANCE.log(tagSupplier.invoke(),
                    prefixSupplier.invoke() + StringDecoder.decode(new byte[]{}, new byte[]{-45, 41}) + ad.getSdkName(activity) + StringDecoder.decode(new byte[]{}, new byte[]{-118, -54}) + dislikeInfo);
                mainImageView.setOnClickListener(v -> onDislikeClick(dislikeInfo, this, v));
            } else {
                // Logs the SDK name on the path where the ad offers no dislike; the listener below
                // falls back to the default click flow.
                Logger.INSTANCE.log(tagSupplier.invoke(),
                    prefixSupplier.invoke() + StringDecoder.decode(new byte[]{}, new byte[]{-27, 104}) + ad.getSdkName(activity) + StringDecoder.decode(new byte[]{}, new byte[]{-116, 17}));
                mainImageView.setOnClickListener(v -> onDefaultClick(this, v));
            }
        }

        ViewGroup adContainer = mainView.getAdContainer();
        if (adContainer != null) {
            GMNativeAdAppInfo appInfo = ad.getNativeAdAppInfo();
            // The panel is hidden when either the app info is null or showAppInfo is false. When
            // visible, each text view is filled through its format string, and any view the holder
            // lacks is simply skipped.
            if (appInfo == null || !showAppInfo) {
                adContainer.setVisibility(View.GONE);
            } else {
                adContainer.setVisibility(View.VISIBLE);
                TextView appNameTextView = mainView.getAppNameView();
                if (appNameTextView != null) {
                    appNameTextView.setText(activity.getString(StringIds.appNameFormat,
                        appInfo.getAppName()));
                }
                
                TextView authorNameTextView = mainView.getAuthorView();
                if (authorNameTextView != null) {
                    authorNameTextView.setText(activity.getString(StringIds.authorFormat,
                        appInfo.getAuthorName()));
                }

                TextView packageSizeTextView = mainView.getSizeView();
                if (packageSizeTextView != null) {
                    // The package size is handed to the format string as returned by the app info,
                    // with no unit conversion done here.
                    packageSizeTextView.setText(activity.getString(StringIds.packageSizeFormat,
                        appInfo.getPackageSizeBytes()));
                }

                TextView permissionsUrlTextView = mainView.getPermissionsUrlView();
                if (permissionsUrlTextView != null) {
                    permissionsUrlTextView.setText(activity.getString(StringIds.permissionsUrlFormat,
                        appInfo.getPermissionsUrl()));
                }

                TextView agreementTextView = mainView.getPrivacyView();
                if (agreementTextView != null) {
                    agreementTextView.setText(activity.getString(
                        StringIds.privacyFormat,
                        appInfo.getPrivacyAgreement()
                    ));
                }

                TextView versionTextView = mainView.getVersionView();
                if (versionTextView != null) {
                    versionTextView.setText(activity.getString(
                        StringIds.versionFormat,
                        appInfo.getVersionName()
                    ));
                }

                TextView permissionsTextView = mainView.getPermissionsView();
                if (permissionsTextView != null) {
                    Map<String, String> permissionsMap = appInfo.getPermissionsMap();
                    String permissionsText;
                    // A null map yields an empty string for the format argument; an empty map also
                    // ends up empty, because joinToString of no lines gives "".
                    if (permissionsMap == null) {
                        permissionsText = null;
                    } else {
                        // One "name + separator + description" line per permission
                        Collection<String> permissionLines = new ArrayList<>(permissionsMap.size());
                        for (Map.Entry<String, String> entry : permissionsMap.entrySet()) {
                            permissionLines.add(entry.getKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.getValue());
                        }
                        // Joins lines with a newline, no prefix or postfix, and limit -1, which
                        // means no truncation, so the "..." marker is never used. For example, two
                        // permissions become two lines separated by one newline.
                        permissionsText = CollectionsKt.joinToString(permissionLines,
                            "\n", "", "", -1, "...", null);
                    }
                    permissionsTextView.setText(activity.getString(
                        StringIds.permissionsFormat,
                        permissionsText == null ? "" : permissionsText
                    ));
                }
            }
        }

        // Clickable views are gathered in a fixed order: the view binder's click views, then its
        // root view, then source, title, description and icon when present, and finally images
        // specific to the holder's subtype.
        List<View> clickableViews = new ArrayList<>();
        Iterable<View> clickViews = viewBinder.getClickViews();
        if (clickViews != null) {
            for (View clickView : clickViews) {
                clickableViews.add(clickView);
            }
        }
        clickableViews.add(viewBinder.getRootView());
        
        TextView sourceView = mainView.getSourceText();
        if (sourceView != null) {
            clickableViews.add(sourceView);
        }
        TextView titleView = mainView.getTitleText();
        if (titleView != null) {
            clickableViews.add(titleView);
        }
        TextView descriptionView = mainView.getDescriptionText();
        if (descriptionView != null) {
            clickableViews.add(descriptionView);
        }
        ImageView iconView = mainView.getIconImage();
        if (iconView != null) {
            clickableViews.add(iconView);
        }
        // Only the first matching instanceof branch contributes. A holder implementing several of
        // these interfaces adds just the views of the earliest one checked; AdImageViews can add
        // up to three images.
        if (mainView instanceof LogoImageHolder) {
            ImageView imageView = ((LogoImageHolder) mainView).getImage();
            if (imageView != null) {
                clickableViews.add(imageView);
            }
        } else if (mainView instanceof BannerImageHolder) {
            ImageView imageView = ((BannerImageHolder) mainView).getBannerImage();
            if (imageView != null) {
                clickableViews.add(imageView);
            }
        } else if (mainView instanceof CoverImageHolder) {
            ImageView imageView = ((CoverImageHolder) mainView).getCoverImage();
            if (imageView != null) {
                clickableViews.add(imageView);
            }
        } else if (mainView instanceof FrameAdHolder) {
            FrameLayout frameLayout = ((FrameAdHolder) mainView).getFrameLayout();
            if (frameLayout != null) {
                clickableViews.add(frameLayout);
            }
        } else if (mainView instanceof AdImageViews) {
            AdImageViews imageHolder = (AdImageViews) mainView;
            ImageView imageView = imageHolder.getMainImageView();
            if (imageView != null) {
                clickableViews.add(imageView);
            }
            ImageView secondaryImage = imageHolder.getIconImageView();
            if (secondaryImage != null) {
                clickableViews.add(secondaryImage);
            }
            ImageView coverImageView = imageHolder.getCoverImageView();
            if (coverImageView != null) {
                clickableViews.add(coverImageView);
            }
        }

        // The action button goes only into this creative list, never into the clickable list, so
        // registerView receives it separately.
        List<View> creativeViews = new ArrayList<>();
        Button creativeButton = mainView.getActionButton();
        if (creativeButton != null) {
            creativeViews.add(creativeButton);
        }

        // Registration uses the same root view that was added to the clickable list, plus the
        // holder's own view binder. The text and image content is filled in after this call.
        ad.registerView(activity, viewBinder.getRootView(),
            clickableViews, creativeViews, mainView.getViewBinder());
        

        TextView titleTextView = mainView.getTitleText();
        if (titleTextView != null) {
            titleTextView.setText(ad.getTitle());
        }

        TextView descriptionTextView = mainView.getDescriptionText();
        if (descriptionTextView != null) {
            descriptionTextView.setText(ad.getDescription());
        }

        CharSequence mSource = ad.getSource();
        TextView sourceTextView = mainView.getSourceText();
        if (sourceTextView != null) {
  
            // A null or zero-length source falls back to the defaultSource string resource;
            // otherwise the ad's source is shown as is.
            sourceTextView.setText( mSource == null || (mSource != null && mSource.length() == 0) ? activity.getString(StringIds.defaultSource) : mSource);
        }

    
        String url = ad.getIconUrl();
        ImageView iconImageView = mainView.getIconImage();
        // The icon is loaded only when the URL is non-empty and the view exists; otherwise the
        // image view is left untouched.
        if ((url != null && url.length() != 0) && iconImageView != null) {
            ImageLoader.INSTANCE.load(url, iconImageView);
        }

  
        Button ctaButton = mainView.getActionButton();
        if (ctaButton != null) {
            // Types 2 and 3 show the ad's action text, falling back to defaultActionText when it
            // is empty. Type 4 does the same with fallbackActionText, and type 5 always shows
            // fixedActionText, ignoring the ad's text. Any other value hides the button and logs
            // an error. For example, type 4 with an empty action text shows fallbackActionText.
            int interactionType = ad.getInteractionType();
            switch (interactionType) {
                case 2:
                case 3:
                    ctaButton.setVisibility(View.VISIBLE);
                    CharSequence actionText2 = ad.getActionText();
                    ctaButton.setText(actionText2 == null || actionText2.length() == 0 ? activity.getString(StringIds.defaultActionText) : actionText2);
                    // Logs after setText so that the button's final text, including any fallback,
                    // is what gets recorded alongside the SDK name and interaction type.
                    Logger.INSTANCE.log(tagSupplier.invoke(),
                        prefixSupplier.invoke() + StringDecoder.decode(new byte[]{}, new byte[]{31, 86}) + ad.getSdkName(activity) + StringDecoder.decode(new byte[]{}, new byte[]{55, -76}) +  interactionType + StringDecoder.decode(new byte[]{}, new byte[]{59, 52}) + ctaButton.getText() + ".");
                    break;
                case 5:
                    ctaButton.setVisibility(View.VISIBLE);
                    ctaButton.setText(activity.getString(StringIds.fixedActionText));
                    Logger.INSTANCE.log(tagSupplier.invoke(),
                        prefixSupplier.invoke() + StringDecoder.decode(new byte[]{}, new byte[]{38, 82}) + ad.getSdkName(activity) + StringDecoder.decode(new byte[]{}, new byte[]{40, 38}) +  interactionType + StringDecoder.decode(new byte[]{}, new byte[]{122, -3}) +  ctaButton.getText() + ".");
                    break;
                case 4:
                    ctaButton.setVisibility(View.VISIBLE);
                    CharSequence actionText = ad.getActionText();
                    ctaButton.setText(actionText == null || actionText.length() == 0 ? activity.getString(StringIds.fallbackActionText) : actionText);
                    Logger.INSTANCE.log(tagSupplier.invoke(),
                        prefixSupplier.invoke() + StringDecoder.decode(new byte[]{}, new byte[]{57, 113}) + ad.getSdkName(activity) + StringDecoder.decode(new byte[]{}, new byte[]{-36, -124}) +  interactionType + StringDecoder.decode(new byte[]{}, new byte[]{72, -56}) +  ctaButton.getText() + ".");
                    break;
                default:
                    ctaButton.setVisibility(View.GONE);
                    // The unsupported interaction type is logged through logWithError with a null
                    // throwable, because there is no exception here, only an unexpected value.
                    Logger.INSTANCE.logWithError(tagSupplier.invoke(),
                        prefixSupplier.invoke() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ad.getSdkName(activity) + StringDecoder.decode(new byte[]{}, new byte[]{}) +  interactionType + ".", null);
                    break;
            }
        }
    }
}
