/*
 * Orders PhotoTemplate objects by ascending sortOrder, returning 0 for equal values.
 */
package app.cache.core.core.notify.factory;

import java.util.Comparator;

import app.model2.PhotoTemplate;

public final class SortOrderComparator implements Comparator<PhotoTemplate> {
    @Override
    public int compare(PhotoTemplate photoEditEntranceInfo, PhotoTemplate photoEditEntranceInfo2) {
        if (photoEditEntranceInfo.getSortOrder() < photoEditEntranceInfo2.getSortOrder()) {
            return -1;
        }
        // Reached only when the first value is not smaller.
        return photoEditEntranceInfo.getSortOrder() > photoEditEntranceInfo2.getSortOrder() ? 1 : 0;
    }
}
