/*
 * Runs a subclass's setUp at most once per instance, even when start is called from several
 * threads. A flag is claimed under a lock before setUp runs. A failure is wrapped as a Kotlin
 * Result and then rethrown, and the flag stays set afterwards, so a setUp that threw is not
 * retried by a later start.
 */
package app.cache.startup;

import android.app.Application;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import app.util.codec.codec.codec.StringDecoder;

public abstract class CacheBootstrap {

  /**
   * Becomes true on the first start call and is never reset.
   */
  public final AtomicBoolean started = new AtomicBoolean(false);
  /**
   * Guards the check and set of started so that two racing calls cannot both pass.
   */
  public final Object lock = new Object();

  static {
    StringDecoder.decrypt(new byte[]{}, new byte[]{-23, 90});
  }

  public final void start(Application application) {
    Intrinsics.checkNotNull(
        application, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    // Only the first call runs setUp.
    synchronized (lock) {
      // A later call returns at once, even while the first call's setUp is still running.
      if (started.get()) {
        return;
      }
      started.compareAndSet(false, true);
    }
    Object result;
    try {
      // setUp runs outside the lock, so other start calls never wait for it to finish.
      setUp(application);
      result = Unit.INSTANCE;
    } catch (Throwable e) {
      result = ResultKt.createFailure(e);
    }
    // Rethrows whatever setUp threw, at which point started is already true.
    ResultKt.throwOnFailure(result);
    if (!(result instanceof Result.Failure)) {
      Unit unit = (Unit) result;
    }
  }

  public abstract void setUp(Application application);
}
