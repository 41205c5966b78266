/*
 * Hides the soft keyboard and clears focus when a touch starts outside the text field of the
 * SDInputView given to setEditView. Until that view is set, touches pass through unchanged, and in
 * every case the event still goes on to MotionLayout's normal dispatch.
 */
package com.vallarel.photo.ai.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.cache8.KeyboardHelper;

public final class SDInputOutLayout extends MotionLayout {

    public SDInputView editView;

    public SDInputOutLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // a tap outside the input hides the keyboard and drops focus
        if (ev != null && ev.getAction() == MotionEvent.ACTION_DOWN && editView != null) {
            EditText view = editView.getEditTextView();
            if (KeyboardHelper.INSTANCE.isSoftKeyboardActive(view) && isTouchOutside(ev, view)) {
                KeyboardHelper.INSTANCE.hideSoftKeyboard(view);

                view.clearFocus();
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Compares raw screen coordinates with the field's on-screen box using strict bounds, so its
     * edges count as outside; a 300x80 field at (100, 400) holds a tap only for 100 < x < 400 and
     * 400 < y < 480.
     */
    public final boolean isTouchOutside(MotionEvent ev, EditText view) {
        int[] edittextLoaction = new int[2];
        view.getLocationOnScreen(edittextLoaction);

        int top = edittextLoaction[1];
        int bottom = top + view.getHeight();
        int left = edittextLoaction[0];
        int right = left + view.getWidth();

        return !(ev.getRawX() > left && ev.getRawX() < right && ev.getRawY() > top && ev.getRawY() < bottom);
    }

    public final void setEditView(SDInputView view) {
        editView = view;
    }
}
