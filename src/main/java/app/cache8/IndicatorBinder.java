package app.cache8;

import android.content.Context;
import android.view.View;

import com.melvozo.picpik.aigpt.cn.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import ConfigHolder.Callback2.Callback2.Callback2.builtin.AdNetworkSlot.CommonNavigator;
import ConfigHolder.Callback2.Callback2.Callback2.builtin.AdNetworkSlot.AdSlotConfig.PagerAdapter;
import ConfigHolder.Callback2.Callback2.Callback2.builtin.AdNetworkSlot.AdSlotConfig.ItemListener;
import ConfigHolder.Callback2.Callback2.Callback2.builtin.AdNetworkSlot.AdSlotConfig.PageChangeListener;
import app.common.ColorTitleView;

public final class IndicatorBinder {

    public static final IndicatorBinder INSTANCE = new IndicatorBinder();

    public static interface TitleProvider {
        int getCount();
        String getText(int position);
        void onItemClick(int position);
    }

    public final void bind(MagicIndicator indicator,
                           TitleProvider titleProvider) {

        CommonNavigator navigator = new CommonNavigator(indicator.getContext());
        navigator.setAdapter(new PagerAdapter() {

            private void onTitleClick(TitleProvider provider, int position, View v) {
                provider.onItemClick(position);
            }

            @Override
            public int getCount() {
                return titleProvider.getCount();
            }

            @Override
            public ItemListener createItemListener(Context ctx, int index) {
                ColorTitleView titleView =
                        new ColorTitleView(ctx);

                titleView.setNormalColor(
                        ctx.getColor(R.color.cs));
                titleView.setSelectedColor(
                        ctx.getColor(R.color.bm));

                if (index < titleProvider.getCount()) {
                    titleView.setText(titleProvider.getText(index));
                    titleView.setOnClickListener(v -> onTitleClick(titleProvider, index, v));
                }

                return titleView;
            }

            @Override
            public PageChangeListener createPageListener(Context context) {
                return null;
            }
        });

        indicator.setNavigator(navigator);
    }
}
