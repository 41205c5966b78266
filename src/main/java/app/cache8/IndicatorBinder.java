/*
 * Fills a MagicIndicator with clickable text titles taken from a TitleProvider. bind wraps the
 * provider in a CommonNavigator adapter that asks it for the count and each label, and colours
 * every title with the cs and bm resources. It forwards taps to onItemClick with that title's
 * index, and supplies no indicator shape.
 */
package app.cache8;

import android.content.Context;
import android.view.View;

import com.melvozo.picpik.aigpt.cn.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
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
        navigator.setAdapter(new CommonNavigatorAdapter() {

            // The tapped view is ignored; only the position reaches the provider.
            private void onTitleClick(TitleProvider provider, int position, View v) {
                provider.onItemClick(position);
            }

            @Override
            public int getCount() {
                return titleProvider.getCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context ctx, int index) {
                ColorTitleView titleView =
                        new ColorTitleView(ctx);

                titleView.setNormalColor(
                        ctx.getColor(R.color.cs));
                titleView.setSelectedColor(
                        ctx.getColor(R.color.bm));

                // An index at or beyond the current count, such as 3 when getCount returns 3, gets
                // a blank title with no click listener.
                if (index < titleProvider.getCount()) {
                    titleView.setText(titleProvider.getText(index));
                    titleView.setOnClickListener(v -> onTitleClick(titleProvider, index, v));
                }

                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null leaves no indicator drawn under the titles.
                return null;
            }
        });

        indicator.setNavigator(navigator);
    }
}
