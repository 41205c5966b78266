/*
 * Supplies the Mine screen's tabs to a MagicIndicator CommonNavigator. The count comes from the
 * title list, and each title view is a ScaleTabView wrapped in a BadgePagerTitleView. Clicking a
 * tab moves the fragment's view pager to that index. Each wrapper is also appended to the
 * fragment's tab list, and no indicator is drawn.
 */
package app.cache.model2.ui.mine.fragment;

import android.content.Context;
import android.view.View;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.FragmentMineBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import app.common.ScaleTabView;
import app.feature.main.ui.mine.fragment.MineFragment;
import app.util.codec.codec.codec.StringDecoder;

public final class TabPagerAdapter extends CommonNavigatorAdapter {
    public final List<String> $titles;
    public final MineFragment this$0;

    public TabPagerAdapter(List<String> list, MineFragment homeDataViewModel) {
        this.$titles = list;
        this.this$0 = homeDataViewModel;
    }

    /**
     * The binding is read at click time rather than when the tab is built, so the current binding
     * is used; if it is null, the Kotlin helper throws.
     */
    public static final void createItemListener$lambda$1(MineFragment this$0, int $position, View it) {
        FragmentMineBinding binding = MineFragment.getBinding(this$0);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[0], new byte[0]));
            throw null;
        }
        binding.viewpage.setCurrentItem($position);
    }

    @Override
    public int getCount() {
        return this.$titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        BadgePagerTitleView pop = new BadgePagerTitleView(context);
        ScaleTabView simplePop = new ScaleTabView(context);
        // position indexes $titles directly, so the navigator may only ask for positions below
        // getCount.
        simplePop.setText(this.$titles.get(position));
        simplePop.setNormalColor(context.getColor(R.color.cs));
        simplePop.setSelectedColor(context.getColor(R.color.bm));
        final MineFragment homeDataViewModel = this.this$0;
        simplePop.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                TabPagerAdapter.createItemListener$lambda$1(homeDataViewModel, position, it);
            }
        });
        simplePop.setMinWidth(U.dpToPx(70));
        pop.setInnerPagerTitleView(simplePop);
        // Every call appends, so the list holds one entry per title view created, in creation
        // order.
        MineFragment.getTabList(this.this$0).add(pop);
        return pop;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null leaves the navigator without any indicator under the tabs.
        return null;
    }
}
