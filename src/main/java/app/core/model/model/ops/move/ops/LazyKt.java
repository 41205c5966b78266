/*
 * Fits LazyItem handling into the DexSectionPatchAlgorithm template for the table-of-contents
 * section held in the title field. It mirrors the count-section patcher but calls the Lazy
 * variants of the map and section methods. nextItem reads through getRecycled, and adjustItem
 * remaps the item through the index map. writePatchedItem grows holder's size and appends through
 * binding.
 */
package app.core.model.model.ops.move.ops;

import com.tencent.tinker.commons.dexpatcher.algorithms.patch.DexSectionPatchAlgorithm;
import com.tencent.tinker.commons.dexpatcher.struct.DexPatchFile;
import com.tencent.tinker.commons.dexpatcher.util.SparseIndexMap;
import com.tencent.tinker.commons.dexpatcher.util.AbstractIndexMap;
import com.tencent.tinker.android.dex.TableOfContents;
import app.core.model.ops.ops.LazyItem;
import com.tencent.tinker.android.dex.Dex;
import com.tencent.tinker.android.dex.io.DexDataBuffer;

public class LazyKt
        extends DexSectionPatchAlgorithm<LazyItem>
{
    /**
     * Stays null unless the constructor gets a non-null cloud Dex, so writePatchedItem depends on
     * that argument.
     */
    public TableOfContents.Section holder = null;
    public Dex.Section binding = null;

    public LazyKt(DexPatchFile variables, Dex object, Dex cloud, SparseIndexMap buffer)
    {
        super(variables, object, buffer);

        if (cloud != null)
        {
            // The inline assignment makes holder the same title section that binding is opened on.
            this.binding = cloud.openSection(holder = cloud.getTableOfContents().title);
        }
    }

    @Override
    public void markDeletedIndexOrOffset(final SparseIndexMap buffer, final int left, final int mTo)
    {
        buffer.selectLazy(mTo);
    }

    @Override
    public void updateIndexOrOffset(final SparseIndexMap buffer, final int left, final int mFrom, final int mTo, final int right)
    {
        // Skips positions that did not move: 3 to 3 records nothing, and 3 to 8 calls moveLazy(3,
        // 8).
        if (mFrom != right)
        {
            buffer.moveLazy(mFrom, right);
        }
    }

    @Override
    public LazyItem adjustItem(AbstractIndexMap holder, LazyItem details)
    {
        return holder.adjust(details);
    }

    @Override
    public TableOfContents.Section getTocSection(Dex object)
    {
        return object.getTableOfContents().title;
    }

    @Override
    public int writePatchedItem(LazyItem holder)
    {
        // Bump the counter, then attach the item
        this.holder.size++;
        return binding.onAttachLazy(holder);
    }

    @Override
    public LazyItem nextItem(DexDataBuffer holder)
    {
        return holder.getRecycled();
    }
}
