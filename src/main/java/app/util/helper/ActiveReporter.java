package app.util.helper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.analytics.log.AnalyticsLogger;
import app.data.store.PreferenceStore;

/** Reports the app as active once a day (the day of the last report is kept in the preferences). */
public final class ActiveReporter {

    static final String EVENT = "app_active";
    static final String KEY_LAST_DAY = "active_report_day";

    private static final ActiveReporter INSTANCE = new ActiveReporter();

    public static ActiveReporter getInstance() {
        return INSTANCE;
    }

    public void report() {
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        if (today.equals(PreferenceStore.INSTANCE.getString(KEY_LAST_DAY, ""))) {
            return;
        }
        PreferenceStore.INSTANCE.putString(KEY_LAST_DAY, today);
        AnalyticsLogger.logStrings(EVENT, today, null, null);
    }
}
