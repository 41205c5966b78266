package com.vallarel.photo.ai.func.picturedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.app.Dialog;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.common.ReportDialog;
import app.data.core.core.model.PageType;
import app.model2.TemplateVideoInfo;

/** Picture detail: opened from a list at a position, it shows that template's title and author. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PictureDetailNewActivityTest {

    private static TemplateVideoInfo template(int id, String name, String author) {
        return new TemplateVideoInfo(name, "", id, "", 3, 4, 0.75, "", "", "", "", 0, 0, 0, 0, 0, 0, "", "", author, "", "", 0, 0);
    }

    @Test
    public void opensAtTheTappedTemplate() {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app);
        ArrayList<TemplateVideoInfo> list = new ArrayList<>();
        list.add(template(1, "Sea", "Ann"));
        list.add(template(2, "Forest", "Bob"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PictureDetailNewActivity.Companion.start(host, list, 1, PageType.HOME, false);
        Intent intent = shadowOf(host).getNextStartedActivity();

        PictureDetailNewActivity activity = Robolectric.buildActivity(PictureDetailNewActivity.class, intent).setup().get();

        assertEquals("Forest", ((TextView) activity.findViewById(R.id.a9b)).getText().toString());
        assertEquals("Bob", ((TextView) activity.findViewById(R.id.a7n)).getText().toString());
        // a photo template starts with p2_detail_free_limit (2) free makes, and the count is shown
        assertTrue(((TextView) activity.findViewById(R.id.ky)).getText().toString().endsWith(" 2"));
    }

    @Test
    public void menuReportsThroughTheReportMenuAndDialog() {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app);
        ArrayList<TemplateVideoInfo> list = new ArrayList<>();
        list.add(template(1, "Sea", "Ann"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PictureDetailNewActivity.Companion.start(host, list, 0, PageType.HOME, false);
        PictureDetailNewActivity activity = Robolectric.buildActivity(PictureDetailNewActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        activity.findViewById(R.id.py).performClick();
        PopupWindow menu = activity.schedulerPopup;
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(R.id.t1).performClick(); // report
        assertFalse(menu.isShowing());
        PopupWindow reasons = shadowOf(app).getLatestPopupWindow();
        assertTrue(reasons.isShowing());
        reasons.getContentView().findViewById(R.id.a8z).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ReportDialog && dialog.isShowing());
        ((ReportDialog) dialog).binding.btnConfirm.performClick();
        assertFalse(dialog.isShowing());
    }
}
