package ads.splash.adapter;

import com.melvozo.picpik.aigpt.cn.R;

/** Texts of the native ad views. */
public final class StringIds {
    public static final int appName = R.string.p6_ad_sdk_name;
    public static final int appNameFormat = R.string.p6_ad_app_name;
    public static final int authorFormat = R.string.p6_ad_author;
    public static final int packageSizeFormat = R.string.p6_ad_package_size;
    public static final int permissionsUrlFormat = R.string.p6_ad_permissions_url;
    public static final int privacyFormat = R.string.p6_ad_privacy;
    public static final int versionFormat = R.string.p6_ad_version;
    public static final int permissionsFormat = R.string.p6_ad_permissions;
    public static final int defaultActionText = R.string.p6_ad_default_action;
    public static final int defaultSource = R.string.p6_ad_default_source;
    public static final int fallbackActionText = R.string.p6_ad_fallback_action;
    public static final int fixedActionText = R.string.p6_ad_fixed_action;

    private StringIds() {
    }
}
