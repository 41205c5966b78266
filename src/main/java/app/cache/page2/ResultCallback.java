/*
 * Single-method callback that delivers a list of untyped result objects.
 */
package app.cache.page2;

import java.util.List;

public interface ResultCallback {
    public void onResult(List<Object> result);
}
