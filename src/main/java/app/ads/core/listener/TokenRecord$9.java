/*
 * Adapts two Kotlin functions to StatusCallback for a loader of native ad views: payloads go to
 * one function and finished loaders to the other, each only after a null check on the argument.
 */
package app.ads.core.listener;

import app.ad.gromore.nativeview.GromoreNativeAdView;
import network.mediation.adapter.request.SlotRequestInfo;
import app.ads.core.listener.AdPayload;
import kotlin.jvm.functions.Function1;
import app.ads.core.listener.StatusCallback;
import app.loader.Loader;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.util.codec.codec.codec.StringDecoder;

public final class TokenRecord$9 implements StatusCallback<Loader<SlotRequestInfo, GromoreNativeAdView>> {
   public final Function1<Loader<SlotRequestInfo, GromoreNativeAdView>, Unit> loaderCallback;
   public final Function1<AdPayload, Unit> payloadCallback;

   public TokenRecord$9(Function1<? super Loader<SlotRequestInfo, GromoreNativeAdView>, Unit> loaderCallback, Function1<? super AdPayload, Unit> payloadCallback) {
      // The casts drop the wildcard bounds so the stored functions can be invoked with the
      // concrete argument types.
      this.loaderCallback = (Function1)loaderCallback;
      this.payloadCallback = (Function1)payloadCallback;
   }

   @Override
   public void onPayload(AdPayload payload) {
      // Throws before the callback runs if payload is null.
      Intrinsics.checkNotNullParameter(payload, StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.payloadCallback.invoke(payload);
   }

   @Override
   public void onResult(Loader<SlotRequestInfo, GromoreNativeAdView> loader) {
      // The same guard applies to the loader before it is forwarded.
      Intrinsics.checkNotNullParameter(loader, StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.loaderCallback.invoke(loader);
   }
}
