/*
 * Creates Callback2 for the lazy singleton holder: invoke builds a new instance, and the holder
 * calls it at most once.
 */
package app.net.monitor;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class InstanceFactory extends Lambda<Callback2> implements Function0<Callback2> {
  public static final InstanceFactory INSTANCE = new InstanceFactory();

  @Override
  public final Callback2 invoke() {
    return new Callback2();
  }

  public InstanceFactory() {
    super(0);
  }
}
