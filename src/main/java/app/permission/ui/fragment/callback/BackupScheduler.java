package app.permission.ui.fragment.callback;

import android.content.Context;

import androidx.annotation.Nullable;

import app.permission.ui.fragment.listener.ScheduleListener;
import app.permission.ui.fragment.model.Item;

public interface BackupScheduler {
    boolean schedule(Context context, @Nullable Item item,
                     ScheduleListener listener, int requestCode);
}
