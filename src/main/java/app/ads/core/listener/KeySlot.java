/*
 * Singleton AdNetworkSlot; its constructor decodes a constant key and passes a null marker.
 */
package app.ads.core.listener;

import app.util.codec.codec.codec.StringDecoder;

public final class KeySlot extends AdNetworkSlot {
   public static final KeySlot INSTANCE = new KeySlot();

   public KeySlot() {
      super(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
   }
}
