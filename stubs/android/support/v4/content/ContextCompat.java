// Stand-in for the old support library class that SmartRefreshLayout 2.x (built before AndroidX, normally
// rewritten by Jetifier) names; the support library is not served on Maven Central. It hands on to AndroidX.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
