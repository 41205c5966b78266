package com.vallarel.photo.ai.func.picturedetail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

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
    }
}
