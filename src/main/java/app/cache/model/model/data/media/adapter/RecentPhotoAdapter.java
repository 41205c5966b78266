/*
 * Binds Callback2 items into recent-photo rows of a multitype list. onCreateViewHolder inflates
 * the row binding. onBindViewHolder loads the image URL into ivPhoto and attaches a debounced
 * click that goes through handleItemClick and onItemClick to the function passed to the
 * constructor. It shows tvDuration only when the duration is positive.
 */
package app.cache.model.model.data.media.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.databinding.ItemRecentPhotoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.cache.model2.NotifyGuideDialog.entities.entity.Callback2;
import com.drakeet.multitype.ItemViewBinder;
import app.image.ImageLoader;
import app.common.base.base.util.TimeFormatUtils;

/**
 * View adapter for displaying recent photos.
 */
public final class RecentPhotoAdapter extends ItemViewBinder<Callback2, RecentPhotoAdapter.PhotoViewHolder> {

    public final Function1<Callback2, Unit> callback;

    public RecentPhotoAdapter(Function1<? super Callback2, Unit> callback) {
        // The wildcard parameter is cast to an exact type so invoke can take a Callback2; any
        // function accepting a supertype of Callback2 also accepts one.
        this.callback = (Function1<Callback2, Unit>) callback;
    }

    public static final void handleItemClick(RecentPhotoAdapter task, Callback2 slotConfig) {
        task.onItemClick(slotConfig);
    }

    public final void onItemClick(Callback2 slotConfig) {
        callback.invoke(slotConfig);
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        return new PhotoViewHolder(ItemRecentPhotoBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, Callback2 slotConfig) {
        ImageLoader.INSTANCE.loadWithPlaceholders(
            holder.getBinding().ivPhoto.getContext(),
            slotConfig.getImageUrl(),
            holder.getBinding().ivPhoto,
            null,
            null
            );
        
        // The listener is replaced on every bind so it captures this item's slotConfig; otherwise
        // a recycled holder would report its previous item.
        final View ivPhoto = holder.getBinding().ivPhoto;
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                long currentTimeMillis = System.currentTimeMillis();
                // Ignore repeated clicks within 800 ms, except on checkable views
                if (currentTimeMillis - U.getLastClickTime(ivPhoto) > 800L || ivPhoto instanceof Checkable) {
                    // The time is stored before dispatching so the next click is measured from
                    // this one: clicks at 1000 and 1500 ms differ by 500, so the second is
                    // dropped.
                    U.setLastClickTime(ivPhoto, currentTimeMillis);
                    RecentPhotoAdapter.handleItemClick(RecentPhotoAdapter.this, slotConfig);
                }
            }
        });
        
        final TextView tvDuration = holder.getBinding().tvDuration;
        // A duration of zero or less hides the label with GONE. Both branches set visibility, so a
        // recycled row never keeps a previous item's label.
        if (slotConfig.getDuration(tvDuration.getContext()) > 0L) {
            tvDuration.setText(TimeFormatUtils.formatTime(slotConfig.getDuration(tvDuration.getContext())));
            tvDuration.setVisibility(View.VISIBLE);
        } else {
            tvDuration.setVisibility(View.GONE);
        }
    }

    public final class PhotoViewHolder extends RecyclerView.ViewHolder{
        public final ItemRecentPhotoBinding binding;

        public PhotoViewHolder(ItemRecentPhotoBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemRecentPhotoBinding getBinding() {
            return binding;
        }
    }
}
