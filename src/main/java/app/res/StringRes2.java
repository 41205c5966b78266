/*
 * Holds five fixed integer string resource identifiers. They are assigned in a static initializer
 * in an order that differs from their numeric order.
 */
package app.res;

public final class StringRes2 {
    public static final int buttonText;
    public static final int closeText;
    public static final int footerText;
    public static final int messageText;
    public static final int titleText;

    static {
        titleText = 2131821680;
        buttonText = 2131821682;
        closeText = 2131821683;
        messageText = 2131821681;
        footerText = 2131821684;
    }
}
