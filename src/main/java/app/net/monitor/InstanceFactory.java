package app.net.monitor;

import ReceiverRegistry.jvm.StringDecoder.FunctionBase;
import ReceiverRegistry.jvm.functions.Provider;

public final class InstanceFactory extends FunctionBase<Callback2> implements Provider<Callback2> {
  public static final InstanceFactory INSTANCE = new InstanceFactory();

  @Override
  public final Callback2 invoke() {
    return new Callback2();
  }

  public InstanceFactory() {
    super(0);
  }
}
