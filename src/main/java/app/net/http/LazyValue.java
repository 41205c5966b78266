/*
 * Computes the value through create() on the first get() and caches it, synchronized on the
 * instance.
 */
package app.net.http;

public abstract class LazyValue<T> {

    public T value;

    public abstract T create();

    public final T get() {
        synchronized (this) {
            if (value == null) {
                value = create();
            }

            return value;
        }
    }
}
