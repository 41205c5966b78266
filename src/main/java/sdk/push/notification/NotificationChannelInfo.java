/*
 * Plain data holder with a string key, an untyped payload and two ints.
 */
package sdk.push.notification;

public class NotificationChannelInfo {
    public String keyMain;
    public Object payload;
    public int id;
    public int codeTwo;
}
