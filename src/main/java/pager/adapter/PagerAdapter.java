/*
 * Base adapter that supplies the item count and creates per-item and page listeners for a given
 * Context. The register, unregister and notify methods all forward to one shared
 * DataSetObservable, so notifyDataSetChanged reaches every registered DataSetObserver.
 */
package pager.adapter;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class PagerAdapter {

  public final DataSetObservable observable = new DataSetObservable();

  public final void registerDataSetObserver(DataSetObserver observer) {
    observable.registerObserver(observer);
  }

  public final void unregisterDataSetObserver(DataSetObserver observer) {
    observable.unregisterObserver(observer);
  }

  public final void notifyDataSetChanged() {
    observable.notifyChanged();
  }

  public abstract int getCount();

  public abstract ItemListener createItemListener(Context context, int position);

  public abstract PageChangeListener createPageListener(Context context);

  /**
   * Relative width of the page at this position; it is 1.0 for every position unless a subclass
   * overrides it.
   */
  public float getPageWidth(Context context, int position) {
    return 1.0F;
  }

}
