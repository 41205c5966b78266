/*
 * Fits DialogItem handling into the DexSectionPatchAlgorithm template for the table-of-contents
 * section held in the count field. The base class drives each pass: nextItem reads an item,
 * adjustItem remaps it through an index map, and writePatchedItem appends it to the output
 * section. The two index hooks record removed or moved positions in the SparseIndexMap.
 */
package app.core.model.model.ops.move.ops;

import com.tencent.tinker.commons.dexpatcher.algorithms.patch.DexSectionPatchAlgorithm;
import com.tencent.tinker.commons.dexpatcher.struct.DexPatchFile;
import com.tencent.tinker.commons.dexpatcher.util.SparseIndexMap;
import com.tencent.tinker.commons.dexpatcher.util.AbstractIndexMap;
import com.tencent.tinker.android.dex.TableOfContents;
import app.core.model.ops.ops.DialogItem;
import com.tencent.tinker.android.dex.Dex;
import com.tencent.tinker.android.dex.io.DexDataBuffer;

public class DialogHelper
        extends DexSectionPatchAlgorithm<DialogItem>
{
    /**
     * Set only when the constructor gets a non-null second Dex, so writePatchedItem needs that
     * Dex.
     */
    public TableOfContents.Section holder = null;
    public Dex.Section binding = null;

    public DialogHelper(DexPatchFile selectionVariables, Dex fragment, Dex CV, SparseIndexMap buffer)
    {
        super(selectionVariables, fragment, buffer);

        if (CV != null)
        {
            // holder is assigned inside the call, so the size bumped later belongs to the same
            // section binding writes to.
            this.binding = CV.openSection(holder = CV.getTableOfContents().count);
        }
    }

    @Override
    public void markDeletedIndexOrOffset(final SparseIndexMap buffer, final int start, final int mTo)
    {
        buffer.select(mTo);
    }

    @Override
    public void updateIndexOrOffset(final SparseIndexMap buffer, final int start, final int mFrom, final int mTo, final int end)
    {
        // Unchanged positions get no entry: old 5 and new 5 is skipped, while old 5 and new 7
        // calls move(5, 7).
        if (mFrom != end)
        {
            buffer.move(mFrom, end);
        }
    }

    @Override
    public DialogItem adjustItem(AbstractIndexMap parent, DialogItem techniques)
    {
        return parent.adjust(techniques);
    }

    @Override
    public TableOfContents.Section getTocSection(Dex fragment)
    {
        return fragment.getTableOfContents().count;
    }

    @Override
    public int writePatchedItem(DialogItem holder)
    {
        // Bump the counter, then attach the item
        this.holder.size++;
        return binding.onAttach(holder);
    }

    @Override
    public DialogItem nextItem(DexDataBuffer holder)
    {
        return holder.getHolder();
    }
}
