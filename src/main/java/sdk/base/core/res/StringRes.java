/*
 * Resource-id constants for the About Us and web page texts, so callers use them without importing
 * the app's R class.
 */
package sdk.base.core.res;

import com.melvozo.picpik.aigpt.cn.R;

/** Texts of the About Us and web pages. */
public final class StringRes {
    public static final int USER_AGREEMENT = R.string.user_agreement;
    public static final int SEPARATOR = R.string.agreement_and;
    public static final int PRIVACY_POLICY = R.string.privacy_policy;
    public static final int COPYRIGHT = R.string.copyright;
    public static final int LOADING = R.string.loading;

    /**
     * Private constructor: the class is used only for its constants.
     */
    private StringRes() {
    }
}
