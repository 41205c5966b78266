package ad.mediation.config;

/**
 * The ad kinds the app loads through the ad SDK; AdSdkHelper maps each to its network codes and show type.
 */
public enum AdType {
    SPLASH, SHOW, REWARDED, DRAW, FEED, FULL_SCREEN, BANNER, NATIVE
}
