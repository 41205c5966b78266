/*
 * Lays out a list of strings as tappable tags in rows that wrap. setTags builds one padded
 * TextView for each string and paints it unselected. A tap only reports the tag's position, and
 * the caller decides the look through setTagSelected. onMeasure and onLayout repeat the same
 * wrapping walk, so a change to one must be made in the other too.
 */
package com.vallarel.photo.ai.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Tags laid out in rows that wrap (the feedback dialog's reasons); a tap reports the tag's position,
 * and the caller marks it selected or not.
 */
public class TagCloudView extends ViewGroup {

    /** Told which tag was tapped. */
    public interface OnTagClickListener {
        void onTagClick(int position);
    }

    public OnTagClickListener listener;
    /**
     * Eight density-independent pixels, for example 16 px at density 2. It is used as the space
     * between tags and rows, the vertical padding, and half the horizontal padding and corner
     * radius.
     */
    private final int gap;

    public TagCloudView(Context context) {
        this(context, null);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    public void setTags(List<String> tags) {
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            final int position = i;
            TextView tag = new TextView(getContext());
            tag.setText(tags.get(i));
            tag.setPadding(gap * 2, gap, gap * 2, gap);
            tag.setOnClickListener(v -> {
                if (listener != null) listener.onTagClick(position);
            });
            addView(tag);
            // This comes after addView because setTagSelected finds the tag by its child index.
            setTagSelected(i, false);
        }
    }

    public void setTagSelected(int position, boolean selected) {
        View child = getChildAt(position);
        // A position with no child gives null from getChildAt, which fails the instanceof test, so
        // the call does nothing.
        if (!(child instanceof TextView)) return;
        child.setSelected(selected);
        // A new drawable is made each time so that no two tags share one background.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(gap * 2);
        background.setColor(selected ? Color.parseColor("#FF2E86DE") : Color.parseColor("#FFEEEEEE"));
        child.setBackground(background);
        ((TextView) child).setTextColor(selected ? Color.WHITE : Color.DKGRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Measured with no limit, so each tag keeps its natural one-line width.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // The x > 0 check keeps a tag wider than the row on a row of its own instead of
            // leaving an empty row. Example with gap 8 and maxWidth 300 and widths 120, 120, 100:
            // x goes to 128 and then 256, and 256 + 100 > 300 wraps the third tag.
            if (bounded && x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + gap;
            // Subtracting gap drops the trailing space after the last tag in the row.
            usedWidth = Math.max(usedWidth, x - gap);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // With a width limit the view takes all of it; without one it takes only the widest row.
        int width = bounded ? maxWidth : usedWidth;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(y + rowHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l;
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // This is the same wrap test as in onMeasure, using the width actually given, so tags
            // land on the rows that were measured.
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
