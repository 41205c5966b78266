package app.feature.main.main.ui.history.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.common.utils.U;
import com.vallarel.photo.ai.func.pickphoto.db.RecentPhotoDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.cache.model2.NotifyGuideDialog.entities.entity.Callback2;
import app.feature.main.main.ui.history.model.RecentGridItem;
import app.feature.main.main.ui.history.model.RecentRecord;

/**
 * The recent photos (rows of the recent-photo table other than videos, newest first) and the cell the user
 * clicked. A table that can't be read gives an empty list.
 */
public final class HistoryViewModel extends ViewModel {
    private final MutableLiveData<List<RecentRecord>> items = new MutableLiveData<>();
    private final MutableLiveData<RecentGridItem> clickEvent = new MutableLiveData<>();

    public LiveData<List<RecentRecord>> getItems() {
        return items;
    }

    public MutableLiveData<RecentGridItem> getClickEvent() {
        return clickEvent;
    }

    /** Whether no recent photo is loaded (yet). */
    public boolean isEmpty() {
        List<RecentRecord> list = items.getValue();
        return list == null || list.isEmpty();
    }

    public void load() {
        new Thread(() -> {
            List<RecentRecord> list = new ArrayList<>();
            try {
                for (Callback2 row : RecentPhotoDatabase.companion.getDatabase(U.appContext())
                        .recentPhotoDao().getAllExportedVideos()) {
                    String path = row.getImageUrl();
                    list.add(new RecentRecord(path == null ? null : new File(path).getName(), row.getKeyMain(), path));
                }
            } catch (RuntimeException e) {
                list.clear();
            }
            items.postValue(list);
        }).start();
    }
}
