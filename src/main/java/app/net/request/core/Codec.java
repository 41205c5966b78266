/*
 * Encode maps a T to a T and decode maps an E to an E; either may throw.
 */
package app.net.request.core;

public interface Codec <E,T>{
    public T encode(T value)throws Exception;
    public E decode(E value)throws Exception;
}
