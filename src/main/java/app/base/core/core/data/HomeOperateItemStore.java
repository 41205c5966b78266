/*
 * Keeps the home banner items as one JSON string in PreferenceStore under KEY_ITEMS. saveItems
 * stores the raw text as given, and loadItems parses it back with Gson, returning a new empty list
 * when nothing usable is stored.
 */
package app.base.core.core.data;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.base.core.core.OperateItem;
import app.data.store.PreferenceStore;

/** The home banner's items as last loaded (JSON in the preferences); empty until a load succeeded. */
public final class HomeOperateItemStore {
    public static final Companion Companion = new Companion();
    private static final HomeOperateItemStore instance = new HomeOperateItemStore();
    public static final String KEY_ITEMS = "home_operate_items";

    public static final class Companion {
        public HomeOperateItemStore init() {
            return instance;
        }
    }

    public ArrayList<OperateItem> loadItems() {
        String json = PreferenceStore.INSTANCE.getString(KEY_ITEMS, "");
        if (!json.isEmpty()) {
            try {
                // The anonymous TypeToken keeps the element type so Gson builds OperateItem
                // objects. Malformed JSON throws a RuntimeException subclass, which is caught
                // below.
                ArrayList<OperateItem> items = new Gson().fromJson(json, new TypeToken<ArrayList<OperateItem>>() {}.getType());
                // Gson can return null, for example for the JSON literal null; that case also
                // falls through to the empty list.
                if (items != null) return items;
            } catch (RuntimeException ignored) {
            }
        }
        return new ArrayList<>();
    }

    public void saveItems(String json) {
        PreferenceStore.INSTANCE.putString(KEY_ITEMS, json);
    }
}
