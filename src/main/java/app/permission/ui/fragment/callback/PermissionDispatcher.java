/*
 * Contract for loading LocalMedia into a caller-supplied list, driven by page, page size, offset,
 * seed, query and sort direction.
 */
package app.permission.ui.fragment.callback;

import android.content.Context;

import java.util.ArrayList;

import com.luck.picture.lib.entity.LocalMedia;

public interface PermissionDispatcher {
    void load(Context context, int page, int pageSize, int offset, long seed,
              String query, boolean sortDesc, ArrayList<LocalMedia> items, boolean front);
}
