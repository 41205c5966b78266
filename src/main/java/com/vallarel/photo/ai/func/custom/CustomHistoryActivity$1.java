/*
 * Supplies the tab strip for CustomHistoryActivity's navigator: one ScaleTabView per string in
 * list, with no indicator. Clicking a tab calls selectPage, which moves the activity's viewPage to
 * that tab's position. Titles and pages therefore match only when the order of list equals the
 * pager's page order. The adapter keeps the list reference it was handed rather than a copy, so
 * later changes to that list change what getCount and getTitleView report.
 */
package com.vallarel.photo.ai.func.custom;

import android.content.Context;
import android.view.View;

import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityCustomHistoryBinding;

import kotlin.jvm.internal.Intrinsics;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import app.common.ScaleTabView;
import app.util.codec.codec.codec.StringDecoder;

public final class CustomHistoryActivity$1 extends CommonNavigatorAdapter {

    public final CustomHistoryActivity activity;
    public final java.util.ArrayList<String> list;

    public CustomHistoryActivity$1(java.util.ArrayList<String> arrayList, CustomHistoryActivity customHistoryActivity) {
        this.list = arrayList;
        this.activity = customHistoryActivity;
    }

    @Override
    public int getCount() {
        // Tab count follows the list size, and an empty list yields no tabs.
        return this.list.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int position) {
        ScaleTabView scaleTabView = new ScaleTabView(context);
        scaleTabView.setText(this.list.get(position));
        scaleTabView.setNormalColor(context.getColor(R.color.cs));
        scaleTabView.setSelectedColor(context.getColor(R.color.bm));
        // position is captured per tab, so each listener selects its own page, for example tab 2
        // calls setCurrentItem(2).
        scaleTabView.setOnClickListener(view -> selectPage(this.activity, position, view));
        return scaleTabView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator is supplied, so selection is shown only through the normal and selected
        // title colours set above.
        return null;
    }

    public static final void selectPage(CustomHistoryActivity activity, int i, View view) {
        ActivityCustomHistoryBinding activityCustomHistoryBinding = activity.binding;
        // activity.binding must be assigned before any tab is clicked, otherwise an
        // UninitializedPropertyAccessException is thrown here.
        if (activityCustomHistoryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            activityCustomHistoryBinding = null;
        }
        // The tab index is passed to the pager unchanged, with no range check in this method.
        activityCustomHistoryBinding.viewPage.setCurrentItem(i);
    }
}
