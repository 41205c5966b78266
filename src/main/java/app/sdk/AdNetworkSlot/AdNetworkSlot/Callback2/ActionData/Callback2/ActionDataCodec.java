/*
 * Patches the dex section reached through the table of contents' actionDataHolder, one ActionData
 * item at a time, by overriding the hooks of DexSectionPatchAlgorithm. nextItem reads an item,
 * adjustItem remaps it through the index map, and writePatchedItem appends it to the output
 * section. The two index hooks log deleted and moved offsets in the SparseIndexMap.
 */
package app.sdk.AdNetworkSlot.AdNetworkSlot.Callback2.ActionData.Callback2;

import com.tencent.tinker.commons.dexpatcher.algorithms.patch.DexSectionPatchAlgorithm;
import com.tencent.tinker.commons.dexpatcher.struct.DexPatchFile;
import com.tencent.tinker.commons.dexpatcher.util.AbstractIndexMap;
import com.tencent.tinker.commons.dexpatcher.util.SparseIndexMap;
import app.sdk.AdNetworkSlot.Callback2.Callback2.ActionData;
import com.tencent.tinker.android.dex.TableOfContents;
import com.tencent.tinker.android.dex.Dex;
import com.tencent.tinker.android.dex.io.DexDataBuffer;

public class ActionDataCodec extends DexSectionPatchAlgorithm<ActionData> {
  /**
   * Output section entry taken from the representation's table of contents; its size counts the
   * items writePatchedItem appends.
   */
  public TableOfContents.Section holder = null;
  public Dex.Section binding = null;

  public ActionDataCodec(
      final DexPatchFile binding,
      final Dex holder,
      final Dex representation,
      final SparseIndexMap
          additionalRepresentation) {
    super(binding, holder, additionalRepresentation);
    // With a null representation both fields stay null, so writePatchedItem needs a representation
    // given here.
    if (representation != null) {
      this.holder = representation.getTableOfContents().actionDataHolder;
      this.binding = representation.openSection(this.holder);
    }
  }

  @Override
  public void markDeletedIndexOrOffset(
      final SparseIndexMap
          additionalRepresentation,
      final int defaultValue, final int value) {
    // Only the old offset is logged; defaultValue plays no part.
    additionalRepresentation.writeActionData(value);
  }

  @Override
  public void updateIndexOrOffset(
      final SparseIndexMap
          additionalRepresentation,
      final int currentPosition, final int currentOffset, final int newPosition,
      final int newOffset) {
    // Positions are ignored, and an entry is logged only when the offset moved, e.g. 0x40 to 0x58,
    // so items that kept their offset add nothing to the map.
    if (currentOffset != newOffset) {
      additionalRepresentation.writeActionDataChange(currentOffset, newOffset);
    }
  }

  @Override
  public ActionData
  adjustItem(final AbstractIndexMap descriptors, final ActionData additionalRepresentation) {
    return descriptors.adjust(additionalRepresentation);
  }

  @Override
  public TableOfContents.Section getTocSection(Dex holder) {
    // Reads from the Dex passed in, not from the holder field.
    return holder.getTableOfContents().actionDataHolder;
  }

  @Override
  public int writePatchedItem(final ActionData additionalItem) {
    // Size is bumped once per written item, so after patching it equals the count of items
    // appended.
    holder.size++;
    return binding.indexOfActionData(additionalItem);
  }

  @Override
  public ActionData nextItem(
      final DexDataBuffer representation) {
    return representation.nextActionData();
  }
}
