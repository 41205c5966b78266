package app.permission.ui.fragment.callback;

import android.content.Context;

import java.util.ArrayList;

import app.permission.ui.fragment.model.Item;

public interface PermissionDispatcher {
    /**
     * page, pageSize and offset are all ints, so swapped arguments still compile.
     */
    void load(Context context, int page, int pageSize, int offset, long seed,
              String query, boolean sortDesc, ArrayList<Item> items, boolean front);
}
