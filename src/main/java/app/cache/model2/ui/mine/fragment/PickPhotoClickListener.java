/*
 * Handles debounced clicks on the Mine screen's photo image. Once the interval check passes, it
 * builds a single-pick intent for PickPhotoActivity and starts it through the owning
 * MineFragment's activity-result launcher. The result then goes to whatever callback that launcher
 * was registered with.
 */
package app.cache.model2.ui.mine.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Checkable;

import androidx.activity.result.ActivityResultLauncher;

import com.common.utils.U;
import com.google.android.material.imageview.ShapeableImageView;
import com.vallarel.photo.ai.func.pickphoto.PickPhotoActivity;

import app.feature.core.common.type.PickType;
import app.feature.main.ui.mine.fragment.MineFragment;

public final class PickPhotoClickListener implements View.OnClickListener {
    public final View $this_singleClick;
    public final long intervalMills;
    public final MineFragment owner;

    public PickPhotoClickListener(View $receiver, long j, MineFragment homeDataViewModel) {
        this.$this_singleClick = $receiver;
        this.intervalMills = j;
        this.owner = homeDataViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        long currentTime = System.currentTimeMillis();
        // The gate is the same as in the sibling listeners: Checkable views always pass, and
        // others need more than intervalMills since the recorded click time.
        if (currentTime - U.getLastClickTime(this.$this_singleClick) > this.intervalMills || (this.$this_singleClick instanceof Checkable)) {
            U.setLastClickTime(this.$this_singleClick, currentTime);
            ShapeableImageView pickPhoto = (ShapeableImageView) this.$this_singleClick;
            // getContext is used instead of requireContext, so a click that arrives after the
            // fragment detaches is skipped instead of throwing.
            Context context = this.owner.getContext();
            if (context != null) {
                Intent createIntent = PickPhotoActivity.Companion.newIntent(context, PickType.SINGLE, false);
                ActivityResultLauncher<Intent> pickPhotoLauncher = MineFragment.getPickPhotoLauncher(this.owner);
                // A null launcher means nothing is started and the click is consumed with no
                // effect.
                if (pickPhotoLauncher != null) {
                    pickPhotoLauncher.launch(createIntent);
                }
            }
        }
    }
}
