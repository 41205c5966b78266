package app.permission.ui.fragment.callback;

import app.permission.ui.fragment.model.Item;

public interface Predicate2 {

    /**
     * It takes only an Item, with no Context, unlike ProviderPredicate.test.
     */
    public abstract boolean test(Item item);
}
