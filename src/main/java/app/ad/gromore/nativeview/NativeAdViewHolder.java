/*
 * Immutable set of views and optional view ids for one native ad layout, filled once by the
 * constructor and then only read back through getters. The constructor takes the root
 * TTNativeAdView, the media and content containers, an optional GromoreMediaLayout and many
 * nullable id arguments, and stores several of those ids under different field names. Most getters
 * return their field unchanged. The media container id is instead read from the view on each call,
 * and five getters always return null. The stored listener is a function that receives a
 * ViewCallback.
 */
package app.ad.gromore.nativeview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.format.TTNativeAdView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.brilaria.mediation.gromore.widgets.GromoreMediaLayout;

import app.loader.Loadable;

/**
 * Every field is final, so nothing changes after construction; a null id means the layout has no
 * such view.
 */
public class NativeAdViewHolder implements Loadable {
    @NonNull
    public final TTNativeAdView adView;
    @NonNull
    public final ViewGroup contentContainer;
    @NonNull
    public final ViewGroup mediaContainer;
    @Nullable
    public final GromoreMediaLayout mediaLayout;
    @Nullable
    public final Integer titleId;
    @Nullable
    public final Integer descriptionId;
    @Nullable
    public final Integer actionId;
    @Nullable
    public final Integer imageId;
    @Nullable
    public final Integer logoId;
    @Nullable
    public final Integer sourceId;
    @Nullable
    public final Integer nameId;
    @Nullable
    public final Integer bodyId;
    @Nullable
    public final Integer iconId;
    @Nullable
    public final Integer extraId;
    @Nullable
    public final Integer countId;
    @Nullable
    public final Integer hintId;
    @Nullable
    public final Integer closeId;
    @Nullable
    public final Integer adLabelId;
    @Nullable
    public final Integer flagId;
    /**
     * The list given to the constructor is stored by reference, so later changes the caller makes
     * to it show through here.
     */
    @Nullable
    public final List<View> clickViews;
    @LayoutRes
    public final int layoutId;

    /**
     * Declared with the exact ViewCallback type; the constructor accepts a wider wildcard type and
     * narrows it with a cast.
     */
    @NonNull
    public final Function1<ViewCallback, Unit> listener;

    public final int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Returns the same root view as getRootView, not a view looked up through hintId; use
     * getHintId for that id.
     */
    @NonNull
    public final TTNativeAdView getHintView() {
        return this.adView;
    }

    @NonNull
    public final ViewGroup getMediaContainer() {
        return this.mediaContainer;
    }

    @NonNull
    public final ViewGroup getContentContainer() {
        return this.contentContainer;
    }

    @Nullable
    public final GromoreMediaLayout getMediaLayout() {
        return this.mediaLayout;
    }

    @Nullable
    public final Integer getIconId() {
        return this.iconId;
    }

    @Nullable
    public final Integer getNameId() {
        return this.nameId;
    }

    @Nullable
    public final Integer getTitleId() {
        return this.titleId;
    }

    @Nullable
    public final Integer getDescriptionId() {
        return this.descriptionId;
    }

    @Nullable
    public final Integer getBodyId() {
        return this.bodyId;
    }

    @Nullable
    public final Integer getExtraId() {
        return this.extraId;
    }

    @Nullable
    public final Integer getSourceId() {
        return this.sourceId;
    }

    @Nullable
    public final Integer getHintId() {
        return this.hintId;
    }

    @Nullable
    public final Integer getCountId() {
        return this.countId;
    }

    @Nullable
    public final Integer getLogoId() {
        return this.logoId;
    }

    @Nullable
    public final Integer getFlagId() {
        return this.flagId;
    }

    @Nullable
    public final Integer getImageId() {
        return this.imageId;
    }

    @Nullable
    public final Integer getCloseId() {
        return this.closeId;
    }

    @Nullable
    public final Integer getAdLabelId() {
        return this.adLabelId;
    }

    @Nullable
    public final Integer getActionId() {
        return this.actionId;
    }

    @Nullable
    public final List<View> getClickViews() {
        return this.clickViews;
    }

    /** The root view the ad layout is bound in. */
    @NonNull
    public final TTNativeAdView getRootView() {
        return this.adView;
    }

    /** The media container's id, or null when it has none. */
    @Nullable
    public final Integer getMediaContainerId() {
        // View.getId returns View.NO_ID (-1) when no id is set. That value maps to null, matching
        // the other nullable ids; any other id is boxed and returned.
        int id = this.mediaContainer.getId();
        return id == View.NO_ID ? null : id;
    }

    /** This holder binds no skip, advertiser or disclaimer view. */
    @Nullable
    public final Integer getSkipId() {
        // Fixed null whatever the constructor received; there is no field behind this or the four
        // getters below.
        return null;
    }

    @Nullable
    public final Integer getAdvertiserId() {
        return null;
    }

    @Nullable
    public final Integer getDisclaimerId() {
        return null;
    }

    /** Nor an icon image or a logo layout. */
    @Nullable
    public final Integer getIconImageId() {
        return null;
    }

    @Nullable
    public final Integer getLogoLayoutId() {
        return null;
    }

    @NonNull
    public final Function1<ViewCallback, Unit> getListener() {
        return this.listener;
    }

    @SuppressWarnings("unchecked")
    public NativeAdViewHolder(@LayoutRes int layoutId,
                              @NonNull TTNativeAdView adView,
                              @NonNull ViewGroup mediaContainer,
                              @NonNull ViewGroup contentContainer,
                              @Nullable @IdRes Integer titleId,
                              @Nullable @IdRes Integer descriptionId,
                              @Nullable @IdRes Integer actionId,
                              @Nullable @IdRes Integer imageId,
                              @Nullable @IdRes Integer logoId,
                              @Nullable @IdRes Integer nameId,
                              @Nullable @IdRes Integer bodyId,
                              @Nullable GromoreMediaLayout mediaLayout,
                              @Nullable @IdRes Integer closeId,
                              @Nullable @IdRes Integer placeholderId,
                              @Nullable @IdRes Integer statePendingId,
                              @Nullable @IdRes Integer stateCompletedId,
                              @Nullable @IdRes Integer placeholderTwoId,
                              @Nullable @IdRes Integer offerId,
                              @Nullable @IdRes Integer collapseId,
                              @Nullable @IdRes Integer flagId,
                              @Nullable List<View> clickViews,
                              @NonNull Function1<? super ViewCallback, Unit> listener) {
        // The @NonNull parameters are not checked here; the annotations only guide tools, so a
        // null would be stored without error.
        this.layoutId = layoutId;
        this.adView = adView;
        this.mediaContainer = mediaContainer;
        this.contentContainer = contentContainer;

        this.titleId = titleId;
        this.descriptionId = descriptionId;
        this.actionId = actionId;
        this.imageId = imageId;
        this.logoId = logoId;
        this.nameId = nameId;
        this.bodyId = bodyId;
        this.mediaLayout = mediaLayout;
        this.closeId = closeId;
        // Argument names differ from field names from here on: placeholderId feeds adLabelId,
        // statePendingId feeds iconId, stateCompletedId feeds sourceId, placeholderTwoId feeds
        // extraId, offerId feeds countId and collapseId feeds hintId. Callers pass arguments by
        // position, so they must follow this order.
        this.adLabelId = placeholderId;
        this.iconId = statePendingId;
        this.sourceId = stateCompletedId;
        this.extraId = placeholderTwoId;
        this.countId = offerId;
        this.hintId = collapseId;
        this.flagId = flagId;
        this.clickViews = clickViews;
        // The cast holds because the function only consumes a ViewCallback, so a function that
        // accepts any supertype also accepts ViewCallback. Generics are erased, so no runtime
        // check takes place.
        this.listener = (Function1<ViewCallback, Unit>) listener;
    }
}
