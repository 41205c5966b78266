package app.cache.model;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;

import app.util.codec.codec.codec.StringDecoder;

/** The page cache's limits setting feeds the flag limits; no setting means no limit (-1). */
public class FlagLimitsTest {

    @Test
    public void storedLimitsSettingReachesFlagLimits() throws Exception {
        // The setting's keys are hidden tokens; every limit of this setting sits under the same token.
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String setting = new JSONObject().put(key, new JSONObject().put(key, 3)).toString();

        PageCache.getInstance().store(1, setting);
        assertEquals(3, FlagLimits.sampleLimit());
        assertEquals(3, FlagLimits.secureLimit());

        PageCache.getInstance().store(1, "");
        assertEquals(-1, FlagLimits.blockLimit());
    }
}
