/*
 * Holds one shared AdNetworkSlot; its key is decoded when the class initializes INSTANCE.
 */
package app.ads.core.listener;

import app.util.codec.codec.codec.StringDecoder;

public final class ExposureTracker extends AdNetworkSlot {
   public static final ExposureTracker INSTANCE = new ExposureTracker();

   public ExposureTracker() {
      super(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
   }
}
