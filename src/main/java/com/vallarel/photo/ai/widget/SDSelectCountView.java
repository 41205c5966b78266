/*
 * Keeps a picture count between MIN_COUNT and MAX_COUNT with minus and plus buttons. Both buttons
 * and outside callers go through setCurrentCount, which clamps the value, shows it and turns off
 * whichever button would leave the range.
 */
package com.vallarel.photo.ai.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.melvozo.picpik.aigpt.cn.databinding.ViewSelectCountBinding;

/** How many pictures the SD editor asks for: a count between MIN_COUNT and MAX_COUNT with minus and plus. */
public class SDSelectCountView extends FrameLayout {

    public static final int MIN_COUNT = 1;
    public static final int MAX_COUNT = 4;

    public final ViewSelectCountBinding binding;
    public int currentCount = MIN_COUNT;

    public SDSelectCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewSelectCountBinding.inflate(LayoutInflater.from(context), this, true);
        binding.tvReduceCount.setOnClickListener(v -> setCurrentCount(currentCount - 1));
        binding.tvAddCount.setOnClickListener(v -> setCurrentCount(currentCount + 1));
        // Run once so the text and the button states match the starting count before any tap.
        setCurrentCount(MIN_COUNT);
    }

    public final int getCurrentCount() {
        return currentCount;
    }

    public final void setCurrentCount(int count) {
        // Clamps into 1..4, for example 0 becomes 1 and 5 becomes 4, so a tap past either end
        // leaves the count unchanged.
        currentCount = Math.max(MIN_COUNT, Math.min(MAX_COUNT, count));
        binding.tvCount.setText(String.valueOf(currentCount));
        binding.tvReduceCount.setEnabled(currentCount > MIN_COUNT);
        // At 4 the plus button is off, and at 1 the minus button is off.
        binding.tvAddCount.setEnabled(currentCount < MAX_COUNT);
    }
}
