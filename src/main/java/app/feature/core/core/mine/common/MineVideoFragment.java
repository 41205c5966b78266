/*
 * Shows the user's generated works in a two-column grid, fed by a GenerationTaskViewModel.
 * showLoading asks for the works with syncTaskCount(1), and the mediaLiveData observer passes each
 * list to showItems. showItems fills the header counts and hands the list to updateItems, which
 * moves the work with status 1 to the front and sets its starting progress from PreferenceStore
 * values and the latest pendingIndex from the event bus. Tapping a work acts on its status.
 * onViewCreated must run setupRecycler before observeData, because cached items may be shown at
 * once.
 */
package app.feature.core.core.mine.common;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.common.utils.U;
import com.vallarel.photo.ai.func.mine.MyWorksDetailActivity;
import com.vallarel.photo.ai.func.mine.NpaGridLayoutManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.DialogContentPictureFailedTipsBinding;
import com.melvozo.picpik.aigpt.cn.databinding.FragmentMineVideoBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

import app.util.codec.codec.codec.StringDecoder;
import app.ui.fragment.base.LazyFragment;
import app.data.store.PreferenceStore;
import app.feature.core.core.TaskProgress;
import app.cache.model2.Tracker;
import app.cache8.CaptureConfig;
import app.cache8.DialogFragmentHelper;
import app.feature.core.core.generate.GenerateSource;
import app.model2.MediaTaskResult;
import com.drakeet.multitype.MultiTypeAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.ui.main.home.product.adapter.IndividualProductAdapter;
import app.cache.core.core.viewmodel.task.GenerationTaskViewModel;

public final class MineVideoFragment extends LazyFragment {

    /**
     * Emptied by clearViewCache when the view is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Set in onCreateView and read by every method that touches the views.
     */
    public FragmentMineVideoBinding binding;

    /**
     * Backed by a CopyOnWriteArrayList: updateItems and showItems cast getItems() to it and clear
     * and refill it in place, so the adapter keeps the same list object.
     */
    public MultiTypeAdapter adapter = new MultiTypeAdapter(new CopyOnWriteArrayList<>());

    /**
     * The last integer from the bus, used by updateFirstItemIndex as the lowest starting progress
     * of the first work; a boolean event resets it to 0.
     */
    public int pendingIndex = 0;

    /**
     * Running sum of vertical scroll deltas that drives the header's alpha.
     */
    public int scrollOffset = 0;

    public final GenerationTaskViewModel viewModel;

    public MineVideoFragment() {
        super();
        // The view model is fetched through AdSlotConfig.getInstance() when the fragment is built,
        // so it exists before any lifecycle callback.
        viewModel = GenerationTaskViewModel.AdSlotConfig.getInstance();
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Builds a new fragment with no arguments.
         */
        public final MineVideoFragment createViewModel() {
            return new MineVideoFragment();
        }
    }

    public static final Companion Companion = new Companion();

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentMineVideoBinding.inflate(inflater, container, false);
        final View root = this.binding.getRoot();
        return root;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Posts true on an event-bus channel when the fragment becomes visible and false when it
        // is hidden.
        LiveEventBus.get(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .post(!hidden);
        // While the view model's keyMain flag is false, each show reloads the works; requestData
        // sets it to false when the view is created.
        if (!hidden && !this.viewModel.getKeyMain()) {
            this.showLoading();
        }
    }

    @SuppressLint({"NotifyDataSetChanged"})
    @Override
    public void onResume() {
        super.onResume();
        // Rebinds every cell on each resume, so each cell redraws from its current
        // MediaTaskResult.
        this.adapter.notifyDataSetChanged();
    }

    @SuppressLint({"CheckResult"})
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: setupRecycler registers the binder and sets the adapter, showLoading
        // starts the load, and observeData may show items the view model already holds at once,
        // which needs the adapter ready.
        this.setupRecycler();
        this.showLoading();
        this.requestData();
        this.observeData();
    }

    public final void updateItems(List<MediaTaskResult> list) {
        int activeIndex = this.findActiveIndex(list);
        if (activeIndex > -1) {
            // Example: statuses [2, 1, 3] give index 1, so the list becomes [second, first,
            // third], and the new first item gets its starting progress.
            list = this.moveToFront(list, activeIndex);
            this.updateFirstItemIndex(list);
        } else {
            // With no work at status 1, the list keeps its order and two stored values are reset.
            PreferenceStore.INSTANCE.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            PreferenceStore.INSTANCE.putInt(StringDecoder.decode(new byte[]{}, new byte[]{117, 101}), 0);
        }

        // Replaces the adapter's contents in place and rebinds all cells; moveToFront returns a
        // new ArrayList, so the caller's list keeps its order.
        CopyOnWriteArrayList<Object> items = (CopyOnWriteArrayList) this.adapter.getItems();
        items.clear();
        items.addAll(list);
        this.adapter.notifyDataSetChanged();
    }

    public final void onItemStatusAction(MediaTaskResult item) {
        // A status other than 1, 2 or 3 has no action here, but the log call after the switch
        // still runs.
        switch (item.getStatus()) {
            case 1:
                // Status 1 is the status showItems counts as generating; it shows a toast instead
                // of opening the work.
                U.showToast(this.getString(R.string.w2), true, false);
                break;
            case 2:
                // Status 2 opens the work's detail screen with this item.
                MyWorksDetailActivity.Companion.start(this.requireActivity(), item);
                break;
            case 3:
                // Status 3 builds the failed-work dialog. This factory inflates the content view
                // without a parent and sets its picture background each time it is called.
                final class FailedTipsFactory extends Lambda<View> implements Function0<View> {
                    @Override
                    public final View invoke() {
                        final DialogContentPictureFailedTipsBinding inflate = DialogContentPictureFailedTipsBinding.inflate(LayoutInflater.from(MineVideoFragment.this.requireContext()), (ViewGroup) null, false);
                        inflate.ivContent.setBackgroundResource(R.drawable.a08);
                        final View root = inflate.getRoot();
                        return root;
                    }

                    FailedTipsFactory() {
                        super(0);
                    }
                }

                final class StartMakingAction extends Lambda implements Function0 {

                    public StartMakingAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        this.invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        // The confirm action starts the work again with source RETRY and the same
                        // item, then records the item's record id through addPendingKey.
                        BackupScheduler.schedule$default(
                                BackupScheduler.INSTANCE,
                                GenerateSource.RETRY,
                                MineVideoFragment.this.requireContext(),
                                item,
                                null, 8, null);

                        MineVideoFragment.this.getViewModel().addPendingKey(item.getRecordId());
                    }
                }

                final class CancelAction extends Lambda implements Function0 {

                    public CancelAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        this.invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        // Cancelling also records the record id through addPendingKey, but does
                        // not start the work again.
                        MineVideoFragment.this.getViewModel().addPendingKey(item.getRecordId());
                    }
                }

                // The three string resources, the content factory and the two actions go into one
                // CaptureConfig, which DialogFragmentHelper shows within this fragment.
                CaptureConfig failedConfig = (new CaptureConfig(
                        R.string.a1e,
                        R.string.a1g,
                        R.string.a1f,
                        new FailedTipsFactory(),
                        new StartMakingAction(),
                        new CancelAction()));

                DialogFragmentHelper.showInFragment(this, failedConfig);
                break;
        }

        // Logs the tap with the work's record id for every status, after the switch.
        Tracker.logScreen(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(item.getRecordId()), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final void setupRecycler() {
        NpaGridLayoutManager gridLayoutManager = new NpaGridLayoutManager(requireContext(), 2);

        binding.rv.setLayoutManager(gridLayoutManager);
        final class ItemCallback extends Lambda implements Function1 {

            public ItemCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                this.onItemSelected((MediaTaskResult) p1);
                return Unit.INSTANCE;
            }

            public final void onItemSelected(MediaTaskResult item) {
                MineVideoFragment.handleMediaClick(MineVideoFragment.this, item);
            }
        }

        // Cells of MediaTaskResult are bound by IndividualProductAdapter; a tap reaches
        // onItemStatusAction through ItemCallback and handleMediaClick.
        adapter.register(MediaTaskResult.class,
                new IndividualProductAdapter(new ItemCallback()));

        RecyclerView.ItemAnimator itemAnimator = binding.rv.getItemAnimator();
        if (itemAnimator != null) {
            // Change animations take 0 ms and are turned off below, so notifyDataSetChanged
            // redraws cells without a change animation.
            itemAnimator.setChangeDuration(0L);
        }

        RecyclerView.ItemAnimator changeAnimator = binding.rv.getItemAnimator();
        if (changeAnimator == null) {
            // Throws when the RecyclerView has no item animator; otherwise the animator must be a
            // SimpleItemAnimator for the cast.
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{-104, -75}));
        } else {
            ((SimpleItemAnimator) changeAnimator).setSupportsChangeAnimations(false);
            binding.rv.setAdapter(adapter);
            binding.rv.addOnScrollListener((new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    super.onScrolled(rv, dx, dy);
                    // Adds each dy, so the offset tracks the total scroll since the listener was
                    // added; scrolling up lowers it.
                    MineVideoFragment.setScrollOffset(MineVideoFragment.this, MineVideoFragment.getScrollOffset(MineVideoFragment.this) + dy);
                    // Fades in the header background over the first 255 pixels of scrolling
                    if (MineVideoFragment.getScrollOffset(MineVideoFragment.this) <= 255) {
                        // Example: an offset of 100 gives alpha 100, so the color is 0x64FFFFFF,
                        // white at about 39% opacity. Past 255 the last color set stays.
                        int alpha = RangesKt.coerceAtMost(255, RangesKt.coerceAtLeast(0, MineVideoFragment.getScrollOffset(MineVideoFragment.this)));
                        binding.llMinePicPikContent.setBackgroundColor(alpha << 24 | 16777215);
                    }
                }
            }));

            binding.refreshLayout.setOnRefreshLoadMoreListener((new OnRefreshLoadMoreListener() {

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Pull to refresh reloads the same way as showLoading but without the loading
                    // view; showItems ends the refresh with finishRefresh.
                    MineVideoFragment.this.getViewModel().syncTaskCount(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }
            }));
        }
    }

    public final void requestData() {
        // Clears keyMain, so onHiddenChanged reloads whenever the fragment is shown while the flag
        // stays false.
        viewModel.setKeyMain(false);
    }

    public final void updateFirstItemIndex(List<MediaTaskResult> list) {
        // Needs a non-empty list; updateItems calls it only after finding an index with status 1.
        TaskProgress progress = this.readTaskProgress();
        int savedProgress;
        if (Objects.equals(list.get(0).getRecordId(), progress.getTaskId())) {
            savedProgress = progress.getProgress();
        } else {
            savedProgress = 0;
        }
        int pending = this.pendingIndex;
        // Takes the larger of the saved and pending progress. Example: if the stored task id
        // matches the first work, the saved progress is 40 and pendingIndex is 55, the work starts
        // at 55. With another id the saved progress counts as 0, and pendingIndex alone decides.
        int value = savedProgress < pending ? pending : savedProgress;
        list.get(0).setStartProgress(value);
    }

    public final void showItems(List<MediaTaskResult> items) {
        binding.ivMinePlaceHolder.setVisibility(View.GONE);
        // Any answer ends the loading state and the pull-to-refresh.
        binding.loadingView.setVisibility(View.GONE);
        binding.refreshLayout.setVisibility(View.VISIBLE);
        binding.refreshLayout.finishRefresh();
        if (items.isEmpty()) {
            binding.clStartMaking.rootView.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the header's space in the layout while the start-making view shows.
            binding.llMinePicPikContent.setVisibility(View.INVISIBLE);
            ((CopyOnWriteArrayList) adapter.getItems()).clear();
            adapter.notifyDataSetChanged();
            return;
        } else {
            binding.clStartMaking.rootView.setVisibility(View.GONE);
            binding.llMinePicPikContent.setVisibility(View.VISIBLE);
            int activeCount = 0;
            Iterator<MediaTaskResult> iterator = items.iterator();
            while (iterator.hasNext()) {
                MediaTaskResult item = iterator.next();
                // Counts works with status 1; throwCountOverflow runs only if the count wraps past
                // Integer.MAX_VALUE.
                if (item.getStatus() == 1 && ++activeCount < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }

            // Example: five works, two of them at status 1, show 5 and 2, and the generating row
            // becomes visible.
            binding.tvTotal.setText(String.valueOf(items.size()));
            binding.tvGenerating.setText(String.valueOf(activeCount));
            if (activeCount == 0) {
                this.hideGenerating();
            } else {
                this.showGenerating();
            }

            try {
                updateItems(items);
                return;
            } catch (Throwable ignored) {
                // A failure while updating the list is ignored
                return;
            }
        }
    }

    public final void showLoading() {
        binding.loadingView.setVisibility(View.VISIBLE);
        // The answer arrives through the mediaLiveData observer, and showItems hides the loading
        // view again.
        viewModel.syncTaskCount(1);
    }

    @SuppressLint({"CheckResult", "NotifyDataSetChanged"})
    public final void observeData() {
        // Shows items the view model already holds before the observer is registered; a null or
        // empty value leaves the loading view up.
        List<MediaTaskResult> current = (List) this.viewModel.getMediaLiveData().getValue();
        boolean empty = true;
        if (current != null && !current.isEmpty()) {
            empty = false;
        }

        if (!empty) {
            this.showItems(current);
        }

        // Bound to the view's lifecycle, so this observer is removed when the view is destroyed.
        viewModel.getMediaLiveData().observe(this.getViewLifecycleOwner(), (items) -> onItemsChanged(this, items));
        binding.clStartMaking.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                long last = System.currentTimeMillis();
                // A click passes when now minus U.getLastClickTime(v) exceeds 800 ms, or at any
                // time for a Checkable view. It then passes the new time to U.setLastClickTime and
                // posts true on a bus channel.
                if (last - U.getLastClickTime(v) > 800L || v instanceof Checkable) {
                    U.setLastClickTime(v, last);
                    LiveEventBus.get(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .post(true);
                }
            }
        });
        // These event observers follow the fragment's lifecycle, not the view's; their handlers
        // set pendingIndex and call the view model, and never touch binding.
        LiveEventBus.get(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TYPE)
                .observe(this, (event) -> setPendingIndexFromBoolean(this, (Boolean) event));
        LiveEventBus.get(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.TYPE)
                .observe(this, (event) -> setPendingIndexFromInteger(this, (Integer) event));
    }

    /**
     * These static accessors let the listeners and lambdas above reach the fragment's fields and
     * methods.
     */
    public static final int getScrollOffset(MineVideoFragment fragment) {
        return fragment.scrollOffset;
    }

    public static final void setScrollOffset(MineVideoFragment fragment, int offset) {
        fragment.scrollOffset = offset;
    }

    public static final FragmentMineVideoBinding getBinding(MineVideoFragment fragment) {
        return fragment.binding;
    }

    public static final void handleMediaClick(MineVideoFragment fragment, MediaTaskResult item) {
        fragment.onItemStatusAction(item);
    }

    public static final void onItemsChanged(MineVideoFragment fragment, List list) {
        fragment.showItems(list);
    }

    public static final void setPendingIndexFromBoolean(MineVideoFragment fragment, Boolean value) {
        // Either boolean value, true or false, resets pendingIndex and reloads the works.
        fragment.pendingIndex = 0;
        fragment.viewModel.syncTaskCount(1);
    }

    public static final void setPendingIndexFromInteger(MineVideoFragment fragment, Integer pendingIndex) {
        // Unboxes the event, so a null Integer would throw here.
        fragment.pendingIndex = pendingIndex.intValue();
    }

    public final TaskProgress readTaskProgress() {
        // Missing values default to an empty id, progress 0 and start time 0. A start time of 0
        // keeps findActiveIndex from stepping back.
        return new TaskProgress(
                PreferenceStore.INSTANCE.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""),
                PreferenceStore.INSTANCE.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0),
                PreferenceStore.INSTANCE.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L));
    }

    public final GenerationTaskViewModel getViewModel() {
        return viewModel;
    }

    public final ArrayList<MediaTaskResult> moveToFront(List<MediaTaskResult> list, int index) {
        ArrayList<MediaTaskResult> result = new ArrayList<>();
        // Example: [A, B, C] with index 2 gives [C, A, B]; an index outside the list gives a plain
        // copy.
        if (index < list.size() && index >= 0) {
            result.add(list.get(index));
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if (index != i) {
                    result.add(list.get(i));
                }
            }
        } else {
            result.addAll(list);
        }
        return result;
    }

    public final int findActiveIndex(List<MediaTaskResult> list) {
        int size = list.size();
        int activeIndex = -1;
        // The loop keeps the last item with status 1, not the first.
        for (int i = 0; i < size; i++) {
            if (list.get(i).getStatus() == 1) {
                activeIndex = i;
            }
        }
        if (activeIndex > -1) {
            TaskProgress progress = this.readTaskProgress();
            // Steps back one position once the stored task started more than ten minutes ago
            if (progress.getStartTime() > 0L
                    && System.currentTimeMillis() - progress.getStartTime() > 600000) {
                // Example: statuses [2, 1, 1] give index 2; with a stored start time eleven
                // minutes old it becomes 1. An index of 0 stays 0.
                activeIndex = activeIndex > 0 ? activeIndex - 1 : 0;
            }
        }
        return activeIndex;
    }

    public final void hideGenerating() {
        // hideGenerating and showGenerating switch the same three views. showItems picks one by
        // the count of works at status 1.
        binding.tvCommon.setVisibility(View.GONE);
        binding.tvGenerating.setVisibility(View.GONE);
        binding.tvContentGenerating.setVisibility(View.GONE);
    }

    public final void showGenerating() {
        binding.tvCommon.setVisibility(View.VISIBLE);
        binding.tvGenerating.setVisibility(View.VISIBLE);
        binding.tvContentGenerating.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }
}
