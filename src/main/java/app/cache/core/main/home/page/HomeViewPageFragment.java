/*
 * Shows a two-column staggered grid of template items that is filled from a view model and opens a
 * detail screen on tap. onCreateView inflates the binding, wires the refresh layout, recycler and
 * adapter, then observes the view model's data and starts a first load. Each data emission goes
 * through showData, which switches between the empty state and the list, hands the items to the
 * adapter and restarts exposure tracking. Pull-to-refresh and the empty state's retry button both
 * lead back to a reload. Most methods read the binding field and throw NullPointerException if
 * called before onCreateView has set it.
 */
package app.cache.core.main.home.page;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.vallarel.photo.ai.func.picturedetail.PictureDetailNewActivity;
import com.vallarel.photo.ai.widget.LoadingView;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.FragmentHomeViewpagerBinding;
import com.melvozo.picpik.aigpt.cn.databinding.ItemHomeModelBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.analytics.log.AnalyticsLogger;
import app.cache.model2.NotifyGuideDialog.StringDecoder.ExposureTracker;
import app.data.core.core.model.PageType;
import app.model2.TemplateVideoInfo;
import app.ui.adapter.PagingAdapter;
import app.ui.adapter.ItemListeners;
import app.ui.adapter.ItemViewHolder;
import app.ui.fragment.base.LazyFragment;
import app.util.codec.codec.codec.StringDecoder;

/**
 * Template list page with loading and data states.
 */
public final class HomeViewPageFragment extends LazyFragment {

    /**
     * Set in onCreateView; each method that reads it throws NullPointerException while it is still
     * null.
     */
    public FragmentHomeViewpagerBinding binding;
    public final HomeDataViewModel viewModel;
    public final PagingAdapter<TemplateVideoInfo> adapter;

    /**
     * Passed unchanged to the detail activity in openDetail.
     */
    public int sourceType = 1;
    /**
     * Bound to the recycler in setupRecycler; paused when the fragment is hidden and refreshed on
     * resume, on unhide and on each new data set.
     */
    public final ExposureTracker exposureTracker = new ExposureTracker();
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    // New badge shows for 48 hours after creation
    public final int newBadgeWindow = 2 * 24 * 60 * 60 * 1000;

    public HomeViewPageFragment() {
        viewModel = HomeDataViewModel.Companion.create();
        adapter = new PagingAdapter<TemplateVideoInfo>(
                new ItemListeners.ItemBinder<TemplateVideoInfo>() {
                    @Override
                    public int getLayoutId(int type) {
                        // Every item uses the same layout, whatever its view type.
                        return R.layout.dp;
                    }

                    @Override
                    public void bind(TemplateVideoInfo item, ItemViewHolder holder, int viewType, int position) {
                        ItemHomeModelBinding itemBinding = ItemHomeModelBinding.bind(holder.itemView);
                        itemBinding.modelView.setData(item, true, viewType);

                        // Show New badge if within newBadgeWindow since creation
                        long diff = System.currentTimeMillis() - item.createTime;
                        // Example: an item created 30 hours ago gives a diff of 108,000,000 ms,
                        // under the 172,800,000 ms window, so the badge shows; a createTime in the
                        // future gives a negative diff and also counts as new.
                        boolean isNew = diff <= newBadgeWindow;

                        if (isNew) {
                            itemBinding.imgNew.setVisibility(View.VISIBLE);
                        } else {
                            // INVISIBLE rather than GONE keeps the badge's space reserved in the
                            // item layout.
                            itemBinding.imgNew.setVisibility(View.INVISIBLE);
                        }
                    }
                },
                6,
                () -> {
                    // Callback handed to the adapter ends the pull-to-refresh animation; it throws
                    // if the view has not been created.
                    FragmentHomeViewpagerBinding bnd = binding;
                    if (bnd == null) throw new NullPointerException();
                    bnd.refreshLayout.finishRefresh();
                    return Unit.INSTANCE;
                }
        );
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentHomeViewpagerBinding.inflate(inflater, container, false);
        // The recycler and adapter are wired before observing, so the first data emission already
        // has an adapter to fill.
        setupRecycler();
        observeData();
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Stops exposure checks while the page is not visible.
            exposureTracker.cancelCheck();
        } else {
            exposureTracker.refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        exposureTracker.refresh();
    }


    public final void openDetail(int index) {
        // A null item means no detail screen and no event.
        TemplateVideoInfo clicked = adapter.getItem(index);
        if (clicked == null) return;

        ArrayList<TemplateVideoInfo> currentList = adapter.getItems();

        // Keep the clicked position if it still holds the item, else search the list for it
        int newIndex = index;
        if (index < currentList.size() && Intrinsics.areEqual(clicked, currentList.get(index))) {
            newIndex = index;
        } else {
            // Linear search for the first equal item; if none matches, newIndex stays at the
            // clicked position. Example: an item clicked at position 3 that now sits at 1 opens
            // the detail at 1.
            for (int i = 0, size = currentList.size(); i < size; i++) {
                if (Intrinsics.areEqual(clicked, currentList.get(i))) {
                    newIndex = i;
                    break;
                }
            }
        }

        // Fails only when nothing matched and the old position is past the end of the list; then
        // the screen does not open and no event is logged.
        if (newIndex < currentList.size()) {
            Context ctx = getContext();
            if (ctx != null) {
                PictureDetailNewActivity.Companion.startWithExtras(
                        ctx,
                        PageType.OTHER,
                        currentList,
                        newIndex,
                        false,
                        sourceType,
                        1
                );
            }
            // The event is logged even when there is no context to start the activity.
            String eventId = String.valueOf(clicked.getTemplateId());
            AnalyticsLogger.logStringsDefaults(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{98, -109}
                    ),
                     StringDecoder.decode(
        new byte[]{},
        new byte[]{113, -111}
    ), eventId, null, 8, null);
        }
    }
    /**
     * true shows the empty-state view with a retry button; false hides it. The list frame image is
     * hidden in both cases.
     */
    public final void setLoading(boolean isLoading) {
        if (!isLoading) {
            FragmentHomeViewpagerBinding bnd = binding;
            if (bnd == null) throw new NullPointerException();
            bnd.loading.setVisibility(View.GONE);
        } else {
            FragmentHomeViewpagerBinding bnd = binding;
            if (bnd == null) throw new NullPointerException();
            bnd.loading.setVisibility(View.VISIBLE);
            FragmentHomeViewpagerBinding bnd2 = binding;
            if (bnd2 == null) throw new NullPointerException();
            bnd2.loading.showEmpty(R.drawable.w_, "", retryListener);
        }
        FragmentHomeViewpagerBinding bnd = binding;
        if (bnd == null) throw new NullPointerException();
        bnd.ivListFrame.setVisibility(View.INVISIBLE);
    }

    public final LoadingView.OnRetryListener retryListener = new LoadingView.OnRetryListener() {
        @Override
        public void onRetry() {
            FragmentHomeViewpagerBinding bnd = binding;
            if (bnd == null) throw new NullPointerException();
            // Triggers the refresh layout programmatically rather than calling loadData directly.
            bnd.refreshLayout.autoRefresh();
        }
    };

    public final void loadData() {
        viewModel.loadData();
    }

    public final void showData(ArrayList<TemplateVideoInfo> list) {
        // A null or empty list counts as the empty state: an emission of 0 items calls
        // setLoading(true) and shows the retry view instead of the grid.
        boolean showLoading = list == null || list.isEmpty();
        setLoading(showLoading);
        adapter.setItems(list);

        FragmentHomeViewpagerBinding bnd = binding;
        if (bnd == null) throw new NullPointerException();
        bnd.refreshLayout.finishLoadMore();

        // Reset comes before refresh so exposure tracking starts over for the new item set instead
        // of carrying state from the previous one.
        exposureTracker.reset();
        exposureTracker.refresh();
    }

    public final void observeData() {
        // Delivery is tied to the view's lifecycle, and loadData runs only after the observer is
        // registered so its result is not missed.
        viewModel.getData().observe(getViewLifecycleOwner(), this::showData);
        loadData();
    }

    public final void setupRecycler() {
        FragmentHomeViewpagerBinding bnd = binding;
        if (bnd == null) throw new NullPointerException();
        // Only pull-to-refresh is used; onLoadMore is left empty.
        bnd.refreshLayout.setEnableLoadMore(false);
        bnd.refreshLayout.setOnRefreshLoadMoreListener(
                new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
                    @Override
                    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
                        loadData();
                    }

                    @Override
                    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout layout) {}
                }
        );

        FragmentHomeViewpagerBinding bnd2 = binding;
        if (bnd2 == null) throw new NullPointerException();
        // Keeps up to 5 off-screen item views ready for reuse without rebinding.
        bnd2.recyclerView.setItemViewCacheSize(5);

        FragmentHomeViewpagerBinding bnd3 = binding;
        if (bnd3 == null) throw new NullPointerException();
        // No item animator, so list updates apply without change animations.
        bnd3.recyclerView.setItemAnimator(null);

        StaggeredGridLayoutManager lm = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Lets the staggered grid move items between its two columns to close gaps.
        lm.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);

        FragmentHomeViewpagerBinding bnd4 = binding;
        if (bnd4 == null) throw new NullPointerException();
        bnd4.recyclerView.setLayoutManager(lm);

        adapter.setClickListener(new ItemListeners.ClickListener<TemplateVideoInfo>() {
            @Override
            public void onItemClick(TemplateVideoInfo item, int position) {
                // Passes the adapter position, which openDetail re-checks against the current list
                // before use.
                openDetail(position);
            }
        });

        FragmentHomeViewpagerBinding bnd5 = binding;
        if (bnd5 == null) throw new NullPointerException();
        bnd5.recyclerView.setAdapter(adapter);

        FragmentHomeViewpagerBinding bnd6 = binding;
        if (bnd6 == null) throw new NullPointerException();
        // Done last, once the recycler has its layout manager and adapter.
        exposureTracker.bind(bnd6.recyclerView, adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    public void clearCache() {
        viewCache.clear();
    }
}
