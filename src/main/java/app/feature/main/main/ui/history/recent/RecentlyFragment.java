/*
 * Builds the recent grid when the view is created, asks the activity-scoped HistoryViewModel to
 * load, and redraws the grid each time its record list changes. Each record is copied into a
 * RecentGridItem cell for the adapter, and the empty picture and text show only while that list is
 * empty. A tapped cell goes back to the view model's click event, either at once or after the ad
 * manager's show call reports back.
 */
package app.feature.main.main.ui.history.recent;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.GridLayoutManager;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.FragmentRecentlyBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import app.ads.main.main.ads.AdManager;
import app.photo.dialog.ImageDialog;
import com.drakeet.multitype.MultiTypeAdapter;
import app.base.model2.BaseFragment;
import app.feature.main.main.ui.history.binder.RecentPhotoBinder;
import app.feature.main.main.ui.history.model.RecentGridItem;
import app.feature.main.main.ui.history.model.RecentRecord;
import app.feature.main.main.ui.history.viewmodel.HistoryViewModel;

/**
 * Shows the recent items in a three-column grid.
 */
public final class RecentlyFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * One adapter for the fragment's life; setupRecyclerView registers the binder on it and
     * updateList replaces its items.
     */
    public MultiTypeAdapter adapter = new MultiTypeAdapter();
    public FragmentRecentlyBinding binding;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Resolved on the first getViewModel call, from the activity's store and factory, so loaded
     * records outlive this view.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(HistoryViewModel.class),
            new RecentlyFragment$2(this), new RecentlyFragment$1(this)
    );

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentRecentlyBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter and binder must be in place before loadData and observeData can bring items
        // to updateList.
        setupRecyclerView();
        loadData();
        observeData();
    }

    public final void setupRecyclerView() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        binding.rvRecently.setLayoutManager(manager);
        binding.rvRecently.addItemDecoration(
                new app.cache.core.core.notify.decoration.grid.SpacingItemDecoration(
                        3, 5, 5, 0, 0, 24, null
                )
        );
        adapter.register(RecentGridItem.class, new RecentPhotoBinder(
                config -> {
                    onItemClick(config);
                    return Unit.INSTANCE;
                }
        ));
        binding.rvRecently.setAdapter(adapter);
        // Uses whatever the view model holds now; on a first visit nothing is loaded yet, so
        // isEmpty is true, while a view rebuilt in the same activity may find records already
        // there.
        binding.tvEmpty.setText(getViewModel().isEmpty() ? R.string.a2i : R.string.et);
    }

    public final HistoryViewModel getViewModel() {
        return (HistoryViewModel) viewModel.getValue();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void observeData() {
        // Tied to the view's lifecycle, so updates stop with the view and a new view gets the
        // current list again.
        getViewModel().getItems().observe(getViewLifecycleOwner(), list -> updateList(list));
    }

    private void updateList(List<RecentRecord> list) {
        // An empty list, such as after a failed table read, shows both empty views; any other list
        // hides them.
        binding.ivEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        binding.tvEmpty.setVisibility(!list.isEmpty() ? View.GONE : View.VISIBLE);
        List<RecentGridItem> items = new ArrayList<>();
        for (RecentRecord i : list) {
            items.add(new RecentGridItem(
                    i.getTitle(), i.getSubtitle(), i.getIcon()
            ));
        }
        adapter.setItems(items);
        // setItems alone does not redraw, and no diff is computed, so the whole grid is redrawn.
        adapter.notifyDataSetChanged();
    }

    public final void loadData() {
        getViewModel().load();
    }

    public final void onItemClick(final RecentGridItem item) {
        // With an ad manager present, a loading dialog covers its run and the click is posted once it calls back.
        if (AdManager.INSTANCE != null) {
            final Context context = getContext();
            // A fragment no longer attached has no context, so the click is dropped without
            // posting.
            if (context == null) {
                return;
            }
            final ImageDialog dialog = new ImageDialog(context);
            U.prepare(dialog);
            // The callback's arguments are not read: whatever the ad run reports, the dialog
            // closes and the click is posted.
            AdManager.INSTANCE.show(context, item.getIcon(), (status, code, title, flag, extraFlag) -> {
                U.dismiss(dialog);
                // postValue hands the value to the main thread, so this works on whatever thread
                // the callback runs.
                getViewModel().getClickEvent().postValue(item);
            });
        } else {
            getViewModel().getClickEvent().postValue(item);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // viewCache is emptied with the view so it keeps no views of a destroyed layout.
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    public static final class Companion {
        public Companion() {}

        public final RecentlyFragment newInstance() {
            return new RecentlyFragment();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
