/*
 * Shows one idea category's templates in a two-column staggered grid. The companion puts the id
 * and type into the arguments. onCreateView reads the id and fills the fragment's single adapter
 * from TemplateRepository. The adapter's binder writes each template's description and model into
 * an item_sd_model cell.
 */
package app.photo.core.core.ui.sd;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.FragmentSdEditViewpagerBinding;
import com.melvozo.picpik.aigpt.cn.databinding.ItemSdModelBinding;

import app.core.common.data.repo.source.templates.TemplateRepository;
import app.model2.PhotoTemplate;
import app.ui.adapter.ItemListeners;
import app.ui.adapter.ItemViewHolder;
import app.ui.fragment.base.LazyFragment;

/**
 * One page of the SD editor's idea categories (arguments: the category id and type): a grid of
 * the category's templates as the SD template lists hold them.
 */
public final class SDIdeaFragment extends LazyFragment {
    public static final Companion Companion = new Companion();
    static final String KEY_ID = "idea_id";
    static final String KEY_TYPE = "idea_type";

    /**
     * Set in onCreateView; it is null before the view exists.
     */
    public FragmentSdEditViewpagerBinding binding;

    /**
     * Created once with the fragment, so a view recreated later reuses the same adapter and its
     * items.
     */
    public final ItemListeners<PhotoTemplate> adapter = new ItemListeners<>(new ItemListeners.ItemBinder<PhotoTemplate>() {
        @Override
        public void bind(PhotoTemplate item, ItemViewHolder holder, int viewType, int position) {
            // Binds to the holder's existing item view rather than inflating a new one.
            ItemSdModelBinding cell = ItemSdModelBinding.bind(holder.itemView);
            cell.itemModelName.setText(item.description());
            cell.modelView.setModelData(item);
        }

        @Override
        public int getLayoutId(int viewType) {
            // Every viewType uses the same cell layout.
            return R.layout.dx;
        }
    });

    public static final class Companion {
        /**
         * The values go into the arguments bundle so the fragment can read them again if the
         * system recreates it.
         */
        public SDIdeaFragment newInstance(int id, int type) {
            Bundle bundle = new Bundle();
            bundle.putInt(KEY_ID, id);
            bundle.putInt(KEY_TYPE, type);
            SDIdeaFragment fragment = new SDIdeaFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSdEditViewpagerBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setAdapter(adapter);
        // Without arguments, the id falls back to 0.
        int id = getArguments() != null ? getArguments().getInt(KEY_ID) : 0;
        // The list is read again each time the view is created, so a recreated view shows the
        // repository's current templates.
        adapter.setItems(TemplateRepository.Companion.getList().getTypeList(id));
        return binding.getRoot();
    }
}
