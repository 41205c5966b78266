/*
 * Shows templates in a two-column staggered grid backed by a PagingAdapter. Pages arrive through
 * addData, which appends them or, for a null or empty page, marks the end of the data. After each
 * change, showState either shows the empty state or hides the loading view. The callback given to
 * the adapter asks the refresh layout to load more until the end is marked. Pull to refresh and
 * load more only close their spinners; nothing is fetched here.
 */
package app.core.data.source.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityModelListBinding;
import com.melvozo.picpik.aigpt.cn.databinding.ItemHomeModelBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import app.model2.TemplateVideoInfo;
import app.ui.adapter.ItemListeners;
import app.ui.adapter.ItemViewHolder;
import app.ui.adapter.PagingAdapter;
import kotlin.Unit;

/**
 * A two-column grid of templates (the model list's look: title bar, refresh, empty state with retry). Pages come in
 * through addData (the picture detail hands on what it loads); with none the empty state shows.
 */
public final class TemplateListFragment extends Fragment {

    public ActivityModelListBinding binding;
    public boolean noMoreData;

    public final PagingAdapter<TemplateVideoInfo> adapter = new PagingAdapter<>(new ItemListeners.ItemBinder<TemplateVideoInfo>() {
        @Override
        public void bind(TemplateVideoInfo item, ItemViewHolder viewHolder, int samePosition, int position) {
            ItemHomeModelBinding.bind(viewHolder.itemView).modelView.setData(item, false, position);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.dp;
        }
    }, 6, () -> {
        // The binding is null before onCreateView runs. Once noMoreData is set, this callback
        // stops asking for more.
        if (binding != null && !noMoreData) {
            binding.refreshLayout.autoLoadMore();
        }
        return Unit.INSTANCE;
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityModelListBinding.inflate(inflater, container, false);
        binding.ivBack.setOnClickListener(v -> handleBackPress());
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Lets items move between the two columns so that gaps left by items of different heights
        // get closed.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        // With no item animator, appended pages appear at once instead of animating in.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh only closes the spinner and re-checks the empty state; the adapter
                // keeps its items.
                refreshLayout.finishRefresh();
                showState();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
            }
        });
        showState();
        return binding.getRoot();
    }

    /** Appends a page of templates; an empty page means the list has ended. */
    public final void addData(List<TemplateVideoInfo> list) {
        if (list == null || list.isEmpty()) {
            noMoreData = true;
        } else {
            // The page is copied, so later changes to the caller's list do not reach the adapter.
            adapter.addItems(new ArrayList<>(list));
        }
        // Pages can arrive before the view exists. showState dereferences binding, so it runs here
        // only if the view exists; otherwise onCreateView calls it.
        if (binding != null) {
            showState();
        }
    }

    public final void showState() {
        if (adapter.isEmpty()) {
            binding.loading.setVisibility(View.VISIBLE);
            // The retry action starts an automatic refresh, which reaches onRefresh and so calls
            // showState again.
            binding.loading.showEmpty(R.drawable.w_, "", () -> binding.refreshLayout.autoRefresh());
        } else {
            binding.loading.setVisibility(View.GONE);
        }
        // The list frame is hidden whether or not items are present.
        binding.ivListFrame.setVisibility(View.INVISIBLE);
    }

    public final void handleBackPress() {
        requireActivity().finish();
    }
}
