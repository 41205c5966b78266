/*
 * Robolectric tests drive PictureDetailNewActivity as a list launches it: a host activity calls
 * Companion.start with a template list and a position, and the intent it starts is used to build
 * the detail screen. Helpers make TemplateVideoInfo values that differ only in id, name and
 * author, and open a detail on a single template. The tests check the shown title, author and
 * free-make count, the menu-to-report-dialog path, the make flow against a MockWebServer that
 * answers the submit and query paths, and message sends that go through TaskManager's shared
 * current request and state. PreferenceStore and TaskManager outlive each test, so the make test
 * resets the free-use counter both before and after it runs.
 */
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

import android.os.Looper;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.RecordedRequest;

import app.data.store.PreferenceStore;
import app.feature.core.common.module.photo.model.ActionData;
import com.vallarel.photo.ai.func.pickphoto.PickPhotoActivity;

import app.common.ReportDialog;
import app.data.core.core.model.PageType;
import app.model2.TemplateVideoInfo;
import app.core.common.module.data.task.TaskManager;
import app.core.common.module.data.task.TaskState;
import app.core.common.module.model.GenerateRequest;
import org.robolectric.shadows.ShadowToast;

/** Picture detail: opened from a list at a position, it shows that template's title and author. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PictureDetailNewActivityTest {

    /**
     * Only the id, name and author vary; every other constructor argument is the same fixed value,
     * so templates made here differ in those three fields alone.
     */
    private static TemplateVideoInfo template(int id, String name, String author) {
        return new TemplateVideoInfo(name, "", id, "", 3, 4, 0.75, "", "", "", "", 0, 0, 0, 0, 0, 0, "", "", author, "", "", 0, 0);
    }

    /** The detail of one photo template, opened as the home list opens it. */
    private static PictureDetailNewActivity openOneTemplate(Application app) {
        U.setAppContext(app);
        ArrayList<TemplateVideoInfo> list = new ArrayList<>();
        list.add(template(1, "Sea", "Ann"));
        // A plain Activity is enough to launch from; Robolectric records the intent it starts
        // instead of opening the screen, and the next line builds the detail from that recorded
        // intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Position 0 of a one-item list, with PageType.HOME as the home list passes it.
        PictureDetailNewActivity.Companion.start(host, list, 0, PageType.HOME, false);
        return Robolectric.buildActivity(PictureDetailNewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void opensAtTheTappedTemplate() {
        Application app = RuntimeEnvironment.getApplication();
        U.setAppContext(app);
        ArrayList<TemplateVideoInfo> list = new ArrayList<>();
        list.add(template(1, "Sea", "Ann"));
        list.add(template(2, "Forest", "Bob"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Position 1 picks the second entry, so the title and author checked below must come from
        // Forest and Bob, not from the first template.
        PictureDetailNewActivity.Companion.start(host, list, 1, PageType.HOME, false);
        Intent intent = shadowOf(host).getNextStartedActivity();

        PictureDetailNewActivity activity = Robolectric.buildActivity(PictureDetailNewActivity.class, intent).setup().get();

        // R.id.a9b and R.id.a7n are the views whose text must match the chosen template's name and
        // author.
        assertEquals("Forest", ((TextView) activity.findViewById(R.id.a9b)).getText().toString());
        assertEquals("Bob", ((TextView) activity.findViewById(R.id.a7n)).getText().toString());
        // a photo template starts with detail_free_limit (2) free makes, and the count is shown
        assertTrue(((TextView) activity.findViewById(R.id.ky)).getText().toString().endsWith(" 2"));
    }

    @Test
    public void menuReportsThroughTheReportMenuAndDialog() {
        Application app = RuntimeEnvironment.getApplication();
        PictureDetailNewActivity activity = openOneTemplate(app);

        // Clicking R.id.py shows the menu, which is read straight from the activity's
        // schedulerPopup field.
        activity.findViewById(R.id.py).performClick();
        PopupWindow menu = activity.schedulerPopup;
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(R.id.t1).performClick(); // report
        // Choosing report closes the menu first; the reasons list is a separate popup, so it is
        // found as the application's latest popup window rather than through the activity.
        assertFalse(menu.isShowing());
        PopupWindow reasons = shadowOf(app).getLatestPopupWindow();
        assertTrue(reasons.isShowing());
        // Picking the R.id.a8z reason opens a ReportDialog; confirming through its binding must
        // close it.
        reasons.getContentView().findViewById(R.id.a8z).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ReportDialog && dialog.isShowing());
        ((ReportDialog) dialog).binding.btnConfirm.performClick();
        assertFalse(dialog.isShowing());
    }

    /** Make: the picked photo goes to the task address (detail_submit_url), the task is polled (detail_query_url) to its end, a free make is counted. */
    @Test
    public void makeSubmitsThePhotoAndFollowsTheTaskToDone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PictureDetailNewActivity activity = openOneTemplate(app);
        PreferenceStore.INSTANCE.putInt("free_used_PHOTO", 0); // DataStore outlives a test's app
        // An empty temp file is enough here: the result hands the screen only its path inside the
        // ActionData.
        File photo = File.createTempFile("face", ".jpg");
        activity.findViewById(R.id.a9i).performClick(); // upload photo: the picker opens
        // The picker is started for a result; replying to that same intent with RESULT_OK delivers
        // the photo as if the user had chosen it.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(PickPhotoActivity.KEY_PHOTO, new ActionData("face", photo.getPath(), 0L)));

        // try-with-resources shuts the server down even when an assert inside fails, so port 8080
        // is freed for the next run.
        try (MockWebServer server = new MockWebServer()) {
            // Counts query calls: the first reply reports progress 40 and each later one 100, so a
            // task followed to its end takes exactly two polls.
            AtomicInteger polls = new AtomicInteger();
            server.setDispatcher(new Dispatcher() { // by address: other programs on this machine use the port too
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    if ("/picture/task".equals(request.getPath())) return new MockResponse().setBody("{\"taskId\":\"t1\"}");
                    // A query matches only when its body names task t1, the id the submit reply
                    // handed out; a poll for any other id gets 404.
                    if ("/picture/query".equals(request.getPath()) && request.getBody().readUtf8().equals("{\"taskId\":\"t1\"}")) {
                        return new MockResponse().setBody("{\"progress\":" + (polls.incrementAndGet() == 1 ? 40 : 100) + "}");
                    }
                    return new MockResponse().setResponseCode(404);
                }
            });
            // The server must be listening on 8080 before make is clicked, since the screen's
            // requests go to that port.
            server.start(8080);
            activity.findViewById(R.id.sy).performClick(); // make
            TextView state = activity.findViewById(R.id.a6u);
            // Waits up to 750 rounds for the state view to show R.string.h_; each round sleeps 20
            // ms for background threads and moves the main looper's clock 100 ms, so work posted
            // with a delay comes due.
            for (int i = 0; i < 750 && !state.getText().toString().equals(app.getString(R.string.h_)); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            // Exactly two polls, 40 then 100, show the screen stopped asking once progress reached
            // 100.
            assertEquals(2, polls.get());
        }
        assertEquals(app.getString(R.string.h_), ((TextView) activity.findViewById(R.id.a6u)).getText().toString());
        // The shown free count drops from 2 to 1 after one make; the finally block puts the stored
        // counter back to 0 even if this assert fails.
        try {
            assertTrue(((TextView) activity.findViewById(R.id.ky)).getText().toString().endsWith(" 1"));
        } finally {
            PreferenceStore.INSTANCE.putInt("free_used_PHOTO", 0);
        }
    }

    /** Sends a message and waits until its generation has ended (nothing answers here, so it fails). */
    private static void sendAndWait(PictureDetailNewActivity activity, String url) throws InterruptedException {
        activity.sendMessage(url);
        // Runs any main-looper work sendMessage queued before the state is first read.
        shadowOf(Looper.getMainLooper()).idle();
        // Waits at most 250 rounds of 20 ms, about five seconds, while TaskManager still reports
        // PROGRESS; after that it returns whatever the state is.
        for (int i = 0; i < 250 && TaskManager.getInstance().getState().getValue() == TaskState.PROGRESS; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A detail event binds another template: a message sent then asks with that template's prompt and style. */
    @Test
    public void messageAsksWithTheBoundTemplatesPrompt() throws Exception {
        PictureDetailNewActivity activity = openOneTemplate(RuntimeEnvironment.getApplication());
        TemplateVideoInfo forest = template(2, "Forest", "Bob");
        forest.imageKeyWord = "tall trees";
        // onLiveEvent rebinds the open screen to forest, so the request TaskManager holds
        // afterwards must carry forest's id 2 as style and its imageKeyWord as summary, not the
        // first template's values.
        PictureDetailNewActivity.Companion.onLiveEvent(activity, forest);
        sendAndWait(activity, "https://example.com/forest.jpg");
        GenerateRequest request = TaskManager.getInstance().getCurrent();
        assertEquals(2, request.getStyleId());
        assertEquals("tall trees", request.getSummary());
    }

    /** Once a generation has ended (here it fails), the same picture and prompt may be asked for again. */
    @Test
    public void samePictureAndPromptAgainAfterTheGenerationEnds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PictureDetailNewActivity activity = openOneTemplate(app);
        // The first send ends in failure because nothing answers the URL; the second repeats the
        // same URL and prompt.
        sendAndWait(activity, "https://example.com/again.jpg");
        sendAndWait(activity, "https://example.com/again.jpg");
        // showedToast checks every toast shown, not just the latest, so an R.string.iu toast from
        // either send fails the test.
        assertFalse(ShadowToast.showedToast(app.getString(R.string.iu)));
    }
}
