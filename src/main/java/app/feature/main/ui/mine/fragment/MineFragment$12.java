/*
 * Supplies the factory for MineFragment's activity-scoped works view model: on each invoke it
 * takes the default factory of the activity the fragment is attached to. requireActivity throws
 * IllegalStateException when unattached, and Kotlin's null check throws if the activity returns no
 * factory.
 */
package app.feature.main.ui.mine.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import app.util.codec.codec.codec.StringDecoder;

public final class MineFragment$12 extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment $this_activityViewModels;

    public MineFragment$12(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return defaultViewModelProviderFactory;
    }
}
