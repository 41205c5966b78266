/*
 * Shared no-op callback: invoke runs the empty onInvoke and returns Unit, so any caller handed
 * INSTANCE gets a callback with no effect.
 */
package com.vallarel.photo.ai.func.custom;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChangeFaceResultActivity$15$1 extends Lambda
        implements Function0 {
    public static final ChangeFaceResultActivity$15$1 INSTANCE = new ChangeFaceResultActivity$15$1();

    public ChangeFaceResultActivity$15$1() {
        super(0);
    }

    @Override
    public Object invoke() {
        onInvoke();
        return Unit.INSTANCE;
    }

    public final void onInvoke() {

    }
}
