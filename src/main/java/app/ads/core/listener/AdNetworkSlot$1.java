/*
 * Supplies the initial value for each slot's lazy holder: a fresh AtomicReference whose value
 * starts null, which resolveName reads as not yet resolved.
 */
package app.ads.core.listener;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AdNetworkSlot$1 extends Lambda<AtomicReference<String>> implements Function0<AtomicReference<String>> {
   public static final AdNetworkSlot$1 INSTANCE = new AdNetworkSlot$1();

   public AdNetworkSlot$1() {
      super(0);
   }

   @Override
   public final AtomicReference<String> invoke() {
      return new AtomicReference<>();
   }
}
