/*
 * Patches a dex's string data section. Each string is written into the target's string data
 * section, and the value returned by that write is appended to the string id section, so both
 * sections grow by one per string. Deleted and moved strings are recorded by string id index in
 * the shared SparseIndexMap. The base class drives the calls, and writePatchedItem needs the
 * constructor to have received a non-null target dex.
 */
package app.core.model.model.ops.move.ops;

import com.tencent.tinker.commons.dexpatcher.algorithms.patch.DexSectionPatchAlgorithm;
import com.tencent.tinker.commons.dexpatcher.util.SparseIndexMap;
import com.tencent.tinker.commons.dexpatcher.struct.DexPatchFile;
import com.tencent.tinker.android.dex.StringData;
import com.tencent.tinker.android.dex.Dex;
import com.tencent.tinker.android.dex.TableOfContents;
import com.tencent.tinker.android.dex.io.DexDataBuffer;

public class StringDataSectionPatchAlgorithm extends DexSectionPatchAlgorithm<StringData> {
    /**
     * These are the target's table-of-contents entries for string data and string ids, and their
     * size fields go up once per written string.
     */
    public TableOfContents.Section         holder  = null;
    public TableOfContents.Section       binding = null;

    /**
     * These are writable sections opened on the target, and all four fields stay null when next is
     * null.
     */
    public Dex.Section holderItem = null;
    public Dex.Section bindingItem = null;

    public StringDataSectionPatchAlgorithm(DexPatchFile state, Dex prev, Dex next, SparseIndexMap buffer) {
        super(state, prev, buffer);

        if(next != null) {
            holder      = next.getTableOfContents().stringDatas;
            binding     = next.getTableOfContents().stringIds;
            holderItem  = next.openSection(holder);
            bindingItem = next.openSection(binding);
        }
    }

    @Override
    public void markDeletedIndexOrOffset(SparseIndexMap buffer, int fromIndex, int toIndex) {
        // A deletion is keyed by the old index, fromIndex, not by toIndex.
        int position = fromIndex;

        buffer.markStringIdDeleted(position);
    }

    @Override
    public void updateIndexOrOffset(SparseIndexMap buffer, int fromIndexOne, int fromIndexTwo, int toIndexOne, int toIndexTwo) {
        // Only the first index pair is used, and the second pair is ignored.
        int positionOne = fromIndexOne;
        int positionTwo = toIndexOne;

        // Unchanged indices are skipped, so only strings whose id index shifts, for example 3
        // becoming 2, enter the map.
        if(positionOne != positionTwo) {
            buffer.mapStringIds(positionOne, positionTwo);
        }
    }

    @Override
    public StringData nextItem(DexDataBuffer root) {
        return root.readStringData();
    }

    @Override
    public TableOfContents.Section getTocSection(Dex entry) {
        return entry.getTableOfContents().stringDatas;
    }

    @Override
    public int writePatchedItem(StringData context) {
        // The value writeStringData returns is stored as the next string id entry, which pairs
        // that id with its data, and it is also returned to the base class.
        int index = holderItem.writeStringData(context);

        bindingItem  .writeInt(index);
        holder       .size ++;
        binding      .size ++;

        return index;
    }
}
