/*
 * Debounced tap handler for the Mine page's root view that ends name editing. While tvUserName is
 * visible it hides it, copies its text into tvUserNameTv, shows tvUserNameTv and saves that text
 * through PreferenceStore; otherwise the tap does nothing. It undoes the pen button's swap in
 * MineFragment, which fills tvUserName from tvUserNameTv and shows it.
 */
package app.feature.main.ui.mine.fragment;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.databinding.FragmentMineBinding;

import kotlin.jvm.internal.Intrinsics;

import app.data.store.PreferenceStore;
import app.util.codec.codec.codec.StringDecoder;

public final class MineFragment$11 implements View.OnClickListener {
    public final long $interval;
    public final View $view;
    /**
     * The fragment whose binding is read again at each step through MineFragment.getBinding.
     */
    public final MineFragment this$0;

    public MineFragment$11(View view, long interval, MineFragment homeDataViewModel) {
        this.$view = view;
        this.$interval = interval;
        this.this$0 = homeDataViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - U.getLastClickTime(this.$view);
        long interval = this.$interval;
        View view = this.$view;
        // Same gate as the other debounced listeners: with the 500 ms MineFragment passes, a tap
        // 300 ms after the last recorded one is dropped unless the view is Checkable.
        if (elapsed > interval || (view instanceof Checkable)) {
            U.setLastClickTime(view, currentTimeMillis);
            ConstraintLayout layout = (ConstraintLayout) view;
            FragmentMineBinding binding = MineFragment.getBinding(this.this$0);
            // A null binding ends the click with the Kotlin runtime's
            // UninitializedPropertyAccessException; each later read repeats this check.
            if (binding == null) {
                Intrinsics.throwUninitializedProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            // Visibility 0 is View.VISIBLE, so the rest runs only after the pen has shown
            // tvUserName.
            if (binding.tvUserName.getVisibility() == 0) {
                FragmentMineBinding binding1 = MineFragment.getBinding(this.this$0);
                if (binding1 == null) {
                    Intrinsics.throwUninitializedProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                // INVISIBLE, not GONE, keeps the hidden view's space in the layout.
                binding1.tvUserName.setVisibility(View.INVISIBLE);
                FragmentMineBinding binding2 = MineFragment.getBinding(this.this$0);
                if (binding2 == null) {
                    Intrinsics.throwUninitializedProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                TextView tvUserNameTv = binding2.tvUserNameTv;
                FragmentMineBinding binding3 = MineFragment.getBinding(this.this$0);
                if (binding3 == null) {
                    Intrinsics.throwUninitializedProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                tvUserNameTv.setText(binding3.tvUserName.getText());
                FragmentMineBinding binding4 = MineFragment.getBinding(this.this$0);
                if (binding4 == null) {
                    Intrinsics.throwUninitializedProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                binding4.tvUserNameTv.setVisibility(View.VISIBLE);
                PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
                String key = StringDecoder.decode(new byte[]{}, new byte[]{78, 1});
                FragmentMineBinding binding5 = MineFragment.getBinding(this.this$0);
                if (binding5 == null) {
                    Intrinsics.throwUninitializedProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                // The saved string is read back from tvUserNameTv after the copy, so it matches
                // what the page now shows.
                preferenceStore.putString(key, binding5.tvUserNameTv.getText().toString());
            }
        }
    }
}
