package app.permission.ui.fragment.callback;

import com.luck.picture.lib.entity.LocalMedia;

public interface Predicate2 {

    /**
     * It takes only a LocalMedia, with no Context, unlike ProviderPredicate.test.
     */
    public abstract boolean test(LocalMedia item);
}
