/*
 * Single-argument callback for a ChangeFaceResultActivity that ignores the String it receives and
 * calls showMessageAndHide on the goodOrBad layout in the activity's view binding.
 */
package com.vallarel.photo.ai.func.custom;

import com.vallarel.photo.ai.widget.GoodOrBabLayout;
import com.melvozo.picpik.aigpt.cn.databinding.ActivityChangeFaceResultBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.codec.codec.codec.StringDecoder;

public final class ChangeFaceResultActivity$3$1 extends Lambda
        implements Function1 {
    public final ChangeFaceResultActivity activity;

    public ChangeFaceResultActivity$3$1(ChangeFaceResultActivity changeFaceResultActivity) {
        super(1);
        this.activity = changeFaceResultActivity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((String) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        ActivityChangeFaceResultBinding binding = this.activity.binding;
        // A binding that is still null means it has not been assigned yet. This throws
        // UninitializedPropertyAccessException, so the following throw null is never reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        // Mask 1 makes the int argument take its default, so the 0 passed here is not used.
        GoodOrBabLayout.showMessageAndHide$default(binding.goodOrBad, 0, 1, null);
    }
}
