/*
 * Shows a paged, two-column staggered grid of templates, loading pages through the shared
 * HomeDataViewModel and feeding each result into the adapter. pageIndex is the shared paging
 * state: loadData requests it, handleResult replaces it with the result's next position, and a
 * pull-to-refresh puts it back to 0. Refresh, load-more, the adapter's own callback and the empty
 * view's retry all end in loadData. Success and failure both end in handleResult, which replaces
 * or appends items and settles the refresh layout. An exposure tracker bound to the list is reset,
 * refreshed or paused as pages arrive and as visibility changes.
 */
package app.cache.model2.NotifyGuideDialog.facelist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.vallarel.photo.ai.func.picturedetail.PictureDetailNewActivity;
import com.vallarel.photo.ai.widget.LoadingView;
import com.jeremyliao.liveeventbus.LiveEventBus;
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

import app.model2.PageResult2;
import app.model2.TemplateVideoInfo;
import app.data.core.core.model.PageType;
import app.analytics.log.AnalyticsLogger;
import app.cache.model2.NotifyGuideDialog.StringDecoder.ExposureTracker;
import app.cache.model2.NotifyGuideDialog.StringDecoder.TrackedImageLoader;
import app.cache.model2.model2.ui.GuideManager;
import app.codec.zlib.util.text.ApiClient2;
import app.ui.fragment.base.LazyFragment;
import app.ui.adapter.PagingAdapter;
import app.ui.adapter.ItemListeners;
import app.ui.adapter.ItemViewHolder;
import app.util.codec.codec.codec.StringDecoder;

public final class FaceListFragment extends LazyFragment {
  public FragmentHomeViewpagerBinding binding;
  public final HomeDataViewModel viewModel = HomeDataViewModel.Companion.getInstance();
  public int pageIndex;
  public int sourceType;
  public final ExposureTracker exposureTracker = new ExposureTracker();
  public boolean delayPosted;

  /**
   * The binder passes true to setData when pageIndex is 0 at bind time. That is the fragment's
   * current position, not the page the item came from, so once the first page loads with a
   * non-zero next position, rebinds pass false. The closure given last asks for the next page
   * through loadData.
   */
  public final PagingAdapter<TemplateVideoInfo> adapter = new PagingAdapter<>(
          new ItemListeners.ItemBinder<TemplateVideoInfo>() {
            @Override
            public int getLayoutId(int position) {
              return R.layout.dp;
            }

            @Override
            public void bind(TemplateVideoInfo data,
                             ItemViewHolder vh,
                             int index,
                             int adapterPosition) {
              ItemHomeModelBinding itemBinding =
                      ItemHomeModelBinding.bind(vh.itemView);
              if (isFirstPage()) {
                itemBinding.modelView.setData(data,true,adapterPosition);
              }else {
                itemBinding.modelView.setData(data,false,adapterPosition);
              }
              itemBinding.imgNew.setVisibility(View.INVISIBLE);
            }
          },
          6,
          new Function0<Unit>() {
            @Override
            public Unit invoke() {
              loadData();
              return Unit.INSTANCE;
            }
          });

  @Override
  public View onCreateView(LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState) {
    // The binding must exist before onViewCreated starts the first load, since handleResult writes
    // to it.
    binding = FragmentHomeViewpagerBinding.inflate(inflater, container, false);
    initViews();
    return binding.getRoot();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (hidden) {
      exposureTracker.cancelCheck();
    } else {
      exposureTracker.refresh();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (isFirstPage()) {
      // Rebinding every item on resume lets the binder re-evaluate its first-page flag.
      adapter.notifyDataSetChanged();
    }
    exposureTracker.refresh();
  }

  @Override
  public void onStop() {
    // The shared image loader's counts are logged and cleared each time the fragment stops.
    TrackedImageLoader.instance.logAndReset();
    super.onStop();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initData();
  }

  public final boolean isFirstPage() {
    return pageIndex == 0;
  }

  public final void showLoading(boolean show) {
    if (!show) {
      binding.loading.setVisibility(View.GONE);
    } else {
      binding.loading.setVisibility(View.VISIBLE);
      // Only the empty state is shown here; its retry calls autoRefresh, which reaches onRefresh
      // and resets pageIndex.
      binding.loading.showEmpty(R.drawable.w_, "", retryListener);
    }
    // The frame view is hidden whether or not the loading view shows.
    binding.ivListFrame.setVisibility(View.INVISIBLE);
  }

  public final void handleResult(PageResult2 data) {
    ArrayList<TemplateVideoInfo> list = data.getVideoTemplateVoList();
    // An end flag of 1 means no further pages. The failure path sets 0, so a failed load leaves
    // more loading enabled.
    boolean isRefresh = data.getIsEnd() == 1;
    // Example: a first page of 20 items with isEnd 0 and nextFrom 1 replaces the list, resets
    // exposure, calls finishRefresh and leaves pageIndex at 1. A failed first load hands on an
    // empty list, so the empty view with its retry appears.
    if (isFirstPage()) {
      boolean empty = list == null || list.isEmpty();
      showLoading(empty);
      // A true value is posted on an event-bus key for every first-page result, empty or not.
      LiveEventBus.get(StringDecoder.decode(new byte[]{}, new byte[]{})).post(true);
      adapter.setItems(list);
      exposureTracker.reset();
      exposureTracker.refresh();
    } else {
      showLoading(false);
      adapter.addItems(list);
    }
    if (isRefresh) {
      if (isFirstPage()) {
        binding.refreshLayout.finishRefreshWithNoMoreData();
      } else {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
      }
    } else {
      if (isFirstPage()) {
        binding.refreshLayout.finishRefresh();
      }else {
        binding.refreshLayout.finishLoadMore();
      }
      // delayPosted limits the delayed post to once per fragment instance, and the post happens
      // only when more pages remain and GuideManager reports new.
      if (!delayPosted && GuideManager.isNew()) {
        delayPosted = true;
        LiveEventBus.get(StringDecoder.decode(new byte[]{}, new byte[]{})).postDelay(true,200);
      }
    }
    // This also runs for failures, where nextFrom equals the requested index, so the same page is
    // asked for again next time.
    pageIndex = data.getNextFrom();
  }

  public final void initData() {
    loadData();
  }

  public final void loadData() {
    viewModel.loadPage(pageIndex, new ApiClient2.Launcher<PageResult2>() {
      @Override
      public void onFail(int code, String message) {
        // Hand an empty page on so the list and refresh state still settle.
        PageResult2 result = new PageResult2(new ArrayList<>());
        result.setIsEnd(0);
        result.setTotal(1);
        result.setNextFrom(pageIndex);
        FaceListFragment.this.handleResult(result);
      }

      @Override
      public void onSuccess(PageResult2 data) {
        FaceListFragment.this.handleResult(data);
      }
    });
  }

  public final void initViews() {
    binding.refreshLayout.setEnableLoadMore(true);
    binding.refreshLayout.setOnRefreshLoadMoreListener(
            new OnRefreshLoadMoreListener() {
              @Override
              public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
              }

              @Override
              public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts over from the first page.
                pageIndex = 0;
                loadData();
              }
            });

    // With animations off, data-set changes redraw items in place; the gap strategy lets items
    // move between columns to close gaps.
    binding.recyclerView.setItemViewCacheSize(5);
    binding.recyclerView.setItemAnimator(null);
    binding.recyclerView.setAdapter(adapter);

    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
    binding.recyclerView.setLayoutManager(layoutManager);

    adapter.setClickListener(new ItemListeners.ClickListener<TemplateVideoInfo>() {
      @Override
      public void onItemClick(TemplateVideoInfo data, int index) {
        FaceListFragment.this.onItemClick(index);
      }
    });
    binding.recyclerView.setAdapter(adapter);

    exposureTracker.bind(binding.recyclerView, adapter);
  }

  public final void onItemClick(int position) {
    TemplateVideoInfo item = adapter.getItem(position);
    if (item == null) {
      return;
    }
    // Only templates with a non-zero play mode are reported before the detail screen opens.
    if (item.getImagePlayMode() != 0) {
      viewModel.reportItem(item);
    }
    ArrayList<TemplateVideoInfo> list = adapter.getItems();
    // The detail screen gets the whole loaded list, the tapped position and the current pageIndex.
    // The analytics event with the template id is logged even when there is no context.
    if (position < list.size()) {
      Context context = FaceListFragment.this.getContext();
      if (context != null) {
        PictureDetailNewActivity.Companion.startWithExtras(context,
                PageType.HOME,
                list,
                position,
                false,
                this.sourceType,
                this.pageIndex);
      }
      String index = String.valueOf(item.getTemplateId());
      AnalyticsLogger.logStringsDefaults(StringDecoder.decode(new byte[]{}, new byte[]{-3, 41}),
              StringDecoder.decode(new byte[]{}, new byte[]{31, 0}), index, null, 8, null);
    }
  }

  public final View findFirstItemView() {
    // Returns null when the list is empty, when the layout manager is not a staggered grid, or
    // when position 0 is not currently laid out.
    if (adapter.getItemCount() > 0) {
      RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
      if (layoutManager instanceof StaggeredGridLayoutManager) {
        return ((StaggeredGridLayoutManager) layoutManager).findViewByPosition(0);
      }
    }
    return null;
  }

  public final LoadingView.OnRetryListener retryListener = new LoadingView.OnRetryListener() {
    @Override
    public void onRetry() {
      binding.refreshLayout.autoRefresh();
    }
  };

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }

  public Map<Integer, View> viewCache = new LinkedHashMap<>();

  public void clearViewCache() {
    viewCache.clear();
  }
}
