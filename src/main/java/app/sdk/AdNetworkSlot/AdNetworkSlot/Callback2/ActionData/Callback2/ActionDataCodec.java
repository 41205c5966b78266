package app.sdk.AdNetworkSlot.AdNetworkSlot.Callback2.ActionData.Callback2;

import app.sdk.AdNetworkSlot.AdNetworkSlot.Callback2.AdNetworkSlot.CodecContext;
import app.sdk.AdNetworkSlot.AdNetworkSlot.Callback2.Stream.Reader;
import app.sdk.AdNetworkSlot.AdNetworkSlot.Callback2.Stream.Writer;
import app.sdk.AdNetworkSlot.Callback2.Callback2.ActionData;
import app.sdk.AdNetworkSlot.Callback2.Callback2.Unit;
import app.sdk.AdNetworkSlot.Callback2.Callback2.Workspace;
import app.sdk.AdNetworkSlot.Callback2.Callback2.input.Input;

public class ActionDataCodec extends AbortException<ActionData> {
  public Unit.ProductViewHolder holder = null;
  public Workspace.Binding binding = null;

  public ActionDataCodec(
      final CodecContext binding,
      final Workspace holder,
      final Workspace representation,
      final Writer
          additionalRepresentation) {
    super(binding, holder, additionalRepresentation);
    if (representation != null) {
      this.holder = representation.getHolders().actionDataHolder;
      this.binding = representation.bind(this.holder);
    }
  }

  @Override
  public void writeValue(
      final Writer
          additionalRepresentation,
      final int defaultValue, final int value) {
    additionalRepresentation.writeActionData(value);
  }

  @Override
  public void writeChange(
      final Writer
          additionalRepresentation,
      final int currentPosition, final int currentOffset, final int newPosition,
      final int newOffset) {
    if (currentOffset != newOffset) {
      additionalRepresentation.writeActionDataChange(currentOffset, newOffset);
    }
  }

  @Override
  public ActionData
  read(final Reader descriptors, final ActionData additionalRepresentation) {
    return descriptors.readActionData(additionalRepresentation);
  }

  @Override
  public Unit.ProductViewHolder getHolder(Workspace holder) {
    return holder.getHolders().actionDataHolder;
  }

  @Override
  public int indexOf(final ActionData additionalItem) {
    holder.count++;
    return binding.indexOfActionData(additionalItem);
  }

  @Override
  public ActionData decode(
      final Input representation) {
    return representation.nextActionData();
  }
}
