/*
 * Turns a source string and a success flag into a T, signalling failure with ReadException.
 */
package app.net.request.core;

import app.network.request.ReadException;

public interface Converter<T> {

    T convert(boolean success, String source)throws ReadException;

}
