/*
 * Rebuilds the class definition section of the slot dex. Each class def is read from a buffer,
 * remapped by the index map and written through pool, while holder's size counts the entries
 * written. pool and holder are set only when a slot dex is given, so writing needs one.
 */
package StringDecoder2.model.AdNetworkSlot.AdNetworkSlot.Callback2.ops.Callback2;

import com.tencent.tinker.commons.dexpatcher.struct.DexPatchFile;
import com.tencent.tinker.commons.dexpatcher.algorithms.patch.DexSectionPatchAlgorithm;
import com.tencent.tinker.commons.dexpatcher.util.AbstractIndexMap;
import com.tencent.tinker.commons.dexpatcher.util.SparseIndexMap;
import com.tencent.tinker.android.dex.ClassDef;
import com.tencent.tinker.android.dex.Dex;
import com.tencent.tinker.android.dex.TableOfContents;
import com.tencent.tinker.android.dex.io.DexDataBuffer;

public class ClassDefSectionPatchAlgorithm extends DexSectionPatchAlgorithm<ClassDef> {
    public TableOfContents.Section holder = null;
    public Dex.Section pool = null;

    public ClassDefSectionPatchAlgorithm(DexPatchFile adNetwork, Dex source, Dex slot, SparseIndexMap target) {
        super(adNetwork, source, target);
        if (slot != null) {
            // Assigning holder inside the argument ties the counted table entry to the opened
            // section.
            pool = slot.openSection(holder = slot.getTableOfContents().classDefs);
        }
    }

    @Override
    public ClassDef adjustItem(AbstractIndexMap owner, ClassDef key) {
        return owner.adjust(key);
    }

    @Override
    public TableOfContents.Section getTocSection(Dex item) {
        return item.getTableOfContents().classDefs;
    }

    @Override
    public int writePatchedItem(ClassDef parent) {
        // Each lookup is counted as a use before the index is resolved
        holder.size++;
        return pool.writeClassDef(parent);
    }

    @Override
    public ClassDef nextItem(DexDataBuffer network) {
        return network.readClassDef();
    }
}
