/*
 * Passes key lookup to CacheConstants.getKey and returns its result unchanged.
 */
package app.cache4;

import app.codec2.CacheConstants;

public class SettingsFacade {
    public static String getKey() { return CacheConstants.getKey(); }
}
