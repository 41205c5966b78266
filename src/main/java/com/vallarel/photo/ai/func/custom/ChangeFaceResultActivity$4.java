/*
 * Stateless callback shared through INSTANCE. Each invoke calls AdPreferences.readDefaultNumber
 * for the DEFAULT type, then returns Unit.
 */
package com.vallarel.photo.ai.func.custom;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.cache.model2.AdPreferences;

public final class ChangeFaceResultActivity$4 extends Lambda
        implements Function0 {
    public static final ChangeFaceResultActivity$4 INSTANCE = new ChangeFaceResultActivity$4();

    public ChangeFaceResultActivity$4() {
        super(0);
    }

    @Override
    public Object invoke() {
        onInvoke();
        return Unit.INSTANCE;
    }

    public final void onInvoke() {
        AdPreferences instance = AdPreferences.Companion;
        // Mask 2 leaves the boolean at its declared default, so the false given here is not used.
        AdPreferences.readDefaultNumber$default(instance, AdPreferences.Type.DEFAULT, false, 2, null);
    }
}
