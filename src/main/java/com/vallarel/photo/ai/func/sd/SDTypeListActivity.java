/*
 * Shows the photo templates of one type, taken from the launching intent, in a two-column
 * staggered grid with a back button, a title and pull-to-refresh. onCreate reads the type id and
 * title extras, then initView wires the header and the refresh listener and hands off to
 * initRecyclerView, and finally loadData fills the adapter from the template repository. Both
 * pull-to-refresh and the empty-state retry run loadData again. Tapping an item turns every loaded
 * template into a detail entry and opens the detail screen at the tapped position. All methods
 * share the binding field and must run only after onCreate has set it.
 */
package com.vallarel.photo.ai.func.sd;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.common.utils.U;
import com.vallarel.photo.ai.func.picturedetail.PictureDetailNewActivity;
import com.vallarel.photo.ai.widget.LoadingView;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityModelListBinding;
import com.melvozo.picpik.aigpt.cn.databinding.ItemSdModelBinding;

import java.util.ArrayList;

import app.util.codec.codec.codec.StringDecoder;
import app.cache.model2.Tracker;
import app.data.core.core.model.PageType;
import app.model2.PhotoTemplate;
import app.core.common.data.repo.source.DetailItemMapper;
import app.core.common.data.repo.source.templates.TemplateRepository;
import app.core.common.data.repo.viewmodel.SDTypeListViewModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.gyf.immersionbar.ImmersionBar;
import app.ui.adapter.BaseAppActivity;
import app.ui.adapter.ItemListeners;
import app.ui.adapter.ItemViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SDTypeListActivity extends BaseAppActivity {
    /**
     * Intent extra key for the type id; onCreate reads it with a default of 0 when the extra is
     * absent.
     */
    public static final String EXTRA_INDEX = StringDecoder.decode(new byte[]{-100, -15}, new byte[]{-11, -107});
    /**
     * Intent extra key for the header title; an absent extra becomes the text "null" because
     * onCreate passes it through String.valueOf.
     */
    public static final String EXTRA_TITLE = StringDecoder.decode(new byte[]{}, new byte[]{-121, 8});
    /**
     * Set once in onCreate; every method checks it before use and throws an uninitialized-property
     * exception when it is still null.
     */
    public ActivityModelListBinding binding;
    public int typeId;
    public String title = "";
    /**
     * Every position uses the same item layout; binding puts the template description in the name
     * label and hands the whole template to the model view.
     */
    public final ItemListeners<PhotoTemplate> adapter = new ItemListeners<>(new ItemListeners.ItemBinder<PhotoTemplate>() {
        @Override
        public void bind(PhotoTemplate photoTemplate, ItemViewHolder itemViewHolder, int i, int i2) {
            ItemSdModelBinding inflate = ItemSdModelBinding.bind(itemViewHolder.itemView);
            inflate.itemModelName.setText(photoTemplate.description());
            inflate.modelView.setModelData(photoTemplate);
        }

        @Override
        public int getLayoutId(int i) {
            return R.layout.dx;
        }
    });
    /**
     * Calls autoRefresh instead of loadData directly, so the refresh header animates and the
     * refresh listener then runs loadData.
     */
    public final LoadingView.OnRetryListener retryListener = new LoadingView.OnRetryListener() {
        @Override
        public void onRetry() {
            if (SDTypeListActivity.this.binding != null) {
                SDTypeListActivity.this.binding.refreshLayout.autoRefresh();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
        }
    };

    /**
     * Must run after binding and title are set, since it copies title into the header; it ends by
     * calling initRecyclerView.
     */
    public final void initView() {
        // Back button action in the function form expected by the click helper
        final class BackClickAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onBack((View) o);
                return Unit.INSTANCE;
            }

            public final void onBack(View view) {
                SDTypeListActivity.this.onBackPressed();
            }

            public BackClickAction() {
                super(1);
            }
        }
        if (this.binding != null) {
            U.setSafeClickListener(this.binding.ivBack, new BackClickAction());
            if (this.binding != null) {
                this.binding.tvTitle.setText(this.title);
                if (this.binding != null) {
                    // Only the refresh callback reloads; the empty load-more callback leaves
                    // paging inactive.
                    this.binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                        @Override
                        public void onRefresh(RefreshLayout refreshLayout) {
                            SDTypeListActivity.this.loadData();
                        }

                        @Override
                        public void onLoadMore(RefreshLayout refreshLayout) {
                        }
                    });
                    initRecyclerView();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        throw null;
    }

    /**
     * Attaches the adapter last, after the layout manager and click listener are in place.
     */
    public final void initRecyclerView() {
        if (this.binding != null) {
            this.binding.recyclerView.setItemViewCacheSize(5);
            // Two spans with orientation 1, the vertical constant, so templates fill two columns
            // that scroll down.
            final StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, 1);
            // Gap strategy 2 lets the layout move items between spans to close gaps left by items
            // of uneven height.
            staggeredGridLayoutManager.setGapStrategy(2);
            if (this.binding != null) {
                // With no item animator, replacing the list on refresh changes cells without
                // animating them.
                this.binding.recyclerView.setItemAnimator(null);
                if (this.binding != null) {
                    this.binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);
                    this.adapter.setClickListener(new ItemListeners.ClickListener<PhotoTemplate>() {
                        @Override
                        public void onItemClick(PhotoTemplate template, int i) {
                            SDTypeListActivity.this.openDetail(template, i);
                        }
                    });
                    if (this.binding != null) {
                        this.binding.recyclerView.setAdapter(this.adapter);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        throw null;
    }

    /**
     * Maps all current adapter items, not only the tapped one, so the detail screen can page
     * through the whole list; i picks the starting entry. For example, tapping the third of five
     * templates sends five entries and position 2.
     */
    public final void openDetail(PhotoTemplate template, int i) {
        ArrayList arrayList = new ArrayList();
        for (PhotoTemplate next : this.adapter.getItems()) {
            arrayList.add(DetailItemMapper.Companion.fromTemplate(next));
        }
        PictureDetailNewActivity.Companion.start(this, arrayList, i, PageType.SD, false);
        // Logs an analytics event whose value is the tapped template's ratio as text.
        Tracker.logEvent$default(StringDecoder.decode(new byte[]{}, new byte[]{120, -63}), null, String.valueOf(template.getRatio()), null, 10, null);
    }

    /**
     * Fetches the list synchronously, so items are ready as soon as the call returns; refresh ends
     * in the same pass.
     */
    public final void loadData() {
        ArrayList<PhotoTemplate> typeList = TemplateRepository.Companion.getList().getTypeList(this.typeId);
        if (this.binding != null) {
            this.binding.ivListFrame.setVisibility(View.INVISIBLE);
            // Replaces the whole item list on each load instead of appending.
            this.adapter.setItems(typeList);
            // Chooses the state from the adapter count after setItems: a non-empty list hides the
            // loading view, and an empty list shows the empty state with retryListener.
            if (this.adapter.getItemCount() > 0) {
                if (this.binding != null) {
                    this.binding.loading.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
            } else if (this.binding != null) {
                // No models for this type: show the empty state with a retry action
                this.binding.loading.setVisibility(View.VISIBLE);
                this.binding.loading.showEmpty(R.drawable.w_, "", this.retryListener);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            // Runs for both outcomes so the pull-to-refresh spinner always stops, including when
            // the list comes back empty.
            if (this.binding != null) {
                this.binding.refreshLayout.finishRefresh();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(true);
        statusBar.statusBarColor(com.bytedance.sdk.openadsdk.R.color.white);
        statusBar.fullScreen(true);
        statusBar.init();
        this.binding = ActivityModelListBinding.inflate(getLayoutInflater());
        new ViewModelProvider(this).get(SDTypeListViewModel.class);
        if (this.binding != null) {
            setContentView(this.binding.getRoot());
            // Extras are read before initView, which needs title, and before loadData, which needs
            // typeId.
            this.typeId = getIntent().getIntExtra(EXTRA_INDEX, 0);
            this.title = String.valueOf(getIntent().getStringExtra(EXTRA_TITLE));
            initView();
            // Called directly after the views are wired, so the first load shows content without a
            // refresh gesture.
            loadData();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        throw null;
    }

    /**
     * Static entry point that runs loadData on the given activity.
     */
    public static final void reload(SDTypeListActivity activity) {
        activity.loadData();
    }

    /**
     * Returns the activity's binding as is, which is null before onCreate.
     */
    public static final ActivityModelListBinding getBinding(SDTypeListActivity activity) {
        return activity.binding;
    }

    /**
     * Static entry point that opens the detail screen for the given template and position through
     * openDetail.
     */
    public static final void openPreview(SDTypeListActivity activity, PhotoTemplate template, int i) {
        activity.openDetail(template, i);
    }
}
