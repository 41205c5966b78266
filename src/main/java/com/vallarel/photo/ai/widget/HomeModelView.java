/*
 * Shows a template cover whose height follows the template's ratio, with the column width derived
 * from the screen width. setData stores the item, resizes the image view, and then has Glide load
 * the cover at HIGH priority for first-page items and NORMAL otherwise.
 */
package com.vallarel.photo.ai.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.databinding.ViewModelImageBinding;

import app.model2.TemplateVideoInfo;

/**
 * A template's cover in the two-column template grids (home list, template category list), as tall
 * as the template's width/height ratio gives; the first page's covers load first.
 */
public class HomeModelView extends FrameLayout {

    public final ViewModelImageBinding binding;
    public TemplateVideoInfo modelData;

    public HomeModelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The binding is inflated without a parent and then added as a child, so the layout params
        // written on the XML root are not applied.
        binding = ViewModelImageBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
    }

    public final void setData(TemplateVideoInfo item, boolean firstPage, int position) {
        // modelData is set first because updateImageSize reads it.
        this.modelData = item;
        updateImageSize();
        Glide.with(this)
                .load(item.coverUrl)
                .priority(firstPage ? Priority.HIGH : Priority.NORMAL)
                .into(binding.imageView);
    }

    public final void updateImageSize() {
        // 48 dp is taken off the screen width and the rest is split in two. On a 1080 px screen at
        // density 3, that gives (1080 - 144) / 2 = 468 px.
        int columnWidth = (getResources().getDisplayMetrics().widthPixels - U.dp2px(getContext(), 48)) / 2;
        ViewGroup.LayoutParams layoutParams = binding.imageView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is the column width divided by ratio, so a ratio of 0.75 gives 468 / 0.75 = 624
        // px. No item, or a ratio of zero or less, gives a square.
        layoutParams.height = modelData != null && modelData.ratio > 0.0d ? (int) (columnWidth / modelData.ratio) : columnWidth;
        binding.imageView.setLayoutParams(layoutParams);
    }
}
