/*
 * Reads one attribute set through the FontFamilyFont styleable and checks that the platform
 * fontWeight and R.attr.fontWeight are stored and read as separate values.
 */
package com.chaos.engine.js;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RTest {

    @Test
    public void aFontEntryIsReadThroughTheFontFamilyFontAttributes() {
        AttributeSet font = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.fontWeight, "700")
                .addAttribute(R.attr.fontWeight, "500")
                .build();
        TypedArray a = RuntimeEnvironment.getApplication().obtainStyledAttributes(font, R.styleable.FontFamilyFont);

        // getInt returns 400 only when the attribute is absent, so 700 and 500 show that each
        // entry was read from its own attribute.
        assertEquals(700, a.getInt(R.styleable.FontFamilyFont_android_fontWeight, 400));
        assertEquals(500, a.getInt(R.styleable.FontFamilyFont_fontWeight, 400));
        a.recycle();
    }
}
