/*
 * Declares two callbacks that each receive an ItemData item to act on.
 */
package app.common.ui.callback;

import app.common.ui.model.ItemData;

public interface AdSlotConfig {

    void prepare(ItemData item);

    void codeTwo(ItemData item);
}
