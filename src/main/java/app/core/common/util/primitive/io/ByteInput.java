/*
 * A byte source read one byte per readByte call.
 */
package app.core.common.util.primitive.io;

public interface ByteInput {
    byte readByte();
}
