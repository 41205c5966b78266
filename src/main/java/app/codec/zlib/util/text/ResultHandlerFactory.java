package app.codec.zlib.util.text;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * invoke builds a new ResponseStreamBuffer each call, so only the lazy holder keeps it single.
 */
public final class ResultHandlerFactory extends Lambda<ResponseStreamBuffer> implements Function0<ResponseStreamBuffer> {
  public static final ResultHandlerFactory keyMain = new ResultHandlerFactory();
  @Override
  public final ResponseStreamBuffer invoke(){
    return new ResponseStreamBuffer();
  }

  public ResultHandlerFactory() {
    // Arity 0, matching Function0.
    super(0);
  }
}
