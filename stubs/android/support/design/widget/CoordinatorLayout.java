// Stand-in for the old support library class that SmartRefreshLayout 2.x (built before AndroidX, normally
// rewritten by Jetifier) names in its DesignUtil; the support library is not served on Maven Central. It hands on to AndroidX.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
