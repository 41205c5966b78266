/*
 * Callback pair that delivers weighted keyword lists, then a completion signal.
 */
package app.cache.page2;

import java.util.List;

public interface FetchListener {
    void onItemsLoaded(List<WeightedText> keywords);

    void onFinished();
}
