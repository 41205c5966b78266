/*
 * Gets a ViewModelStore from whatever the given provider returns, which must be a
 * ViewModelStoreOwner or the cast throws ClassCastException.
 */
package app.feature.main.ui.mine.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import app.util.codec.codec.codec.StringDecoder;

public final class MineFragment$1 extends Lambda<ViewModelStore> implements
        Function0<ViewModelStore> {
    /**
     * Called anew on each invoke, so the owner is looked up only when the store is needed.
     */
    public final Function0 $ownerProvider;

    public MineFragment$1(Function0 ownerProvider) {
        super(0);
        this.$ownerProvider = ownerProvider;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProvider.invoke()).getViewModelStore();
        // Kotlin's null check throws a NullPointerException if the owner returns no store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return viewModelStore;
    }
}
