package app.feature.main.ui.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.melvozo.picpik.aigpt.cn.databinding.FragmentMineBinding;

import app.cache.core.core.viewmodel.task.AdLoader;
import com.vallarel.photo.ai.func.mine.setting.SettingActivity;
import app.ui.fragment.base.LazyFragment;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * The Mine tab: the user's name (tap the pen to edit, tap the page to keep it), the contact dialog, the settings
 * page (gear), and the works the activity-wide works view model holds.
 */
public final class HomeDataViewModel extends LazyFragment {

    /** Clicks closer together than this are dropped. */
    public static final long CLICK_INTERVAL = 500L;

    public FragmentMineBinding binding;

    public final Lazy<AdLoader> worksViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(AdLoader.class),
            new HomeDataViewModel$13(this), new HomeDataViewModel$12(this));

    public static FragmentMineBinding getBinding(HomeDataViewModel fragment) {
        return fragment.binding;
    }

    public final AdLoader worksViewModel() {
        return worksViewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMineBinding.inflate(inflater, container, false);
        binding.ivMineService.setOnClickListener(new HomeDataViewModel$10(binding.ivMineService, CLICK_INTERVAL));
        binding.ivMineSetting.setOnClickListener(v -> startActivity(SettingActivity.Companion.newIntent(requireContext())));
        binding.rootView.setOnClickListener(new HomeDataViewModel$11(binding.rootView, CLICK_INTERVAL, this));
        binding.ivEditUserName.setOnClickListener(v -> {
            binding.tvUserName.setText(binding.tvUserNameTv.getText());
            binding.tvUserNameTv.setVisibility(View.INVISIBLE);
            binding.tvUserName.setVisibility(View.VISIBLE);
            binding.tvUserName.requestFocus();
        });
        return binding.getRoot();
    }
}
