/*
 * Gathers the string resource ids that the native ad views use for app name, author, package size,
 * permissions, privacy and version texts, and for the default, fallback and fixed action texts and
 * the default source.
 */
package ads.splash.adapter;

import com.melvozo.picpik.aigpt.cn.R;

/** Texts of the native ad views. */
public final class StringIds {
    /**
     * appName and appNameFormat point at two different resources, ad_sdk_name and ad_app_name.
     */
    public static final int appName = R.string.ad_sdk_name;
    public static final int appNameFormat = R.string.ad_app_name;
    public static final int authorFormat = R.string.ad_author;
    public static final int packageSizeFormat = R.string.ad_package_size;
    public static final int permissionsUrlFormat = R.string.ad_permissions_url;
    public static final int privacyFormat = R.string.ad_privacy;
    public static final int versionFormat = R.string.ad_version;
    public static final int permissionsFormat = R.string.ad_permissions;
    public static final int defaultActionText = R.string.ad_default_action;
    public static final int defaultSource = R.string.ad_default_source;
    public static final int fallbackActionText = R.string.ad_fallback_action;
    public static final int fixedActionText = R.string.ad_fixed_action;

    private StringIds() {
    }
}
