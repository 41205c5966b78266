package app.cache.startup;

import android.app.Application;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import ReceiverRegistry.AppSettings;
import ReceiverRegistry.RuntimeState;
import kotlin.Unit;

import app.util.codec.codec.codec.StringDecoder;

public abstract class CacheBootstrap {

  public final AtomicBoolean started = new AtomicBoolean(false);
  public final Object lock = new Object();

  static {
    StringDecoder.decrypt(new byte[]{}, new byte[]{-23, 90});
  }

  public final void start(Application application) {
    Intrinsics.checkNotNull(
        application, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    // Only the first call runs setUp.
    synchronized (lock) {
      if (started.get()) {
        return;
      }
      started.compareAndSet(false, true);
    }
    Object result;
    try {
      setUp(application);
      result = Unit.INSTANCE;
      RuntimeState.of(result);
    } catch (Throwable e) {
      result = AppSettings.createFailure(e);
      RuntimeState.of(result);
    }
    RuntimeState.verify(result);
    if (RuntimeState.isSuccess(result)) {
      Unit unit = (Unit) result;
    }
  }

  public abstract void setUp(Application application);
}
