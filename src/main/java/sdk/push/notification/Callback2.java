package sdk.push.notification;

/**
 * Mutable data holder; every field is public and nothing validates it.
 */
public class Callback2 {
    public String keyMain;
    public Object payload;
    public int id;
    public int codeTwo;
}
