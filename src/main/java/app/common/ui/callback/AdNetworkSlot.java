/*
 * Declares a single callback that draws onto a canvas within a selected rectangle.
 */
package app.common.ui.callback;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface AdNetworkSlot {

    void draw(Canvas canvas, RectF selectedRect);
}
