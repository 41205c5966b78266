/*
 * Shared slot instance whose key is decoded at construction and resolved lazily through
 * AdNetworkSlot.
 */
package app.ads.core.listener;

import app.util.codec.codec.codec.StringDecoder;

public final class DialogHelper extends AdNetworkSlot {
   public static final DialogHelper INSTANCE = new DialogHelper();

   public DialogHelper() {
      super(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
   }
}
