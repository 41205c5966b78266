/*
 * Shows a guide overlay above a bottom tab of the activity, driven by the activity lifecycle.
 * bindActivity holds the activity weakly and registers an observer. Each resume runs
 * startGuideTimer, which counts resumes in preferences and, from the second one on, restarts a
 * two-second timer; a stop cancels that timer. When the timer finishes, it inflates an animation
 * layout onto the content view at the tab's height and removes it one second later.
 */
package app.common;

import android.os.CountDownTimer;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.vallarel.photo.ai.MainActivity;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.SdTabGuideAnimationLayoutBinding;

import java.lang.ref.WeakReference;

import app.data.store.PreferenceStore;
import com.bumptech.glide.Glide;
import app.util.codec.codec.codec.StringDecoder;

public final class TabGuidePresenter {

    public CountDownTimer timer;

    /**
     * Held weakly so a pending timer does not keep a finished activity alive. onFinish must check
     * both the reference and what it points to.
     */
    public WeakReference<MainActivity> activityRef;
    /**
     * Resume count last read from preferences. It is kept only as the value that gets written
     * back.
     */
    public long resumeCount;


    public final WeakReference<MainActivity> getActivity() {
        return activityRef;
    }

    /**
     * Must run before the guide can appear, since the observer registered here is the only shown
     * caller of startGuideTimer.
     */
    public final void bindActivity(MainActivity activity) {
        this.activityRef = new WeakReference<>(activity);
        // lifecycle
        activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> handleLifecycle(this, owner, event));
    }

    /**
     * Static, with the presenter passed in by the lambda. ON_STOP cancels a pending timer so the
     * overlay is not added while the activity is hidden. The timer object is kept for reuse on the
     * next resume.
     */
    public static final void handleLifecycle(TabGuidePresenter presenter, LifecycleOwner owner, Lifecycle.Event event) {

        switch (event) {
            case ON_RESUME:
                presenter.startGuideTimer();
                break;
            case ON_STOP:
                CountDownTimer timerLocal = presenter.timer;
                if (timerLocal != null) {
                    timerLocal.cancel();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Cancels without clearing the field, so startGuideTimer can restart the same instance.
     */
    public final void cancelTimer() {
        CountDownTimer timerLocal = this.timer;
        if (timerLocal != null) {
            timerLocal.cancel();
        }
    }

    public final void startGuideTimer() {
        // If the stored flag is set, any running timer is stopped and the counter is left
        // unchanged.
        boolean skipGuide = PreferenceStore.INSTANCE.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{-75, 28}), false);
        if (skipGuide) {
            CountDownTimer timerLocal = this.timer;
            if (timerLocal != null) {
                timerLocal.cancel();
            }
            return;
        }

        // show guide
        resumeCount = PreferenceStore.INSTANCE.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
        // The counter is raised and saved on each resume that passes the flag check.
        resumeCount++;
        PreferenceStore.INSTANCE.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), resumeCount);
        // The first resume stores 1 and shows nothing. The second stores 2 and starts the timer,
        // as does each later resume while the flag check passes.
        if (resumeCount >= 2) {
            // Created once, lazily, and reused. It runs 2000 ms with 1000 ms ticks, and only
            // onFinish does any work.
            if (this.timer == null) {
                this.timer = new CountDownTimer(2000, 1000) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        WeakReference<MainActivity> activity = getActivity();
                        if (activity != null) {
                            MainActivity activityObj = activity.get();

                            if (activityObj != null) {
                                int[] location = new int[2];
                                // The tab's screen y becomes the overlay's top margin below.
                                activityObj.getMainBinding().bottomTabContainer.tabSD.getLocationOnScreen(location);
                                FrameLayout decorView = (FrameLayout) activityObj.getWindow().getDecorView().findViewById(android.R.id.content);
                                // Passing true attaches the layout to the content FrameLayout,
                                // which gives it FrameLayout params.
                                SdTabGuideAnimationLayoutBinding animLayout = SdTabGuideAnimationLayoutBinding.inflate(activityObj.getLayoutInflater(), decorView, true);
                                Glide.with(animLayout.ivContent)
                                        .load(R.drawable.a03)
                                        .into(animLayout.ivContent);
                                ViewGroup.LayoutParams lp = animLayout.getRoot().getLayoutParams();
                                // A guarded cast: with params of another type, the overlay keeps
                                // its default placement.
                                FrameLayout.LayoutParams layoutParams = lp instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) lp : null;
                                if (layoutParams != null) {
                                    // The value 1 equals Gravity.CENTER_HORIZONTAL, which centres
                                    // the overlay across the width.
                                    layoutParams.gravity = 1;
                                    layoutParams.topMargin = location[1];
                                }
                                // Saves a boolean flag once the overlay has been added.
                                PreferenceStore.INSTANCE.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{-10, -82}), true);
                                // Removes the overlay from the same content view after 1000 ms.
                                animLayout.getRoot().postDelayed(() -> removeBinding(decorView, animLayout), 1000);
                            }
                        }
                    }
                };
            }
            // Cancelling before starting restarts the countdown, so the two seconds always count
            // from the latest resume.
            CountDownTimer timerLocal = this.timer;
            if (timerLocal != null) {
                timerLocal.cancel();
            }
            CountDownTimer timerLocal2 = this.timer;
            if (timerLocal2 != null) {
                timerLocal2.start();
            }
        }
    }

    private static final void removeBinding(FrameLayout decorView, SdTabGuideAnimationLayoutBinding animLayout) {
        decorView.removeView(animLayout.getRoot());
    }
}
