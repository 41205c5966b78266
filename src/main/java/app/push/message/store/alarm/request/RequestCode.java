/*
 * Issues numbers from a shared counter plus a caller-supplied offset.
 */
package app.push.message.store.alarm.request;

/**
 * 序号生成器
 */
public class RequestCode {

    public static int counter = 1;

    public static int next(int pre) {
        counter += 1;
        // For example, with counter 1 and pre 100, counter becomes 2 and 102 is returned.
        if (counter + pre < Integer.MAX_VALUE) {
            return counter + pre;
        }
        counter = 1;
        return 1;
    }
}
