/*
 * A FrameLayout whose constructor sets its background to a white border, sized from a dimension
 * resource, wrapped in a rounded-corner drawable with radii of 4.
 */
package app.popup.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import app.popup.ui.R;
import app.popup.ui.drawable.Border;
import app.drawable.border.ColorBorderDrawable;
import app.popup.ui.drawable.Dp;
import org.dorralor.notificationhelper.rounded.RoundedCornerDrawable;

public class RoundedFrameLayout extends FrameLayout {
    public RoundedFrameLayout(Context context) {
        super(context);
        Resources res = context.getResources();

        // getDimensionPixelSize yields whole pixels, and this one width goes both to the border
        // and to the rounded drawable so the two use the same value.
        int borderWidth = res.getDimensionPixelSize(R.dimen.borderWidth);
        Border borderDrawable = new ColorBorderDrawable(Color.WHITE);
        borderDrawable.setBorderWidth(borderWidth);

        float rx = Dp.toPx(context, 4);
        float ry = Dp.toPx(context, 4);
        Drawable background = new RoundedCornerDrawable(res, borderDrawable, borderWidth, rx, ry);

        setBackgroundDrawable(background);
    }
}
