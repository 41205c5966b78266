/*
 * Conditionally buffers an InputStream fully into memory, using one instance created lazily and
 * reached through Companion.getInstance. wrapIfNeeded compares the given key with
 * StringTable.getBufferedKey. On a match it drains the stream through copyToBuffer and returns a
 * new in-memory stream over the bytes. Otherwise it returns the caller's stream untouched. Errors
 * raised before the match return the original stream, while errors raised while buffering are
 * rethrown.
 */
package app.codec.zlib.util.text;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.util.io.StreamUtils;
import app.codec.zlib.util.text.strings.StringTable;

public final class ResponseStreamBuffer {
  public static final Companion INSTANCE = new Companion(null);
  /**
   * Built once on first access, under a lock, by ResponseStreamBufferFactory.keyMain.
   */
  public static final Lazy<ResponseStreamBuffer> lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, ResponseStreamBufferFactory.keyMain);

  public static final Lazy getLazyInstance() {
    return lazyInstance;
  }


  // Buffers the stream into memory when the key matches; otherwise returns it unchanged.
  public final InputStream wrapIfNeeded(String str, InputStream inputStream) {
    // Set only after the key matches, so the catch can tell a comparison failure from a copy
    // failure.
    boolean reading = false;
    try {
      if (!Intrinsics.areEqual(str, StringTable.getBufferedKey())) {
        return inputStream;
      }
      reading = true;
      ByteArrayOutputStream buffer = copyToBuffer(inputStream);
      ByteArrayInputStream inputStream2 = new ByteArrayInputStream(buffer.toByteArray());
      new ByteArrayInputStream(buffer.toByteArray());
      return inputStream2;
    } catch (Throwable th) {
      ResultKt.createFailure(th);
      if (reading) {
        // The source stream may be partly consumed by now, so returning it would hand back
        // incomplete data.
        throw new RuntimeException(th);
      }
      return inputStream;
    }
  }

  public final ByteArrayOutputStream copyToBuffer(InputStream inputStream) throws IOException {
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    StreamUtils.copy(inputStream, byteArrayOutputStream);
    // Reads the whole source into memory, so its size is bounded only by the heap.
    byteArrayOutputStream.flush();
    return byteArrayOutputStream;
  }


  public static final class Companion {

    public Companion() {
    }

    public final ResponseStreamBuffer getInstance() {
      // The first call runs the factory under the lazy lock, and later calls return that same
      // object.
      return (ResponseStreamBuffer) ResponseStreamBuffer.getLazyInstance().getValue();
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
