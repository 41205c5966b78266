/*
 * Inflates the Mine page, wires each control to its handler, and owns the two result launchers and
 * the activity-scoped works view model. Most controls get a separate listener class built with the
 * view, CLICK_INTERVAL and, where it needs the page, this fragment; MineFragment$11 reads the
 * binding through the static getter. The pen's lambda and the root-view listener swap tvUserName
 * and tvUserNameTv back and forth, the second also saving the name.
 */
package app.feature.main.ui.mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.bumptech.glide.Glide;

import com.melvozo.picpik.aigpt.cn.databinding.FragmentMineBinding;

import app.cache.base.base.feature.home.LoginClickListener;
import app.cache.core.core.viewmodel.task.GenerationTaskViewModel;
import app.cache.model2.ui.mine.fragment.DebouncedVipClickListener;
import app.cache.model2.ui.mine.fragment.PickPhotoClickListener;
import app.feature.core.common.module.photo.model.ActionData;
import com.vallarel.photo.ai.func.pickphoto.PickPhotoActivity;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import java.util.ArrayList;
import java.util.List;
import com.vallarel.photo.ai.func.mine.setting.SettingActivity;
import app.ui.fragment.base.LazyFragment;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * The Mine tab: the user's name (tap the pen to edit, tap the page to keep it), the contact dialog, the settings
 * page (gear), the VIP badge, the photo picked through the user icon, and the works the activity-wide works view model holds.
 */
public final class MineFragment extends LazyFragment {

    /** Clicks closer together than this are dropped. */
    public static final long CLICK_INTERVAL = 500L;

    /**
     * Set in onCreateView and not cleared in this class, so it is null before the first inflation;
     * the picker callback checks for that.
     */
    public FragmentMineBinding binding;

    /**
     * Store and factory both come from the host activity, so the works view model outlives this
     * fragment's view.
     */
    public final Lazy<GenerationTaskViewModel> worksViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(GenerationTaskViewModel.class),
            new MineFragment$13(this), new MineFragment$12(this));

    /** The tab titles' views, as TabPagerAdapter makes them. */
    public final List<BadgePagerTitleView> tabList = new ArrayList<>();

    /** Opens the photo picker; the picked photo shows in the user icon. */
    public ActivityResultLauncher<Intent> pickPhotoLauncher;

    /**
     * Static accessors let listener classes outside this one read the fragment's fields.
     */
    public static FragmentMineBinding getBinding(MineFragment fragment) {
        return fragment.binding;
    }

    /** Opens the sign-in page (the login row). */
    public ActivityResultLauncher<Intent> activityLauncher;

    public static ActivityResultLauncher<Intent> getActivityLauncher(MineFragment fragment) {
        return fragment.activityLauncher;
    }

    public static List<BadgePagerTitleView> getTabList(MineFragment fragment) {
        return fragment.tabList;
    }

    public static ActivityResultLauncher<Intent> getPickPhotoLauncher(MineFragment fragment) {
        return fragment.pickPhotoLauncher;
    }

    /**
     * Both launchers are registered on each creation, before the fragment starts, as the Activity
     * Result API requires.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickPhotoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            // Stops on a cancelled pick, on a result without an Intent, or when no view is
            // inflated to show the photo in.
            if (result.getResultCode() != Activity.RESULT_OK || data == null || binding == null) return;
            ActionData photo = data.getParcelableExtra(PickPhotoActivity.KEY_PHOTO);
            // A result without the KEY_PHOTO extra leaves the icon unchanged.
            if (photo != null) Glide.with(this).load(photo.getPath()).into(binding.ivUserIcon);
        });
        // The sign-in page's result is ignored.
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    }

    public final GenerationTaskViewModel worksViewModel() {
        return worksViewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMineBinding.inflate(inflater, container, false);
        // Each debounced listener gets CLICK_INTERVAL and the very view it is set on.
        binding.ivMineService.setOnClickListener(new MineFragment$10(binding.ivMineService, CLICK_INTERVAL));
        binding.ivMineVip.ivVip.setOnClickListener(new DebouncedVipClickListener(binding.ivMineVip.ivVip, CLICK_INTERVAL, this));
        binding.ivUserIcon.setOnClickListener(new PickPhotoClickListener(binding.ivUserIcon, CLICK_INTERVAL, this));
        binding.llLogin.setOnClickListener(new LoginClickListener(binding.llLogin, CLICK_INTERVAL, this));
        // The gear opens the settings page directly, with no click interval.
        binding.ivMineSetting.setOnClickListener(v -> startActivity(SettingActivity.Companion.newIntent(requireContext())));
        binding.rootView.setOnClickListener(new MineFragment$11(binding.rootView, CLICK_INTERVAL, this));
        // Shows tvUserName filled with the current name and focused; the root view's tap later
        // copies it back and saves it.
        binding.ivEditUserName.setOnClickListener(v -> {
            binding.tvUserName.setText(binding.tvUserNameTv.getText());
            binding.tvUserNameTv.setVisibility(View.INVISIBLE);
            binding.tvUserName.setVisibility(View.VISIBLE);
            binding.tvUserName.requestFocus();
        });
        return binding.getRoot();
    }
}
