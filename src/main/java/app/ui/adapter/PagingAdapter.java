package app.ui.adapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * List adapter that asks for the next page when a row within preloadCount of the end is bound,
 * once for each list size.
 */
public class PagingAdapter<T> extends ItemListeners<T> {

    public final int preloadCount;
    public final Function0<Unit> onLoadMore;
    public int requestedAtSize = -1;

    public PagingAdapter(ItemBinder<T> binder, int preloadCount, Function0<Unit> onLoadMore) {
        super(binder);
        this.preloadCount = preloadCount;
        this.onLoadMore = onLoadMore;
    }

    @Override
    public void setItems(ArrayList<T> items) {
        requestedAtSize = -1;
        super.setItems(items);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        int size = getItemCount();
        if (position >= size - preloadCount && requestedAtSize != size) {
            requestedAtSize = size;
            onLoadMore.invoke();
        }
    }
}
