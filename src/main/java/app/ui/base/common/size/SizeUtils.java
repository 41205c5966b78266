/*
 * Converts dp and sp values of any Number type to whole pixels, using the application context held
 * by U and the AutoSize library.
 */
package app.ui.base.common.size;

import me.jessyan.autosize.utils.AutoSizeUtils;

import kotlin.jvm.internal.Intrinsics;

import com.common.utils.U;
import app.util.codec.codec.codec.StringDecoder;

public final class SizeUtils {

    public static final int dpToPx(Number number) {
        // Rejects a null number through Kotlin's null check before floatValue is read.
        Intrinsics.checkNotNullParameter(number, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return AutoSizeUtils.dp2px(U.getContext(), number.floatValue());
    }

    public static final int spToPx(Number number) {
        Intrinsics.checkNotNullParameter(number, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return AutoSizeUtils.sp2px(U.getContext(), number.floatValue());
    }
}
