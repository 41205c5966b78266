package app.ui.base;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public final class ViewPadding {
    // Adds the status bar height to the top padding of the binding's root view.
    public static final <T extends ViewBinding> void applyPadding(T binding) {
        View view = binding.getRoot();
        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        top += QMUIStatusBarHelper.getStatusbarHeight(view.getContext());
        view.setPadding(left, top, right, bottom);
    }
}
