package app.ui.base;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ucb8ucbfucb6ucc1ucb6uccducbfuc9aucb5.ucaeuccauca4.uc9aucc1uc82uccaucc1uca4uccducbf.uc9euca4ucb5uca8ucc1ucb3ucc1.DimenUtils;

public final class ViewPadding {
    // Adds the status bar height to the top padding of the binding's root view.
    public static final <T extends ViewBinding> void applyPadding(T binding) {
        View view = binding.getRoot();
        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        top += DimenUtils.getStatusBarHeight(view.getContext());
        view.setPadding(left, top, right, bottom);
    }
}
