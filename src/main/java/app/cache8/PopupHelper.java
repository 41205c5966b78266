/*
 * Configures a PopupWindow from a layout resource or a given view, builds it, and shows it under
 * an anchor view. Callers set the public fields or use Builder, then call createPopupWindow
 * (directly or through build), then show. When dimming is on, the build step lowers the activity
 * window's alpha and dismiss restores it. The helper registers itself as the window's dismiss
 * listener, so dismissal goes through dismiss, which restores the alpha and then calls the
 * caller's listener.
 */
package app.cache8;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util.codec.codec.codec.StringDecoder;

public final class PopupHelper implements PopupWindow.OnDismissListener {
    /**
     * Zero means the size comes from the content; after createPopupWindow this holds the measured
     * height, which the touch interceptor compares against.
     */
    public int height;
    public View.OnTouchListener touchInterceptor;

    @Override
    public void onDismiss() {
        // PopupWindow calls this once the window is gone, so dismiss sees the window as no longer
        // showing and runs the caller's listener.
        dismiss();
    }

    public int width;
    public final Context context;

    /**
     * This resource is inflated only when no contentView is set; -1 marks that no resource is set.
     */
    public int layoutResId;
    public int animationStyle;
    public boolean ignoreCheekPress;
    /**
     * A value of -1 leaves the PopupWindow's own mode unchanged, and the same holds for
     * softInputMode.
     */
    public int inputMethodMode;
    public int softInputMode;
    public PopupWindow.OnDismissListener dismissListener;
    /**
     * True by default; false switches createPopupWindow to a modal setup with back-key handling
     * and a touch interceptor, and focusable and outsideTouchable are then ignored.
     */
    public boolean transparentBackground;
    public boolean clippingEnabled;
    public boolean outsideTouchable;
    public boolean touchable;
    public View contentView;
    public PopupWindow popupWindow;

    public boolean dimBackground;

    static {
        StringDecoder.decode(new byte[]{}, new byte[] {69, -90});
    }

    /**
     * This is set only when dimming, so dismiss restores the alpha only on a window that this
     * helper dimmed.
     */
    public Window activityWindow;
    public boolean focusable;

    public float dimAmount;

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    /**
     * Copies the optional settings onto the window, skipping -1 modes and null listeners so the
     * window keeps its defaults. Later steps in createPopupWindow may replace the dismiss listener
     * and the touch interceptor set here.
     */
    public final void applySettings(PopupWindow window) {
        window.setClippingEnabled(clippingEnabled);
        if (ignoreCheekPress) {
            window.setIgnoreCheekPress();
        }
        if (inputMethodMode != -1) {
            window.setInputMethodMode(inputMethodMode);
        }
        if (softInputMode != -1) {
            window.setSoftInputMode(softInputMode);
        }
        if (dismissListener != null) {
            window.setOnDismissListener(dismissListener);
        }
        if (touchInterceptor != null) {
            window.setTouchInterceptor(touchInterceptor);
        }
        window.setTouchable(touchable);
    }

    /**
     * When called directly while the window is showing, this skips the listener, restores the
     * alpha and dismisses the window; the window's onDismiss then calls back here and the listener
     * runs once.
     */
    public final void dismiss() {
        // A showing window comes back here through onDismiss once it is gone; the listener runs then
        if (dismissListener != null && (popupWindow == null || !popupWindow.isShowing())) {
            dismissListener.onDismiss();
        }

        // Restore the activity window's full opacity
        if (activityWindow != null) {
            WindowManager.LayoutParams windowParams = activityWindow != null ? activityWindow.getAttributes() : null;

            if (windowParams != null) {
                windowParams.alpha = 1.0F;
            }

            if (activityWindow != null) {
                activityWindow.setAttributes(windowParams);
            }
        }

        if (popupWindow != null && popupWindow.isShowing()) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * Builds a new PopupWindow on each call and stores it in popupWindow. It returns null when no
     * contentView is set and inflation cannot happen.
     */
    public final PopupWindow createPopupWindow() {
        if (contentView == null) {
            Context ctx = contextRef.get();
            if (ctx != null) {
                LayoutInflater inflater = LayoutInflater.from(ctx);

                contentView = inflater.inflate(layoutResId, null);
            }
        }

        if (contentView != null) {
            Context viewContext = contentView.getContext();
            if (viewContext == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[] {}));
            }
            // The content view's context must be an Activity, otherwise this cast throws
            // ClassCastException.
            Activity act = (Activity) viewContext;

            if (dimBackground) {
                float dimAmount = this.dimAmount;

                // Fall back to a default alpha when the amount is outside (0, 1)
                if (!(dimAmount > 0.0F && dimAmount < 1.0F)) {
                    dimAmount = 0.7F;
                }

                activityWindow = act.getWindow();
                WindowManager.LayoutParams windowParams = activityWindow != null ? activityWindow.getAttributes() : null;

                if (windowParams != null) {
                    // For example, dimAmount 0.4 sets the activity window's alpha to 0.4, while 0
                    // or 1.5 gives 0.7.
                    windowParams.alpha = dimAmount;
                }

                if (activityWindow != null) {
                    activityWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }

                if (activityWindow != null) {
                    activityWindow.setAttributes(windowParams);
                }
            }

            // A fixed size needs both values nonzero; otherwise -2 asks for wrap content on both
            // sides.
            if (width != 0 && height != 0 && contentView != null) {
                popupWindow = new PopupWindow(contentView, width, height);
            } else {
                popupWindow = new PopupWindow(contentView, -2, -2);
            }
        }

        if (animationStyle != -1 && popupWindow != null) {
            popupWindow.setAnimationStyle(animationStyle);
        }

        if (popupWindow != null) {
            applySettings(popupWindow);
        }

        // Without an explicit size, take the measured size of the content
        if (width == 0 || height == 0) {
            if (popupWindow != null && popupWindow.getContentView() != null) {
                // measure(0, 0) passes unspecified specs, so the view reports its natural size.
                // For example, width 300 with height 0 still builds a wrap-content window, and
                // both fields are then overwritten with the measured values.
                popupWindow.getContentView().measure(0, 0);
            }

            if (popupWindow != null && popupWindow.getContentView() != null) {
                width = popupWindow.getContentView().getMeasuredWidth();
            } else {
                width = 0;
            }

            if (popupWindow != null && popupWindow.getContentView() != null) {
                height = popupWindow.getContentView().getMeasuredHeight();
            } else {
                height = 0;
            }
        }

        if (popupWindow != null) {
            // This replaces any listener that applySettings set, so dismissal goes through
            // dismiss, which then calls the caller's listener.
            popupWindow.setOnDismissListener(this);
        }

        if (!transparentBackground) {
            if (popupWindow != null) {
                popupWindow.setFocusable(true);
            }

            if (popupWindow != null) {
                popupWindow.setOutsideTouchable(false);
            }

            if (popupWindow != null) {
                popupWindow.setBackgroundDrawable(null);
            }

            if (popupWindow != null && popupWindow.getContentView() != null) {
                popupWindow.getContentView().setFocusable(true);
            }

            if (popupWindow != null && popupWindow.getContentView() != null) {
                popupWindow.getContentView().setFocusableInTouchMode(true);
            }

            if (popupWindow != null && popupWindow.getContentView() != null) {
                // Key events on the content view go to handleKey, which consumes the back key.
                popupWindow.getContentView().setOnKeyListener((view, keyCode, event) -> handleKey(this, view, keyCode, event));
            }

            if (popupWindow != null) {
                // This interceptor replaces any touchInterceptor set by applySettings. It compares
                // the touch coordinates with the width and height stored above, and returning true
                // consumes the event.
                popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        int x = (int) event.getX();
                        int y = (int) event.getY();
                        if (event.getAction() == 0 && (x < 0 || x >= getWidth()) || y < 0 || y >= getHeight()) {
                            return true;
                        }

                        // ACTION_OUTSIDE
                        if (event.getAction() == 4) {
                            // Outside touches are logged under a decoded tag and message, then
                            // consumed.
                            String tag = StringDecoder.decode(new byte[]{}, new byte[] {});
                            String message = StringDecoder.decode(new byte[]{}, new byte[] {});
                            Log.e(tag, message);
                            return true;
                        }

                        return false;
                    }
                });
            }
        } else {
            if (popupWindow != null) {
                popupWindow.setFocusable(focusable);
            }

            if (popupWindow != null) {
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            }

            if (popupWindow != null) {
                popupWindow.setOutsideTouchable(outsideTouchable);
            }
        }

        if (popupWindow != null) {
            // update() pushes the current settings onto the window if it is already showing.
            popupWindow.update();
        }

        return popupWindow;
    }

    /**
     * Shows the window below the anchor view; createPopupWindow or build must run first, otherwise
     * nothing is shown. Returns this for chaining.
     */
    public final PopupHelper show(View anchorView) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchorView);
        }
        return this;
    }

    public PopupHelper(Context ctx) {
        super();
        context = ctx;
        // Inflation reads the context through this weak reference, and if the reference has been
        // cleared no view is inflated.
        contextRef = new WeakReference<>(context);
        focusable = true;
        outsideTouchable = true;
        layoutResId = -1;
        animationStyle = -1;
        clippingEnabled = true;
        inputMethodMode = -1;
        softInputMode = -1;
        touchable = true;
        transparentBackground = true;
    }

    public final WeakReference<Context> contextRef;

    public PopupHelper(Context context, DefaultConstructorMarker marker) {
        this(context);
    }

    public static final PopupWindow createPopupWindowOf(PopupHelper helper) {
        return helper.createPopupWindow();
    }

    // The back key dismisses the popup
    public static final boolean handleKey(PopupHelper helper, View view, int keyCode, KeyEvent event) {
        // Returning true consumes the key, and the window's own dismiss then calls onDismiss on
        // this helper.
        if (keyCode == 4) {
            PopupWindow window = helper.popupWindow;
            if (window != null) {
                window.dismiss();
            }
            return true;
        }
        return false;
    }

    public static final void setLayoutResId(PopupHelper helper, int layoutResId) {
        helper.layoutResId = layoutResId;
    }

    public static final void setContentView(PopupHelper helper, View view) {
        helper.contentView = view;
    }

    public static final class Builder {
        public final PopupHelper helper;

        public final PopupHelper build() {
            PopupHelper.createPopupWindowOf(this.helper);
            return this.helper;
        }

        public final Builder setContentView(View view) {
            PopupHelper.setContentView(this.helper, view);
            // This resets the resource id to -1, although a non-null view set here already takes
            // precedence over inflation.
            PopupHelper.setLayoutResId(this.helper, -1);
            return this;
        }

        public Builder(Context context) {
            super();
            this.helper = new PopupHelper(context, null);
        }
    }
}
