/*
 * Shows one home category's templates in a two-column staggered grid and pages through them with a
 * pull-to-refresh layout. The category id comes from the fragment arguments. requestData asks
 * HomeDataViewModel for page pageNum, and submitList then replaces the items (page 1) or appends
 * them, ends the running refresh or load-more gesture, and advances pageNum. reload sets pageNum
 * back to 1, so the first load, a pull refresh and a retry all take the replace branch. An
 * ExposureTracker bound to the list is reset with each new first page and paused while the
 * fragment is hidden.
 */
package app.photo.core.main.home.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.vallarel.photo.ai.func.picturedetail.PictureDetailNewActivity;
import com.vallarel.photo.ai.widget.LoadingView;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.FragmentHomeViewpagerBinding;
import com.melvozo.picpik.aigpt.cn.databinding.ItemHomeModelBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.analytics.log.AnalyticsLogger;
import app.cache.model2.NotifyGuideDialog.StringDecoder.ExposureTracker;
import app.codec.zlib.util.text.ApiClient2;
import app.data.remote.api.repository.home.HomeDataViewModel;
import app.data.core.core.model.PageType;
import app.model2.PageResult2;
import app.model2.TemplateVideoInfo;
import app.util.codec.codec.codec.StringDecoder;
import app.ui.fragment.base.LazyFragment;
import app.ui.adapter.PagingAdapter;
import app.ui.adapter.ItemListeners;
import app.ui.adapter.ItemViewHolder;

public final class HomeListFragment extends LazyFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Built in the constructor with an item binder, the number 6 and a RefreshAction that runs
     * requestData with the current pageNum.
     */
    public final PagingAdapter<TemplateVideoInfo> adapter;
    public int categoryId;
    public FragmentHomeViewpagerBinding binding;
    /**
     * The page to ask for next; 1 means the next answer replaces the list. submitList increments
     * it after every answer, including empty and failed ones.
     */
    public int pageNum = 1;
    public final ExposureTracker exposureTracker = new ExposureTracker();
    /**
     * Retry on the empty view calls autoRefresh, which fires the layout's onRefresh and so ends in
     * reload.
     */
    public final LoadingView.OnRetryListener retryListener;
    public final HomeDataViewModel viewModel = HomeDataViewModel.Companion.getInstance();
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public HomeListFragment() {
        // A Kotlin-style no-argument function object for the adapter; invoking it requests the
        // next page.
        final class RefreshAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                refresh();
                return Unit.INSTANCE;
            }

            public final void refresh() {
                HomeListFragment.requestDataOf(HomeListFragment.this);
            }

            public RefreshAction() {
                super(0);
            }
        }

        this.adapter = new PagingAdapter<TemplateVideoInfo>(new ItemListeners.ItemBinder<TemplateVideoInfo>() {
            @Override
            public void bind(TemplateVideoInfo item, ItemViewHolder holder, int position, int pagePosition) {
                ItemHomeModelBinding binding = ItemHomeModelBinding.bind(holder.itemView);
                // This reads the fragment's pageNum at bind time, not the page the item came from.
                // Once submitList has moved pageNum past 1, every bind passes false.
                if (HomeListFragment.isFirstPageOf(HomeListFragment.this)) {
                    binding.modelView.setData(item, true, pagePosition);
                } else {
                    binding.modelView.setData(item, false, pagePosition);
                }
                // The new badge is always hidden in this list.
                binding.imgNew.setVisibility(View.INVISIBLE);
            }

            @Override
            public int getLayoutId(int position) {
                return R.layout.dp;
            }
        }, 6, new RefreshAction());
        this.retryListener = new LoadingView.OnRetryListener() {
            @Override
            public void onRetry() {
                HomeListFragment.getBinding(HomeListFragment.this).refreshLayout.autoRefresh();
            }
        };
    }

    /**
     * These static bridges let the anonymous listeners reach instance members; each one only
     * forwards the call.
     */
    public static final FragmentHomeViewpagerBinding getBinding(HomeListFragment fragmentHome) {
        return fragmentHome.binding;
    }

    public static final void reloadOf(HomeListFragment fragmentHome) {
        fragmentHome.reload();
    }

    public static final void requestDataOf(HomeListFragment fragmentHome) {
        fragmentHome.requestData();
    }

    public static final boolean isFirstPageOf(HomeListFragment fragmentHome) {
        return fragmentHome.isFirstPage();
    }

    public static final void onItemClickOf(HomeListFragment fragmentHome, int position) {
        fragmentHome.onItemClick(position);
    }

    public static final void submitListOf(HomeListFragment fragmentHome, ArrayList<TemplateVideoInfo> list) {
        fragmentHome.submitList(list);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The id travels in the arguments Bundle, so it is still there if the fragment is
         * recreated, and onCreateView reads it back.
         */
        public final HomeListFragment newInstance(int id) {
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
            HomeListFragment fragmentHome = new HomeListFragment();
            fragmentHome.setArguments(bundle);
            return fragmentHome;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initRecyclerView reads binding, so inflation has to come first.
        this.binding = FragmentHomeViewpagerBinding.inflate(inflater, container, false);
        initRecyclerView();
        Bundle arguments = getArguments();
        // Without arguments, categoryId stays 0 and no first page is requested.
        if (arguments != null) {
            this.categoryId = arguments.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            initPage();
        }
        return this.binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding cancels the tracker's pending check, and showing the fragment again calls refresh
        // on it.
        if (hidden) {
            this.exposureTracker.cancelCheck();
        } else {
            this.exposureTracker.refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // pageNum is 1 only before the first answer arrives or right after reload; a resume in
        // that window rebinds every item.
        if (isFirstPage()) {
            this.adapter.notifyDataSetChanged();
        }
        this.exposureTracker.refresh();
    }

    public final void requestData() {
        // A failure is handled like an empty page, so the gesture still finishes and pageNum still
        // advances.
        this.viewModel.loadModelList(this.categoryId, this.pageNum, new ApiClient2.Launcher<PageResult2>() {
            @Override
            public void onSuccess(PageResult2 pageResult) {
                HomeListFragment.submitListOf(HomeListFragment.this, pageResult.getVideoTemplateVoList());
            }

            @Override
            public void onFail(int code, String errorMsg) {
                HomeListFragment.submitListOf(HomeListFragment.this, new ArrayList<>());
            }
        });
    }

    public final void submitList(ArrayList<TemplateVideoInfo> list) {
        boolean z = false;
        // Example with a page size of 20: page 1 returns 20 items, so the list is replaced and
        // more can still load. Page 2 then returns 7, so they are appended and load-more ends with
        // no more data.
        if (list != null && !list.isEmpty()) {
            if (!isFirstPage()) {
                this.adapter.addItems(list);
                if (list.size() < this.viewModel.getPageSize()) {
                    this.binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    this.binding.refreshLayout.finishLoadMore();
                }
            } else {
                this.adapter.setItems(list);
                // Reset and then refresh make the tracker start over on the replaced list.
                this.exposureTracker.reset();
                this.exposureTracker.refresh();
                if (list.size() < this.viewModel.getPageSize()) {
                    this.binding.refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    this.binding.refreshLayout.finishRefresh();
                }
            }
        } else if (isFirstPage()) {
            this.binding.refreshLayout.finishRefreshWithNoMoreData();
        } else {
            this.binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The empty view appears only when the adapter holds nothing, so an empty later page keeps
        // the loaded items on screen.
        if (this.adapter.getItemCount() == 0) {
            z = true;
        }
        showLoading(z);
        // This runs for empty answers too; only reload brings pageNum back to 1.
        this.pageNum++;
    }

    public final void initRecyclerView() {
        FragmentHomeViewpagerBinding viewBinding = this.binding;
        viewBinding.refreshLayout.setEnableLoadMore(true);
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                HomeListFragment.reloadOf(HomeListFragment.this);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                HomeListFragment.requestDataOf(HomeListFragment.this);
            }
        });
        this.binding.recyclerView.setItemViewCacheSize(5);
        // With no item animator, appended pages and rebinds appear without animation.
        this.binding.recyclerView.setItemAnimator(null);
        // Two spans with orientation 1 (vertical). Gap strategy 2 is
        // GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS, which lets items move between columns to close
        // gaps.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, 1);
        staggeredGridLayoutManager.setGapStrategy(2);
        this.binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
        this.adapter.setClickListener(new ItemListeners.ClickListener<TemplateVideoInfo>() {
            @Override
            public void onItemClick(TemplateVideoInfo data, int position) {
                HomeListFragment.onItemClickOf(HomeListFragment.this, position);
            }
        });
        this.binding.recyclerView.setAdapter(this.adapter);
        // The tracker is bound to the same RecyclerView and adapter that it reports on.
        this.exposureTracker.bind(this.binding.recyclerView, this.adapter);
    }

    public final void reload() {
        // Resetting pageNum before the request makes the next submitList take the replace branch.
        this.pageNum = 1;
        requestData();
    }

    public final boolean isFirstPage() {
        return this.pageNum == 1;
    }

    public final void onItemClick(int position) {
        TemplateVideoInfo item = this.adapter.getItem(position);
        if (item != null) {
            ArrayList<TemplateVideoInfo> list = this.adapter.getItems();
            // Look the clicked item up in the list; keep the given position when it is not found
            int index = position;
            int i = 0;
            // The scan runs only when position is out of range or points at a different item.
            // Example: a click at position 5 whose item sits at list index 3 scans from 0 and
            // stops at 3.
            if (position >= list.size() || !Intrinsics.areEqual(item, list.get(position))) {
                int count = list.size();
                while (true) {
                    if (i >= count) {
                        break;
                    } else if (Intrinsics.areEqual(item, list.get(i))) {
                        index = i;
                        break;
                    } else {
                        i++;
                    }
                }
            }
            // The range check uses the looked-up index. The pageNum handed on is already the next
            // page to load.
            if (index < list.size()) {
                Context context = getContext();
                if (context != null) {
                    PictureDetailNewActivity.Companion.startWithExtras(context, PageType.HOME, list, position, false, this.categoryId, this.pageNum);
                }
                // The logged event carries the clicked template's id as a string.
                AnalyticsLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{17, -16}), StringDecoder.decode(new byte[]{}, new byte[]{-20, -116}), String.valueOf(item.getTemplateId()), null, 8, null);
            }
        }
    }

    /**
     * The empty state has no message but offers the retry listener; the list frame image is hidden
     * in both cases.
     */
    public final void showLoading(boolean show) {
        if (show) {
            this.binding.loading.setVisibility(View.VISIBLE);
            this.binding.loading.showEmpty(R.drawable.w_, "", this.retryListener);
        } else {
            this.binding.loading.setVisibility(View.GONE);
        }
        this.binding.ivListFrame.setVisibility(View.INVISIBLE);
    }

    /**
     * The first load goes through reload, the same path a pull refresh takes.
     */
    public final void initPage() {
        reload();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }
}
