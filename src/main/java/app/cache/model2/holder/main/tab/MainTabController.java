/*
 * Drives the three bottom-bar tabs of the main screen. Each tab's click handler dims the other two
 * tabs through alpha and writes the matching state type (0, 1 or 2) into an activity-scoped
 * MainTabViewModel. applyState maps such a state back to the same alpha pattern. The SD tab also
 * reports each tap through Tracker before switching. The SD tab's visibility follows the view
 * model's enabled LiveData, which the constructor observes with the activity as lifecycle owner,
 * so the view model is created as soon as the controller is built.
 */
package app.cache.model2.holder.main.tab;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import app.cache.model2.Tracker;
import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityMainBinding;
import com.melvozo.picpik.aigpt.cn.databinding.LayoutMainBottombarBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 主界面底部 Tab（首页 / SD / 我的）的切换控制。
 */
public final class MainTabController {

    public final ConstraintLayout homeTab;
    public final ConstraintLayout sdTab;
    public final ConstraintLayout mineTab;

    /**
     * Resolved on the first getValue(). The constructor's getEnabled() observation already
     * triggers that, so ViewModelProvider runs during construction rather than on the first click.
     */
    public final Lazy<MainTabViewModel> viewModelLazy;
    public final AppCompatActivity activity;

    /**
     * Static bridges that let the anonymous click listeners reach instance members; each one only
     * forwards to the matching select method, field or lazy value.
     */
    public static final void setHomeSelected(MainTabController $this, boolean isSelected) {
        $this.selectHome(isSelected);
    }

    public static final void setSdSelected(MainTabController $this, boolean isSelected) {
        $this.selectSd(isSelected);
    }

    public static final void setMineSelected(MainTabController $this, boolean isSelected) {
        $this.selectMine(isSelected);
    }

    public static final AppCompatActivity activityOf(MainTabController $this) {
        return $this.activity;
    }
    public static final MainTabViewModel viewModelOf(MainTabController $this) {
        return $this.viewModelLazy.getValue();
    }



    public MainTabController(AppCompatActivity activity, ActivityMainBinding binding) {
        LayoutMainBottombarBinding bottomContainer = binding.bottomTabContainer;


        this.activity = activity;
        this.homeTab = bottomContainer.tabHome;
        this.sdTab = bottomContainer.tabSD;
        this.mineTab = bottomContainer.tabMine;

        // Scoped to the activity, so every caller using the same activity shares one
        // MainTabViewModel, and it survives configuration changes.
        this.viewModelLazy = LazyKt.lazy(new Function0<MainTabViewModel>() {
            @Override
            public MainTabViewModel invoke() {
                return new ViewModelProvider(activityOf(MainTabController.this)).get(MainTabViewModel.class);
            }
        });


        // Home tap: alpha first, then state type 0. MutableLiveData dispatches every setValue, so
        // observers of the state are notified even when the home tab is already selected.
        U.setClick(this.homeTab, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                setHomeSelected(MainTabController.this, true);
                viewModelOf(MainTabController.this).setZero();
                return Unit.INSTANCE;
            }
        });



        U.setClick(this.sdTab, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                // Logs the SD tap through Tracker before the selection changes; it runs on every
                // tap, including repeated taps on an already selected SD tab.
                Tracker.logEvent(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{-13, -104, -26, -111, -4, -106, -5, -90, -16, -105,
                                -31, -117, -12, -105, -10, -100, -54, -102, -7, -112, -10, -110}, new byte[]{-107, -7}),
                        app.util.codec.codec.codec.StringDecoder.decode(new byte[]{-72, 30, -82, 31, -75, 5}, new byte[]{-38, 107}),
                        null, null, 12, null);


                setSdSelected(MainTabController.this, true);
                viewModelOf(MainTabController.this).setOne();
                return Unit.INSTANCE;
            }
        });

        U.setClick(this.mineTab, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                setMineSelected(MainTabController.this, true);
                viewModelOf(MainTabController.this).setTwo();
                return Unit.INSTANCE;
            }
        });

        // Observed with the activity as lifecycle owner, so updates reach the SD tab only while
        // the activity is at least started, and the observer is removed when the activity is
        // destroyed.
        getViewModel().getEnabled().observe(this.activity, (it) -> {
            setSdVisibility(this, it);
        });
    }

    /**
     * Maps a state type back to alpha: 0 selects home, 1 selects SD and 2 selects mine. Any other
     * type leaves every alpha unchanged. Only the true form of the select methods is used here.
     */
    public final void applyState(MainTabState state) {
        int type = state.getType();
        if (type == 0) {

            selectHome(true);
        } else if (type == 1) {

            selectSd(true);
        } else if (type == 2) {

            selectMine(true);
        }

    }

    /**
     * Highlights one tab and dims the rest. With selected true, home gets alpha 1.0 while SD and
     * mine get 0.2. With false the pattern inverts: home gets 0.2 and the other two get 1.0.
     * selectSd and selectMine follow the same scheme for their own tab.
     */
    public final void selectHome(boolean selected) {
        ConstraintLayout $this$alpha$iv = this.homeTab;
        $this$alpha$iv.setAlpha(selected ? 1.0F : 0.2F);

        $this$alpha$iv = this.sdTab;
        $this$alpha$iv.setAlpha(selected ? 0.2F : 1.0F);

        $this$alpha$iv = this.mineTab;
        $this$alpha$iv.setAlpha(selected ? 0.2F : 1.0F);
    }

    public final void selectSd(boolean selected) {
        ConstraintLayout $this$alpha$iv = this.homeTab;
        $this$alpha$iv.setAlpha(selected ? 0.2F : 1.0F);

        $this$alpha$iv = this.sdTab;
        $this$alpha$iv.setAlpha(selected ? 1.0F : 0.2F);

        $this$alpha$iv = this.mineTab;
        $this$alpha$iv.setAlpha(selected ? 0.2F : 1.0F);
    }

    public final void selectMine(boolean selected) {
        ConstraintLayout $this$alpha$iv = this.homeTab;
        $this$alpha$iv.setAlpha(selected ? 0.2F : 1.0F);

        $this$alpha$iv = this.sdTab;
        $this$alpha$iv.setAlpha(selected ? 0.2F : 1.0F);

        $this$alpha$iv = this.mineTab;
        $this$alpha$iv.setAlpha(selected ? 1.0F : 0.2F);
    }

    public final MainTabViewModel getViewModel() {
        return this.viewModelLazy.getValue();
    }

    /**
     * Unboxes enabled, so the value must be non-null. True yields 0 and shows the tab with
     * View.VISIBLE; false yields 8 and removes it from layout with View.GONE.
     */
    public static final void setSdVisibility(MainTabController $this, Boolean enabled) {
        byte van = enabled ? (byte) 0 : (byte) 8;

        $this.sdTab.setVisibility((van == (byte) 0) ? View.VISIBLE : View.GONE);
    }
}
