package app.cache.model2.core.records;

import com.common.utils.U;
import com.melvozo.picpik.aigpt.cn.R;

/** Names of the events the app records through app.cache.model2.core.analytics.EventRecorder (setting in res/values/sdk_tasks_events.xml). */
public final class RecordKeys {

    private RecordKeys() {
    }

    /** Recorded when the award is opened (AwardDialog.openAward). */
    public static final String minScale = U.getString(R.string.record_award_open, null);
}
