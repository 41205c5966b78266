/*
 * A RecyclerView decoration that shows or hides a separate container view and tells the header
 * adapter the same visibility. The observer registered in the constructor clears the public
 * position field to -1 and invalidates or hides whenever a data change touches that position.
 * onDrawOver runs on each draw pass and hides the container when there are no items, no adapter,
 * no linear layout or no header for the first visible item. The container is held weakly, so once
 * it is collected both onDrawOver and setVisible do nothing.
 */
package app.ui.common.widget.header;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class StickyHeaderDecoration<VH extends RecyclerView.ViewHolder> extends RecyclerView.ItemDecoration {

  /**
   * -1 means no position is cached; every observer callback that resets it writes -1.
   */
  public int position = -1;

  public int getPosition() {
    return position;
  }

  public HeaderAdapter<VH> adapter;
  /**
   * Weak, so the decoration does not keep the container alive; every use checks get() for null
   * first.
   */
  public WeakReference<ViewGroup> parentRef;
  public VH holder;

  public int getTopOffset() {
    return topOffset;
  }

  public int topOffset = 0;

  public StickyHeaderDecoration(ViewGroup parent, @NonNull HeaderAdapter<VH> headerAdapter) {

    this.adapter = headerAdapter;
    this.parentRef = new WeakReference<>(parent);
    this.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onChanged() {
        super.onChanged();
        position = -1;
        adapter.invalidate();
      }

      @Override
      public void onItemRangeChanged(int start, int count) {
        super.onItemRangeChanged(start, count);
        // The range is half-open: start=3, count=2 covers positions 3 and 4, so position 5 is
        // kept. Invalidation also needs a holder and a live container.
        if (position >= start && position < start + count) {
          if (holder != null && parentRef.get() != null) {
            position = -1;
            adapter.invalidate();
          }
        }
      }

      @Override
      public void onItemRangeInserted(int start, int count) {
        super.onItemRangeInserted(start, count);

        // An insert at or before the cached position shifts it. With position 4, an insert at 4
        // resets it, and an insert at 5 keeps it.
        if (start <= position) {
          position = -1;
          adapter.invalidate();
        }
      }

      @Override
      public void onItemRangeMoved(int start, int to, int itemCount) {
        super.onItemRangeMoved(start, to, itemCount);
        if (start == position || to == position) {
          position = -1;
          adapter.invalidate();
        }
      }

      @Override
      public void onItemRangeRemoved(int start, int itemCount) {
        super.onItemRangeRemoved(start, itemCount);
        // A removal hides the container instead of invalidating, since the cached item is gone.
        if (position >= start && position < start + itemCount) {
          position = -1;
          setVisible(false);

        }
      }
    });
  }

  @Override
  public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent,
    @NonNull RecyclerView.State state) {
    ViewGroup container = parentRef.get();
    if (container == null) {
      return;
    }
    // There is no return here. With no children, findFirstVisibleItemPosition returns -1 below,
    // which hides the container again and returns.
    if (parent.getChildCount() == 0) {
      setVisible(false);
    }
    if (parent.getAdapter() == null) {
      setVisible(false);
      return;
    }
    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
    if (!(layoutManager instanceof LinearLayoutManager)) {
      setVisible(false);
      return;
    }
    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
    if (firstVisibleItemPosition == -1) {
      setVisible(false);
      return;
    }
    // The adapter returns -1 when the first visible item has no header; that case hides the
    // container.
    int firstHeaderPosition = adapter.getHeaderPositionForItem(firstVisibleItemPosition);
    if (firstHeaderPosition != -1) {
      adapter.getItemViewType(firstHeaderPosition);
      // A found header position always ends in a NullPointerException
      throw null;
    }
    else {
      setVisible(false);

    }
  }

  public final void setVisible(boolean visible) {
    ViewGroup container = parentRef.get();
    if (container == null) {
      return;
    }
    container.setVisibility(visible ? View.VISIBLE : View.GONE);
    adapter.setVisible(visible);
  }

  public interface HeaderAdapter<ViewHolder extends RecyclerView.ViewHolder> {

    int getHeaderPositionForItem(int itemPosition);

    int getItemViewType(int position);

    void invalidate();

    void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer);

    void setVisible(boolean visible);
  }
}
