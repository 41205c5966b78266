/*
 * An Activity whose only work on creation is passing itself to ReminderInit.init, without setting
 * any layout.
 */
package app.reminder.alarm;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.push.message.store.alarm.request.ReminderInit;

public class ReminderActivity extends Activity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReminderInit.init(this);
    }
}
