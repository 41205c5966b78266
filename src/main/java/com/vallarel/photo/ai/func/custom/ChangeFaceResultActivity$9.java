/*
 * No-op callback shared through INSTANCE: each invoke runs the empty onInvoke and returns Unit, so
 * callers that need a Function0 get one with no effect.
 */
package com.vallarel.photo.ai.func.custom;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChangeFaceResultActivity$9 extends Lambda
        implements Function0 {
    public static final ChangeFaceResultActivity$9 INSTANCE = new ChangeFaceResultActivity$9();

    public ChangeFaceResultActivity$9() {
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
