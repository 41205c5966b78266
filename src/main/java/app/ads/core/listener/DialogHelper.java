package app.ads.core.listener;

import codec.ads.core.core.core.internal.StringDecoder;

public final class DialogHelper extends AdNetworkSlot {
   public static final DialogHelper INSTANCE = new DialogHelper();

   public DialogHelper() {
      super(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
   }
}
