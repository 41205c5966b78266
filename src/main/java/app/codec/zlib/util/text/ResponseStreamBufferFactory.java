package app.codec.zlib.util.text;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * invoke builds a new ResponseStreamBuffer each call, so only the lazy holder keeps it single.
 */
public final class ResponseStreamBufferFactory extends Lambda<ResponseStreamBuffer> implements Function0<ResponseStreamBuffer> {
  public static final ResponseStreamBufferFactory keyMain = new ResponseStreamBufferFactory();
  @Override
  public final ResponseStreamBuffer invoke(){
    return new ResponseStreamBuffer();
  }

  public ResponseStreamBufferFactory() {
    // Arity 0, matching Function0.
    super(0);
  }
}
