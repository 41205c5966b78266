/*
 * Opens FeedbackBottomDialog through its companion show method and checks it through its view
 * binding. For result feedback, the first tag comes from the feedback_result_tags array and the
 * send button takes clicks only once a tag is chosen; a send then passes text starting with that
 * tag to the callback and closes the dialog. For general feedback, typed input is cut to 300
 * characters, the counter reads 300/300, and text alone enables the send button.
 */
package app.ui.main.feature.dialog.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.ui.main.feature.model.FeedbackType;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedbackDialogTest {

    @Test
    public void resultFeedbackSendsSelectedTagAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        com.common.utils.U.setAppContext(activity.getApplication()); // what the app's start (PicPikApp) sets
        String[] sent = {null};
        // The boolean and the callback are the last two arguments; the second test passes false
        // and null for them.
        FeedbackBottomDialog.Companion.show(FeedbackType.RESULT, "result", activity, true, data -> {
            sent[0] = data;
            return Unit.INSTANCE;
        });
        // getLatestDialog returns the dialog that show just opened, and the cast gives access to
        // its viewBinding.
        FeedbackBottomDialog dialog = (FeedbackBottomDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // the result screen's feedback shows the configured group after the resource's text
        assertTrue(dialog.viewBinding.qqGroupTv.getText().toString().endsWith(app.ui.main.feature.config.RemoteConfig.Companion.getInstance()
                .getString(app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}), app.util.codec.codec.codec.StringDecoder.decode(new byte[]{}, new byte[]{}))));
        TextView firstTag = (TextView) dialog.viewBinding.tagView.getChildAt(0);
        String tag = firstTag.getText().toString();
        assertEquals(activity.getResources().getStringArray(com.melvozo.picpik.aigpt.cn.R.array.feedback_result_tags)[0], tag);
        // nothing chosen, nothing typed: the send button does not take clicks
        assertFalse(dialog.viewBinding.tvBtn.isClickable());

        firstTag.performClick();
        assertTrue(firstTag.isSelected());
        assertTrue(dialog.viewBinding.tvBtn.isClickable());
        // the app's clicks drop taps within 400 ms of the device's boot clock start
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        dialog.viewBinding.tvBtn.performClick();

        // Only the start is compared, so anything the dialog adds after the tag is allowed.
        assertTrue(sent[0].startsWith(tag));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void typedTextIsCutAtThreeHundredCharacters() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FeedbackBottomDialog.Companion.show(FeedbackType.GENERAL, "general", activity, false, null);
        FeedbackBottomDialog dialog = (FeedbackBottomDialog) ShadowDialog.getLatestDialog();
        StringBuilder text = new StringBuilder();
        // 310 characters, ten over the limit, so the assert below shows that the extra ones are
        // dropped.
        for (int i = 0; i < 310; i++) text.append('a');
        dialog.viewBinding.etInput.setText(text);
        assertEquals(300, dialog.viewBinding.etInput.getText().length());
        assertEquals("300/300", dialog.viewBinding.tvCount.getText().toString());
        // Typed text alone, with no tag chosen, is enough to make the send button clickable.
        assertTrue(dialog.viewBinding.tvBtn.isClickable());
    }
}
