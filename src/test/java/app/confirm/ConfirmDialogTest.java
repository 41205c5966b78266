/*
 * Builds a ConfirmDialog through ConfirmDialogBuilder with a title, content, button texts and a
 * listener that records which callback ran. It then checks that the shown dialog displays the
 * title, and that clicking the confirm view calls onConfirm alone and dismisses the dialog.
 */
package app.confirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melvozo.picpik.aigpt.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfirmDialogTest {

    @Test
    public void confirmRunsTheListenerThenCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Callbacks are appended in order, so the final equality with "confirm" also proves that
        // onCancel never ran.
        StringBuilder calls = new StringBuilder();
        ConfirmDialog dialog = new ConfirmDialogBuilder()
                .setTitle("Delete this work?")
                .setContent("It cannot be restored")
                .setConfirmText("Delete")
                .setCancelText("Keep")
                .setListener(new ConfirmDialog.Listener() {
                    @Override public void onCancel() { calls.append("cancel"); }
                    @Override public void onConfirm() { calls.append("confirm"); }
                })
                .build(activity);
        dialog.show();
        assertTrue(dialog.isShowing());
        // Finds the title view by its resource id, to check that the builder's title reached the
        // layout.
        assertEquals("Delete this work?", ((TextView) dialog.findViewById(R.id.a7b)).getText().toString());

        // Clicks are debounced against the uptime clock, which starts near zero here.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The view with this id acts as confirm: the checks below expect onConfirm to have run and
        // the dialog to be gone.
        dialog.findViewById(R.id.e1).performClick();
        assertEquals("confirm", calls.toString());
        assertFalse(dialog.isShowing());
    }
}
