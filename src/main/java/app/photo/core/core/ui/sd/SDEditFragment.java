/*
 * Builds the style-editing screen, where the user picks a style, types a prompt, chooses an image
 * and a count, and submits a generation request to the shared view model. When the view is
 * created, initRefresh wires pull-to-refresh, the style tabs from cached config, the image
 * selector and the pager callback. observeData then subscribes to view-model LiveData and
 * event-bus channels and starts the first idea-type load. Each idea list that arrives rebuilds the
 * child pager through setIdeas. The fields currentId, isPendingPick, isFirstPage and dialog carry
 * state between these callbacks.
 */
package app.photo.core.core.ui.sd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.vallarel.photo.ai.widget.LoadingView;
import com.vallarel.photo.ai.widget.SDSelectImageView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.FragmentSdEditBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import app.ui.fragment.base.LazyFragment;
import app.cache.model2.Tracker;
import com.blankj.utilcode.util.ToastUtils;
import unnamed.FragmentListAdapter;
import app.photo.core.core.PageLauncher;
import app.photo.core.core.SDConfig;
import app.photo.core.core.SDStyle;
import app.photo.core.core.data.ConfigRepository;
import app.photo.core.core.model.IdeaCategory;
import app.photo.core.core.model.SDResult;
import app.photo.core.core.type.DialogType;
import app.photo.core.core.ui.sd.photo.ImageSourcePopup;
import app.photo.core.core.ui.sd.photo.PaintDialog;
import app.dialog.sdchange.SdMakingDialog;
import app.photo.core.core.ui.sd.photo.SDDialogHelper;
import app.photo.core.core.ui.sd.viewmodel.SDEditViewModel;
import app.cache8.NetworkUtils;
import app.photo.core.core.util.ResultCodeHandler;
import app.photo.core.core.widget.CommonDialog;
import app.photo.core.core.widget.StylePagerTitleView;
import app.photo.core.core.widget.TypePagerTitleView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.util.codec.codec.codec.StringDecoder;

public final class SDEditFragment extends LazyFragment {
    public static final Companion Companion = new Companion();
    /**
     * Set in onCreateView, and every other method dereferences it, so none of them may run before
     * the view is inflated.
     */
    public FragmentSdEditBinding binding;
    /**
     * The last result dialog shown; it is kept so that a new result does not open a second dialog
     * while this one is still showing.
     */
    public CommonDialog dialog;
    /**
     * Comes from the companion's getInstance() and supplies the LiveData observed here, along with
     * the load and generate calls.
     */
    public final SDEditViewModel viewModel = SDEditViewModel.Companion.getInstance();

    /**
     * Holds one child page per IdeaCategory; it is cleared and refilled on every setIdeas call.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Holds the styles from cached config, in the same order as the style title views, so a
     * title's position indexes straight into this list.
     */
    public final ArrayList<SDStyle> tabs = new ArrayList<>();
    /**
     * Tracks the add-image selection flow. The first selection of the add index shows the making
     * dialog and sets this flag. While it is set, the next selection opens the image-source popup.
     * It is cleared when the paint index is selected or a result arrives.
     */
    public boolean isPendingPick;
    /**
     * Stops the event post on the first onPageSelected, which the pager delivers when the first
     * page is shown rather than on a user swipe.
     */
    public boolean isFirstPage = true;
    /**
     * Holds the id of the selected style; 0 means no style is set, and submit refuses to run.
     */
    public long currentId;

    /**
     * A retry from the empty state triggers autoRefresh, whose onRefresh reloads the idea types.
     */
    public final LoadingView.OnRetryListener retryListener = new LoadingView.OnRetryListener() {
        @Override
        public void onRetry() {
            binding.refreshLayout.autoRefresh();
        }
    };

    public static final class Companion {

        public final SDEditFragment newInstance() {
            return new SDEditFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Passes attachToParent as false because the fragment machinery adds the returned root to
        // the container itself.
        binding = FragmentSdEditBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the input view's state on every resume, so changes made while the fragment was
        // paused appear again.
        binding.inputView.refreshHairState();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before observeData, so currentId and the view listeners are set before any idea
        // data is delivered.
        initRefresh();
        observeData();
    }

    /**
     * A non-empty list shows the type strip and pager. An empty list shows the empty state with a
     * retry button. Both branches finish the refresh, so a pull-to-refresh always stops spinning
     * once data arrives.
     */
    public final void updateLoading(ArrayList<IdeaCategory> data) {

        if (data.size() > 0) {
            binding.loading.setVisibility(View.GONE);
            binding.llTypeAndViewpager.setVisibility(View.VISIBLE);
        } else {
            binding.llTypeAndViewpager.setVisibility(View.GONE);
            binding.loading.setVisibility(View.VISIBLE);
            binding.loading.showEmpty(R.drawable.w_, "", retryListener);
        }
        binding.ivListFrame.setVisibility(View.INVISIBLE);
        binding.refreshLayout.finishRefresh();
    }


    /**
     * Checks the style, the prompt, the image URL and the network, in that order. The first check
     * that fails shows its toast and returns without calling generate. For example, with currentId
     * 0 and an empty prompt, only the R.string.zn toast appears.
     */
    public final void submit(String imageUrl) {

        if (currentId == 0) {
            ToastUtils.showShort(getString(R.string.zn));
            return;
        }

        String prompt = binding.inputView.getContent();
        if (prompt.isEmpty()) {
            ToastUtils.showShort(getString(R.string.zl));
            return;
        }

        if (imageUrl.length() == 0) {
            ToastUtils.showShort(getString(R.string.zm));
            return;
        }

        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            ToastUtils.showShort(getString(R.string.n9));
            return;
        }

        int count = binding.countView.getCurrentCount();
        // Lets the selector prepare before generate is called with the count read above.
        binding.selectImageView.prepareSubmit();

        viewModel.generate(currentId, prompt, count, imageUrl);
    }

    public final void initRefresh() {

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads the idea types; the result comes back through the getIdeaTypes observer
                // to setIdeas, and updateLoading ends the refresh.
                dismissDialog();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });


        binding.inputOutLayout.setEditView(binding.inputView);
        setupTabs();
        setupActivity();

        // Forwards every pager event to the type tab strip so its selection follows swipes as well
        // as taps.
        binding.viewpage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                binding.tabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The initial page selection posts no event
                if (!isFirstPage) {
                    // Posts an empty string on the bus channel for each page change after the
                    // first.
                    LiveEventBus.get(StringDecoder.decode(new byte[]{}, new byte[]{})).post("");
                }
                isFirstPage = false;
                binding.tabLayout.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                binding.tabLayout.onPageScrollStateChanged(state);
            }
        });
        // Records a tracking event each time the view is set up.
        Tracker.trackEvent$default(StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, null, 14, null);
    }


    /**
     * Reads the cached config, hands its idea list to the input view and replaces the contents of
     * tabs with its styles before building the style navigator.
     */
    public final void setupTabs() {
        SDConfig cacheData = ConfigRepository.Companion.getInstance().getSdConfig();
        binding.inputView.setIdeaList(cacheData.getIdeaList());
        tabs.clear();
        tabs.addAll(cacheData.getStyleList());


        CommonNavigator commonNavigator = new CommonNavigator(requireContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int pos) {

                SDStyle tab = tabs.get(pos);
                StylePagerTitleView simplePagerTitleView = new StylePagerTitleView(context);
                simplePagerTitleView.setText(tab.getName());
                simplePagerTitleView.setNormalColor(context.getColor(R.color.cl));
                simplePagerTitleView.setSelectedColor(context.getColor(com.bytedance.sdk.openadsdk.R.color.white));
                // A tap selects the title on the style strip by calling the strip directly rather
                // than through a pager callback, and stores that style's id for submit.
                simplePagerTitleView.setOnClickListener(given0 -> {
                    binding.styleTabLayout.onPageSelected(pos);
                    binding.styleTabLayout.onPageScrolled(pos, 0.0f, 0);
                    currentId = tab.getId();
                });
                return simplePagerTitleView;
            }
        });
        binding.styleTabLayout.setNavigator(commonNavigator);
        // Defaults to the first style. With an empty list, currentId keeps its earlier value,
        // which is 0 at first, so submit shows a toast.
        if (!tabs.isEmpty()) {
            currentId = tabs.get(0).getId();
        }
    }

    public final void onActivityResultHandled(ActivityResult it) {
        // Passes an activity result to the view model, which handles it.
        viewModel.handleActivityResult(it);
    }

    public final void setupActivity() {

        FragmentActivity activity = requireActivity();
        // The selector is initialised only when the host is an AppCompatActivity; otherwise its
        // onSubmit callback never reaches submit.
        if (!(activity instanceof AppCompatActivity)) {
            return;
        }

        binding.selectImageView.init((AppCompatActivity) activity, new SDSelectImageView.ImageListener() {
            @Override
            public void onIntent(Intent intent) {
                // Posts the intent on the event bus instead of starting it from here.
                LiveEventBus.get(StringDecoder.decode(new byte[]{}, new byte[]{})).post(intent);
            }

            @Override
            public void onSubmit(String image) {
                submit(image);
            }
        });
    }

    public final void dismissDialog() {
        // Starts an idea-type load with the R.string.zj text as its argument; the result arrives
        // through getIdeaTypes.
        viewModel.loadIdeaTypes(getString(R.string.zj));
    }

    /**
     * Each emission rebuilds everything: a fresh page list, a new pager adapter and a new type
     * navigator sized to ideaList.
     */
    public final void setIdeas(ArrayList<IdeaCategory> ideaList) {

        updateLoading(ideaList);

        // Cleared first, so pages from the previous list are not kept alongside the new ones.
        fragments.clear();
        for (IdeaCategory ideaChild : ideaList) {

            fragments.add(SDIdeaFragment.Companion.newInstance(ideaChild.getId(), ideaChild.getType()));
        }

        binding.viewpage.setAdapter(new FragmentListAdapter(getChildFragmentManager(), getLifecycle(), fragments));
        binding.viewpage.setOffscreenPageLimit(1);

        CommonNavigator commonNavigator = new CommonNavigator(requireContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return ideaList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int pos) {

                TypePagerTitleView titleView = new TypePagerTitleView(context);
                titleView.setText(ideaList.get(pos).getName());
                titleView.setNormalColor(context.getColor(R.color.cs));
                titleView.setSelectedColor(context.getColor(R.color.bm));
                // A tap moves the pager, and the page callback then updates the type strip.
                titleView.setOnClickListener(given0 -> binding.viewpage.setCurrentItem(pos));
                return titleView;

            }
        });
        binding.tabLayout.setNavigator(commonNavigator);
    }

    public final void observeData() {
        // Registered before the load below, so the loaded list reaches setIdeas.
        viewModel.getIdeaTypes().observe(this.getViewLifecycleOwner(), this::setIdeas);
        dismissDialog();


        viewModel.getImageUrl().observe(getViewLifecycleOwner(),
                url -> {
                    binding.selectImageView.setImageUrl(url);
                });

        viewModel.getErrorCode().observe(this.getViewLifecycleOwner(), code -> {
            // Every error code goes to the shared handler with the SD_EDIT scene.
            ResultCodeHandler.Companion.handle(this.requireContext(), code, ResultCodeHandler.Scene.SD_EDIT);
        });
        // Checks the selected index against the add, paint and hand-draw indices in that order,
        // and the first match returns. Any other index only refreshes the selector.
        viewModel.getSelectedIndex().observe(getViewLifecycleOwner(), selectedIndex -> {
            binding.selectImageView.refresh();
            int addIndex = viewModel.getAddIndex();
            if (selectedIndex != null && selectedIndex == addIndex) {

                // For example, the first selection of the add index shows the making dialog and
                // sets the flag; selecting the add index again shows the image-source popup.
                if (isPendingPick) {
                    ImageSourcePopup.INSTANCE.show(this.requireContext());
                } else {

                    SdMakingDialog.Companion.show(this.requireContext());
                    isPendingPick = true;
                }
                return;
            }
            int paintColorIndex = viewModel.getPaintColorIndex();
            if (selectedIndex != null && selectedIndex == paintColorIndex) {
                // Clears the add flow and closes its dialog and popup before the paint dialog
                // opens; confirming in it starts the selector's edit.
                isPendingPick = false;
                SdMakingDialog.Companion.dismissCurrent();
                ImageSourcePopup.INSTANCE.dismiss();
                PaintDialog.Companion.show(SDEditFragment.this.requireContext(), new PaintDialog.Callback() {
                    @Override
                    public void onConfirm() {
                        SDSelectImageView.startEdit$default(binding.selectImageView, null, 1, null);

                    }
                });

                return;
            }


            int handndrawColor = viewModel.getHandDrawIndex();
            if (selectedIndex != null && selectedIndex == handndrawColor) {
                // Opens the hand-draw page when its index is selected.
                PageLauncher.Companion.open(PageLauncher.Page.HAND_DRAW, false);
            }
        });

        LiveEventBus.get(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class).observe(this, index -> {
            // Passes each progress value from the bus to the making dialog.
            SdMakingDialog.Companion.updateProgress(index);
        });

        LiveEventBus.get(StringDecoder.decode(new byte[]{}, new byte[]{}), boolean.class).observe(this, (b) -> {
            // Sets the selected index to the paint index, which runs the observer above again and
            // opens the paint dialog.
            viewModel.getSelectedIndex().postValue(viewModel.getPaintColorIndex());
        });

        // When a result arrives, the selector is refreshed, the add flow is reset and the making
        // dialog is shown at 100 before it closes. The result dialog then opens.
        LiveEventBus.get(StringDecoder.decode(new byte[]{}, new byte[]{}), SDResult.class).observe(this, (data) -> {
            binding.selectImageView.refresh();
            isPendingPick = false;
            SdMakingDialog.Companion.updateProgress(100);
            SdMakingDialog.Companion.dismissCurrent();

            // Opens a result dialog only when none is showing.
            if (dialog == null || !dialog.isShowing()) {
                dialog = SDDialogHelper.Companion.getInstance()
                        .showResultDialog(requireContext(), DialogType.SD_EDIT, data);
            }
        });

        LiveEventBus.get(StringDecoder.decode(new byte[]{}, new byte[]{})).observe(this, (aBoolean) -> {
            // Any event on this channel clears the selector's image.
            binding.selectImageView.resetImage();
        });
    }

}
