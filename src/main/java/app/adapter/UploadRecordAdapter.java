/*
 * Feeds a RecyclerView with upload records: setItems replaces the list and redraws every row,
 * onCreateViewHolder inflates an ItemUploadRecordBinding for each row, and onBindViewHolder passes
 * the record at each position to UploadRecordHolder.bind.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melvozo.picpik.aigpt.cn.databinding.ItemUploadRecordBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.upload.dao.UploadWork;

public final class UploadRecordAdapter extends RecyclerView.Adapter<UploadRecordHolder> {
    /**
     * Starts empty, so getItemCount returns 0 until setItems is called.
     */
    public List<UploadWork> items = CollectionsKt.emptyList();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(UploadRecordHolder holder, int position) {
        UploadWork item = items.get(position);
        holder.bind(item);
    }

    public final void setItems(List<UploadWork> items) {
        this.items = items;
        // The whole list is swapped at once, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public UploadRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemUploadRecordBinding binding = ItemUploadRecordBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new UploadRecordHolder(binding);
    }
}
