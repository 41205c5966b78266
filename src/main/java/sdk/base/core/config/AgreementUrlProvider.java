package sdk.base.core.config;

import android.content.Context;

import com.melvozo.picpik.aigpt.cn.R;

/** The addresses of the user agreement, the privacy policy and the disclaimers, shipped as the app's string resources. */
public final class AgreementUrlProvider {

    public static final Companion Companion = new Companion();

    private static final AgreementUrlProvider INSTANCE = new AgreementUrlProvider();

    public static final class Companion {
        public static AgreementUrlProvider getInstance() {
            return INSTANCE;
        }
    }

    public String getUserAgreementUrl(Context context) {
        return context.getString(R.string.a2v);
    }

    public String getPrivacyPolicyUrl(Context context) {
        return context.getString(R.string.a2t);
    }

    public String getDisclaimersUrl(Context context) {
        return context.getString(R.string.disclaimers_url);
    }
}
