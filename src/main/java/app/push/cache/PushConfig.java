/*
 * Reads push settings from the push_global.prop asset: how many days messages are kept, the bind
 * interval in hours, and a server host. Missing or non-numeric values fall back to built-in
 * defaults. The host read from the asset can be replaced by the host from PushClient's current
 * config when that config is enabled.
 */
package app.push.cache;

import android.text.TextUtils;

import app.cache.init.AppUtils;
import app.push.core.cache.PushClient;

/**
 * Push命令控制
 */
public class PushConfig {

    /**
     * 生成随机数
     */
    public static int randomInRange(int range, int basic) {
        // Takes the clock's milliseconds modulo range, so the result lies between basic and
        // basic+range-1; range 2 with basic 1 gives 1 or 2. A range of zero throws
        // ArithmeticException.
        return (int) (System.currentTimeMillis() % range) + basic;
    }

    /**
     * 获取推送消息的保存时间
     *
     * @return 保存天数
     */
    public static int getMsgDelDay() {
        String dayStr = AppUtils.readAssetProperty(
                "push_global.prop", "msg.del.day", null);
        if (!TextUtils.isEmpty(dayStr)) {
            try {
                return Integer.valueOf(dayStr);
            } catch (NumberFormatException e) {
                return 30;
            }
        }

        return 30;
    }

    /**
     * 键名后加随机后缀（1 ~ range）
     */
    public static String withRandomSuffix(String prefix, int range) {
        // With range 2 the key becomes prefix1 or prefix2, so getPushHost reads either push_host1
        // or push_host2.
        return prefix + randomInRange(range, 1);
    }

    /**
     * 获取推送服务器
     */
    public static String getPushHost() {
        String host = AppUtils.readAssetProperty(
                "push_global.prop",
                withRandomSuffix("push_host", 2),
                PushClient.getCurrentConfig().getHost());

        String hostOpt = PushClient.getCurrentConfig().getHost();
        // An enabled config with a non-empty host takes precedence over the asset value or its
        // default.
        if(PushClient.getCurrentConfig().isEnabled() && !TextUtils.isEmpty(hostOpt)) {
            host = hostOpt;
        }

        return host;
    }

    /**
     * 获取客户端绑定&上报时间间隔
     */
    public static int getBindInterval() {
        String intervalStr = AppUtils.readAssetProperty("push_global.prop", "bind.interval", null);
        if (!TextUtils.isEmpty(intervalStr)) {
            try {
                // needsRebind reads this value as hours; an absent or unparseable value gives 8.
                return Integer.valueOf(intervalStr);
            } catch (Exception e) {
                return 8;
            }
        }

        return 8;
    }

}
