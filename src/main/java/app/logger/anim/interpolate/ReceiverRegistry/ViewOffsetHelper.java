/*
 * Keeps a view shifted by target top and left offsets measured from where layout placed it.
 * onViewLayout records the laid-out position in codeTwo and keyMain, and setTargetTop and
 * setTargetLeft store a new target and move the view at once.
 */
package app.logger.anim.interpolate.ReceiverRegistry;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewOffsetHelper {
    public final View view;

    public boolean leftEnabled = true;
    public boolean topEnabled = true;

    public int binding;
    public int targetTop;
    public int keyMain;
    public int codeTwo;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public void applyOffsets() {

        // Now offset us correctly
        ViewCompat.offsetTopAndBottom(view, (targetTop - (view.getTop() - codeTwo)));
        ViewCompat.offsetLeftAndRight(
                view, (binding - (view.getLeft() - keyMain)));
    }

    public void onViewLayout(boolean apply) {
        // Record the layout top & left
        codeTwo = view.getTop();
        keyMain = view.getLeft();

        if (apply) {
            applyOffsets();
        }
    }

    public int getTargetTop() {
        return targetTop;
    }

    public int getTargetLeft() {
        return binding;
    }

    public int getLayoutTop() {
        return codeTwo;
    }

    public boolean setTargetLeft(int offset) {
        // Returns true only if the axis is enabled and the value actually changed; the same value
        // neither moves the view nor reports a change.
        if (leftEnabled && binding != offset) {
            binding = offset;
            applyOffsets();
            return true;
        }
        return false;
    }

    public boolean setTargetTop(int offset) {
        if (topEnabled && targetTop != offset) {
            targetTop = offset;
            applyOffsets();
            return true;
        }
        return false;
    }

    public void refreshOffsets() {
        onViewLayout(true);
    }

}
