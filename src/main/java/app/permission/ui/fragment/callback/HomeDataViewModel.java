package app.permission.ui.fragment.callback;

import app.permission.ui.fragment.model.Item;

public interface HomeDataViewModel {
    /**
     * This has the same shape as Predicate2.test, but the two types are not interchangeable.
     */
    boolean check(Item item);
}
