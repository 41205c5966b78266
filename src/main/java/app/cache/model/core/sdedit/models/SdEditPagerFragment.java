/*
 * Shows one tab of PhotoTemplate items in a two-column staggered grid. Companion.newInstance packs
 * the tab position and the list into the fragment arguments. onCreateView inflates the binding,
 * wires the RecyclerView, copies the argument list into items and sorts it. onResume then hands
 * items to the adapter. Tapping a cell maps every adapter item to a detail item, opens the detail
 * screen at that position and logs an analytics event.
 */
package app.cache.model.core.sdedit.models;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.vallarel.photo.ai.func.picturedetail.PictureDetailNewActivity;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.FragmentSdEditViewpagerBinding;
import com.melvozo.picpik.aigpt.cn.databinding.ItemSdModelBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.analytics.log.AnalyticsLogger;
import app.model2.PhotoTemplate;
import app.cache.core.core.notify.factory.SortOrderComparator;
import app.core.common.data.repo.source.DetailItemMapper;
import app.data.core.core.model.PageType;
import app.ui.adapter.ItemListeners;
import app.ui.adapter.ItemViewHolder;
import app.ui.fragment.base.LazyFragment;
import app.util.codec.codec.codec.StringDecoder;

public final class SdEditPagerFragment extends LazyFragment {
    /**
     * Holds the factory; it is assigned once, in the static block, when the class loads.
     */
    public static final Companion Companion;
    /**
     * Set in onCreateView; setupRecyclerView reads it, so it must run only after the inflate.
     */
    public FragmentSdEditViewpagerBinding binding;
    // Cached views, cleared when the view is destroyed
    public Map<Integer, View> viewCache;
    /**
     * The sorted copy of the argument list; onResume gives it to the adapter.
     */
    public final ArrayList<PhotoTemplate> items = new ArrayList<>();

    /**
     * Every row is bound by ModelBinder and shares the one click listener set in
     * setupRecyclerView.
     */
    public final ItemListeners<PhotoTemplate> adapter = new ItemListeners<>(new ModelBinder());

    public SdEditPagerFragment() {
        viewCache = new LinkedHashMap<>();
    }

    public static final class ModelBinder implements ItemListeners.ItemBinder<PhotoTemplate> {
        @Override // app.ui.adapter.ItemListeners.ItemBinder
        public int getLayoutId(int viewType) {
            // Returns the same layout whatever the viewType, so all rows look alike.
            return R.layout.dx;
        }

        @Override // app.ui.adapter.ItemListeners.ItemBinder
        public void bind(PhotoTemplate item, ItemViewHolder holder, int position, int viewType) {
            // Binds to the holder's existing view instead of inflating, so recycled rows are just
            // refilled.
            ItemSdModelBinding binding = ItemSdModelBinding.bind(holder.itemView);
            binding.itemModelName.setText(item.getName());

            binding.modelView.setModelData(item);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final SdEditPagerFragment newInstance(int tabPosition, ArrayList<PhotoTemplate> list) {
            Bundle bundle = new Bundle();
            // The tab position goes in under its own key; onCreateView here does not read it back.
            bundle.putInt(StringDecoder.decode(new byte[]{-9, 59}, new byte[]{-98, 95}), tabPosition);

            String decoded = StringDecoder.decode(new byte[]{}, new byte[]{});

            // putParcelableArrayList needs Parcelable elements, so PhotoTemplate must stay
            // Parcelable for the list to travel in the arguments.
            bundle.putParcelableArrayList(decoded, list);

            SdEditPagerFragment fragment = new SdEditPagerFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    static {
        Companion = new Companion();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root and the container attaches
        // it.
        binding = FragmentSdEditViewpagerBinding.inflate(inflater, container, false);

        // Wires the grid before the items are loaded; the adapter only receives them in onResume.
        setupRecyclerView();

        Bundle arguments = getArguments();
        // With no arguments, or no list in them, items stays as it was and the grid shows nothing
        // new.
        if (arguments!= null) {
            ArrayList<PhotoTemplate> parcelableArrayList = arguments.getParcelableArrayList(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (parcelableArrayList!= null) {
                items.addAll(parcelableArrayList);
            }
        }
        // Sorting after the copy means the adapter sees the items in comparator order, not in
        // argument order.
        Collections.sort(items, new SortOrderComparator());

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fills the adapter only while it is empty, so coming back to the fragment keeps the
        // current list and scroll.
        if (adapter.getItems().isEmpty()) {
            adapter.setItems(items);
        }
    }

    public final void openPreview(final PhotoTemplate item, final int position) {
        // Built from the adapter's items, not the field, so position indexes the same order the
        // user sees.
        ArrayList newList = new ArrayList<>();
        for (PhotoTemplate template : adapter.getItems()) {
            newList.add(DetailItemMapper.Companion.fromTemplate(template));
        }
        Context context = getContext();
        // When the fragment is detached the context is null: no screen opens, but the event below
        // is still logged.
        if (context!= null) {
            // isKeepCurDetail keeps its default, false
            PictureDetailNewActivity.Companion.start(
                    context,
                    newList,
                    position,
                    PageType.SD,
                    false
            );
        }
        // The template id is sent as the event's string value; 10 is the mask of parameters left
        // at their defaults.
        AnalyticsLogger.logStringsDefaults(
                StringDecoder.decode(new byte[]{}, new byte[]{-113, -92}),
                null,
                String.valueOf(item.getId()),
                null,
                10,
                null
        );
    }

    public final void setupRecyclerView() {
        // Keeps five off-screen rows bound, and a null animator turns off change animations.
        binding.recyclerView.setItemViewCacheSize(5);
        binding.recyclerView.setItemAnimator(null);
        // Two spans, orientation 1 (vertical); gap strategy 2 lets items move between spans to
        // close gaps.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, 1);
        layoutManager.setGapStrategy(2);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The click listener passes the tapped item and its adapter position on to openPreview.
        adapter.setClickListener(new ItemListeners.ClickListener<PhotoTemplate>()  {
            public
            void onItemClick(PhotoTemplate item, int position) {
                SdEditPagerFragment.this.openPreview(item, position);
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view cache is cleared after super, so no cached view outlives the destroyed view.
        clearViewCache();
    }

    public void clearViewCache() {
        viewCache.clear();
    }
}
