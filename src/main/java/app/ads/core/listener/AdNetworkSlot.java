/*
 * Caches a name resolved from a stored key, once per instance. The AtomicReference holder is
 * created lazily on the first getReference call. resolveName fills it using double-checked locking
 * on the instance's own ReentrantLock, so concurrent callers decode at most once for a non-empty
 * result.
 */
package app.ads.core.listener;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.util.codec.codec.codec.StringDecoder;

public abstract class AdNetworkSlot {
   public final Lazy codeTwo$delegate;
   public final String keyMain;
   public final ReentrantLock scanEngine$delegate;

   public AdNetworkSlot(String key) {
      this.keyMain = key;
      // SYNCHRONIZED mode makes racing first calls share one AtomicReference instance.
      this.codeTwo$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, AdNetworkSlot$1.INSTANCE);
      this.scanEngine$delegate = new ReentrantLock();
   }

   public AdNetworkSlot(String key, DefaultConstructorMarker marker) {
      this(key);
   }

   public final AtomicReference<String> getReference() {
      return (AtomicReference)this.codeTwo$delegate.getValue();
   }

   // Decodes the key once under the lock and caches it; an empty result is stored as null.
   public final String resolveName() {
      String value = this.getReference().get();
      if (value == null) {
         Lock lock = this.scanEngine$delegate;
         lock.lock();
         try {
            // Re-read under the lock because another thread may have stored the value while this
            // one waited.
            value = this.getReference().get();
            if (value == null) {
               String decoded = StringDecoder.decode(this.keyMain.getBytes(java.nio.charset.StandardCharsets.UTF_8));
               value = decoded;
               // Storing null for an empty result means later calls find null and decode again.
               if (decoded.length() == 0) {
                  value = null;
               }
               this.getReference().set(value);
            }
         } finally {
            lock.unlock();
         }
      }
      return value;
   }
}
