/*
 * Holds one inflated upload-record row and fills it from an UploadWork: the file name from
 * getCodeTwo, the date from getKeyMain, and a state label whose text and colour depend on
 * getWorkInfo.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.ItemUploadRecordBinding;

import app.upload.dao.UploadWork;
import app.upload.dao.WorkInfo;

public final class UploadRecordHolder extends RecyclerView.ViewHolder {

    public final ItemUploadRecordBinding binding;

    public UploadRecordHolder(ItemUploadRecordBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(UploadWork item) {
        binding.tvFileName.setText(item.getCodeTwo());
        binding.tvUploadDate.setText(item.getKeyMain());
        Context context = binding.getRoot().getContext();
        if (context != null) {
            // Pending and failed share the same text (z4) and colour (bb), and success gets z3 in
            // red; any other state leaves the label's text and colour as the view last had them.
            if (item.getWorkInfo() == WorkInfo.STATE_PENDING || item.getWorkInfo() == WorkInfo.STATE_FAILED) {
                binding.tvReviewState.setText(context.getString(R.string.z4));
                binding.tvReviewState.setTextColor(context.getColor(R.color.bb));
            } else if (item.getWorkInfo() == WorkInfo.STATE_SUCCESS) {
                binding.tvReviewState.setText(context.getString(R.string.z3));
                binding.tvReviewState.setTextColor(Color.RED);
            }
        }
    }
}
