/*
 * Offers static entry points that open screens: the about page, or a web page showing the
 * user-agreement or privacy-policy URL that the shared AgreementUrlProvider returns for the given
 * context.
 */
package app.res;

import android.content.Context;

import androidx.annotation.NonNull;

import defPackage.AboutUsActivity;
import defPackage.WebActivity2;

import sdk.base.core.config.AgreementUrlProvider;

/** SDK Helper. */
public final class SdkHelper {

  public static void openAbout(@NonNull Context context) {
    AboutUsActivity.start(context);
  }

  public static void registerFirstProvider(@NonNull Context context) {
    // Despite its name, this registers nothing; it only launches WebActivity2 with the
    // user-agreement URL.
    WebActivity2.start(context, AgreementUrlProvider.Companion.getInstance().getUserAgreementUrl(context));
  }

  public static void registerSecondProvider(@NonNull Context context) {
    WebActivity2.start(context, AgreementUrlProvider.Companion.getInstance().getPrivacyPolicyUrl(context));
  }
}
