package app.photo.core.core.ui.sd;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.melvozo.picpik.aigpt.cn.databinding.FragmentSdEditViewpagerBinding;

import app.ui.fragment.base.LazyFragment;

/**
 * One page of the SD editor's idea categories (arguments: the category id and type). The
 * templates of a category come from a source not in this tree, so the grid starts empty.
 */
public final class SDIdeaFragment extends LazyFragment {
    public static final Companion Companion = new Companion();
    static final String KEY_ID = "idea_id";
    static final String KEY_TYPE = "idea_type";

    public FragmentSdEditViewpagerBinding binding;

    public static final class Companion {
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
        return binding.getRoot();
    }
}
