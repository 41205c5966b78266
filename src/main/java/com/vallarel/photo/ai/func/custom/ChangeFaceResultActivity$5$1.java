/*
 * Callback holding a ChangeFaceResultActivity. When invoked, it passes that activity to the static
 * ChangeFaceResultActivity.reload and returns Unit.
 */
package com.vallarel.photo.ai.func.custom;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChangeFaceResultActivity$5$1 extends Lambda
        implements Function0 {
    public final ChangeFaceResultActivity activity;

    public ChangeFaceResultActivity$5$1(ChangeFaceResultActivity changeFaceResultActivity) {
        super(0);
        this.activity = changeFaceResultActivity;
    }

    @Override
    public Object invoke() {
        onInvoke();
        return Unit.INSTANCE;
    }

    public final void onInvoke() {
        ChangeFaceResultActivity.reload(this.activity);
    }
}
