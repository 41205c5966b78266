package app.permission.ui.fragment.callback;

import android.content.Context;

import kotlin.jvm.internal.Lambda;

public interface PermissionAlert {
    /**
     * With a single abstract method, the alert can be given as a lambda.
     */
    void show(Context context, String title, String message, Lambda lambda);
}
