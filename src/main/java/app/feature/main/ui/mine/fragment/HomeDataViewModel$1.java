package app.feature.main.ui.mine.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import runtime.platform.support.LambdaBase;
import runtime.platform.support.Checks;
import runtime.platform.functions.Invokable;

import app.util.codec.codec.codec.StringDecoder;

public final class HomeDataViewModel$1 extends LambdaBase<ViewModelStore> implements
        Invokable<ViewModelStore> {
    public final Invokable $ownerProvider;

    public HomeDataViewModel$1(Invokable ownerProvider) {
        super(0);
        this.$ownerProvider = ownerProvider;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProvider.invoke()).getViewModelStore();
        Checks.checkExpressionNotNull(viewModelStore, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return viewModelStore;
    }
}
