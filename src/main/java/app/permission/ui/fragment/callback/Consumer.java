/*
 * Single-method callback that receives one value of type T.
 */
package app.permission.ui.fragment.callback;

public interface Consumer<T> {
    void accept(T value);
}
