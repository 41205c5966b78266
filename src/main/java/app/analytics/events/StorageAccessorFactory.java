/*
 * Builds a StorageAccessor by passing all five arguments straight to its constructor, with no
 * checks or caching.
 */
package app.analytics.events;

import android.content.Context;

public class StorageAccessorFactory {
  public static StorageAccessor create(Context context, StorageListener storageListener, DownloadTask downloadTask, StorageScope storageScope, ItemSource.Item item) {
    return new StorageAccessor(context, storageListener, downloadTask, storageScope, item);
  }
}
