/*
 * Listener told the position and the LocalMediaFolder of a selected album entry.
 */
package app.permission.ui.fragment.callback;

import com.luck.picture.lib.entity.LocalMediaFolder;

public interface OnAlbumItemClickListener {
    void onSelect(int position, LocalMediaFolder option);
}
