/*
 * Mirrors view ids from the generated R.id class as public static int fields, so code in this
 * package can name add-to-home-screen, banner and native ad layout views through one class. Each
 * field copies one R.id value and nothing here reads or changes it afterwards. Several ids appear
 * twice, under a plain name and an Id-suffixed name that hold the same value.
 */
package ads.splash.adapter;

import com.melvozo.picpik.aigpt.cn.R;

/**
 * Declares only static fields and no methods. Renaming an id in the layout resources changes the
 * R.id entry that its initialiser reads, so the two must be kept in step.
 */
public final class ResourceIds {
    /**
     * Add-to-home-screen ids are listed in no particular order and mixed with the banner and
     * advertisement ids. Declaration order has no effect, because each initialiser reads only R.id
     * and never another field here.
     */
    public static final int addToHomeScreenBubbleIcon = R.id.addToHomeScreenBubbleIcon;
    public static final int addToHomeScreenFavicon = R.id.addToHomeScreenFavicon;
    public static final int addToHomeScreenTitle = R.id.addToHomeScreenTitle;
    public static final int addWrapper = R.id.addWrapper;
    public static final int addToHomeScreenDone = R.id.addToHomeScreenDone;
    public static final int addToHomeScreenButton = R.id.addToHomeScreenButton;
    public static final int addToHomeScreenFooter = R.id.addToHomeScreenFooter;
    public static final int advertisement = R.id.advertisement;
    public static final int addToHomeScreenUrl = R.id.addToHomeScreenUrl;
    public static final int addToHomeScreenFaviconWrapper = R.id.addToHomeScreenFaviconWrapper;
    public static final int addToHomeScreenFaviconScrim = R.id.addToHomeScreenFaviconScrim;
    /**
     * Banner ids (title, description, image, card, call-to-action) are spread through this block
     * rather than grouped, so search by name when adding or removing one.
     */
    public static final int bannerTitle = R.id.bannerTitle;
    public static final int addToHomeScreenWrapper = R.id.addToHomeScreenWrapper;
    public static final int addToHomeScreenWarning = R.id.addToHomeScreenWarning;
    public static final int addToHomeScreenWarningIcon = R.id.addToHomeScreenWarningIcon;
    public static final int addToHomeScreenDrawable = R.id.addToHomeScreenDrawable;
    public static final int addToHomeScreenContentText = R.id.addToHomeScreenContentText;
    public static final int addToHomeScreenContentDescription = R.id.addToHomeScreenContentDescription;
    public static final int addToHomeScreenBubbleText = R.id.addToHomeScreenBubbleText;
    public static final int bannerDescription = R.id.bannerDescription;
    public static final int addToHomeScreenCancel = R.id.addToHomeScreenCancel;
    public static final int addToHomeScreenUrlWrapper = R.id.addToHomeScreenUrlWrapper;
    public static final int addToHomeScreenPanelsHost = R.id.addToHomeScreenPanelsHost;
    public static final int bannerIv = R.id.bannerIv;
    public static final int bannerCardView = R.id.bannerCardView;
    public static final int bannerCta = R.id.bannerCta;
    public static final int addToHomeScreenUrlText = R.id.addToHomeScreenUrlText;

    // Ids of the GroMore native ad layouts (the ...Id fields name the same id as the view fields).
    public static final int adContentPanelId = R.id.adContentPanel;
    /**
     * Some containers exist only in the Id-suffixed form: this one, adContentPanelId,
     * iconSourceLayoutId and topLayoutId. Callers have no plain-named field for them.
     */
    public static final int adTitleCreativeBtnLayoutId = R.id.adTitleCreativeBtnLayout;
    /**
     * Each plain name and its Id-suffixed twin copy the same R.id entry, so either field finds the
     * same view. Changing one without the other would make them disagree.
     */
    public static final int appInfo = R.id.appInfo;
    public static final int appInfoId = R.id.appInfo;
    public static final int appName = R.id.appName;
    public static final int appNameId = R.id.appName;
    public static final int authorName = R.id.authorName;
    public static final int authorNameId = R.id.authorName;
    public static final int btnListitemCreative = R.id.btnListitemCreative;
    public static final int btnListitemCreativeId = R.id.btnListitemCreative;
    public static final int iconSourceLayoutId = R.id.iconSourceLayout;
    public static final int ivListitemDislike = R.id.ivListitemDislike;
    public static final int ivListitemDislikeId = R.id.ivListitemDislike;
    public static final int ivListitemIcon = R.id.ivListitemIcon;
    public static final int ivListitemIconId = R.id.ivListitemIcon;
    public static final int ivListitemImage = R.id.ivListitemImage;
    public static final int ivListitemImageId = R.id.ivListitemImage;
    public static final int ivListitemVideo = R.id.ivListitemVideo;
    public static final int ivListitemVideoId = R.id.ivListitemVideo;
    public static final int packageSize = R.id.packageSize;
    public static final int packageSizeId = R.id.packageSize;
    public static final int permissionsContent = R.id.permissionsContent;
    public static final int permissionsContentId = R.id.permissionsContent;
    public static final int permissionsUrl = R.id.permissionsUrl;
    public static final int permissionsUrlId = R.id.permissionsUrl;
    public static final int privacyAgreement = R.id.privacyAgreement;
    public static final int privacyAgreementId = R.id.privacyAgreement;
    public static final int topLayoutId = R.id.topLayout;
    public static final int ttAdLogo = R.id.ttAdLogo;
    public static final int ttAdLogoId = R.id.ttAdLogo;
    public static final int tvListitemAdDesc = R.id.tvListitemAdDesc;
    public static final int tvListitemAdDescId = R.id.tvListitemAdDesc;
    public static final int tvListitemAdSource = R.id.tvListitemAdSource;
    public static final int tvListitemAdSourceId = R.id.tvListitemAdSource;
    public static final int tvListitemAdTitle = R.id.tvListitemAdTitle;
    public static final int tvListitemAdTitleId = R.id.tvListitemAdTitle;
    /**
     * This is the reverse case: only the plain name is declared, with no Id-suffixed twin.
     */
    public static final int tvSourceDescLayout = R.id.tvSourceDescLayout;
    public static final int versionName = R.id.versionName;
    public static final int versionNameId = R.id.versionName;
}
