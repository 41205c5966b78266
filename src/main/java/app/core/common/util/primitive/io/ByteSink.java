/*
 * Receives one value per writeByte call, passed as an int.
 */
package app.core.common.util.primitive.io;

public interface ByteSink {
    void writeByte(int v);
}
