package app.ads.core.listener;

import app.ad.gromore.nativeview.GromoreNativeAdView;
import network.mediation.adapter.request.SlotRequestInfo;
import app.ads.core.listener.AdPayload;
import ReceiverRegistry.support.api.Callback2;
import app.ads.core.listener.StatusCallback;
import app.loader.Loader;
import ReceiverRegistry.Unit;
import ReceiverRegistry.support.internal.Preconditions;
import app.util.codec.codec.codec.StringDecoder;

public final class TokenRecord$9 implements StatusCallback<Loader<SlotRequestInfo, GromoreNativeAdView>> {
   public final Callback2<Loader<SlotRequestInfo, GromoreNativeAdView>, Unit> loaderCallback;
   public final Callback2<AdPayload, Unit> payloadCallback;

   public TokenRecord$9(Callback2<? super Loader<SlotRequestInfo, GromoreNativeAdView>, Unit> loaderCallback, Callback2<? super AdPayload, Unit> payloadCallback) {
      this.loaderCallback = (Callback2)loaderCallback;
      this.payloadCallback = (Callback2)payloadCallback;
   }

   @Override
   public void onPayload(AdPayload payload) {
      Preconditions.check(payload, StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.payloadCallback.invoke(payload);
   }

   @Override
   public void onResult(Loader<SlotRequestInfo, GromoreNativeAdView> loader) {
      Preconditions.check(loader, StringDecoder.decode(new byte[]{}, new byte[]{}));
      this.loaderCallback.invoke(loader);
   }
}
