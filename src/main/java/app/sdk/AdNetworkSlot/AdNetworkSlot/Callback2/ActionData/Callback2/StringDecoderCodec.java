package app.sdk.AdNetworkSlot.AdNetworkSlot.Callback2.ActionData.Callback2;

import app.sdk.AdNetworkSlot.AdNetworkSlot.Callback2.AdNetworkSlot.CodecContext;
import app.sdk.AdNetworkSlot.AdNetworkSlot.Callback2.Stream.Reader;
import app.sdk.AdNetworkSlot.AdNetworkSlot.Callback2.Stream.Writer;
import app.sdk.AdNetworkSlot.Callback2.Callback2.StringDecoder;
import app.sdk.AdNetworkSlot.Callback2.Callback2.Unit;
import app.sdk.AdNetworkSlot.Callback2.Callback2.Workspace;
import app.sdk.AdNetworkSlot.Callback2.Callback2.input.Input;

public class StringDecoderCodec extends AbortException<StringDecoder> {
  public Unit.ProductViewHolder holder = null;
  public Workspace.Binding binding = null;

  public StringDecoderCodec(
      final CodecContext binding,
      final Workspace holder,
      final Workspace representation,
      final Writer viewType) {
    super(binding, holder, viewType);
    if (representation != null) {
      this.holder = representation.getHolders().stringDecoderHolder;
      this.binding = representation.bind(this.holder);
    }
  }

  @Override
  public void writeValue(
      final Writer viewType,
      final int defaultValue, final int value) {
    viewType.writeDecoder(value);
  }

  @Override
  public void writeChange(final Writer viewType,
      final int currentPosition, final int currentOffset, final int newPosition, final int newOffset) {
    if (currentOffset != newOffset) {
      viewType.writeDecoderChange(currentOffset, newOffset);
    }
  }

  @Override
  public StringDecoder
  read(final Reader descriptors, final StringDecoder representation) {
    return descriptors.readDecoder(representation);
  }

  @Override
  public Unit.ProductViewHolder getHolder(Workspace holder) {
    return holder.getHolders().stringDecoderHolder;
  }

  @Override
  public int indexOf(final StringDecoder representation) {
    holder.count++;
    return binding.indexOfDecoder(representation);
  }

  @Override
  public StringDecoder decode(final Input viewType) {
    return viewType.nextDecoder();
  }
}
