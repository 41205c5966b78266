/*
 * Lazily finds at most one MainVariants implementation through ServiceLoader and shares it
 * process-wide. getOrNull uses double-checked locking: it caches the single implementation found
 * in a volatile field, and get wraps the result in a Guava Optional. When none is registered, null
 * stays cached, so every later call scans the loader again.
 */
package ai.picture.matrix.main.spi;

import androidx.annotation.AnyThread;

import com.google.common.base.Optional;
import com.google.common.collect.Iterables;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import com.google.common.collect.ImmutableList;
import java.util.ServiceLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;


import app.util.codec.codec.codec.StringDecoder;

public interface MainVariants {
  /**
   * Shared handle to the single Companion, used as MainVariants.COMPANION.
   */
  Companion COMPANION = Companion.$$INSTANCE;

  final class Companion {
    /**
     * Volatile so a thread that reads it without the lock sees a fully published implementation.
     */
    public static volatile MainVariants instance;
    public static final Companion $$INSTANCE = new Companion();
    public static final ReentrantLock LOCK = new ReentrantLock();

    /**
     * Looks up the registered implementation once; more than one registered implementation is
     * an error.
     */
    @AnyThread
    public MainVariants getOrNull() {
      // The first check skips the lock once an implementation is cached.
      if (instance == null) {
        LOCK.lock();
        try {
          // The second check, inside the lock, stops two threads that both saw null from loading
          // twice.
          if (instance == null) {
            // Copying into a list walks the loader once and creates each provider.
            List<MainVariants> implementations = ImmutableList.copyOf(ServiceLoader.load(MainVariants.class));
            int count = Iterables.size(implementations);
            MainVariants instance;
            if (count == 0) {
              instance = null;
            } else if (count == 1) {
              instance = Iterables.getOnlyElement(implementations);
            } else {
              // With two or more implementations nothing is cached; finally still releases the
              // lock, and each later call throws again.
              throw new IllegalStateException(StringDecoder.decode(new byte[] {}, new byte[] {-39, 38}) + count + StringDecoder.decode(new byte[] {}, new byte[] {-1, 70}) + MainVariants.class + ".");
            }
            // The local variable shadows the field, so the class name is needed to set the static
            // field.
            Companion.instance = instance;
          }
          Unit unit = Unit.INSTANCE;
        } finally {
          LOCK.unlock();
        }
      }
      return Companion.instance;
    }

    @AnyThread
    public Optional<MainVariants> get() {
      // A null result becomes Optional.absent().
      Optional<MainVariants> fromNullable = Optional.fromNullable(getOrNull());
      Intrinsics.checkNotNullExpressionValue(fromNullable, StringDecoder.decode(new byte[] {}, new byte[] {}));
      return fromNullable;
    }
  }
}
