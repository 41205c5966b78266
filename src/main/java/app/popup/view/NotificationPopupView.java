/*
 * Shows a notification's RemoteViews as a floating popup window that the user can tap, swipe away
 * or dismiss by touching outside it. createView inflates the remote layout into a rounded frame
 * and wires a click on it to the notification's content intent. Touches go through a
 * ViewDragHelper whose DragCallback locks each drag to one axis, fades the card as it moves right,
 * and on release either sends it off screen or settles it back. When the card comes to rest away
 * from the origin the popup hides, and computeScroll keeps redrawing while the helper settles.
 */
package app.popup.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import androidx.customview.widget.ViewDragHelper;

import app.popup.ui.drawable.Dp;
import app.util.codec.codec.codec.StringDecoder;

@SuppressLint("ViewConstructor")
public class NotificationPopupView extends PopupView implements DialogInterface.OnDismissListener {
    /**
     * Created with sensitivity 0.5, which doubles the system touch slop before a drag starts.
     */
    public final ViewDragHelper dragHelper;
    public final RemoteViews remoteViews;
    /**
     * Called when a drag begins and whenever the card rests at the origin; clearListener drops it.
     */
    public OnDragStateListener dragStateListener;
    public Context context;
    public Notification notification;

    public NotificationPopupView(Context context, RemoteViews remoteViews, Notification notification) {
        super(context);
        this.context = context;
        this.remoteViews = remoteViews;
        this.notification = notification;
        this.dragHelper = ViewDragHelper.create(this, 0.5f, new DragCallback(context));
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // continueSettling returns true while a settle started in onViewReleased is still moving.
        // Each pass moves the child one step, and posting another frame keeps the animation going
        // until it returns false.
        if (dragHelper.continueSettling(true)) {
            if (Build.VERSION.SDK_INT >= 16) {
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch outside the popup window closes it
        if (ev.getActionMasked() == MotionEvent.ACTION_OUTSIDE) {
            // ACTION_OUTSIDE only arrives because createLayoutParams sets
            // FLAG_WATCH_OUTSIDE_TOUCH.
            dismiss();
            return true;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        hide();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();

        // On up or cancel the helper is reset and the event is not intercepted, so a plain tap
        // still reaches the frame's click listener.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            dragHelper.cancel();
            return false;
        }

        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true keeps the rest of the gesture coming to this view, so the helper sees
        // every move.
        dragHelper.processTouchEvent(event);
        return true;
    }

    public void setStateDraggingListener(OnDragStateListener listener) {
        this.dragStateListener = listener;
    }

    public final View inflateRemoteViews() {
        if (remoteViews != null) {
            // apply inflates the remote layout using this view for layout params; createView then
            // adds the result to its frame.
            return this.remoteViews.apply(context, this);
        }
        return null;
    }

    @Override
    public View createView() {
        final View ret = inflateRemoteViews();
        // Without remote views there is no content, and null goes back to PopupView.
        if (ret == null) {
            return null;
        }
        FrameLayout layout = new RoundedFrameLayout(context);
        layout.addView(ret);
        if (notification.contentIntent != null) {
            final PendingIntent contentIntent = notification.contentIntent;
            // The click listener sits on the frame rather than the inflated view. A canceled or
            // failing intent is ignored, and the popup dismisses in every case.
            layout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        contentIntent.send();
                    } catch (PendingIntent.CanceledException e) {
                    } catch (Exception e) {
                    }
                    dismiss();
                }
            });
        }
        return layout;
    }

    @Override
    public AnimatorSet createEnterAnimation() {
        // Enters from 40 px up and to the left while fading in over 400 ms; the overshoot
        // interpolator carries it slightly past its rest position before it settles.
        ObjectAnimator translationY = ObjectAnimator.ofFloat(contentView, View.TRANSLATION_Y, -40.0f, 0f);
        ObjectAnimator translationX = ObjectAnimator.ofFloat(contentView, View.TRANSLATION_X, -40.0f, 0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(contentView, View.ALPHA, 0.0f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(alpha).with(translationY).with(translationX);
        animatorSet.setDuration(400);
        animatorSet.setInterpolator(new OvershootInterpolator());
        return animatorSet;
    }

    @Override
    public WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams lp = super.createLayoutParams();
        // Height wraps the card. WATCH_OUTSIDE_TOUCH delivers ACTION_OUTSIDE to
        // dispatchTouchEvent, NOT_TOUCH_MODAL lets touches outside reach the windows behind, and
        // NOT_FOCUSABLE leaves key input with the window underneath.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        lp.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        lp.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        lp.systemUiVisibility = SYSTEM_UI_FLAG_LOW_PROFILE;
        return lp;
    }

    @Override
    public void cancelDrag() {
        // abort stops any settle in progress and jumps the child to its target.
        dragHelper.abort();
    }

    public void clearListener() {
        if (this.dragStateListener != null)
            this.dragStateListener = null;
    }

    @Override
    public AnimatorSet createExitAnimation() {
        final ObjectAnimator alpha = ObjectAnimator.ofFloat(contentView, View.ALPHA, 1f, 0.0f);
        // Leaves by fading out while sliding 500 px to the right over 300 ms, speeding up as it
        // goes.
        ObjectAnimator translation = ObjectAnimator.ofFloat(contentView, View.TRANSLATION_X, 0, 500);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(alpha).with(translation);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.setDuration(300);
        return animatorSet;
    }

    public interface OnDragStateListener {
        void onDragStateChanged();
    }

    public class DragCallback extends ViewDragHelper.Callback {
        /**
         * Maps the drag's left/width ratio to how much of the card has faded.
         */
        public Interpolator fadeInterpolator = new DecelerateInterpolator(2f);
        /**
         * Written on every move in onViewPositionChanged and read on release.
         */
        public boolean shouldDismiss;
        // Locks the drag to the axis moved further along by its first vertical step: true = horizontal, false = vertical
        public Boolean axisLock;
        /**
         * 200 dp in pixels, compared in onViewReleased with the summed x and y speeds in px per
         * second.
         */
        public final int flingThreshold;

        public DragCallback(Context context) {
            flingThreshold = Dp.toPx(context, 200);
        }

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Any child may be captured. The popup holds one child: the frame built by createView.
            return true;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Once a drag is locked vertical, sideways motion is pinned at 0. Until the axis is
            // chosen, left passes through.
            if (axisLock != null && !axisLock) {
                return 0;
            }
            return left;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // The axis is chosen on the first vertical clamp of a drag by comparing the sideways
            // distance so far with the proposed top. Example: left 30 and top 10 lock the drag
            // horizontal, so top stays 0 for the rest of it.
            if (axisLock == null) {
                axisLock = Math.abs(child.getLeft()) > Math.abs(top);
            }
            return axisLock ? 0 : top;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // Non-zero ranges let the helper take over drags that start on clickable children, and
            // they set its settle durations.
            return getMeasuredWidth();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return getMeasuredHeight();
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            // Cleared at each capture so every new drag chooses its axis again.
            axisLock = null;
            super.onViewCaptured(capturedChild, activePointerId);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            View child = getChildAt(0);
            if (child == null) {
                return;
            }

            int top = child.getTop();
            int left = child.getLeft();
            // Fires when a drag begins, and also when the card is at 0,0, for example after it
            // settles back.
            if (state == ViewDragHelper.STATE_DRAGGING || (top == 0 && left == 0)) {
                if (dragStateListener != null) {
                    dragStateListener.onDragStateChanged();
                }
            }
            // Coming to rest moved vertically, or more than 200 px sideways, means the card was
            // sent away, so the popup hides. Example: after a settle to -1080 with width 1080,
            // left is -1080 and hide runs.
            if (state == ViewDragHelper.STATE_IDLE && (top != 0 || Math.abs(left) > 200)) {
                hide();
            }
            super.onViewDragStateChanged(state);
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            View child = getChildAt(0);
            if (child == null) {
                return;
            }
            // Example: with width 1000 and left 500 the input is 0.5. The decelerate factor 2
            // gives 1 - 0.5^4 = 0.9375, so alpha is 0.0625.
            child.setAlpha(1.0f - fadeInterpolator.getInterpolation((float) left / getMeasuredWidth()));
            // Past a quarter of the width or height, a release dismisses even without a fling.
            // With width 1000, left 260 is enough.
            shouldDismiss = Math.abs(left) > getMeasuredWidth() / 4
                    || Math.abs(top) > getMeasuredHeight() / 4;
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            // A dismissing release sends the card off the side its horizontal velocity points to.
            // Any other release settles it at 0,0, which onViewDragStateChanged then reports to
            // the listener.
            if (shouldDismiss || Math.abs(xvel) + Math.abs(yvel) >= flingThreshold) {
                if (yvel < 0) {
                    dragHelper.settleCapturedViewAt(releasedChild.getLeft(), -getMeasuredHeight());
                }
                if (xvel > 0) {
                    dragHelper.settleCapturedViewAt(getMeasuredWidth(), 0);
                } else {
                    dragHelper.settleCapturedViewAt(-getMeasuredWidth(), 0);
                }
            } else {
                dragHelper.settleCapturedViewAt(0, 0);
            }
            invalidate();
        }
    }
}
