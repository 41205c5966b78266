/*
 * Handles debounced clicks on the Mine screen's VIP image. When the main equity holder from
 * EquitySyncManager is active, it inflates a layout, writes the formatted end time into it and
 * shows it as a popup anchored to the binding's VIP image. Otherwise it writes false to an
 * AdPreferences key. The owning MineFragment supplies the context and binding, so it must be
 * attached with its binding set.
 */
package app.cache.model2.ui.mine.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.FragmentMineBinding;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import app.ads.banner.EquityHolder;
import app.ads.ui.banner.EquitySyncManager;
import app.cache.model2.AdPreferences;
import app.cache8.DateUtils;
import app.cache8.PopupHelper;
import app.feature.main.ui.mine.fragment.MineFragment;
import app.util.codec.codec.codec.StringDecoder;

public final class DebouncedVipClickListener implements View.OnClickListener {
    public final View $this_singleClick;
    public final long intervalMills;
    public final MineFragment owner;

    public DebouncedVipClickListener(View $receiver, long j, MineFragment homeDataViewModel) {
        this.$this_singleClick = $receiver;
        this.intervalMills = j;
        this.owner = homeDataViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        long currentTime = System.currentTimeMillis();
        // A click passes when more than intervalMills have passed since the time
        // U.getLastClickTime gives for this view, or at once for Checkable views; with an interval
        // of 500, a last time of 1000 and a click at 1300, the gap is 300, so the click is
        // dropped.
        if (currentTime - U.getLastClickTime(this.$this_singleClick) > this.intervalMills || (this.$this_singleClick instanceof Checkable)) {
            // The time is recorded before any work, so a click that throws below still starts a
            // new debounce window.
            U.setLastClickTime(this.$this_singleClick, currentTime);
            ImageView ivVip = (ImageView) this.$this_singleClick;
            EquityHolder equityHolder = EquitySyncManager.INSTANCE.getKeyMain();
            if (equityHolder.isActive()) {
                View inflate = LayoutInflater.from(this.owner.requireContext()).inflate(R.layout.ui, null);
                ((TextView) inflate.findViewById(R.id.a80)).setText(DateUtils.INSTANCE.format(new Date(equityHolder.getEndTime()), DateUtils.INSTANCE.getDefaultFormatter()) + StringDecoder.decode(new byte[0], new byte[0]));
                PopupHelper.Builder builder = new PopupHelper.Builder(this.owner.requireContext());
                builder.setContentView(inflate);
                PopupHelper build = builder.build();
                FragmentMineBinding binding = MineFragment.getBinding(this.owner);
                if (binding != null) {
                    // The return stops the active case here, so the preference write below runs
                    // only for an inactive holder.
                    build.show(binding.ivMineVip.ivVip);
                    return;
                }
                // This Kotlin helper always throws, and the throw null that follows only satisfies
                // Java's flow analysis.
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[0], new byte[0]));
                throw null;
            }
            AdPreferences.Companion.put(AdPreferences.Keys.KEY, false);
        }
    }
}
