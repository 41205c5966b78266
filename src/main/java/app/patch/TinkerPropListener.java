/*
 * String callback that sends empty message 3 to the PatchUpdater handler when the key is exactly
 * tinker.prop.
 */
package app.patch;

import app.cache.init.AppUtils;

public class TinkerPropListener implements AppUtils.StringCallback {
    @Override
    public void onResult(String key) {
        if ("tinker.prop".equals(key)) {
            PatchUpdater.InstanceHolder.instance.handler.sendEmptyMessage(3);
        }
    }
}
