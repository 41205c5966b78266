/*
 * Holds one action button's icon, title (codeTwo) and tap PendingIntent (keyMain).
 */
package sdk.push.notification;

import android.app.PendingIntent;

/**
 * Function: 按钮Model<br>
 */

public class ButtonModel {
    public int icon;
    public PendingIntent keyMain;
    public CharSequence codeTwo;
}
