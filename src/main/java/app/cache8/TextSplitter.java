/*
 * Splits text into lines on a fixed delimiter produced by StringDecoder, using one lazily created
 * shared instance that callers reach through Companion.getInstance.
 */
package app.cache8;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.util.codec.codec.codec.StringDecoder;

public final class TextSplitter {
    public static final Companion Companion = new Companion(null);
    public static final Lazy<TextSplitter> lazyInstance;

    static {
        // SYNCHRONIZED mode runs the initializer at most once, even when several threads ask for
        // the instance at the same time.
        lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, TextSplitter$1.keyMain);
    }

    public static final Lazy<TextSplitter> getLazyInstance() {
        return lazyInstance;
    }

    public final ArrayList<String> split(String obj) {
        ArrayList<String> lineTextList = new ArrayList<>();
        // Skips empty input because Kotlin's split would return one empty element for it; the
        // delimiter matches literally and case-sensitively, and limit 0 keeps every piece,
        // including empty ones between adjacent delimiters.
        if (obj.length() > 0) {
            lineTextList.addAll(StringsKt.split(obj, new String[]{StringDecoder.decode(new byte[]{-7}, new byte[]{-43, -20})}, false, 0));
        }
        return lineTextList;
    }

    public static final class Companion {
        public Companion() {
        }

        public final TextSplitter getInstance() {
            return TextSplitter.getLazyInstance().getValue();
        }

        public Companion(DefaultConstructorMarker adModel) {
            this();
        }
    }
}
