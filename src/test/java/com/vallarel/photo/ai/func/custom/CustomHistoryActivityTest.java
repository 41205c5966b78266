/*
 * Opens the custom history screen through its Companion and checks it from its tab strip. A tap on
 * a tab title moves the pager to that tab, and the back icon finishes the screen.
 */
package com.vallarel.photo.ai.func.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Custom history: opened through its Companion, a tap on the second tab shows that tab's page; back closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomHistoryActivityTest {

    @Test
    public void tabTapSelectsItsPageAndBackCloses() {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app); // what the app's start (PicPikApp) sets
        Activity custom = Robolectric.buildActivity(Activity.class).setup().get(); // the custom-video page
        // show starts the screen through the given activity, so that activity's shadow holds the
        // Intent.
        CustomHistoryActivity.Companion.show(custom);
        Intent open = shadowOf(custom).getNextStartedActivity();
        assertNotNull(app.getPackageManager().resolveActivity(open, 0)); // declared in the manifest
        CustomHistoryActivity activity = Robolectric.buildActivity(CustomHistoryActivity.class, open).setup().get();

        // The tab strip is a CommonNavigator, whose title views are fetched by position.
        CommonNavigator navigator = (CommonNavigator) activity.binding.tabLayout.getNavigator();
        // Position 1 is the second tab; its title is a TextView whose text can be compared with
        // the string resource.
        TextView second = (TextView) navigator.getPagerTitleView(1);
        assertEquals(app.getString(R.string.history_multiple), second.getText().toString());
        second.performClick();
        // A title tap moves the pager to the tapped index, here 1.
        assertEquals(1, activity.binding.viewPage.getCurrentItem());

        // Back finishes the screen instead of starting another one.
        activity.binding.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
