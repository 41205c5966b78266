package app.permission.ui.fragment.callback;

import app.permission.ui.fragment.model.Option;

/**
 * With a single abstract method, it can be implemented by a lambda.
 */
public interface Callback2 {
    void onSelect(int position, Option option);
}
