package com.vallarel.photo.ai.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.melvozo.picpik.aigpt.cn.databinding.ViewSdEditSelectImageBinding;

import app.photo.core.core.ui.sd.viewmodel.SDEditViewModel;

/**
 * The SD editor's source image: "upload" chooses the add entry of the editor's image sources (the editor then asks
 * where the picture comes from and, to paint from a photo, calls startEdit: the host picks it through an intent), the
 * uploaded picture's url comes back through setImageUrl, "generate" submits it.
 */
public class SDSelectImageView extends FrameLayout {

    /** The host starts the pick intent and receives the image to submit. */
    public interface ImageListener {
        void onIntent(Intent intent);

        void onSubmit(String image);
    }

    public final ViewSdEditSelectImageBinding binding;
    public AppCompatActivity activity;
    public ImageListener listener;
    public String imageUrl;

    public SDSelectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewSdEditSelectImageBinding.inflate(LayoutInflater.from(context), this, true);
        binding.btUpload.setOnClickListener(v -> {
            SDEditViewModel model = SDEditViewModel.Companion.getInstance();
            model.getSelectedIndex().setValue(model.getAddIndex());
        });
        binding.btGenerate.setOnClickListener(v -> {
            if (listener != null) listener.onSubmit(imageUrl != null ? imageUrl : "");
        });
        refresh();
    }

    public final void init(AppCompatActivity activity, ImageListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public static void startEdit$default(SDSelectImageView view, String mimeType, int mask, Object marker) {
        view.startEdit((mask & 1) != 0 ? null : mimeType);
    }

    /** Asks the host to pick a picture (images unless another mime type is given); the upload shows as busy. */
    public final void startEdit(String mimeType) {
        if (listener == null) return;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType != null ? mimeType : "image/*");
        binding.pbUploading.setVisibility(View.VISIBLE);
        listener.onIntent(intent);
    }

    public final void setImageUrl(String url) {
        imageUrl = url;
        binding.pbUploading.setVisibility(View.GONE);
        if (url != null && !url.isEmpty()) {
            Glide.with(this).load(url).into(binding.ivAvatar);
        }
        refresh();
    }

    /** Locks the generate button while the submitted picture is being made. */
    public final void prepareSubmit() {
        binding.btGenerate.setEnabled(false);
    }

    public final void refresh() {
        boolean hasImage = imageUrl != null && !imageUrl.isEmpty();
        binding.llAvatar.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        binding.btGenerate.setEnabled(true); // the editor's submit refuses a missing photo itself
    }

    public final void resetImage() {
        imageUrl = null;
        binding.ivAvatar.setImageDrawable(null);
        binding.pbUploading.setVisibility(View.GONE);
        refresh();
    }
}
