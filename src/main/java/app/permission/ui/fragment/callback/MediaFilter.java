/*
 * Yes-or-no test applied to a single LocalMedia item.
 */
package app.permission.ui.fragment.callback;

import com.luck.picture.lib.entity.LocalMedia;

public interface MediaFilter {
    boolean check(LocalMedia item);
}
