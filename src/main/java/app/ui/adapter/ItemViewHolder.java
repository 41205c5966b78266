/*
 * Holder that only wraps the inflated row view. The adapter builds it through the shared FACTORY,
 * whose create method passes context and view to the constructor.
 */
package app.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public static final ItemViewHolder.Factory FACTORY = new Factory(null);

    public ItemViewHolder(Context context, View itemView) {
        super(itemView);
        new SparseArray<>();
    }

    public final static class Factory {

        public final ItemViewHolder create(Context context, View itemView) {
            return new ItemViewHolder(context, itemView);
        }

        public Factory() {
        }

        /**
         * Delegates to the no-argument constructor; FACTORY is built with a null marker.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

    }

}
