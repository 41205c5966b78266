/*
 * Runnable that ClickThrottle posts on a view after a click; it calls the current block with that
 * view, but only while the view is still attached to a window, so a run that fires after detach
 * does nothing.
 */
package app.logger.anim.interpolate.click;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ThrottledClickRunnable implements Runnable {
    public final View keyMain;
    /**
     * Mutable so ClickThrottle can swap in a new block through setBlock without creating another
     * runnable.
     */
    public Function1<? super View, Unit> onClick;

    public ThrottledClickRunnable(View view, Function1<? super View, Unit> block) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(block, "block");

        this.keyMain = view;
        this.onClick = block;
    }

    @Override
    public void run() {
        if (this.keyMain.isAttachedToWindow()) {

            this.onClick.invoke(this.keyMain);

        }
    }

    public final void setBlock(Function1<? super View, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onClick = function1;
    }
}
