/*
 * Handles debounced clicks on the eye icon beside the user name on the Mine screen. After the
 * interval check, it hides tvUserNameTv and shows tvUserName, reading the owning MineFragment's
 * binding fresh for each change. The swap is one-way: nothing in this listener switches the two
 * views back.
 */
package app.cache.model2.ui.mine.fragment;

import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.databinding.FragmentMineBinding;

import kotlin.jvm.internal.Intrinsics;

import app.feature.main.ui.mine.fragment.MineFragment;
import app.util.codec.codec.codec.StringDecoder;

public final class UserNameToggleClickListener implements View.OnClickListener {
    public final View $this_singleClick;
    public final long intervalMills;
    public final MineFragment owner;

    public UserNameToggleClickListener(View $receiver, long j, MineFragment homeDataViewModel) {
        this.$this_singleClick = $receiver;
        this.intervalMills = j;
        this.owner = homeDataViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        long currentTime = System.currentTimeMillis();
        // With an interval of 1000 and a last recorded time of 2000, a click at 2800 is ignored
        // because 800 is not more than 1000; a Checkable view would skip the wait.
        if (currentTime - U.getLastClickTime(this.$this_singleClick) > this.intervalMills || (this.$this_singleClick instanceof Checkable)) {
            U.setLastClickTime(this.$this_singleClick, currentTime);
            AppCompatImageView ivUserNameEye = (AppCompatImageView) this.$this_singleClick;
            FragmentMineBinding binding = MineFragment.getBinding(this.owner);
            if (binding != null) {
                // INVISIBLE rather than GONE keeps the hidden view's space, so the layout does not
                // shift when the other view appears.
                binding.tvUserNameTv.setVisibility(View.INVISIBLE);
                FragmentMineBinding binding2 = MineFragment.getBinding(this.owner);
                if (binding2 != null) {
                    binding2.tvUserName.setVisibility(View.VISIBLE);
                    return;
                }
                // Reached only when the second binding read is null, after the first view has
                // already been hidden.
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[0], new byte[0]));
                throw null;
            }
            // Thrown when the first binding read is null, before either view's visibility changes.
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[0], new byte[0]));
            throw null;
        }
    }
}
