/*
 * A one-argument click callback whose body ignores the view and returns Unit. Its shared INSTANCE
 * is what MakeTaskStateView.showSaved installs to turn off the pill's tap action.
 */
package com.vallarel.photo.ai.func.picturedetail;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpClickHandler extends Lambda<Unit> implements Function1<View, Unit> {

    public static final NoOpClickHandler INSTANCE = new NoOpClickHandler();

    public NoOpClickHandler() {
        super(1);
    }

    @Override
    public Unit invoke(View view) {
        onClick(view);
        return Unit.INSTANCE;
    }

    // Click handler that does nothing.
    public final void onClick(View it) {
    }
}
