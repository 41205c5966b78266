/*
 * Declares a single callback that receives a new integer percent value.
 */
package app.common.ui.callback;

public interface OnProgressChangeListener {

    void onChange(int percent);
}
