package app.ads.core.listener;

import codec.ads.core.core.core.internal.StringDecoder;

public final class AbstractRecordExporter extends AdNetworkSlot {
   public static final AbstractRecordExporter INSTANCE = new AbstractRecordExporter();

   public AbstractRecordExporter() {
      super(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
   }
}
