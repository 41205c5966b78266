package sdk.base.core.res;

import com.melvozo.picpik.aigpt.cn.R;

/** Texts of the About Us and web pages. */
public final class StringRes {
    public static final int USER_AGREEMENT = R.string.p4_user_agreement;
    public static final int SEPARATOR = R.string.p4_and;
    public static final int PRIVACY_POLICY = R.string.p4_privacy_policy;
    public static final int COPYRIGHT = R.string.p4_copyright;
    public static final int LOADING = R.string.p4_loading;

    private StringRes() {
    }
}
