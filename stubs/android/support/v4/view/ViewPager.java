// Stand-in for the old support library class that SmartRefreshLayout 2.x (built before AndroidX, normally
// rewritten by Jetifier) names; the support library is not served on Maven Central. It hands on to AndroidX.
package android.support.v4.view;

import android.content.Context;

public class ViewPager extends androidx.viewpager.widget.ViewPager {

    public ViewPager(Context context) {
        super(context);
    }
}
