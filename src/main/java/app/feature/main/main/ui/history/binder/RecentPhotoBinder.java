/*
 * Binds the recent grid's cells: onCreateViewHolder inflates one ItemRecentPhotoBinding per cell
 * and wraps it in ViewHolder, and onBindViewHolder fills that kept binding for each item the
 * adapter hands over.
 */
package app.feature.main.main.ui.history.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.melvozo.picpik.aigpt.cn.databinding.ItemRecentPhotoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.feature.main.main.ui.history.model.RecentGridItem;
import app.image.ImageLoader;

/** Binds a recent cell: shows its picture and hands a click on to [onClick]. */
public final class RecentPhotoBinder extends ItemViewBinder<RecentGridItem, RecentPhotoBinder.ViewHolder> {
    /**
     * Called with the bound item on each click; RecentlyFragment registers this binder with a
     * function that passes the item to its onItemClick.
     */
    private final Function1<? super RecentGridItem, Unit> onClick;

    public RecentPhotoBinder(Function1<? super RecentGridItem, Unit> onClick) {
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToParent is false because RecyclerView attaches the cell view itself.
        return new ViewHolder(ItemRecentPhotoBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, RecentGridItem item) {
        ImageLoader.INSTANCE.load(item.getIcon(), holder.binding.ivPhoto);
        // A new listener is set on every bind, so a recycled cell reports the item it shows now,
        // not the one it first showed.
        holder.itemView.setOnClickListener(v -> onClick.invoke(item));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemRecentPhotoBinding binding;

        public ViewHolder(ItemRecentPhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
