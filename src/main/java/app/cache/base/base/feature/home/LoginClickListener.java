/*
 * Handles taps on a view owned by MineFragment. Each accepted tap records its time on the view,
 * opens LoginActivity through the fragment's result launcher when the fragment has a context and a
 * launcher, and then logs an analytics event.
 */
package app.cache.base.base.feature.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Checkable;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.common.utils.U;
import com.vallarel.photo.ai.func.login.LoginActivity;

import app.analytics.log.AnalyticsLogger;
import app.feature.main.ui.mine.fragment.MineFragment;
import app.util.codec.codec.codec.StringDecoder;

public final class LoginClickListener implements View.OnClickListener {
    public final View $this_click;
    public final long $throttleMs;
    public final MineFragment this$0;

    public LoginClickListener(View view, long throttleMs, MineFragment owner) {
        this.$this_click = view;
        this.$throttleMs = throttleMs;
        this.this$0 = owner;
    }

    @Override
    public final void onClick(View it) {
        long currentTime = System.currentTimeMillis();
        // Drop repeated clicks inside the throttle window; checkable views always pass.
        if (currentTime - U.getLastClickTime(this.$this_click) > this.$throttleMs || (this.$this_click instanceof Checkable)) {
            // The comparison is strict: with throttleMs 500 and a last click at 1000, a tap at
            // 1500 is dropped and one at 1501 passes. The time is stored before launching.
            U.setLastClickTime(this.$this_click, currentTime);
            ConstraintLayout layout = (ConstraintLayout) this.$this_click;
            Context context = this.this$0.getContext();
            // A null context or a null launcher skips the launch without any error.
            if (context != null) {
                ActivityResultLauncher<Intent> launcher = MineFragment.getActivityLauncher(this.this$0);
                if (launcher != null) {
                    launcher.launch(LoginActivity.Companion.intent(context));
                }
            }
            // This is logged on every accepted tap, whether or not the launch ran.
            AnalyticsLogger.logStringsDefaults(StringDecoder.decode(new byte[]{}, new byte[]{-110, 66}), null, null, null, 14, null);
        }
    }
}
