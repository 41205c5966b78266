/* Stand-in for the NewbieGuide highlight-guide library (not on Maven Central), under the package the app names: an overlay dimming the screen except the targets. Only the members the app calls. */
package app.ui.core.core.widget.highlight.controller;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ui.core.core.widget.highlight.DialogBuilder;
import app.ui.core.core.widget.highlight.listener.AdSlotListener;

/** A shown guide: a dimmed overlay with the targets cut out and the page's layout on top. */
public final class AdSlotConfig {
    private final ViewGroup parent;
    private final DialogBuilder builder;
    private final AdSlotListener listener;
    private Overlay overlay;

    AdSlotConfig(ViewGroup parent, DialogBuilder builder, AdSlotListener listener) {
        this.parent = parent;
        this.builder = builder;
        this.listener = listener;
    }

    void show() {
        if (parent == null || builder == null || overlay != null) return;
        overlay = new Overlay(parent.getContext(), builder);
        if (builder.cancelable) {
            overlay.setOnClickListener(v -> dismiss());
        }
        View layoutView = builder.layoutId != 0
                ? LayoutInflater.from(parent.getContext()).inflate(builder.layoutId, overlay, false) : null;
        if (layoutView != null) overlay.addView(layoutView);
        parent.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (layoutView != null && builder.onShowListener != null) {
            builder.onShowListener.onShow(layoutView, this);
        }
    }

    public boolean isShowing() {
        return overlay != null;
    }

    /** Removes the guide and tells the listener. */
    public void dismiss() {
        if (overlay == null) return;
        if (listener != null) listener.onDismiss(this);
        parent.removeView(overlay);
        overlay = null;
        if (listener != null) listener.onClosed(this);
    }

    static final class Overlay extends FrameLayout {
        private final DialogBuilder builder;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        private final int[] own = new int[2];
        private final int[] loc = new int[2];

        Overlay(Context context, DialogBuilder builder) {
            super(context);
            this.builder = builder;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.argb(0xB3, 0, 0, 0));
            getLocationInWindow(own);
            for (DialogBuilder.Target target : builder.targets) {
                target.view.getLocationInWindow(loc);
                float left = loc[0] - own[0] - target.padding;
                float top = loc[1] - own[1] - target.padding;
                rect.set(left, top, left + target.view.getWidth() + 2f * target.padding,
                        top + target.view.getHeight() + 2f * target.padding);
                canvas.drawRoundRect(rect, target.round, target.round, clear);
            }
        }
    }
}
