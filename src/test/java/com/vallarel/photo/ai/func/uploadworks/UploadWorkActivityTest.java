package com.vallarel.photo.ai.func.uploadworks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.common.utils.U;
import com.vallarel.photo.ai.database.AppDataBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.Executors;

import app.upload.dao.UploadWork;

/** Upload a work: pick a file, name it, submit; the upload is recorded and the records screen opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadWorkActivityTest {

    @Test
    public void submitRecordsTheUploadAndOpensTheRecords() throws Exception {
        U.setAppContext(RuntimeEnvironment.getApplication()); // what the app's start (PicPikApp) sets
        UploadWorkActivity activity = Robolectric.buildActivity(UploadWorkActivity.class).setup().get();
        activity.onFilePicked(Uri.parse("content://picked/files/photo.jpg"));
        assertEquals("photo.jpg", activity.binding.tvTextUploadFile.getText().toString());
        activity.binding.etInputWorkName.setText("My work");

        activity.binding.btnSubmmit.performClick();
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).peekNextStartedActivity();
        }

        assertNotNull(next);
        assertEquals(UploadRecordActivity.class.getName(), next.getComponent().getClassName());
        List<UploadWork> all = Executors.newSingleThreadExecutor()
                .submit(() -> new AppDataBase.Companion().getDatabase().uploadWorkDao().getAll()).get();
        assertEquals(1, all.size());
        assertEquals("photo.jpg", all.get(0).getCodeTwo());
    }
}
