package app.ui.base.common.size;

import me.jessyan.autosize.utils.AutoSizeUtils;

import kotlin.jvm.internal.Intrinsics;

import StringDecoder2.StringDecoder.Callback2.AdNetworkSlot.AppContext;
import app.util.codec.codec.codec.StringDecoder;

public final class SizeUtils {

    public static final int dpToPx(Number number) {
        Intrinsics.checkNotNullParameter(number, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return AutoSizeUtils.dp2px(AppContext.getContext(), number.floatValue());
    }

    public static final int spToPx(Number number) {
        Intrinsics.checkNotNullParameter(number, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return AutoSizeUtils.sp2px(AppContext.getContext(), number.floatValue());
    }
}
