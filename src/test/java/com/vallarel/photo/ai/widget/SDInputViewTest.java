/*
 * A single test builds SDInputView inside a Robolectric AppCompatActivity, sets 120 characters
 * directly on its edit text and checks that the field keeps 100 and that tvCount reads 100/100, so
 * the limit also holds for text set from code.
 */
package com.vallarel.photo.ai.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.common.utils.U;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The SD editor's prompt field keeps at most 100 characters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SDInputViewTest {

    @Test
    public void pastedTextIsCutToTheHundredCharacterLimit() {
        U.setAppContext(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SDInputView input = new SDInputView(activity, null);

        input.getEditTextView().setText("a".repeat(120));
        assertEquals(100, input.getEditTextView().getText().length());
        assertEquals("100/100", input.binding.tvCount.getText().toString());
    }
}
