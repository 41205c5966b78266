package ads.splash.adapter;

/**
 * Each field holds the R.id value of the same name. Removing or renaming that id in the resources
 * stops this class from compiling.
 */
public final class ResourceIds {
    /**
     * The numbers come from the resource build, so never hard-code them. Field order has no
     * meaning: the add-to-home-screen and banner ids are interleaved.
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
}
