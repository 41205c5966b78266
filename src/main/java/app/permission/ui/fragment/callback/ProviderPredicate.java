package app.permission.ui.fragment.callback;

import android.content.Context;

import app.permission.ui.fragment.model.Item;

/**
 * Two abstract methods mean no lambda can implement this.
 */
public interface ProviderPredicate {
    boolean test(Context context, Item item);

    void onResultCode(int code);
}
