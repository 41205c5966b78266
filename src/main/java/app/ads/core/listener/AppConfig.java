package app.ads.core.listener;

import codec.ads.core.core.core.internal.StringDecoder;

public final class AppConfig extends AdNetworkSlot {
   public static final AppConfig INSTANCE = new AppConfig();

   public AppConfig() {
      super(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
   }
}
