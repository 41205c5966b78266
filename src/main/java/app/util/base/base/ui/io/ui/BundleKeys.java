/*
 * Patch algorithm for one dex section, found through the holder entry of a dex table of contents.
 * A deleted item has its index removed from the SparseIndexMap, and a moved item has its index
 * moved. Each item read from the buffer is passed through the index map before it is written.
 * Writing an item increases the holder section size by one and returns the id that the earlier
 * dex's opened section gives that item.
 */
package app.util.base.base.ui.io.ui;

import com.tencent.tinker.commons.dexpatcher.algorithms.patch.DexSectionPatchAlgorithm;
import com.tencent.tinker.commons.dexpatcher.struct.DexPatchFile;
import com.tencent.tinker.commons.dexpatcher.util.SparseIndexMap;
import com.tencent.tinker.commons.dexpatcher.util.AbstractIndexMap;
import app.util.base.ui.ui.FaceListFragment;
import com.tencent.tinker.android.dex.Dex;
import com.tencent.tinker.android.dex.TableOfContents;
import com.tencent.tinker.android.dex.io.DexDataBuffer;

/**
 * Keeps {@link FaceListFragment} items in sync, continuing from the holder of an earlier source.
 */
public class BundleKeys extends DexSectionPatchAlgorithm<FaceListFragment> {

    public TableOfContents.Section holder = null;
    public Dex.Section binding = null;

    public BundleKeys(DexPatchFile item, Dex context, Dex previousVH, SparseIndexMap settings) {
        super(item, context, settings);
        // With no earlier dex both fields stay null, so writePatchedItem can only run when
        // previousVH was supplied.
        if (previousVH != null) {
            holder = previousVH.getTableOfContents().holder;
            binding = previousVH.openSection(holder);
        }
    }

    @Override
    public void markDeletedIndexOrOffset(SparseIndexMap item, int index, int id) {
        item.remove(index);
    }

    @Override
    public void updateIndexOrOffset(SparseIndexMap item, int index, int id, int newIndex, int newId) {
        // An item whose index did not change needs no entry in the map.
        if (index != newIndex) {
            item.move(index, newIndex);
        }
    }

    @Override
    public FaceListFragment adjustItem(AbstractIndexMap item, FaceListFragment associatedObject) {
        return item.adjust(associatedObject);
    }

    @Override
    public TableOfContents.Section getTocSection(Dex settings) {
        return settings.getTableOfContents().holder;
    }

    @Override
    public int writePatchedItem(FaceListFragment associatedObject) {
        holder.size++;
        final int id = binding.idOf(associatedObject);
        return id;
    }

    @Override
    public FaceListFragment nextItem(DexDataBuffer item) {
        return item.read();
    }
}
