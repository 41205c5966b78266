// Stand-in for the old support library class that SmartRefreshLayout 2.x (built before AndroidX, normally
// rewritten by Jetifier) names; the support library is not served on Maven Central. It hands on to AndroidX.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {

    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
