package ai.picture.matrix.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ads.core.launch.LaunchMode;
import app.splash.internal.SplashActivity2;
import app.splash.internal.SplashInitializer;
import app.ui.base.styleids.splash.SplashBindingActivity;
import com.common.utils.U;
import kotlin.Unit;
import raptor.matrix.common.splash.ui.databinding.RmcSplashUiActivitySplashBinding;

/**
 * The launcher: the splash page (SplashActivity2) asks for the privacy agreement (agree goes on, disagree
 * finishes), then its presenter shows the progress and the launch mode and goes on to the home screen. Shown again
 * on a hot start (back to the foreground after the interval), it only closes over the screen that was open.
 */
public final class SplashActivity extends SplashBindingActivity {

    public static final Companion Companion = new Companion();

    private static volatile boolean hotStart;

    private SplashActivity2 page;

    public static final class Companion {
        /** A hot start (set by the app's foreground listener) shows the splash again over the screen that is open. */
        public final void setHotStart(boolean value) {
            hotStart = value;
            if (value) {
                Context context = U.getContext();
                context.startActivity(new Intent(context, SplashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }

        public final boolean isHotStart() {
            return hotStart;
        }
    }

    @Override
    public void initView(RmcSplashUiActivitySplashBinding binding, Bundle savedInstanceState) {
        SplashInitializer.INSTANCE.init(this, binding);
        page = SplashActivity2.factory.start(this, this::navigate);
        page.initView(binding, savedInstanceState);
        page.checkPrivacy();
    }

    /** Called by the presenter once the launch mode is settled; the presenter finishes this screen after it. */
    private Unit navigate(LaunchMode mode) {
        if (hotStart) {
            hotStart = false;
        } else {
            // The home screen, by name: the splash builds and runs whether or not the home screen is in the build. The
            // splash's own intent goes on with it (a link IntentForwardActivity forwarded here: action, data, extras).
            startActivity(new Intent(getIntent()).setClassName(this, "com.vallarel.photo.ai.MainActivity"));
        }
        return Unit.INSTANCE;
    }

    @Override
    protected void onDestroy() {
        if (page != null) {
            page.onDestroy();
        }
        super.onDestroy();
    }
}
