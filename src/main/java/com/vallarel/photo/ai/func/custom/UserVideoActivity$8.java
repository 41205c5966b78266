/*
 * Supplies the tab strip of a MagicIndicator CommonNavigator for UserVideoActivity, with one
 * ScaleTabView per string in list and no indicator drawn. Clicking a tab calls onItemClick, which
 * moves the activity's viewPage pager to that tab's index, so tab and page positions must match.
 */
package com.vallarel.photo.ai.func.custom;

import android.content.Context;
import android.view.View;

import com.melvozo.picpik.aigpt.cn.R;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityUserVideoBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import app.common.ScaleTabView;
import app.util.codec.codec.codec.StringDecoder;

public final class UserVideoActivity$8 extends CommonNavigatorAdapter {
    public final UserVideoActivity keyMain;
    public final ArrayList<String> list;

    public UserVideoActivity$8(ArrayList<String> list, UserVideoActivity userVideoActivity) {
        this.list = list;
        this.keyMain = userVideoActivity;
    }

    /**
     * Reads the activity's binding through a static accessor. If the binding is still null,
     * Intrinsics throws UninitializedPropertyAccessException before the pager is touched.
     */
    public static final void onItemClick(UserVideoActivity userVideoActivity, int i, View view) {
        ActivityUserVideoBinding binding = UserVideoActivity.getBinding(userVideoActivity);
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[0], new byte[0]));
            throw null;
        }
        binding.viewPage.setCurrentItem(i);
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null gives the navigator no indicator to draw under the tabs.
        return null;
    }

    @Override
    public int getCount() {
        // Sets how many tabs getTitleView is asked for, so positions 0 to size minus 1 index list
        // directly.
        return this.list.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int i) {
        final ScaleTabView scaleTabView = new ScaleTabView(context);
        // Copied into final locals so the click listener below can capture them along with i.
        final ArrayList<String> list = this.list;
        final UserVideoActivity userVideoActivity = this.keyMain;
        scaleTabView.setText(list.get(i));
        // The normal and selected text colours handed to the tab view come from app resources.
        scaleTabView.setNormalColor(context.getColor(R.color.cs));
        scaleTabView.setSelectedColor(context.getColor(R.color.bm));
        scaleTabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // i is the position this title view was built for, so tab i always selects page i.
                UserVideoActivity$8.onItemClick(userVideoActivity, i, view);
            }
        });
        return scaleTabView;
    }
}
