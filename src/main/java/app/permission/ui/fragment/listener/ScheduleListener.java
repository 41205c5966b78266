package app.permission.ui.fragment.listener;

/**
 * Hears about an item scheduled through BackupScheduler.
 */
public interface ScheduleListener {
}
