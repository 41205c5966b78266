/*
 * Singleton slot built with a decoded constant key; its name comes from resolveName.
 */
package app.ads.core.listener;

import app.util.codec.codec.codec.StringDecoder;

public final class AppConfig extends AdNetworkSlot {
   public static final AppConfig INSTANCE = new AppConfig();

   public AppConfig() {
      super(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
   }
}
