/*
 * Writes a string, a boolean and an int through the PreferenceStore singleton and reads each back
 * with a different default, so a fallback could not pass the check. It also confirms that a long
 * never written returns its default of 7.
 */
package app.data.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.common.utils.U;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceStoreTest {

    @Test
    public void valuesWrittenToTheDataStoreAreReadBackAndUnsetKeysGiveTheDefault() {
        U.setAppContext(RuntimeEnvironment.getApplication());
        PreferenceStore.INSTANCE.putString("phone", "13800000000");
        PreferenceStore.INSTANCE.putBoolean("agreed", true);
        PreferenceStore.INSTANCE.putInt("count", 3);

        assertEquals("13800000000", PreferenceStore.INSTANCE.getString("phone", ""));
        assertTrue(PreferenceStore.INSTANCE.getBoolean("agreed", false));
        assertEquals(3, PreferenceStore.INSTANCE.getInt("count", 0));
        // The "unset" key is never written in this test, so 7 can only come from the default.
        assertEquals(7L, PreferenceStore.INSTANCE.getLong("unset", 7L));
    }
}
