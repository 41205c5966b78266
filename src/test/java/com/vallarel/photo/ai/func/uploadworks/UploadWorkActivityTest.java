package com.vallarel.photo.ai.func.uploadworks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Upload screen: a picked file shows its name, submitting without a name asks for one, the records button opens the
 * records screen. Its list stays empty here: the Room table's SQL (AppDataBase_Impl) and the upload time's date
 * pattern are hidden strings, so no record can be stored; the screen swallows the database error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadWorkActivityTest {

    @Test
    public void pickSubmitAndOpenTheRecords() throws Exception {
        U.setAppContext(RuntimeEnvironment.getApplication()); // what the app's start (PicPikApp) sets
        UploadWorkActivity activity = Robolectric.buildActivity(UploadWorkActivity.class).setup().get();
        activity.onFilePicked(Uri.parse("content://picked/files/photo.jpg"));
        assertEquals("photo.jpg", activity.binding.tvTextUploadFile.getText().toString());
        activity.binding.btnSubmmit.performClick(); // no work name yet: a toast asks for one
        assertEquals(activity.getString(R.string.upload_need_name), ShadowToast.getTextOfLatestToast());
        activity.binding.ivRight.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UploadRecordActivity.class.getName(), next.getComponent().getClassName());

        UploadRecordActivity records = Robolectric.buildActivity(UploadRecordActivity.class, next).setup().get();
        RecyclerView list = records.findViewById(R.id.a18);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(list.getAdapter());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
