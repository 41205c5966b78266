package app.ads.core.listener;

import java.util.concurrent.atomic.AtomicReference;

import ReceiverRegistry.support.internal.FunctionBase;
import ReceiverRegistry.support.api.Provider;

public final class AdNetworkSlot$1 extends FunctionBase<AtomicReference<String>> implements Provider<AtomicReference<String>> {
   public static final AdNetworkSlot$1 INSTANCE = new AdNetworkSlot$1();

   public AdNetworkSlot$1() {
      super(0);
   }

   @Override
   public final AtomicReference<String> invoke() {
      return new AtomicReference<>();
   }
}
