package app.codec.zlib.util.text;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * invoke builds a new AdSlotConfig each call, so only the lazy holder keeps it single.
 */
public final class ResultHandlerFactory extends Lambda<AdSlotConfig> implements Function0<AdSlotConfig> {
  public static final ResultHandlerFactory keyMain = new ResultHandlerFactory();
  @Override
  public final AdSlotConfig invoke(){
    return new AdSlotConfig();
  }

  public ResultHandlerFactory() {
    // Arity 0, matching Function0.
    super(0);
  }
}
