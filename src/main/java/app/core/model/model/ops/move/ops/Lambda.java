/*
 * Patches the dex section that the table of contents names codeOne by supplying section-specific
 * hooks to the generic DexSectionPatchAlgorithm base. The base drives the calls: items are read
 * from a buffer, adjusted through an index map, and written into the target dex. Index changes are
 * recorded in the SparseIndexMap passed in.
 */
package app.core.model.model.ops.move.ops;

import com.tencent.tinker.commons.dexpatcher.algorithms.patch.DexSectionPatchAlgorithm;
import com.tencent.tinker.commons.dexpatcher.util.SparseIndexMap;
import com.tencent.tinker.commons.dexpatcher.util.AbstractIndexMap;
import com.tencent.tinker.commons.dexpatcher.struct.DexPatchFile;
import app.core.model.ops.ops.Item;
import com.tencent.tinker.android.dex.Dex;
import com.tencent.tinker.android.dex.TableOfContents;
import com.tencent.tinker.android.dex.io.DexDataBuffer;

public class Lambda extends DexSectionPatchAlgorithm<Item> {
    /**
     * Both fields stay null when next is null, and writePatchedItem dereferences them, so it needs
     * a constructor that received a target dex.
     */
    public TableOfContents.Section         holder  = null;
    public Dex.Section entry = null;

    public Lambda(DexPatchFile state, Dex prev, Dex next, SparseIndexMap buffer) {
        super(state, prev, buffer);
        if(next != null) {
            holder = next.getTableOfContents().codeOne;
            entry = next.openSection(holder);
        }
    }

    @Override
    public void markDeletedIndexOrOffset(SparseIndexMap buffer, int fromIndex, int toIndex) {
        // Only the target index is used here; fromIndex plays no part.
        int position = toIndex;
        buffer.insertItem(position);
    }

    @Override
    public void updateIndexOrOffset(SparseIndexMap buffer, int fromIndexOne, int fromIndexTwo, int toIndexOne, int toIndexTwo) {
        int positionOne = fromIndexTwo;
        int positionTwo = toIndexTwo;

        // A move is recorded only when the position really changes: 5 to 5 records nothing, while
        // 5 to 7 calls moveItem(5, 7).
        if(positionOne != positionTwo) {
            buffer.moveItem(positionOne, positionTwo);
        }
    }

    @Override
    public Item adjustItem(AbstractIndexMap wrapper, Item item) {
        return wrapper.adjust(item);
    }

    @Override
    public TableOfContents.Section getTocSection(Dex entry) {
        return entry.getTableOfContents().codeOne;
    }

    @Override
    public int writePatchedItem(Item item) {
        // Each written item is counted in the target section header before its position is looked
        // up in the opened section.
        holder. size ++;

        return entry.indexOf(item);
    }

    @Override
    public Item nextItem(DexDataBuffer root) {
        return root.createContext();
    }
}
