package app.util.base.base.ui.io.ui;

import app.util.base.base.ui.base.ListController;
import app.util.base.base.ui.model.ItemCollection;
import app.util.base.base.ui.model.ItemStore;
import app.util.base.ui.ui.FaceListFragment;
import app.util.base.ui.ui.ItemSource;
import app.util.base.ui.ui.Unit;
import app.util.base.ui.ui.data.ItemReader;

/**
 * Keeps {@link FaceListFragment} items in sync, continuing from the holder of an earlier source.
 */
public class BundleKeys extends AbortException<FaceListFragment> {

    public Unit.ProductViewHolder holder = null;
    public ItemSource.ItemHandle binding = null;

    /**
     * When previousVH is null, holder and binding stay null, so assignId needs an earlier source
     * to work.
     */
    public BundleKeys(ListController item, ItemSource context, ItemSource previousVH, ItemCollection settings) {
        super(item, context, settings);
        if (previousVH != null) {
            holder = previousVH.getState().holder;
            binding = previousVH.handleFor(holder);
        }
    }

    @Override
    public void removeItem(ItemCollection item, int index, int id) {
        item.remove(index);
    }

    @Override
    public void moveItem(ItemCollection item, int index, int id, int newIndex, int newId) {
        // An unchanged position is skipped, so no move call is made for it.
        if (index != newIndex) {
            item.move(index, newIndex);
        }
    }

    @Override
    public FaceListFragment addItem(ItemStore item, FaceListFragment associatedObject) {
        return item.add(associatedObject);
    }

    @Override
    public Unit.ProductViewHolder binding(ItemSource settings) {
        return settings.getState().holder;
    }

    @Override
    public int assignId(FaceListFragment associatedObject) {
        // The shared holder counter is bumped before the id is looked up, on every call.
        holder.binding++;
        final int id = binding.idOf(associatedObject);
        return id;
    }

    @Override
    public FaceListFragment readItem(ItemReader item) {
        return item.read();
    }
}
