/*
 * Starts the JPush helper only in the main process or a process whose name ends with ":pushcore".
 */
package app.push.core.cache;

import app.cache.init.AppUtils;
import app.codec2.ProcessUtils;

public class JPushLoader {

    public static void load() {
        if (AppUtils.isMainProcess() || ProcessUtils.getProcessName().endsWith(":pushcore")) {
            app.push.core.jpush.listener.JPushHelper.init();
        }

    }
}
