/*
 * One test reaches into TemplateListActivity's templateFragment and checks it through nested view
 * bindings: the loading view has its own binding, which holds the empty-data layout and its retry
 * button. Data is fed straight to the fragment with addData, so no request is involved, and the
 * adapter count and loading visibility are read right after that call.
 */
package com.vallarel.photo.ai.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.common.utils.U;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import app.core.data.source.media.TemplateListFragment;
import app.model2.TemplateVideoInfo;

/** The template list opens on its empty state (retry shown); a page of templates fills it; back closes the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TemplateListActivityTest {

    @Test
    public void emptyStateThenAPageThenBack() {
        U.setAppContext(RuntimeEnvironment.getApplication());
        TemplateListActivity activity = Robolectric.buildActivity(TemplateListActivity.class).setup().get();
        TemplateListFragment list = activity.templateFragment;
        assertEquals(View.VISIBLE, list.binding.loading.getVisibility());
        assertEquals(View.VISIBLE, list.binding.loading.binding.layoutEmptyData.getRoot().getVisibility());
        assertEquals(View.VISIBLE, list.binding.loading.binding.layoutEmptyData.btnRetry.getVisibility());

        // A one-item page, the smallest non-empty addData, is enough to hide the loading view.
        list.addData(Collections.singletonList(new TemplateVideoInfo("Sea", "", 7, "", 9, 16, 0.5625, "", "", "", "",
                5, 0, 0, 0, 0, 0, "", "", "", "", "", 0, 0)));
        assertEquals(1, list.adapter.getItemCount());
        assertEquals(View.GONE, list.binding.loading.getVisibility());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
