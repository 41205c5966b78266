/*
 * RecyclerView adapter whose rows live in an ArrayList it owns. setItems replaces the contents
 * with one full refresh, while addItems and insert send one insert notification per row. Rows are
 * inflated from the layout the ItemBinder picks and wrapped in ItemViewHolder. Each bind passes
 * the item to the binder and attaches a click handler that forwards to the ClickListener. Every
 * row reports view type 0, and its item id is its position.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.U;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Adapter over its own internal list. Layout choice and binding go to the ItemBinder given at
 * construction, and row clicks go to the optional ClickListener.
 */
public class ItemListeners<T> extends RecyclerView.Adapter<ItemViewHolder> {

    /**
     * Required: onCreateViewHolder and onBindViewHolder call it without a null check.
     */
    public final ItemBinder<T> callback;
    public final ArrayList<T> items;
    /**
     * Null until setClickListener; clicks are ignored while it is null.
     */
    public ClickListener<T> listener;

    public ItemListeners(ItemBinder<T> callback) {
        this.callback = callback;
        this.items = new ArrayList<>();
    }

    public final void setClickListener(ClickListener<T> listener) {
        this.listener = listener;
    }

    public void setItems(ArrayList<T> items) {
        // The elements are copied into the owned list, so later changes to the caller's list are
        // not shown.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void addItems(ArrayList<T> items) {
        // The running index keeps the order: with 3 rows, adding [a, b] puts a at 3 and b at 4.
        int size = this.items.size();
        for (T item : items) {
            insert(item, size);
            size++;
        }
    }

    public final void insert(T item, int index) {
        // The index must be 0 to size; otherwise ArrayList throws before any notification is sent.
        this.items.add(index, item);
        notifyItemInserted(index);
    }

    /**
     * This and getItemList return the live list, so direct edits send no notification.
     */
    public final ArrayList<T> getItems() {
        return this.items;
    }

    public final ArrayList<T> getItemList() {
        return this.items;
    }

    public final T getItem(int adapterPosition) {
        if (adapterPosition < 0) {
            return null;
        }
        // Out of range gives null rather than an exception: with 3 items, position 3 returns null.
        return (adapterPosition > this.getItemCount() - 1) ? null : this.items.get(adapterPosition);
    }

    public final boolean isEmpty() {
        return this.items.size() <= 0;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Always 0 here, because getItemViewType returns 0 for every row.
        int layoutResId = this.callback.getLayoutId(viewType);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        View itemView = inflater.inflate(layoutResId, parent, false);
        return ItemViewHolder.FACTORY.create(parent.getContext(), itemView);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // The click reports the holder's current position and reads the item at click time.
        // With no listener set, it does nothing.
        final class ClickListener extends Lambda implements Function1 {

            ClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                // The listener is read at click time, so one set after binding still receives
                // clicks.
                ItemListeners.ClickListener<T> listener = getListener(ItemListeners.this);
                int current = holder.getAdapterPosition();
                // NO_POSITION occurs when the row has been removed or is waiting for a layout
                // pass.
                if (listener != null && current != RecyclerView.NO_POSITION) {
                    listener.onItemClick(ItemListeners.this.getItems().get(current), current);
                }
            }

        }

        // position is the bind-time value and can go stale, which is why the click reads the
        // current one.
        this.callback.bind(this.items.get(position), holder, this.getItemViewType(position), position);
        U.syncSlot(holder.itemView, new ClickListener());
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    /**
     * Static accessor the local click class uses to reach the listener field.
     */
    public static final ClickListener getListener(ItemListeners adapter) {
        return adapter.listener;
    }

    public interface ItemBinder<T> {

        void bind(T item, ItemViewHolder holder, int viewType, int position);

        int getLayoutId(int viewType);

    }

    public interface AdNetworkSlot<T> extends ItemBinder<T> {

        int select(int position, ArrayList<T> items);
        
    }

    public interface ClickListener<T> {

        void onItemClick(T item, int position);

    }

}
