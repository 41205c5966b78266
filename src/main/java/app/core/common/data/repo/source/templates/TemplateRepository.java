package app.core.common.data.repo.source.templates;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.data.store.PreferenceStore;
import app.model2.ClassifyItem;
import app.model2.PhotoTemplate;

/**
 * The SD template lists by type, as last stored (JSON of the classify items in the preferences).
 * Nothing in this tree fetches them, so until some are stored every list is empty.
 */
public final class TemplateRepository {
    public static final Companion Companion = new Companion();
    private static final TemplateRepository list = new TemplateRepository();
    static final String KEY = "sd_classify_items";

    public static final class Companion {
        public TemplateRepository getList() {
            return list;
        }
    }

    public ArrayList<PhotoTemplate> getTypeList(int typeId) {
        String json = PreferenceStore.INSTANCE.getString(KEY, "");
        if (!json.isEmpty()) {
            try {
                ArrayList<ClassifyItem> items = new Gson().fromJson(json, new TypeToken<ArrayList<ClassifyItem>>() {}.getType());
                for (ClassifyItem item : items) {
                    if (item.getClassifyId() == typeId && item.getWallpaperVos() != null) {
                        return new ArrayList<>(item.getWallpaperVos());
                    }
                }
            } catch (RuntimeException ignored) {
            }
        }
        return new ArrayList<>();
    }
}
