/*
 * Declares a single callback that applies an ItemData item to a view.
 */
package app.common.ui.callback;

import android.view.View;

import app.common.ui.model.ItemData;

public interface StringDecoder {

    void apply(View view, ItemData item);
}
