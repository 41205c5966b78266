/*
 * Ties presenters to the fragment's view. attachPresenter attaches each presenter once and keeps
 * it in a list, and onDestroyView detaches and releases every listed presenter before the parent
 * class clears the binding.
 */
package app.ui.fragment.base;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import java.util.LinkedList;

import app.dialog.callbacks.GoodsPresenter;
import app.equity.callback.ContextProvider;

public abstract class DisposableBindingFragment<T extends ViewBinding> extends ViewBindingFragment<T> implements ContextProvider {

    public final LinkedList<GoodsPresenter> presenters = new LinkedList<>();

    @Override
    public void onDestroyView() {
        for (GoodsPresenter presenter : presenters) {
            presenter.detach(this);
            presenter.release();
        }
        // Emptying the list lets presenters attach again after the view is recreated, because
        // attachPresenter skips any already listed.
        presenters.clear();
        super.onDestroyView();
    }

    public final void attachPresenter(GoodsPresenter presenter) {
        if (!presenters.contains(presenter)) {
            presenter.attach(this);
            presenters.add(presenter);
        }
    }

    @Override
    public Context getContext2() {
        return getContext();
    }
}
