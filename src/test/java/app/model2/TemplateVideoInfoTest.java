/*
 * Checks that a TemplateVideoInfo read by Gson stays usable, whether it comes inside a PageResult2
 * page or on its own. Its fields must survive a write to an Android Parcel and a read back through
 * CREATOR. An instance missing optional fields must be storable in a HashSet and found again.
 * Robolectric supplies the Parcel implementation.
 */
package app.model2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import com.google.gson.Gson;

import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TemplateVideoInfoTest {

    @Test
    public void templateFromAPageSurvivesTheParcelToTheNextScreen() {
        PageResult2 page = new Gson().fromJson("{\"total\":1,\"isEnd\":1,\"videoTemplateVoList\":[{\"name\":\"Beach\","
                + "\"templateId\":42,\"width\":720,\"height\":1280,\"ratio\":0.5625,\"videoUrl\":\"https://example.com/v.mp4\","
                + "\"duration\":15}]}", PageResult2.class);
        TemplateVideoInfo template = page.getVideoTemplateVoList().get(0);

        Parcel parcel = Parcel.obtain();
        template.writeToParcel(parcel, 0);
        // Reading must start where writing began; without this rewind, createFromParcel would read
        // past the written data.
        parcel.setDataPosition(0);
        TemplateVideoInfo copy = TemplateVideoInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(42, copy.getTemplateId());
        assertEquals(0.5625, copy.getRatio(), 0.0);
        assertEquals("https://example.com/v.mp4", copy.getVideoUrl());
        // The JSON carries no item type, so the 1 comes from the class itself, and the parcel
        // round trip must keep it.
        assertEquals(1, copy.getItemType());
    }

    @Test
    public void templateWithoutOptionalFieldsCanBeKeptInASet() {
        TemplateVideoInfo template = new Gson().fromJson("{\"name\":\"Beach\",\"templateId\":42,"
                + "\"videoUrl\":\"https://example.com/v.mp4\"}", TemplateVideoInfo.class);

        // Adding to and looking up in a HashSet call hashCode and equals, so fields absent from
        // the JSON must not make either of them fail.
        HashSet<TemplateVideoInfo> seen = new HashSet<>();
        seen.add(template);

        assertTrue(seen.contains(template));
    }
}
