/*
 * Rewrites StringDecoder items of the section named by stringDecoderHolder while a dex is patched,
 * supplying the item-level hooks of DexSectionPatchAlgorithm. Items are read with nextItem,
 * remapped through the index map by adjustItem, and appended by writePatchedItem. Removed and
 * relocated offsets are written to the shared SparseIndexMap so that later references can be
 * mapped.
 */
package app.sdk.AdNetworkSlot.AdNetworkSlot.Callback2.ActionData.Callback2;

import com.tencent.tinker.commons.dexpatcher.algorithms.patch.DexSectionPatchAlgorithm;
import com.tencent.tinker.commons.dexpatcher.struct.DexPatchFile;
import com.tencent.tinker.commons.dexpatcher.util.AbstractIndexMap;
import com.tencent.tinker.commons.dexpatcher.util.SparseIndexMap;
import app.sdk.AdNetworkSlot.Callback2.Callback2.StringDecoder;
import com.tencent.tinker.android.dex.TableOfContents;
import com.tencent.tinker.android.dex.Dex;
import com.tencent.tinker.android.dex.io.DexDataBuffer;

public class StringDecoderCodec extends DexSectionPatchAlgorithm<StringDecoder> {
  /**
   * Set only when a representation is passed; writePatchedItem grows its size and writes through
   * binding.
   */
  public TableOfContents.Section holder = null;
  public Dex.Section binding = null;

  public StringDecoderCodec(
      final DexPatchFile binding,
      final Dex holder,
      final Dex representation,
      final SparseIndexMap viewType) {
    super(binding, holder, viewType);
    // A null representation leaves holder and binding null, and writePatchedItem then has nothing
    // to write to.
    if (representation != null) {
      this.holder = representation.getTableOfContents().stringDecoderHolder;
      this.binding = representation.openSection(this.holder);
    }
  }

  @Override
  public void markDeletedIndexOrOffset(
      final SparseIndexMap viewType,
      final int defaultValue, final int value) {
    // Records the deleted item's offset; defaultValue is not used.
    viewType.writeDecoder(value);
  }

  @Override
  public void updateIndexOrOffset(final SparseIndexMap viewType,
      final int currentPosition, final int currentOffset, final int newPosition, final int newOffset) {
    // An offset that stays at, say, 0x20 records nothing, while 0x20 to 0x30 records one change;
    // positions are not consulted.
    if (currentOffset != newOffset) {
      viewType.writeDecoderChange(currentOffset, newOffset);
    }
  }

  @Override
  public StringDecoder
  adjustItem(final AbstractIndexMap descriptors, final StringDecoder representation) {
    return descriptors.adjust(representation);
  }

  @Override
  public TableOfContents.Section getTocSection(Dex holder) {
    // Looks the section up in the given Dex each time rather than using the cached holder.
    return holder.getTableOfContents().stringDecoderHolder;
  }

  @Override
  public int writePatchedItem(final StringDecoder representation) {
    // One increment per item keeps the table of contents size in step with the items written.
    holder.size++;
    return binding.indexOfDecoder(representation);
  }

  @Override
  public StringDecoder nextItem(final DexDataBuffer viewType) {
    return viewType.nextDecoder();
  }
}
