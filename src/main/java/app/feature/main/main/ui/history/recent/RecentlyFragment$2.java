/*
 * Read when RecentlyFragment first asks for its view model; because the store belongs to the
 * activity, any fragment of that activity asking for HistoryViewModel this way gets the same
 * instance.
 */
package app.feature.main.main.ui.history.recent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the host activity's view-model store.
 */
public final class RecentlyFragment$2 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    public RecentlyFragment$2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        return viewModelStore;
    }
}
