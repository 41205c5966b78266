/*
 * Patches one dex section, the one the table of contents calls pages: entries are read with
 * nextItem, remapped with adjustItem and written to the slot dex with writePatchedItem. The
 * constructor binds holder and pool to the slot's section, so writing needs a non-null slot. Index
 * bookkeeping goes through the sparse map, which selects deleted positions and swaps moved ones.
 */
package StringDecoder2.model.AdNetworkSlot.AdNetworkSlot.Callback2.ops.Callback2;

import com.tencent.tinker.commons.dexpatcher.struct.DexPatchFile;
import com.tencent.tinker.commons.dexpatcher.algorithms.patch.DexSectionPatchAlgorithm;
import com.tencent.tinker.commons.dexpatcher.util.AbstractIndexMap;
import com.tencent.tinker.commons.dexpatcher.util.SparseIndexMap;
import StringDecoder2.model.AdNetworkSlot.Callback2.Callback2.Callback2Entry;
import com.tencent.tinker.android.dex.Dex;
import com.tencent.tinker.android.dex.TableOfContents;
import com.tencent.tinker.android.dex.io.DexDataBuffer;

public class Callback2 extends DexSectionPatchAlgorithm<Callback2Entry> {
    public TableOfContents.Section holder = null;
    public Dex.Section pool = null;

    public Callback2(DexPatchFile adNetwork, Dex source, Dex slot, SparseIndexMap target) {
        super(adNetwork, source, target);
        if (slot != null) {
            // holder is assigned inside the call, so the counted table entry and the opened
            // section are the same section.
            pool = slot.openSection(holder = slot.getTableOfContents().pages);
        }
    }

    @Override
    public void markDeletedIndexOrOffset(SparseIndexMap parent, int index, int position) {
        parent.select(position);
    }

    @Override
    public void updateIndexOrOffset(SparseIndexMap parent, int index, int position, int projection, int item) {
        // Equal positions need no swap; for example, an entry kept at position 3 leaves the map
        // unchanged.
        if (position != item) {
            parent.swap(position, item);
        }
    }

    @Override
    public Callback2Entry adjustItem(AbstractIndexMap owner, Callback2Entry key) {
        return owner.adjust(key);
    }

    @Override
    public TableOfContents.Section getTocSection(Dex item) {
        return item.getTableOfContents().pages;
    }

    @Override
    public int writePatchedItem(Callback2Entry parent) {
        // Each lookup is counted as a use before the index is resolved
        holder.size++;
        return pool.size(parent);
    }

    @Override
    public Callback2Entry nextItem(DexDataBuffer network) {
        return network.getPages();
    }
}
