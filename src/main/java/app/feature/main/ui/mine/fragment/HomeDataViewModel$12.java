package app.feature.main.ui.mine.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import runtime.platform.support.LambdaBase;
import runtime.platform.support.Checks;
import runtime.platform.functions.Invokable;

import app.util.codec.codec.codec.StringDecoder;

public final class HomeDataViewModel$12 extends LambdaBase<ViewModelProvider.Factory> implements Invokable<ViewModelProvider.Factory> {
    public final Fragment $this_activityViewModels;

    public HomeDataViewModel$12(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
        Checks.checkExpressionNotNull(defaultViewModelProviderFactory, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return defaultViewModelProviderFactory;
    }
}
