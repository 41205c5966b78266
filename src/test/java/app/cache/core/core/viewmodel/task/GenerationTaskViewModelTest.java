/*
 * Feeds a one-item template list into GenerationTaskViewModel.applyTemplates and checks that the
 * media LiveData then holds one MediaTaskResult carrying the transcode result's id, result URL and
 * update time.
 */
package app.cache.core.core.viewmodel.task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.model2.MediaTaskResult;
import app.model2.TemplateList;
import app.model2.TranscodeResult;

/** The works list: a synced template list becomes the works the Mine tab shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GenerationTaskViewModelTest {

    @Test
    public void syncedTemplatesBecomeTheWorksList() {
        TranscodeResult remote = new TranscodeResult();
        remote.id = 7;
        remote.status = 2;
        remote.resultUrl = "http://localhost/result.mp4";
        remote.updateTime = 1234L;
        TemplateList templates = new TemplateList();
        templates.templateList = new ArrayList<>();
        templates.templateList.add(remote);

        GenerationTaskViewModel works = new GenerationTaskViewModel();
        works.applyTemplates(templates);
        // The main looper is idled so any value posted to the main thread has been delivered
        // before getValue reads the LiveData.
        shadowOf(Looper.getMainLooper()).idle();

        List<MediaTaskResult> shown = works.getMediaLiveData().getValue();
        assertEquals(1, shown.size());
        // Each field is set to a distinct value (7, the URL, 1234L) so a field copied into the
        // wrong place would fail.
        assertEquals(7, shown.get(0).getId());
        assertEquals("http://localhost/result.mp4", shown.get(0).resultUrl);
        assertEquals(1234L, shown.get(0).getUpdateTime());
    }
}
