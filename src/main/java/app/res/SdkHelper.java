package app.res;

import android.content.Context;

import androidx.annotation.NonNull;

import defPackage.AboutUsActivity;
import defPackage.WebActivity2;

import app.sdk.about.service.AdSlotConfig;

/** SDK Helper. */
public final class SdkHelper {

  public static void openAbout(@NonNull Context context) {
    AboutUsActivity.start(context);
  }

  public static void registerFirstProvider(@NonNull Context context) {
    WebActivity2.start(context, AdSlotConfig.instance().firstUrl(context));
  }

  public static void registerSecondProvider(@NonNull Context context) {
    WebActivity2.start(context, AdSlotConfig.instance().secondUrl(context));
  }
}
