package app.feature.main.ui.mine.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import runtime.platform.support.LambdaBase;
import runtime.platform.support.Checks;
import runtime.platform.functions.Invokable;

import app.util.codec.codec.codec.StringDecoder;

public final class HomeDataViewModel$13 extends LambdaBase<ViewModelStore> implements Invokable<ViewModelStore> {
    public final Fragment $this_activityViewModels;

    public HomeDataViewModel$13(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.$this_activityViewModels.requireActivity().getViewModelStore();
        Checks.checkExpressionNotNull(viewModelStore, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return viewModelStore;
    }
}
