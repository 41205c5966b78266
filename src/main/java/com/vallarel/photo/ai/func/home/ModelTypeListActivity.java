/*
 * Shows a two-column staggered grid of template items for one category, loaded page by page from
 * HomeDataViewModel. The refresh layout drives all loading: a refresh resets the page counter to 1
 * and a load-more requests the next page, and both go through loadData. Results, including
 * failures mapped to an empty list, are posted to listLiveData, whose observer hands them to
 * onDataLoaded. That method fills or extends the adapter, ends the refresh or load-more state,
 * shows the empty view on an empty first page and advances the page counter. The Launcher
 * companion builds the intent that carries the category id and title this screen reads in
 * onCreate.
 */
package com.vallarel.photo.ai.func.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.common.utils.U;
import com.vallarel.photo.ai.func.picturedetail.PictureDetailNewActivity;
import com.vallarel.photo.ai.widget.LoadingView;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityModelListBinding;
import com.melvozo.picpik.aigpt.cn.databinding.ItemHomeModelBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model2.PageResult2;
import app.model2.TemplateVideoInfo;
import app.data.remote.api.repository.home.HomeDataViewModel;
import app.codec.zlib.util.text.ApiClient2;
import app.cache.model2.Tracker;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import app.ui.adapter.BaseAppActivity;
import app.ui.adapter.PagingAdapter;
import app.ui.adapter.ItemListeners;
import app.ui.adapter.ItemViewHolder;
import app.util.codec.codec.codec.StringDecoder;

public final class ModelTypeListActivity extends BaseAppActivity {
    /**
     * Intent extra keys shared by Launcher.startActivity, which writes them, and onCreate, which
     * reads them; both are assigned in the static block below.
     */
    public static final String EXTRA_TITLE;
    public static final String EXTRA_CATEGORY_ID;
    /**
     * Companion object created once at class load; callers start this screen through it rather
     * than building the intent themselves.
     */
    public static final Launcher Companion;
    /**
     * Category sent with every page request; it is 0 when the starting intent carries no such
     * extra.
     */
    public int categoryId;
    /**
     * Assigned in onCreate; every later access first checks it and throws the Kotlin
     * uninitialized-property exception if it is still null.
     */
    public ActivityModelListBinding viewBinding;
    public HomeDataViewModel viewModel = HomeDataViewModel.Companion.getInstance();
    public String title = "";
    /**
     * Holds the items currently shown: replaced on page 1 and appended to on later pages, and also
     * the list handed to the detail screen on a click.
     */
    public final PagingAdapter<TemplateVideoInfo> adapter;
    /**
     * Hand-off point between the request callback and the UI; postValue lets the callback deliver
     * from any thread, and the observer runs on the main thread while the activity is started.
     */
    public final MutableLiveData<ArrayList<TemplateVideoInfo>> listLiveData = new MutableLiveData<>();
    /**
     * One-based number of the next page to request; isFirstPage relies on 1 meaning the list is
     * being rebuilt.
     */
    public int page = 1;
    /**
     * Given to the empty view in showLoading so a tap there starts a fresh refresh.
     */
    public final LoadingView.OnRetryListener retryListener;

    static {
        byte[] data;
        
        data = new byte[]{8, -4};
        EXTRA_CATEGORY_ID = StringDecoder.decode(data, new byte[]{97, -104});

            data = new byte[]{};
            EXTRA_TITLE = StringDecoder.decode(data, new byte[]{-89, -30});
    }

    static {
        Companion = new Launcher(null);
    }

    public ModelTypeListActivity() {
        new LinkedHashMap<>();
        // Called by the adapter when it needs the next page.
        final class ReloadAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                invoke_2();
                return Unit.INSTANCE;
            }
            /**
             * Triggers the refresh layout's load-more, which in turn reaches onLoadMore and
             * loadData, so paging started by the adapter follows the same path as a user pull-up.
             */
            public final void invoke_2() {
                ActivityModelListBinding viewBinding = ModelTypeListActivity.access$getViewBinding(ModelTypeListActivity.this);
                if (viewBinding == null) {
                    byte[] data = {};
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(data, new byte[]{}));
                    throw null;
                }
                viewBinding.refreshLayout.autoLoadMore();
            }

            ReloadAction() {
                super(0);
            }
        }
        // Each row inflates the same layout and binds its item into the row's modelView, passing
        // the adapter position along.
        this.adapter = new PagingAdapter<>(new ItemListeners.ItemBinder<TemplateVideoInfo>() {
            @Override
            public void bind(TemplateVideoInfo item, ItemViewHolder viewHolder, int samePosition, int position) {
                ItemHomeModelBinding binding = ItemHomeModelBinding.bind(viewHolder.itemView);
                binding.modelView.setData(item, false, position);
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.dp;
            }
        }, 6, new ReloadAction());
        // Goes through autoRefresh rather than calling refresh directly so the layout shows its
        // refreshing state and onRefresh resets the page.
        this.retryListener = new LoadingView.OnRetryListener() {
            @Override
            public void onRetry() {
                ActivityModelListBinding viewBinding = ModelTypeListActivity.access$getViewBinding(ModelTypeListActivity.this);
                if (viewBinding == null) {
                    byte[] data = {};
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(data, new byte[]{}));
                    throw null;
                }
                viewBinding.refreshLayout.autoRefresh();
            }
        };
    }

    public static final void access$loadData(ModelTypeListActivity activity) {
        activity.loadData();
    }

    public static final void access$onDataLoaded(ModelTypeListActivity activity, ArrayList list) {
        activity.onDataLoaded(list);
    }

    public static final void access$refresh(ModelTypeListActivity activity) {
        activity.refresh();
    }

    public static final MutableLiveData access$getListLiveData(ModelTypeListActivity activity) {
        return activity.listLiveData;
    }

    public static final ActivityModelListBinding access$getViewBinding(ModelTypeListActivity activity) {
        return activity.viewBinding;
    }

    public static final PagingAdapter access$getAdapter(ModelTypeListActivity activity) {
        return activity.adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The status and navigation bars are set before the content view; init applies the chained
        // settings.
        super.onCreate(savedInstanceState);

        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(true);
        statusBar.navigationBarColor(com.bytedance.sdk.openadsdk.R.color.white);
        statusBar.navigationBarDarkIcon(true);
        statusBar.init();

        ActivityModelListBinding inflate = ActivityModelListBinding.inflate(getLayoutInflater());
        this.viewBinding = inflate;
        if (inflate == null) {
            byte[] data = {};
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(data, new byte[]{}));
            throw null;
        }
        // The binding must be assigned before setupViews and initObservers, since both read
        // viewBinding.
        setContentView(inflate.getRoot());

        this.categoryId = getIntent().getIntExtra(EXTRA_CATEGORY_ID, 0);
        // String.valueOf turns a missing title extra into the text "null" rather than a null
        // reference.
        this.title = String.valueOf(getIntent().getStringExtra(EXTRA_TITLE));

        // Views and listeners are wired before observers so the first autoRefresh finds the
        // refresh listener already in place.
        setupViews();
        initObservers();
    }

    public final void setupViews() {
        ActivityModelListBinding viewBinding = this.viewBinding;
        if (viewBinding == null) {
            byte[] data = {};
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(data, new byte[]{}));
            throw null;
        }
        final class BackClickAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object p1) {
                onClick((View) p1);
                return Unit.INSTANCE;
            }
            public final void onClick(View it) {
                ModelTypeListActivity.this.onBackPressed();
            }

            BackClickAction() {
                super(1);
            }
        }

        // Back icon closes the screen the same way as the system back button.
        U.onClick(viewBinding.ivBack, new BackClickAction());

        ActivityModelListBinding viewBinding2 = this.viewBinding;
        if (viewBinding2 == null) {
            byte[] data = {};
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(data, new byte[]{}));
            throw null;
        }
        viewBinding2.tvTitle.setText(this.title);
        ActivityModelListBinding viewBinding3 = this.viewBinding;
        if (viewBinding3 == null) {
            byte[] data = {};
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(data, new byte[]{}));
            throw null;
        }
        // Routes both gestures into the paging logic: load-more keeps the current page number,
        // refresh resets it to 1 first.
        viewBinding3.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ModelTypeListActivity.access$loadData(ModelTypeListActivity.this);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ModelTypeListActivity.access$refresh(ModelTypeListActivity.this);
            }
        });
        setupRecycler();
    }

    public final void setupRecycler() {
        ActivityModelListBinding viewBinding = this.viewBinding;
        if (viewBinding == null) {
            byte[] data = {};
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(data, new byte[]{}));
            throw null;
        }
        viewBinding.recyclerView.setItemViewCacheSize(5);
        // Two spans in vertical orientation (1 is VERTICAL); gap strategy 2 lets the manager move
        // items between spans to close gaps left by uneven item heights.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, 1);
        layoutManager.setGapStrategy(2);
        ActivityModelListBinding viewBinding2 = this.viewBinding;
        if (viewBinding2 == null) {
            byte[] data = {};
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(data, new byte[]{}));
            throw null;
        }
        // Removing the item animator stops change animations when pages are added or replaced.
        viewBinding2.recyclerView.setItemAnimator(null);
        ActivityModelListBinding viewBinding3 = this.viewBinding;
        if (viewBinding3 == null) {
            byte[] data = {};
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(data, new byte[]{}));
            throw null;
        }
        viewBinding3.recyclerView.setLayoutManager(layoutManager);
        this.adapter.setClickListener(new ItemListeners.ClickListener<TemplateVideoInfo>() {
            @Override
            public void onItemClick(TemplateVideoInfo item, int position) {
                String title = String.valueOf(item.getName());
                byte[] data = {};
                byte[] data2 = new byte[]{100, 8};
                // The item name, or "null" when it has none, is sent as the event value; the mask
                // 8 in the Kotlin default-argument call makes the fourth parameter take its
                // default.
                Tracker.trackEvent$default(StringDecoder.decode(data, data2), StringDecoder.decode(new byte[]{}, new byte[]{-119, 109}), title, null, 8, null);
                // The detail screen gets the adapter's whole current list plus the clicked
                // position, so it can page through everything loaded so far.
                PictureDetailNewActivity.Companion.startAt(ModelTypeListActivity.this, ModelTypeListActivity.access$getAdapter(ModelTypeListActivity.this).getItems(), position);
            }
        });
        ActivityModelListBinding viewBinding4 = this.viewBinding;
        if (viewBinding4 == null) {
            byte[] data3 = {};
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(data3, new byte[]{}));
            throw null;
        }
        viewBinding4.recyclerView.setAdapter(this.adapter);
    }

    public final void initObservers() {
        // Each posted list, including the empty list posted on failure, ends up in onDataLoaded.
        this.listLiveData.observe(this, item -> {
            access$onDataLoaded(ModelTypeListActivity.this, item);
        });
        ActivityModelListBinding viewBinding = this.viewBinding;
        if (viewBinding == null) {
            byte[] data = {};
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(data, new byte[]{}));
            throw null;
        }
        // Starts the first load after a 100 ms delay; the refresh callback then sets page to 1 and
        // requests it.
        viewBinding.refreshLayout.autoRefresh(100);
    }

    public final void loadData() {
        // The request uses the current page and category; page is advanced only when the result is
        // handled, so a second load started before the first returns asks for the same page again.
        this.viewModel.loadModelList(this.categoryId, this.page, new ApiClient2.Launcher<PageResult2>() {
            @Override
            public void onSuccess(PageResult2 data) {
                ModelTypeListActivity.access$getListLiveData(ModelTypeListActivity.this).postValue(data.getVideoTemplateVoList());
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                // A failed request is treated as an empty page, so the refresh or load-more still
                // ends and the no-more-data state is set.
                ModelTypeListActivity.access$getListLiveData(ModelTypeListActivity.this).postValue(new ArrayList<TemplateVideoInfo>());
            }
        });
    }

    /**
     * Works out the display state from the page number: page 1 replaces the list, later pages
     * append to it. A short page means the end. For example, if getPageSize returns 20, a first
     * page of 20 calls finishRefresh and page becomes 2. A second page of 7 is appended with
     * finishLoadMoreWithNoMoreData and page becomes 3.
     */
    public final void onDataLoaded(ArrayList<TemplateVideoInfo> data) {
        boolean show;
        // The empty view appears only when the very first page brings nothing; an empty later page
        // leaves the loaded items visible.
        if (isFirstPage()) {
            show = data == null || data.isEmpty();
        } else {
            show = false;
        }
        showLoading(show);
        // Null or empty data, from failure or from the end of the list, ends the running refresh
        // or load-more and marks that no more data follows.
        if (data == null || data.isEmpty()) {
            if (isFirstPage()) {
                ActivityModelListBinding viewBinding5 = this.viewBinding;
                if (viewBinding5 == null) {
                    byte[] data3 = {};
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(data3, new byte[]{}));
                    throw null;
                }
                viewBinding5.refreshLayout.finishRefreshWithNoMoreData();
            } else {
                ActivityModelListBinding viewBinding6 = this.viewBinding;
                if (viewBinding6 == null) {
                    byte[] data4 = {};
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(data4, new byte[]{}));
                    throw null;
                }
                viewBinding6.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else if (isFirstPage()) {
            this.adapter.setItems(data);
            if (data.size() < this.viewModel.getPageSize()) {
                ActivityModelListBinding viewBinding7 = this.viewBinding;
                if (viewBinding7 == null) {
                    byte[] data5 = {};
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(data5, new byte[]{}));
                    throw null;
                }
                viewBinding7.refreshLayout.finishRefreshWithNoMoreData();
            } else {
                ActivityModelListBinding viewBinding8 = this.viewBinding;
                if (viewBinding8 == null) {
                    byte[] data6 = {};
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(data6, new byte[]{}));
                    throw null;
                }
                viewBinding8.refreshLayout.finishRefresh();
            }
        } else {
            // Later pages are appended so the items already loaded and scrolled past stay in
            // place.
            this.adapter.addItems(data);
            if (data.size() < this.viewModel.getPageSize()) {
                ActivityModelListBinding viewBinding9 = this.viewBinding;
                if (viewBinding9 == null) {
                    byte[] data7 = {};
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(data7, new byte[]{}));
                    throw null;
                }
                viewBinding9.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                ActivityModelListBinding viewBinding10 = this.viewBinding;
                if (viewBinding10 == null) {
                    byte[] data8 = {};
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(data8, new byte[]{}));
                    throw null;
                }
                viewBinding10.refreshLayout.finishLoadMore();
            }
        }
        // Runs for every result, including empty and failed ones, so the next load-more asks for
        // the following page unless a refresh resets it to 1.
        this.page++;
    }

    public final boolean isFirstPage() {
        return this.page == 1;
    }

    /**
     * When loading is true the loading view is shown in its empty state with the retry listener
     * attached; otherwise it is hidden. Both branches then set ivListFrame invisible.
     */
    public final void showLoading(boolean loading) {
        if (!loading) {
            ActivityModelListBinding viewBinding = this.viewBinding;
            if (viewBinding == null) {
                byte[] data = {};
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(data, new byte[]{}));
                throw null;
            }
            viewBinding.loading.setVisibility(View.GONE);
        } else {
            ActivityModelListBinding viewBinding2 = this.viewBinding;
            if (viewBinding2 == null) {
                byte[] data2 = {};
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(data2, new byte[]{}));
                throw null;
            }
            viewBinding2.loading.setVisibility(View.VISIBLE);
            ActivityModelListBinding viewBinding3 = this.viewBinding;
            if (viewBinding3 == null) {
                byte[] data3 = {};
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(data3, new byte[]{}));
                throw null;
            }
            viewBinding3.loading.showEmpty(R.drawable.w_, "", this.retryListener);
        }
        ActivityModelListBinding viewBinding4 = this.viewBinding;
        if (viewBinding4 == null) {
            byte[] data4 = {};
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(data4, new byte[]{}));
            throw null;
        }
        viewBinding4.ivListFrame.setVisibility(View.INVISIBLE);
    }

    /**
     * Resetting page before the request makes onDataLoaded treat the answer as a first page and
     * replace the adapter's items.
     */
    public final void refresh() {
        this.page = 1;
        loadData();
    }

    /**
     * Companion holding the screen's start method; the constructor taking DefaultConstructorMarker
     * is the one used to create Companion and just delegates.
     */
    public static final class Launcher {
        public Launcher() {
        }

        /**
         * The category id and title put here are what onCreate reads back under the same keys.
         */
        public final void startActivity(Context context, int categoryId, String title) {
            Intent intent = new Intent(context, ModelTypeListActivity.class);
            intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
            intent.putExtra(EXTRA_TITLE, title);
            context.startActivity(intent);
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
