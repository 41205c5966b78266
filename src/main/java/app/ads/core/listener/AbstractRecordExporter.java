/*
 * Singleton AdNetworkSlot whose key is a decoded constant; INSTANCE is created once at class
 * initialization and shared.
 */
package app.ads.core.listener;

import app.util.codec.codec.codec.StringDecoder;

public final class AbstractRecordExporter extends AdNetworkSlot {
   public static final AbstractRecordExporter INSTANCE = new AbstractRecordExporter();

   public AbstractRecordExporter() {
      super(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
   }
}
