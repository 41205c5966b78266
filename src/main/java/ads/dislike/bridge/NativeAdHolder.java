/*
 * Holds references to the views of one native ad layout so a binder can fill them from ad data.
 * Every slot is a public mutable field that also has a plain setter or getter, and nothing here
 * checks, copies or clears them, so each slot stays null until a caller assigns it. The abstract
 * base carries the shared text, image and button slots plus the GMViewBinder, and each final
 * subclass adds one layout-specific view such as a banner, cover, logo image or frame.
 */
package ads.dislike.bridge;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Declared abstract although it has no abstract methods, so only a subclass carrying its own
 * layout-specific view can be created.
 */
public abstract class NativeAdHolder {
    public ViewGroup adContainer;
    public ImageView iconImage;
    public TextView headlineText;
    public TextView titleText;
    public TextView extraText;
    public TextView descriptionText;
    public TextView ctaText;
    public TextView advertiserText;
    public TextView sourceText;
    public TextView adLabelText;
    public TextView disclaimerText;
    public Button actionButton;
    public ImageView logoImage;
    /**
     * Kept alongside the views; it is written by setViewBinder and read back through
     * getViewBinder.
     */
    public GMViewBinder gmViewBinder;
    public TextView bodyText;
    /**
     * These four slots have setters but no getters, so other code can read them only through the
     * public fields.
     */
    public TextView closeView;
    public TextView skipView;
    public TextView iconView;
    /**
     * A TextView here, unlike the ImageView of the same name in LogoImageHolder, which hides this
     * field inside that subclass.
     */
    public TextView logoView;
    public ImageView mainImage;
    /**
     * The slots from here down have getters but no setters, so assigning them goes through the
     * public fields.
     */
    public TextView appNameView;
    public TextView authorView;
    public TextView sizeView;
    public TextView permissionsUrlView;
    public TextView privacyView;
    public TextView versionView;
    public TextView permissionsView;

    /**
     * Leaves every slot null, since no field has an initializer.
     */
    public NativeAdHolder() {
    }

    // Kotlin's synthetic constructor form, used by subclasses.
    public NativeAdHolder(DefaultConstructorMarker marker) {
        // Delegates to the no-arg constructor so both paths give the same all-null state; the
        // marker argument is ignored, so null works.
        this();
    }

    /**
     * Replaces any earlier container without detaching or checking it; passing null simply empties
     * the slot.
     */
    public final void setAdContainer(ViewGroup viewGroup) {
        this.adContainer = viewGroup;
    }

    public final ViewGroup getAdContainer() {
        return this.adContainer;
    }

    public final void setIconImage(ImageView imageView) {
        this.iconImage = imageView;
    }

    public final ImageView getIconImage() {
        return this.iconImage;
    }

    /**
     * Headline and title are separate slots; setting one leaves the other unchanged.
     */
    public final void setHeadlineText(TextView textView) {
        this.headlineText = textView;
    }

    public final TextView getHeadlineText() {
        return this.headlineText;
    }

    public final void setTitleText(TextView textView) {
        this.titleText = textView;
    }

    public final TextView getTitleText() {
        return this.titleText;
    }

    public final void setBodyText(TextView textView) {
        this.bodyText = textView;
    }

    public final TextView getBodyText() {
        return this.bodyText;
    }

    public final void setExtraText(TextView textView) {
        this.extraText = textView;
    }

    public final TextView getExtraText() {
        return this.extraText;
    }

    public final void setDescriptionText(TextView textView) {
        this.descriptionText = textView;
    }

    public final TextView getDescriptionText() {
        return this.descriptionText;
    }

    public final void setCtaText(TextView textView) {
        this.ctaText = textView;
    }

    public final TextView getCtaText() {
        return this.ctaText;
    }

    public final void setAdvertiserText(TextView textView) {
        this.advertiserText = textView;
    }

    public final TextView getAdvertiserText() {
        return this.advertiserText;
    }

    public final void setSourceText(TextView textView) {
        this.sourceText = textView;
    }

    public final TextView getSourceText() {
        return this.sourceText;
    }

    public final void setAdLabelText(TextView textView) {
        this.adLabelText = textView;
    }

    public final TextView getAdLabelText() {
        return this.adLabelText;
    }

    public final void setDisclaimerText(TextView textView) {
        this.disclaimerText = textView;
    }

    public final TextView getDisclaimerText() {
        return this.disclaimerText;
    }

    /**
     * The only slot typed Button; the call-to-action text has its own TextView slot in ctaText.
     */
    public final void setActionButton(Button button) {
        this.actionButton = button;
    }

    public final Button getActionButton() {
        return this.actionButton;
    }

    public final void setCloseView(TextView textView) {
        this.closeView = textView;
    }

    public final void setSkipView(TextView textView) {
        this.skipView = textView;
    }

    public final void setIconView(TextView textView) {
        this.iconView = textView;
    }

    public final void setLogoView(TextView textView) {
        this.logoView = textView;
    }

    // Does nothing.
    public final void setLayout(RelativeLayout relativeLayout) {
    }

    /**
     * This ImageView logo is a different slot from the logoView TextView that setLogoView assigns.
     */
    public final void setLogoImage(ImageView imageView) {
        this.logoImage = imageView;
    }

    public final ImageView getLogoImage() {
        return this.logoImage;
    }

    /**
     * Distinct from the banner and cover images of the subclasses, which keep their own fields.
     */
    public final void setMainImage(ImageView imageView) {
        this.mainImage = imageView;
    }

    public final ImageView getMainImage() {
        return this.mainImage;
    }

    // The app-info views of a download ad; no layout lookup fills them.
    public final TextView getAppNameView() {
        return this.appNameView;
    }

    public final TextView getAuthorView() {
        return this.authorView;
    }

    public final TextView getSizeView() {
        return this.sizeView;
    }

    public final TextView getPermissionsUrlView() {
        return this.permissionsUrlView;
    }

    public final TextView getPrivacyView() {
        return this.privacyView;
    }

    public final TextView getVersionView() {
        return this.versionView;
    }

    public final TextView getPermissionsView() {
        return this.permissionsView;
    }

    /**
     * Stores the binder as given; getViewBinder returns that same reference, or null before any
     * call here.
     */
    public final void setViewBinder(GMViewBinder gMViewBinder) {
        this.gmViewBinder = gMViewBinder;
    }

    public final GMViewBinder getViewBinder() {
        return gmViewBinder;
    }
}
