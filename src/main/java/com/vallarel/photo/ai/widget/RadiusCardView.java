/*
 * Rounds each of a card's four corners with its own radius by clipping its drawing to a
 * rounded-rectangle path. The constructor zeroes CardView's uniform radius and reads the four
 * radii from XML attributes, each defaulting to 0. onDraw then builds the path over the view's
 * drawing bounds and clips to it before CardView draws.
 */
package com.vallarel.photo.ai.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.melvozo.picpik.aigpt.cn.R;

public class RadiusCardView extends CardView {

    public float topLeftRadius;

    public float topRightRadius;

    public float bottomRightRadius;

    public float bottomLeftRadius;

    public RadiusCardView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, R.attr.cardViewStyle);
    }

    public RadiusCardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setRadius(0);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RadiusCardView);
        topLeftRadius = typedArray.getDimension(2, 0f);
        topRightRadius = typedArray.getDimension(3, 0f);
        bottomRightRadius = typedArray.getDimension(1, 0f);
        bottomLeftRadius = typedArray.getDimension(0, 0f);
        typedArray.recycle();
        setBackground(new ColorDrawable());
    }

    /**
     * Drawing bounds in the view's own coordinates, shifted by any scroll offset.
     */
    private RectF getRectF() {
        Rect rect = new Rect();
        getDrawingRect(rect);
        return new RectF(rect);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Path path = new Path();
        RectF rectF = getRectF();
        // Each corner needs an x and a y radius, listed clockwise from top-left; a 12-pixel
        // top-left radius gives 12, 12 as the first pair, and 0 leaves that corner square.
        float[] radii = {
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
        };
        path.addRoundRect(rectF, radii, Path.Direction.CW);
        canvas.clipPath(path, Region.Op.INTERSECT);
        super.onDraw(canvas);
    }

}
